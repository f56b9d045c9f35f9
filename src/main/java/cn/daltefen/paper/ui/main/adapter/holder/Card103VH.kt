/*
 * A view holder that shows a StreamBody's children as an auto-looping banner backed by
 * Card103ChildAdapter. Its click listener sends analytics and opens either the content or its
 * advert. Each bind stops the timer, pushes the children to the adapter, and once the adapter
 * reports back, resizes the card by a ratio chosen from card number and data source. The banner's
 * page height is then matched to the card after a delay. The loop flag lives on the StreamBody, so
 * a drag that turns looping off survives rebinds.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.postDelayed
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component103.Card103ChildAdapter
import cn.daltefen.paper.ui.main.adapter.holder.indicator.IndicatorView
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard103Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import com.bratetia.player.audio.AudioPlayerManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.lib.analytics.Analytics
import cn.bratetia.android.library.banner2.listener.ChildClickListener

class Card103VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner,
) : VBWrapperVH<ItemCard103Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    private val childAdapter by lazy {
        Card103ChildAdapter(
            Lists.newArrayList(),
            lifecycleOwner,
            ChildClickListener { t, _, v ->
                val item = t as? StreamBody ?: return@ChildClickListener
                if (UserUtils.isTrackNode(mNodeBody)) {
                    val map = HashMap<String, String>()
                    map["position"] = item.tabPosition.toString()
                    Analytics.onEvent("413", map)
                }
                AudioPlayerManager.handleItemClick(this, item)
                // Items without an advertising body are tracked, jumped to and marked read by
                // content id. Adverts are opened with jumpAd and marked read by their ad URL
                // instead.
                if(null == item.advertisingBody){
                    ChannelTracker.track(item)
                    if(UserUtils.isDirectForward(item.forwardType)){
                        // Only direct-forward items from data source 1 or 15 get a fixed source
                        // label before the jump; any other source leaves item.source as it was.
                        if(1 == dataSource){
                            item.source = "要闻"
                        }else if(15 == dataSource){
                            item.source = "短剧频道"
                        }
                    }
                    ContentJumper.jump(item)
                    ReadMarkHistory.markRead(item.contId)
                }else{
                    ContentJumper.jumpAd(item.advertisingBody)
                    ReadMarkHistory.markRead(item.adUrl)
                }
                Analytics.onContentClick(item, mNodeBody)
            },
            mNodeBody,
        )
    }

    init {
        binding?.let { viewBinding ->
            viewBinding.root.setProvider(dataSource)
            viewBinding.banner.setAdapter(childAdapter)
            val context = itemView.context
            viewBinding.banner.setIndicator(IndicatorView(context))
            // Page interval: 5000 ms when UserUtils.useLongLoopTime is true, otherwise 3000 ms.
            val duration = if (UserUtils.useLongLoopTime()) {
                5000L
            } else {
                3000L
            }
            viewBinding.banner.setLoopTime(duration)
            viewBinding.banner.addOnPageChangeListener(object : OnPageChangeAdapterListener() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A user drag turns looping off on both the banner and the bound body, so the
                    // next bindData passes false to setAutoLoop instead of turning looping back
                    // on.
                    if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                        body?.isAutoLooper = false
                        viewBinding.banner.setAutoLoop(false)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }
    }

    private val defaultTitle by lazy {
        itemView.context.getString(R.string.card_103_ratio)
    }

    private val card150Title by lazy {
        itemView.context.getString(R.string.card_150_ratio)
    }

    private val card178Title by lazy {
        itemView.context.getString(R.string.card_178_ratio)
    }

    private val dimensionRatio: String
        get() {
            // Card 150 and any audio data source share one ratio, card 178 gets its own, and every
            // other card uses the default.
            return if (body?.fetchCard() == 150 || DataSources.isAudioType(dataSource)) {
                card150Title
            } else if (body?.fetchCard() == 178) {
                card178Title
            } else {
                defaultTitle
            }
        }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        // The timer is stopped before the data changes and restarted at the end of the bind, so
        // the banner does not advance while it is being refilled.
        stopAutoLoop()
        val viewBinding = binding ?: return
        if (DataSources.isAudioType(dataSource)) {
            viewBinding.container.setBackgroundColor(
                    ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.card_audio_background,
                            null
                    )
            )
        }
        val list = body.serializeStreamBodyList()
        // Audio data sources are always given 150 as the card number, matching the ratio
        // dimensionRatio picks for them.
        val cardLinkNumber = if (DataSources.isAudioType(dataSource)) 150 else body.fetchCard()
        childAdapter.updateData(dataSource, cardLinkNumber, list) { changed ->
            val dataItemChanged = changed as Boolean
            Logger.log("dataItemChanged:$dataItemChanged")
            // The callback returns early when the card has no layout params.
            val cardParams = viewBinding.cardView.layoutParams as ConstraintLayout.LayoutParams?
                ?: return@updateData
            cardParams.dimensionRatio = dimensionRatio
            viewBinding.cardView.layoutParams = cardParams
            //布局结束后刷新
            viewBinding.cardView.postDelayed(300) {
                //卡片高度
                val rootHeight = viewBinding.cardView.height
                //更新banner高度
                viewBinding.banner.viewPager2?.layoutParams?.height = rootHeight
                //刷新
                viewBinding.banner.viewPager2?.adapter?.notifyDataSetChanged()
            }
        }
        // A refresh moves the banner to item 1 once; clearing the flag stops later rebinds from
        // jumping again.
        if (body.isRefresh) {
            viewBinding.banner.setCurrentItem(1)
            body.isRefresh = false
        }
        setAutoLoop(body.isAutoLooper)
        startAutoLoop()
    }

    /**
     * 开关
     */
    private fun setAutoLoop(open: Boolean) {
        binding?.let {
            it.banner.setAutoLoop(open)
            //指示器尝试同步
            val indicatorView = it.banner.indicator.indicatorView
            // Only an IndicatorView indicator is told about the change; other indicator types are
            // left as they are.
            if (indicatorView is IndicatorView) {
                indicatorView.setAutoLoop(open)
            }
        }
    }

    /**
     * 开始轮播定时器
     */
    fun startAutoLoop() {
        // With one page or none there is nothing to rotate, so start and stop are skipped.
        if (childAdapter.getRealCount() > 1) {
            binding?.banner?.start()
        }
    }

    /**
     * 结束轮播定时器
     */
    fun stopAutoLoop() {
        if (childAdapter.getRealCount() > 1) {
            binding?.banner?.stop()
        }
    }

    override fun onExposureStart() {
        super.onExposureStart()

        Analytics.onSimpleEvent("412")
    }

    override fun getBindingClass(): Class<ItemCard103Binding> {
        return ItemCard103Binding::class.java
    }
}
