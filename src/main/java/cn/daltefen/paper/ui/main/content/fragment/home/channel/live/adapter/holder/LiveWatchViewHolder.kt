/*
 * Shows a horizontally scrolling row of live-watch cards that snap into place, inside a home feed
 * cell. The constructor sets up the row's RecyclerView with the spacing decoration, a horizontal
 * LinearLayoutManager, the adapter and the snap helper. bindWatchData then passes the model's body
 * to the adapter and makes sure the model carries a tracking log object, which the adapter also
 * receives. The plain bind override only logs, so callers must use bindWatchData.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.HomeLiveWatchBodyModel
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.HomeLiveWatchBinding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveWatchAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.snap.CardSnapHelper
import cn.daltefen.paper.lib.tracker.LogCopier

class LiveWatchViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = HomeLiveWatchBinding.bind(itemView)
    private var nodeObject: NodeObject? = null

    /**
     * Sets the spacing around each card: the card at adapter position 0 gets a 15dp left inset,
     * and every card gets a 10dp right inset, so two cards lay out as 15dp, card, 10dp, card,
     * 10dp.
     */
    class Decoration(val context: Context) : RecyclerView.ItemDecoration() {
        private val rightOffset by lazy {
            DensityUtils.dpToPx(10F, context)
        }
        private val leftOffset by lazy {
            DensityUtils.dpToPx(15F, context)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(
                if (parent.getChildAdapterPosition(view) == 0) leftOffset else 0,
                0,
                rightOffset,
                0
            )
        }
    }

    private val adapter by lazy {
        LiveWatchAdapter()
    }

    private val layoutManager by lazy {
        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    private val snapHelper by lazy {
        CardSnapHelper(
            DensityUtils.dpToPx(15F, itemView.context),
            DensityUtils.dpToPx(285F, itemView.context)
        )
    }

    init {
        DensityUtils.dpToPx(15F, itemView.context)
        binding.recyclerView.addItemDecoration(Decoration(itemView.context))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        snapHelper.attach(binding.recyclerView)
    }

    /**
     * Creates the log object at most once per model; a model that already has one keeps it, so
     * rebinding a recycled holder leaves the logged position unchanged. The position is the layout
     * position plus one, e.g. row 3 logs "4".
     */
    private fun attachNewLog(data: HomeLiveWatchBodyModel) {
        if (data.newLogObject != null) {
            return
        }
        val newLogObject = LogCopier.createNewLogObject()
        newLogObject.page_id = nodeObject?.nodeId
        newLogObject.pos_index =
            data.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        newLogObject.objectInfo = data.objectInfo
        newLogObject.req_id = data.reqId
        data.newLogObject = newLogObject
        adapter.setLogObject(newLogObject)
    }

    override fun bind(data: AdInfoHolder, nodeObject: NodeObject?) {
        Logger.log("这是一个空实现，请详见 bindData(data: LiveItemEntity, nodeObject: NodeObject?, isRefresh: Boolean)")
    }

    fun bindWatchData(data: AdInfoHolder, nodeObject: NodeObject?, isRefresh: Boolean) {
        this.nodeObject = nodeObject
        if (data !is HomeLiveWatchBodyModel) return
        // Gives the adapter the model's current log object first; if the model has none yet,
        // attachNewLog creates one and passes it to the adapter again.
        adapter.setLogObject(data.newLogObject)
        snapHelper.attach(binding.recyclerView)
        adapter.setData(data.body)
        // This is read after setData, so it is the new item count, and the refresh scroll to the
        // second card runs only when there are at least two cards.
        val oldSize = adapter.itemCount
        attachNewLog(data)
        if (isRefresh && oldSize >= 2) {
            snapHelper.scrollTo(1)
        }
    }
}
