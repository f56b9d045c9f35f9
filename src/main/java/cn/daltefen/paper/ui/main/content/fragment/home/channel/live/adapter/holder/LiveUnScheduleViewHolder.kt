/*
 * Renders a live theme card: a title plus up to two child item views laid side by side in
 * rootItem. bind() stores the page node and body, attaches an exposure log, rebuilds the child
 * views, fills missing child logs and wires two click targets. A click that passes the fast-click
 * filter reports the collection, sends a "more" click log through NewBigDataReporter and fires a
 * tracked event. Position strings fall back to layoutPosition + 1 when the body has no pos_index.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.network.response.body.HomeLiveUnScheduleBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.HomeItemLiveUnScheduleBinding
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.view.LiveUnSubscribeItemView
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import kotlin.math.max

@StabilityInferred(parameters = 0)
class LiveUnScheduleViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * pageNode and body are set in bind(). The click handlers report them later, so clicks always
     * log the most recently bound body.
     */
    private var pageNode: NodeObject? = null

    private lateinit var binding: HomeItemLiveUnScheduleBinding

    private var body: HomeLiveUnScheduleBody? = null

    init {
        bindView(itemView)
    }

    private fun bindView(itemView: View) {
        binding = HomeItemLiveUnScheduleBinding.bind(itemView)
    }

    /**
     * Attaches the card's exposure log; with no body pos_index at layoutPosition 2, both pos_index
     * fields become "3".
     */
    private fun trackListExposure() {
        val listContObject = ListContObject()
        val newLogObject = LogCopier.create()
        newLogObject.objectInfo = this.body?.objectInfo
        newLogObject.objectInfo?.pos_index =
            this.body?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        newLogObject.extraInfo.live_type = "auto_time"
        newLogObject.page_id = pageNode?.nodeId
        newLogObject.event_code = "A_zb_livetheme"
        newLogObject.pos_index =
            this.body?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        listContObject.newLogObject = newLogObject
        binding.contentLayout.setListContObject(listContObject)
    }

    /**
     * A child log is created only when the child has none, so a child bound again keeps its first
     * log, including its first pos_index.
     */
    private fun initChildLog(position: Int, childData: HomeLiveItemBody) {
        if (childData.newLogObject == null) {
            val log = LogCopier.create()
            log.page_id = pageNode?.nodeId
            log.event_code = "A_zb_livetheme_child"
            // Combines card and child positions: body pos_index "4" with position 0 gives "4_1";
            // with no body pos_index, layoutPosition 1 and position 2 give "2_3".
            log.pos_index =
                (this@LiveUnScheduleViewHolder.body?.newLogObject?.pos_index
                    ?: (layoutPosition + 1)).toString() + '_' + (position + 1)
            log.objectInfo = childData.objectInfo
            log.extraInfo?.apply {
                live_type = LiveAdapter.getLiveTypeName(childData.liveCollectionDTO?.collType)
            }
            log.extraInfo?.apply {
                // A missing liveType counts as "1", giving live_status "2", and "0" gives "1"; a
                // non-numeric liveType makes toInt throw NumberFormatException.
                live_status = ((childData.liveInfo?.liveType ?: "1").toInt() + 1).toString()
            }

            childData.newLogObject = log
        }
    }

    /**
     * The lambdas capture the passed body, and setting them on each bind replaces the previous
     * listeners, so a recycled holder reports its current body. toDetail goes to onTitleClick and
     * title goes to onActionClick, which run the same steps.
     */
    private fun bindClickListeners(body: HomeLiveUnScheduleBody) {
        binding.toDetail.setOnClickListener { view ->
            onTitleClick(body = body, unScheduleHolder = this@LiveUnScheduleViewHolder, view = view)
        }
        binding.title.setOnClickListener { view ->
            onActionClick(body = body, unScheduleHolder = this@LiveUnScheduleViewHolder, view = view)
        }
    }

    private fun onTitleClick(
        body: HomeLiveUnScheduleBody,
        unScheduleHolder: LiveUnScheduleViewHolder,
        view: View,
    ) {
        // The tap is ignored when ClickFilter treats it as a fast repeat on this view.
        if (!ClickFilter.isFastClick(view)) {
            Analytics.reportCollection(body.collectionId)
            unScheduleHolder.trackMoreClick()
            unScheduleHolder.reportMoreEvent(body = body)
        }
    }

    private fun onActionClick(
        body: HomeLiveUnScheduleBody,
        unScheduleHolder: LiveUnScheduleViewHolder,
        view: View,
    ) {
        if (!ClickFilter.isFastClick(view)) {
            Analytics.reportCollection(body.collectionId)
            unScheduleHolder.trackMoreClick()
            unScheduleHolder.reportMoreEvent(body = body)
        }
    }

    // Measures the titles of the first two items at a fixed width and returns the taller one (at least 20dp).
    private fun measureTitleHeight(sourceBody: HomeLiveUnScheduleBody): Int {
        // The 20dp floor is returned unchanged when there are fewer than two items.
        var maxItemTitleHeight = DensityUtils.dp2px(20f, itemView.context)
        val items = sourceBody.items

        if ((items?.size ?: 0) >= 2) {
            // A throwaway item view supplies a title TextView like the real ones; !! throws if it
            // has no R.id.title.
            val layout = LiveUnSubscribeItemView(itemView.context)
            val title = layout.findViewById<TextView>(R.id.title)!!
            title.text = sourceBody.items!![0].name
            // An exact 167dp width with unspecified height lets the text wrap to as many lines as
            // it needs, so measuredHeight grows with the line count.
            title.measure(
                View.MeasureSpec.makeMeasureSpec(
                    DensityUtils.dp2px(167.0f, layout.context),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val measuredHeight0 = title.measuredHeight

            val secondItem = sourceBody.items?.get(1)
            title.text = secondItem?.name
            title.measure(
                View.MeasureSpec.makeMeasureSpec(
                    DensityUtils.dp2px(167.0f, layout.context),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val measuredHeight1 = title.measuredHeight

            val itemTitleHeight = max(measuredHeight0, measuredHeight1)

            if (itemTitleHeight > maxItemTitleHeight) {
                maxItemTitleHeight = itemTitleHeight
            }
        }
        return maxItemTitleHeight
    }

    /**
     * Unlike the exposure logs, this one is sent at once. objectInfo is null when body or its
     * objectInfo is null.
     */
    private fun trackMoreClick() {
        val newLogObject = LogCopier.create()
        newLogObject.act = "mc_more"
        newLogObject.pos_index = body?.newLogObject?.pos_index ?: (layoutPosition + 1).toString()
        newLogObject.event_code = "A_zb_livetheme"
        newLogObject.page_id = pageNode?.nodeId
        newLogObject.objectInfo = body?.objectInfo?.clone()
        newLogObject.extraInfo?.live_type = "auto_time"

        NewBigDataReporter.report(newLogObject)
    }

    /**
     * Event "628" carries the collection id, or an empty string when it is null, plus fixed type
     * and source labels.
     */
    private fun reportMoreEvent(body: HomeLiveUnScheduleBody) {
        val events: MutableMap<String, String> = java.util.HashMap(3)

        events["topicid"] = body.collectionId ?: ""
        events["type"] = "不定期"
        events["source"] = "首页-直播-不定期直播区-更多btn"

        EventTracker.onEvent("628", events)
    }

    /**
     * The cast throws ClassCastException for other data types. body and pageNode must be set
     * before trackListExposure and initChildLog read them.
     */
    override fun bind(data: AdInfoHolder, pageNode: NodeObject?) {
        data as HomeLiveUnScheduleBody
        this.pageNode = pageNode
        this.body = data

        trackListExposure()

        binding.title.text = data.name

        // Clearing first keeps a recycled holder from showing the previous body's item views.
        binding.rootItem.removeAllViews()

        measureTitleHeight(data)

        // initChildLog runs for every item, but only indexes 0 and 1 get views; with null or empty
        // items only the title and listeners are set.
        data.items?.forEachIndexed { index, itemBody ->

            initChildLog(index, itemBody)

            val view = LiveUnSubscribeItemView(itemView.context)
            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            view.bind(itemBody)

            when (index) {
                0 -> {
                    binding.rootItem.addView(view, layoutParams)
                }

                // A 7dp-wide blank View separates the two items, which share the remaining width
                // equally by weight.
                1 -> {
                    binding.rootItem.addView(
                        View(view.context),
                        DensityUtils.dp2px(7f, itemView.context),
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    binding.rootItem.addView(view, layoutParams)
                }

                else -> {}
            }
        }

        // With one item, a spacer and an empty weight-1 View fill the second slot, so the lone
        // item keeps its share of the width instead of stretching.
        if (data.items?.size == 1) {
            binding.rootItem.addView(
                View(itemView.context),
                DensityUtils.dp2px(7f, itemView.context),
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            val view = View(itemView.context)
            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            binding.rootItem.addView(view, layoutParams)
        }

        bindClickListeners(body = data)
    }
}
