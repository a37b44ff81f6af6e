/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.lanterex.yspjsyl.network.event

class ExitEvent {
}
