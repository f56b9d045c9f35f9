/*
 * Displays a titled row of scheduled live items as a horizontally scrolling list. The constructor
 * binds the views, then gives the RecyclerView a horizontal layout manager, an offset decoration
 * and a start-snapping helper. bind() casts the data, fills the title, installs a new
 * NewsroomAdapter and attaches an exposure log object to the content layout.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import cn.daltefen.paper.lib.display.DensityUtils
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapStartHelper
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.HomeLiveScheduleBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.HomeItemLiveScheduleBinding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.NewsroomAdapter
import cn.daltefen.paper.lib.tracker.LogCopier

@StabilityInferred(parameters = 0)
class LiveScheduleViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private lateinit var binding: HomeItemLiveScheduleBinding

    /**
     * Created on first access inside init; 15dp is converted to pixels with the item view's
     * context.
     */
    private val snapHelper by lazy {
        val context = itemView.context
        LinearSnapStartHelper(DensityUtils.dp2px(15f, context))
    }

    private val layoutManager by lazy {
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The layout manager, decoration and snap helper are set once per holder. bind() only swaps
     * the adapter, so repeated binds do not stack item offsets.
     */
    init {
        bindView(itemView)
        binding.rvSchedule.layoutManager = layoutManager
        binding.rvSchedule.addItemDecoration(Decoration(itemView.context))
        snapHelper.attachToRecyclerView(binding.rvSchedule)
    }

    private fun bindView(itemView: View) {
        binding = HomeItemLiveScheduleBinding.bind(itemView)
    }

    /**
     * Every item gets a 10dp right offset, and only adapter position 0 also gets a 15dp left
     * offset; there are no vertical offsets.
     */
    class Decoration(val context: Context) : RecyclerView.ItemDecoration() {

        private val rightOffset by lazy {
            DensityUtils.dp2px(10.0f, context)
        }

        private val leftOffset by lazy {
            DensityUtils.dp2px(15.0f, context)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // A view with no adapter position yields -1 here, so it is treated as not first.
            val first = parent.getChildAdapterPosition(view) == 0

            outRect.set(
                if (first) {
                    leftOffset
                } else {
                    0
                },
                0,
                rightOffset,
                0
            )
        }
    }

    /**
     * Attaches a log to the content layout without sending it, using position "3" and live type
     * "fix_time"; page_id is null when pageNode is null.
     */
    private fun trackExposure(pageNode: NodeObject?) {
        val newLogObject = LogCopier.create()
        newLogObject.page_id = pageNode?.nodeId
        newLogObject.event_code = "A_zb_special"
        newLogObject.pos_index = "3"
        newLogObject.extraInfo.live_type = "fix_time"

        val listContObject = ListContObject()
        listContObject.newLogObject = newLogObject
        binding.contentLayout.setListContObject(listContObject)
    }

    /**
     * The cast throws ClassCastException for any other data type, and !! throws when newsroomList
     * is null. A new adapter replaces the old one on every bind.
     */
    override fun bind(data: AdInfoHolder, pageNode: NodeObject?) {
        data as HomeLiveScheduleBody
        binding.title.text = data.name
        val dataList = data.newsroomList!!
        binding.rvSchedule.adapter = NewsroomAdapter(dataList, pageNode)

        trackExposure(pageNode)
    }
}
