/*
 * Waits one second, then loads the detail screen's two extra lists.
 */
package com.lanterex.yspjsyl.view.home.consult

import kotlinx.coroutines.delay

suspend fun ConsultDetailActivity.loadAfterPageFinished() {
    delay(1000)
    getCommonOneList()
    getRecommendList()
}
