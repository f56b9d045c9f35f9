/*
 * Shows a looping banner of StreamBody items inside one feed card, using a child adapter that the
 * holder creates lazily during init and refills on each bind. The init block wires up the adapter,
 * the indicator, the loop interval and a page listener once per holder. bindData then stops the
 * loop, swaps the item list, applies the body's auto-loop flag and restarts. The body's
 * isAutoLooper flag is the shared state: a user drag clears it and every later bind reads it, so
 * manual scrolling turns off auto-play for that body. Clicks go through a companion function that
 * tracks, labels and opens the content.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.viewholder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.indicator.IndicatorView
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.adapter.CardShortVideoBannerChildAdapter
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardShortVideoBannerBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

/**
 * Desc: 短视频频道 banner 节点
 *
 */
class CardShorVideoBannerVH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner
) : VBWrapperVH<ItemCardShortVideoBannerBinding, StreamBody>(
    layoutId,
    parent,
    lifecycleOwner
) {
    /**
     * banner开始/停止自动轮播
     */
    private fun setAutoLoop(isAutoLoop: Boolean) {
        // Inside apply, this call resolves to the banner's own setAutoLoop; the indicator is
        // switched too, so the two stay in step.
        binding?.bannerView?.apply {
            setAutoLoop(isAutoLoop)
            (this.indicator.indicatorView as? IndicatorView)?.setAutoLoop(isAutoLoop)
        }
    }

    /**
     * Set by the parent adapter after construction; invoked with the current body and the selected
     * page index.
     */
    var bannerScrollChange: ((StreamBody?, Int) -> Unit)? = null

    // 轮播图的适配器
    private val childAdapter: CardShortVideoBannerChildAdapter by lazy {
        // First touched in init, so the adapter exists before any bind; its click listener keeps a
        // reference to this holder so it can read dataSource.
        createChildAdapter(lifecycleOwner, this)
    }

    init {
        binding?.apply {
            root.setProvider(dataSource)
            shadowView.visibility = View.INVISIBLE
            /**
             * 根据数据源类型设置contentLayout底色
             */
            if (DataSources.isAudioType(dataSource)) {
                contentLayout.setBackgroundColor(
                    ResourcesCompat.getColor(
                        itemView.context.resources,
                        R.color.V1,
                        null
                    )
                )
            }
            /**
             * 轮播图
             */
            bannerView.setAdapter(childAdapter)
            bannerView.setIndicator(IndicatorView(itemView.context)) // 指示器View
            // Loop interval in milliseconds: 5 s for users flagged for the longer loop, 3 s
            // otherwise.
            val delayTime = if (UserUtils.useLongLoopTime()) {
                5000L
            } else {
                3000L
            }
            bannerView.setLoopTime(delayTime)
            bannerView.addOnPageChangeListener(object : OnPageChangeAdapterListener() {
                override fun onPageSelected(i: Int) {
                    super.onPageSelected(i)
                    bannerScrollChange?.invoke(body, i)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (1 == state) { // SCROLL_STATE_DRAGGING
                        // Written to the body, not only to the view, so the stop survives later
                        // rebinds of this body.
                        body?.isAutoLooper = false
                        setAutoLoop(false)
                    }
                }
            })
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        // Stopped first and restarted at the end, so looping resumes with the new item count; both
        // calls do nothing when there is one item or none.
        stopLoop()
        binding?.apply {
            childAdapter.updateData(body.serializeStreamBodyList())
            /**
             * 数据刷新后回到第一张banner
             */
            if (body.isRefresh) {
                bannerView.setCurrentItem(1)
                body.isRefresh = false
            }
            setAutoLoop(body.isAutoLooper)
        }
        startLoop()
    }


    /**
     * 轮播图开始自动轮播
     */
    fun startLoop() {
        if (childAdapter.getRealCount() > 1) {
            binding?.bannerView?.start()
        }
    }

    /**
     * 轮播图停止自动轮播
     */
    fun stopLoop() {
        if (childAdapter.getRealCount() > 1) {
            binding?.bannerView?.stop()
        }
    }

    companion object {
        /**
         * 生成子Adapter
         */
        private fun createChildAdapter(
            owner: LifecycleOwner,
            vh: CardShorVideoBannerVH
        ): CardShortVideoBannerChildAdapter {
            return CardShortVideoBannerChildAdapter(
                Lists.newArrayList<StreamBody>(),
                owner
            ) { body, pos, _ ->
                onBannerItemClick(
                    vh,
                    body as StreamBody?,
                    pos
                )
            }
        }

        /**
         * banner点击事件处理
         */
        private fun onBannerItemClick(vh: CardShorVideoBannerVH, body: StreamBody?, pos: Int) {
            ChannelTracker.trackClick(body)
            // dataSource is the provider code given to the constructor: 16 also fires an analytics
            // event, and 1 or 15 set the body's source label when it opens in a detail page.
            if (vh.dataSource == 16) {
                Analytics.onEvent("654")
            }
            if (UserUtils.isDetailForwardType(body?.forwardType)) {
                if (vh.dataSource == 1) {
                    body?.source = "要闻"
                } else if (vh.dataSource == 15) {
                    body?.source = "短剧频道"
                }
            }
            ContentJumper.jumpToContent(body)
            ReadMarkHistory.markRead(body!!.contId)
        }
    }

    override fun getBindingClass(): Class<ItemCardShortVideoBannerBinding> {
        return ItemCardShortVideoBannerBinding::class.java
    }
}
