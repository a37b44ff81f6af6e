/*
 * Pairs a Format with a type string; the one constructor requires both, and both stay reassignable
 * afterward.
 */
package com.lanterex.yspjsyl.network.event

import com.lanterex.yspjsyl.network.models.Format

/**
 * 处理视频播放分辨率
 *
 */
class DefinitionPlayEvent {

    var format: Format
    var type: String

    constructor(
        format: Format,
        type: String
    ) {
        this.format = format
        this.type = type
    }
}
