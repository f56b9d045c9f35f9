/*
 * Card147VH shows a titled grid of the items from serializeStreamBodyList, with at most
 * fetchSpanCont() entries per bind. Tapping the title or the more text opens the collection by
 * collectionId, then sends an mc_more log through NewBigDataReporter and Analytics event 628.
 * mNodeBody supplies the page id for the mc_more log. fetchSpanCont is called each time it is
 * needed rather than stored.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import cn.bratetia.android.widget.recyclerview.decoration.GridDecoration
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component147.Card147ChildAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemCard147Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * fetchSpanCont is read in init for the span count and the decoration, and again on every bind for
 * the cap. If its value changes later, the grid keeps the span count from init while the cap
 * follows the new value.
 */
class Card147VH(
    @LayoutRes resId: Int,
    vg: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val fetchSpanCont: () -> Int
) :
    VBWrapperVH<ItemCard147Binding, StreamBody>(resId, vg) {

    companion object {
        /**
         * Both handlers ignore fast clicks and return when no item is bound. They open the
         * collection before logging.
         */
        private fun handleCollectionClick(vh: Card147VH, view: View) {
            if (ClickUtil.isFastClick(view)) return
            val c = vh.body ?: return
            ContentJumper.openCollection(c.collectionId)
            vh.logMoreEvent(c)
            vh.logTopicEvent(c)
        }

        private fun handleActionClick(vh: Card147VH, view: View) {
            if (ClickUtil.isFastClick(view)) return
            val c = vh.body ?: return
            ContentJumper.openCollection(c.collectionId)
            vh.logMoreEvent(c)
            vh.logTopicEvent(c)
        }
    }

    /**
     * This is first read in init, so the adapter is created during construction.
     */
    private val childAdapter by lazy {
        Card147ChildAdapter()
    }

    init {
        binding?.run {
            // The span count and the grid decoration both take their value from fetchSpanCont at
            // construction time.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, fetchSpanCont())
            recyclerView.addItemDecoration(GridDecoration(itemView.context, fetchSpanCont(), AppConfig.getInstance().getGridSpacing()))
            recyclerView.adapter = childAdapter
            moreText.setOnClickListener {
                handleCollectionClick(this@Card147VH, it)
            }
            titleText.setOnClickListener {
                handleActionClick(this@Card147VH, it)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard147Binding> {
        return ItemCard147Binding::class.java
    }

    /**
     * With a null item, super.bindData runs and the grid keeps its old items. For example, with a
     * span of 3 a five-item list is cut to its first 3 entries, while a two-item list is passed as
     * it is.
     */
    override fun bindData(item: StreamBody?) {
        super.bindData(item)
        val c = item ?: return
        binding?.run {
            titleText.text = c.name
            val limitList = c.serializeStreamBodyList()
            if (limitList.size > fetchSpanCont()) {
                // subList is a view backed by limitList. Copying it gives the adapter its own
                // list.
                val limitList2 = limitList.subList(0, fetchSpanCont())
                childAdapter.setItems(Lists.newArrayList(limitList2))
            } else {
                childAdapter.setItems(limitList)
            }
        }
    }

    /**
     * A fresh log object is built instead of copying the item's. pos_index comes from the item's
     * log object when there is one, and otherwise from the 1-based adapter position, so position 4
     * gives "5". objectInfo is cloned so the item's own instance is not shared. live_type is set
     * only when extraInfo is non-null.
     */
    private fun logMoreEvent(c: StreamBody) {
        val mNewLogObject = LogCopier
            .createLogObject()
        mNewLogObject.act = "mc_more"
        mNewLogObject.pos_index =
            c.newLogObject?.pos_index
                ?: (absoluteAdapterPosition + 1).toString()
        mNewLogObject.event_code = "A_zb_livetheme"
        mNewLogObject.page_id = mNodeBody?.nodeId
        mNewLogObject.objectInfo = c.objectInfo?.clone()
        mNewLogObject.extraInfo?.live_type = "auto_time"
        NewBigDataReporter.report(mNewLogObject)
    }

    /**
     * The map holds three keys, and a null collectionId is sent as an empty string.
     */
    private fun logTopicEvent(c: StreamBody) {
        Analytics.onEvent(
            "628", HashMap<String, String>(3).apply {
                this["topicid"] = c.collectionId.orEmpty()
                this["type"] = "不定期"
                this["source"] = "首页-直播-不定期直播区-更多btn"
            })
    }
}
