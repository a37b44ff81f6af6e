package com.lanterex.yspjsyl.network.event

/**
 * 事件：删除视频观看历史
 *
 */
class DeleteAllHistoryEvent {
}
