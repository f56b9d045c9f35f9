/*
 * Renders one advertisement row of a RecyclerView list. Data arrives either as a ready
 * ListContObject through bind or bindWithSupportAppBar, or as an AdInfoHolder through
 * bindAdvertisingUri, which fetches the AdInfo first when it has none. Both paths hide every
 * layout and then pick one by adtype: "4" and "6" fill the text card views through bindCardViews,
 * and any other non-empty type goes to AdvertiseCardView. A card click finds its item through the
 * view tag that bindCardViews sets. boundAdInfoHolder records the current binding so that a late
 * fetch result for a recycled holder is dropped.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.adCard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.AdInfo
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.widget.text.CornerLabelTextView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdCardViews
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.common.AdLayoutUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.callback.ValueCallback
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.adrequest.AdRequest
import cn.daltefen.paper.util.cache2.RxCacheUtils

class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds every ad type except "4" and "6"; it sits inside normalLayout, which bindNormalType
     * shows.
     */
    private val advertiseCardView: AdvertiseCardView = itemView.findViewById(R.id.advertise_view)
    private val normalLayout: View = itemView.findViewById(R.id.ad_card_layout)
    /**
     * Parent of the big and small card layouts; shown only for types "4" and "6".
     */
    private val textLayout: View = itemView.findViewById(R.id.layout_ad_txt)
    private val oneLine: View = itemView.findViewById(R.id.one_line)

    @JvmField
    val bigImage: ImageView = itemView.findViewById(R.id.big_card_image)
    @JvmField
    val bigAdMark: ImageView = itemView.findViewById(R.id.big_card_ad_mark)
    @JvmField
    val bigTitle: TextView = itemView.findViewById(R.id.big_card_title)
    @JvmField
    val bigWaterMark: BaseWaterMarkView = itemView.findViewById(R.id.big_card_water_mark)
    @JvmField
    val bigInfo: View = itemView.findViewById(R.id.big_card_info)
    @JvmField
    val bigNode: TextView = itemView.findViewById(R.id.big_card_node)
    @JvmField
    val bigTime: TextView = itemView.findViewById(R.id.big_card_time)
    @JvmField
    val bigCommentNum: TextView = itemView.findViewById(R.id.big_card_comment_num)
    @JvmField
    val bigPostPraise: PraiseTopicCardContentView = itemView.findViewById(R.id.big_card_post_praise)
    @JvmField
    val bigLabel: CornerLabelTextView = itemView.findViewById(R.id.big_card_label)
    @JvmField
    val bigLayout: ConstraintLayout = itemView.findViewById(R.id.big_card_layout)
    @JvmField
    val smallImage: ImageView = itemView.findViewById(R.id.small_card_image)
    @JvmField
    val smallAdMark: ImageView = itemView.findViewById(R.id.small_card_ad_mark)
    @JvmField
    val smallTitle: TextView = itemView.findViewById(R.id.small_card_title)
    @JvmField
    val smallWaterMark: BaseWaterMarkView = itemView.findViewById(R.id.small_card_water_mark)
    @JvmField
    val smallInfo: View = itemView.findViewById(R.id.small_card_info)
    @JvmField
    val smallNode: TextView = itemView.findViewById(R.id.small_card_node)
    @JvmField
    val smallTime: TextView = itemView.findViewById(R.id.small_card_time)
    @JvmField
    val smallCommentNum: TextView = itemView.findViewById(R.id.small_card_comment_num)
    @JvmField
    val smallPostPraise: PraiseTopicCardContentView =
        itemView.findViewById(R.id.small_card_post_praise)
    @JvmField
    val smallLabel: CornerLabelTextView = itemView.findViewById(R.id.small_card_label)
    @JvmField
    val smallLayout: ConstraintLayout = itemView.findViewById(R.id.small_card_layout)

    /**
     * Holder of the current bindAdvertisingUri call, or null after bindWithSupportAppBar; the
     * async callback compares against it by identity.
     */
    private var boundAdInfoHolder: AdInfoHolder? = null

    /**
     * Listeners are set once per holder rather than per bind; they read the item from the view
     * tag, so they keep working after the holder is rebound.
     */
    init {
        bigLayout.setOnClickListener { view -> onCardClick(view) }
        smallLayout.setOnClickListener { view -> onCardClick(view) }
    }

    /**
     * Same as bindWithSupportAppBar with isHaveAppBar left false.
     */
    fun bind(position: Int, contObject: ListContObject) {
        bindWithSupportAppBar(position, contObject)
    }

    fun bindWithSupportAppBar(
        position: Int,
        contObject: ListContObject,
        isHaveAppBar: Boolean = false
    ) {
        // Holders are reused, so all four layouts are hidden first; otherwise a previous item's
        // layout would stay visible beside the new one.
        normalLayout.isVisible = false
        textLayout.isVisible = false
        bigLayout.isVisible = false
        smallLayout.isVisible = false
        advertiseCardView.setSupportAppBar(isHaveAppBar)
        // Clearing this makes any fetch still pending from an earlier bindAdvertisingUri fail the
        // identity check and leave this binding alone.
        boundAdInfoHolder = null
        val adInfo = contObject.adInfo
        val adType = adInfo.adtype
        // A null or empty adtype leaves every layout hidden, so the row shows nothing.
        if (!adType.isNullOrEmpty()) {
            if (adType == "4") {
                bindFourthType(contObject)
            } else if (adType == "6") {
                bindSixthType(contObject)
            } else {
                bindNormalType(position, contObject)
            }
        }
    }

    /**
     * Works like bindWithSupportAppBar but starts from an AdInfoHolder and never enables app bar
     * support.
     */
    fun bindAdvertisingUri(position: Int, adInfoHolder: AdInfoHolder?) {
        normalLayout.isVisible = false
        textLayout.isVisible = false
        bigLayout.isVisible = false
        smallLayout.isVisible = false
        advertiseCardView.setSupportAppBar(false)
        // Stored before the early return, so a holder with a blank URI still becomes the current
        // binding.
        boundAdInfoHolder = adInfoHolder
        val adUri = adInfoHolder?.advertisingUri
        if (adInfoHolder == null || adUri.isNullOrBlank()) {
            return
        }
        val advertisingUri = adInfoHolder.advertisingUri
        // With AdInfo already present the row binds synchronously and no request is made.
        if (adInfoHolder.adInfo != null) {
            dispatchBind(position, ListContObject().apply {
                adUrl = advertisingUri
                adInfo = adInfoHolder.adInfo
            })
            return
        }
        // 尚无广告信息时先请求，结果缓存到 adInfoHolder 后再绑定
        AdRequest.requestAdInfo(advertisingUri) { info -> adInfoHolder.adInfo = info }
            .compose(RxCacheUtils.applySchedulers())
            .subscribe(object : ValueCallback<AdInfo> {
                override fun onReceiveValue(t: AdInfo) {
                    // The holder may have been rebound while the request ran; if boundAdInfoHolder
                    // is now another object or null, this result belongs to an older item and is
                    // dropped.
                    if (boundAdInfoHolder !== adInfoHolder) return
                    dispatchBind(position, ListContObject().apply {
                        adUrl = advertisingUri
                        adInfo = t
                    })
                }
            })
    }

    /**
     * 绑定第四种常规广告样式，常规广告/大文章卡片样式广告
     */
    private fun bindFourthType(contObject: ListContObject) {
        // Type "4" always passes true twice, so it always takes the simulated big-card path with a
        // ratio chosen per creative.
        textLayout.isVisible = true
        val views = AdCardViews.create(true, this)
        bindCardViews(views, contObject, true, true)
    }

    /**
     * 绑定第六种常规广告样式，按开关决定是否模拟大文章卡片样式
     */
    private fun bindSixthType(contObject: ListContObject) {
        // When the switch is off, simulateBigArticleCard is false and the image is loaded without
        // resizing and with no ratio change.
        textLayout.isVisible = true
        val simulateBigArticleCard = AdLabelHelper.isAdCardEnabled()
        val views = AdCardViews.create(simulateBigArticleCard, this)
        bindCardViews(views, contObject, false, simulateBigArticleCard)
    }

    private fun bindCardViews(
        cardViews: AdCardViews,
        contObject: ListContObject,
        imageReverse: Boolean,
        simulateBigArticleCard: Boolean
    ) {
        val adInfo = contObject.adInfo
        cardViews.layout.isVisible = true
        // onCardClick casts this tag back to ListContObject to report the click.
        cardViews.layout.tag = contObject
        ChannelTracker.reportExposure(adInfo)

        if (simulateBigArticleCard) {
            // A ratio starting with "h," makes ConstraintLayout derive height from width: with
            // "h,600:338" and a width of 345px the height becomes 345 × 338 / 600 ≈ 194px.
            val layoutParams = cardViews.image.layoutParams as ConstraintLayout.LayoutParams
            // Read before any change so applyDimensionRatio below receives the ratio from before
            // this bind.
            val oldRatio = layoutParams.dimensionRatio
            if (imageReverse) {
                // A creative-specific height wins; if correctHeight is "300" and correctWidth is
                // empty, the string resource is formatted with "690" and "300".
                if (adInfo.correctHeight.isNullOrEmpty().not()) {
                    val width = if (adInfo.correctWidth.isNullOrEmpty()) {
                        "690"
                    } else {
                        adInfo.correctWidth
                    }
                    layoutParams.dimensionRatio = App.get().getString(
                        R.string.ad_constraint_dimension_ratio,
                        width,
                        adInfo.correctHeight
                    )
                } else if (AdLabelHelper.isVerticalCreative(adInfo)) {
                    layoutParams.dimensionRatio = "h,600:338"
                } else {
                    layoutParams.dimensionRatio = "h,600:250"
                }
            } else {
                // Type "6" never uses the creative's own size and always gets 600:338.
                layoutParams.dimensionRatio = "h,600:338"
            }
            cardViews.image.layoutParams = layoutParams
            AdLayoutUtils.applyDimensionRatio(oldRatio, layoutParams, cardViews.layout, cardViews.image)
            // The request is sized from the layout params just set, not from the measured view.
            ImageLoader.get().load(
                adInfo.creative,
                cardViews.image,
                ImageLoader.options(true, true)
                    .size(layoutParams.width, layoutParams.height)
            )
        } else {
            ImageLoader.get()
                .load(adInfo.creative, cardViews.image, ImageLoader.options(false, true))
        }

        cardViews.title.text = adInfo.adtitle
        // An empty or null title hides the TextView rather than leaving blank space.
        cardViews.title.isVisible = adInfo.adtitle.isNullOrEmpty().not()
        // Ads never show a watermark, comment count or praise view, whatever the AdInfo holds.
        cardViews.waterMark.isVisible = false
        cardViews.adMark.isVisible = AdLabelHelper.shouldShowLabel(adInfo)
        cardViews.commentNum.isVisible = false
        cardViews.postPraise.isVisible = false

        val hasChannel = adInfo.feedColumn.isNullOrEmpty().not()
        val hasTime = adInfo.adDate.isNullOrEmpty().not()
        val hasTag = adInfo.feedFlag.isNullOrEmpty().not()
        cardViews.node.isVisible = hasChannel
        cardViews.time.isVisible = hasTime
        cardViews.label.isVisible = hasTag
        // The info row is shown if any one of its three parts has text; with only adDate set, node
        // and label are hidden and time and info are visible.
        cardViews.info.isVisible = hasChannel || hasTime || hasTag

        cardViews.node.text = adInfo.feedColumn
        cardViews.time.text = adInfo.adDate
        cardViews.label.text = adInfo.feedFlag
        // Set visible here for types "4" and "6"; neither reset step in the bind methods hides it
        // again.
        oneLine.isVisible = true
    }

    /**
     * 绑定其余类型的常规广告
     */
    private fun bindNormalType(position: Int, contObject: ListContObject) {
        normalLayout.isVisible = true
        // The 20dp value is converted to pixels for the current screen density before it is passed
        // on.
        advertiseCardView.bindAdInfo(
            contObject.adInfo,
            contObject,
            position,
            DensityUtils.dp2px(20f, normalLayout.context)
        )
    }

    /**
     * Repeats the adtype dispatch of bindWithSupportAppBar but resets nothing, so it relies on the
     * caller having hidden all layouts already.
     */
    private fun dispatchBind(position: Int, _object: ListContObject) {
        val adInfo = _object.adInfo
        val adType = adInfo.adtype
        if (!adType.isNullOrEmpty()) {
            if (adType == "4") {
                bindFourthType(_object)
            } else if (adType == "6") {
                bindSixthType(_object)
            } else {
                bindNormalType(position, _object)
            }
        }
    }

    private fun onCardClick(view: View) {
        // Repeated taps within the filter's window are ignored, keyed by the id of the clicked
        // view.
        if (ClickFilter.isFastClick(view.id)) {
            return
        }
        val listContObject = view.tag as ListContObject
        // The same item is reported to both Analytics and EventTracker, with EventTracker
        // receiving only its AdInfo.
        Analytics.reportClick(listContObject)
        EventTracker.onAdClick(listContObject.adInfo)
    }
}
