/*
 * Shows one horizontal card of a depth list: a title, a card view and a horizontally scrolling
 * list of items fed by SubjectCardVHAdapter, wrapped in a horizontal pull-to-refresh layout.
 * bindData stores the current body, which the release callback and both click handlers later read.
 * Pulling past the end swaps the adapter's more-text label, and releasing opens the converted
 * content after a short delay, then completes the refresh so the layout springs back.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder.CardCallback
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemSubjectCardBinding
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.SubjectCardVHAdapter
import cn.daltefen.paper.widget.horizontalrefreshlayout.HorizontalRefreshHeader
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder.SpacingDecoration
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.display.DensityUtils

class SubjectCardVH(nodeObject: NodeObject?, private val binding: ItemSubjectCardBinding) :
    RecyclerView.ViewHolder(binding.root), CardCallback, HorizontalRefreshHeader.Callback {

    /**
     * Last item passed to bindData; stays null until the first bind, in which case release still
     * posts the open with a null object and clicks do nothing.
     */
    private var body: DepthListBody? = null

    private val adapter by lazy {
        SubjectCardVHAdapter(nodeObject)
    }

    /**
     * Spacing and screen-width values are converted from dp, so on a density of 2 they become 8 px
     * and 614 px.
     */
    private val decoration by lazy {
        val resources = itemView.context
        val consistSpace = DensityUtils.dpToPx(4F, resources)
        val closedScreenSpace = DensityUtils.dpToPx(307F, resources)
        SpacingDecoration(consistSpace, closedScreenSpace)
    }

    /**
     * The init block reads both lazy properties, so the adapter and decoration are built when the
     * holder is built, not on first bind.
     */
    init {
        binding.subjectRecyclerView.setFocusableInTouchMode(false);
        binding.horizontalRefreshLayout.setRefreshCallback(this)
        binding.horizontalRefreshLayout.setRefreshHeader(HorizontalRefreshHeader(itemView.context, this), 1)
        binding.horizontalRefreshLayout.setInterceptTouch(true)
        // Both listeners go through companion lambdas that receive the holder, so they always read
        // the holder's current body.
        binding.moreText.setOnClickListener { onClickCard(this, it) }
        binding.titleText.setOnClickListener { onClickTitle(this, it) }
        binding.subjectRecyclerView.adapter = adapter
        decoration.attachToRecyclerView(binding.subjectRecyclerView)
    }

    override fun onPullMore() {
        adapter.setMoreText("查看更多")
    }

    override fun onReleaseMore() {
        adapter.setMoreText("松手查看")
    }

    /**
     * Exposure is reported at once, while the open waits 100 ms, so tracking runs before
     * navigation starts.
     */
    override fun onRelease() {
        val listContObject = ContentConverter.convert(body)
        DelayedRunner.postDelayed(
            this@SubjectCardVH, 100L
        ) { openThenReset(listContObject) }
        ChannelTracker.reportExposure(listContObject)
    }

    override fun onReset() {
    }

    /**
     * Accepts null: title becomes empty and the converter and adapter receive null as well.
     */
    fun bindData(item: DepthListBody?) {
        body = item
        with(binding) {
            cardView.setListContObject(ContentConverter.convert(item))
            titleText.text = item?.name
            adapter.setDepthList(item)
        }
    }

    /**
     * The layout is completed 300 ms after opening, about 400 ms after release in total.
     */
    private fun openThenReset(listContObject: ListContObject?) {
        ContentJumper.open(listContObject)
        DelayedRunner.postDelayed(this@SubjectCardVH, 300L) { resetRefreshLayout() }
    }

    private fun resetRefreshLayout() {
        binding.horizontalRefreshLayout.onRefreshComplete()
    }

    companion object {
        /**
         * Fast repeated taps are filtered per view before anything opens or is reported.
         */
        private val onClickCard: (SubjectCardVH, View) -> Unit = { holder, view ->
            if (!ClickFilter.isFastClick(view)) {
                holder.body?.let { body ->
                    ContentJumper.open(ContentConverter.convert(body))
                    ChannelTracker.reportClick(body.newLogObject, body.contId)
                }
            }
        }

        private val onClickTitle: (SubjectCardVH, View) -> Unit = { holder, view ->
            if (!ClickFilter.isFastClick(view)) {
                holder.body?.let { body ->
                    ContentJumper.open(ContentConverter.convert(body))
                    ChannelTracker.reportClick(body.newLogObject, body.contId)
                }
            }
        }
    }
}
