package cn.daltefen.paper.lib.tracker

import cn.daltefen.paper.bean.MinePopularizeBody

/**
 * Exposure of one promoted item: start() reports it coming into view, stop() reports it leaving,
 * each with the log object the item carries. Nothing is reported while no item is bound.
 */
class PopularizeTracker {

    private var item: MinePopularizeBody? = null

    fun bind(item: MinePopularizeBody?) {
        this.item = item
    }

    fun start() {
        item?.newLogObject?.let { ChannelTracker.onExposureStart(it) }
    }

    fun stop() {
        item?.newLogObject?.let { ChannelTracker.onExposureEnd(it) }
    }
}
