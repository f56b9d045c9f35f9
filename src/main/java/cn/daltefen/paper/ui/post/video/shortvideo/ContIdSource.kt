/*
 * Supplies the detail page logger with a page id, read from the activity's contId at each call.
 */
package cn.daltefen.paper.ui.post.video.shortvideo

import cn.daltefen.paper.lib.tracker.LogListener

/**
 * 为详情页日志提供 contId
 */
class ContIdSource(private val activity: ShortVideoDetailActivity) : LogListener {

    override fun getPageCode(): String = ""

    override fun getPageId(): String = activity.contId ?: ""
}
