/*
 * Shows one advertisement inside a card. bindAdvertising stores its parameters, reports the ad,
 * removes the previous ad view and builds a new child view chosen by the adtype string, adding it
 * to either cardView or flAdContainer of the inflated layout. The two video variants are kept in
 * videoView and feedVideoView so the playback methods can forward pause, resume, reload and state
 * queries to them; with no such view bound, those methods do nothing and the Boolean queries
 * return null. Child views copy nodeBody and htmlListener only while they are being built, so both
 * must be assigned before binding. Configuration changes re-dispatch layout through Fold103Utils
 * with the last stored dataSource.
 */
package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdStatistics
import cn.daltefen.paper.logger.component.ExposureFrameLayout
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103Utils

import com.calnolor.paper.databinding.LayoutAdvertiseBinding

class AdvertiseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * When card equals this value, bindAdvertising passes topMargin to the child views as
         * switchFlag; for every other card they get 0.
         */
        const val IN_SHOW_CASE = -1
    }

    private var position: Int = 0
    private var mCard: Int = 0

    private var mAdvertises: AdvertisingBody? = null
    private var videoView: VideoAdvertiseView? = null
    private var feedVideoView: FeedVideoAdvertiseView? = null
    private var streamBody: StreamBody? = null
    private var supportTopMargin = 0
    private var supportAppBar = false
    private var htmlListener: AdvertiseWebView.PageListener? = null
    var nodeBody: NodeBody? = null
    /**
     * Stays Int.MAX_VALUE until a non-null ad is bound; binding a null ad leaves the previous
     * value, which onConfigurationChanged keeps using.
     */
    private var dataSource = Int.MAX_VALUE

    /**
     * Inflated without attaching so that init adds the root exactly once; it is declared before
     * init because initializers run in textual order.
     */
    private val binding = LayoutAdvertiseBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    /**
     * Drops the references to both video views before removing the children, so later playback
     * calls no longer reach the old players; it does not pause or release them itself.
     */
    private fun clearViews() {
        videoView = null
        feedVideoView = null
        if (binding.cardView.childCount != 0) {
            binding.cardView.removeAllViews()
        }
        if (binding.flAdContainer.childCount != 0) {
            binding.flAdContainer.removeAllViews()
        }
    }

    /**
     * Walks up the parent chain and returns the nearest ExposureFrameLayout ancestor, or null if
     * the chain ends first; the walk is repeated on every read.
     */
    private val exposureFrameLayout: ExposureFrameLayout?
        get() {
            var vp: View? = parent as? View
            while (vp != null && vp !is ExposureFrameLayout) {
                vp = vp.parent as? View
            }
            return vp as? ExposureFrameLayout
        }


    fun onFeedViewPause() {
        feedVideoView?.onViewPause()
    }

    fun onFeedViewResume() {
        feedVideoView?.playWhenVisible()
    }

    /**
     * Returns null rather than false when no feed video ad (adtype "7") is bound.
     */
    fun isVideoPlaying(): Boolean? {
        return feedVideoView?.videoEnable
    }

    /**
     * Only a feed video ad is affected; its player is released so it has to be set up again.
     */
    fun setVideoNeedReload() {
        feedVideoView?.releasePlayer()
    }

    fun isVideoViewNeedReload(): Boolean? {
        return feedVideoView?.isAutoPlayEnabled()
    }

    fun refreshByConfiguration() {
        feedVideoView?.applyPlayState()
    }

    fun setHtmlListener(listener: AdvertiseWebView.PageListener?) {
        htmlListener = listener
    }

    /**
     * Takes the ad plus the card context it sits in and rebuilds the displayed view from scratch
     * on every call, so calling it twice with the same data still replaces the view.
     */
    fun bindAdvertising(
        advertises: AdvertisingBody?,
        streamBody: StreamBody?,
        card: Int,
        position: Int,
        topMargin: Int,
        isSupportAppBar: Boolean,
        dataSource: Int = Int.MAX_VALUE
    ) {
        this.streamBody = streamBody
        this.mCard = card
        this.position = position
        supportTopMargin = topMargin
        supportAppBar = isSupportAppBar
        // Stored before the null check, so a null ad also overwrites the previously stored ad.
        mAdvertises = advertises

        // 处理无广告情况
        if (advertises == null) {
            // A null ad still records the other parameters but leaves the layout empty.
            clearViews()
            Logger.log("传入的广告数据为null, position:${position}")
            return
        }

        // 处理有广告情况
        this.dataSource = dataSource
        // lazy load
        if ((card == 103)
            || (card == 150)
            || (card == 178)
        ) {
            // For cards 103, 150 and 178 the layout is re-dispatched with the new dataSource
            // before the child view exists; adtype "6" checks the same three cards.
            Fold103Utils.dispatchConfigChanged(this, dataSource, null)
        }

        AdStatistics.report(advertises)

        val adType = advertises.adtype
        // Example: card -1 with topMargin 24 gives switchFlag 24, while card 103 with the same
        // margin gives 0.
        val switchFlag = if (card == IN_SHOW_CASE) topMargin else 0
        Logger.log("开始广告显示逻辑, position:${position}, adType :${adType}, mCard:${card}")

        // Without this, each bind would stack a new ad view on top of the previous one.
        clearViews()
        when (adType) {
            "0" -> { // 大图
                val imageAdvertiseView = ImageAdvertiseView(context)
                imageAdvertiseView.bind(
                    streamBody, dataSource, advertises, card, switchFlag
                )
                imageAdvertiseView.nodeBody = nodeBody
                // Adtypes "0" to "3" go into cardView; "4" to "7" go into flAdContainer.
                binding.cardView.addView(imageAdvertiseView)
            }
            "1" -> { // 通栏
                val videoAdvertiseView = VideoAdvertiseView(context)
                videoAdvertiseView.bind(streamBody, advertises, card)
                videoView = videoAdvertiseView
                videoAdvertiseView.nodeBody = nodeBody
                binding.cardView.addView(videoAdvertiseView)
            }
            "2" -> { // html
                val htmlAdvertiseView = HtmlAdvertiseView(context)
                htmlAdvertiseView.setWebListener(htmlListener)
                htmlAdvertiseView.bind(streamBody, advertises, card)
                binding.cardView.addView(htmlAdvertiseView)
            }
            "3" -> { // 橱窗
                val showcaseAdvertiseView = ShowcaseAdvertiseView(context)
                showcaseAdvertiseView.bind(
                    streamBody, advertises, card, switchFlag, isSupportAppBar, position
                )
                showcaseAdvertiseView.nodeBody = nodeBody
                binding.cardView.addView(showcaseAdvertiseView)
            }
            "4" -> { // 标题
                val titleAdvertiseView = TextAdvertiseView(context)
                titleAdvertiseView.bind(
                    streamBody, advertises, card, switchFlag
                )
                titleAdvertiseView.nodeBody = nodeBody
                binding.flAdContainer.addView(titleAdvertiseView)
            }
            "5" -> { // 大人物
                val heelAdvertiseView = HeelAdvertiseView(context)
                heelAdvertiseView.bindData(
                    streamBody, advertises, switchFlag, card, isSupportAppBar
                )
                heelAdvertiseView.setNodeBody(nodeBody)
                binding.flAdContainer.addView(heelAdvertiseView)
            }
            "6" -> { // 图片
                // Picks the large graphic view for cards 103, 150 and 178, and the small one for
                // any other card.
                val pictureAdvertiseView = when {
                    card == 103
                            || card == 150
                            || card == 178 -> {
                        val largeGraphicAdvertiseView = LargeGraphicAdvertiseView(context)
                        largeGraphicAdvertiseView.bind(
                            streamBody, dataSource, advertises, card, switchFlag
                        )
                        largeGraphicAdvertiseView.nodeBody = nodeBody
                        largeGraphicAdvertiseView
                    }
                    else -> {
                        val smallGraphicAdvertiseView = SmallGraphicAdvertiseView(context)
                        smallGraphicAdvertiseView.bind(
                            streamBody, advertises, card, switchFlag
                        )
                        smallGraphicAdvertiseView.nodeBody = nodeBody
                        smallGraphicAdvertiseView
                    }
                }
                binding.flAdContainer.addView(pictureAdvertiseView)
            }
            "7" -> { // feed 视频
                val feedVideoAdvertiseView = FeedVideoAdvertiseView(context)
                feedVideoAdvertiseView.bindData(streamBody, advertises, card)
                // Kept so that onFeedViewPause, onFeedViewResume and the other feed methods can
                // reach this view until the next clearViews.
                feedVideoView = feedVideoAdvertiseView
                binding.flAdContainer.addView(feedVideoAdvertiseView)
            }
            else -> Logger.log("advertisingBody adType = ($adType) not match")
        }
    }

    fun pauseVideo() {
        // Only reaches an ad bound with adtype "1"; feed videos are paused through
        // onFeedViewPause.
        videoView?.pause()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Uses the last bound dataSource, or Int.MAX_VALUE if no ad has been bound yet.
        Fold103Utils.dispatchConfigChanged(this, dataSource, null)
    }
}
