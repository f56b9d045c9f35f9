/*
 * Renders one advertising entry as a card and opens its target when tapped. `bind` stores the
 * stream item, the ad body and the card type, then resets both view groups and picks one of two
 * layouts. Cards 103, 150 and 178 get a rounded card whose title is a label pinned to the bottom.
 * Every other type gets a square card with the title and a label row below the image, and margins
 * chosen by type. The click listener reads what `bind` stored, and the position from `bind` is
 * passed to `Fold103Utils` on each configuration change.
 */
package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.bitmap.BottomCrop
import cn.daltefen.paper.lib.image.bitmap.TransitionTransparentTop
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103Utils
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutAdTypeTextOrFeedBigBinding
import com.calnolor.paper.databinding.LayoutAdTypeTextOrFeedBottomBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import skin.support.content.res.SkinCompatResources
import com.bumptech.glide.load.MultiTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.ext.setBackgroundCorner
import cn.daltefen.paper.lib.ext.setEndPadding
import cn.daltefen.paper.lib.ext.setStartPadding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class LargeGraphicAdvertiseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val mDimensionH345_204 by lazy { getDimensionH345_204(context) }
    private val mDimensionH345_264 by lazy { getDimensionH345_264(context) }
    private val mDimensionR345_330 by lazy { getDimensionR345_330(context) }
    /**
     * Inflated without a parent, so the root gets default `FrameLayout` params when `init` adds
     * it; the unchecked `MarginLayoutParams` casts in `bind` depend on that `addView` having run.
     */
    private val binding = LayoutAdTypeTextOrFeedBigBinding.inflate(LayoutInflater.from(context))

    private var cardType = -1
    private var data: StreamBody? = null
    /**
     * Stays `Int.MAX_VALUE` until `bind` copies `dataSource` into it, so a configuration change
     * before `bind` forwards that value.
     */
    private var position = Int.MAX_VALUE
    private var topMargin = 0
    private var advertisingBody: AdvertisingBody? = null
    /**
     * Set from outside and read only by `handleClick`, where it goes to click tracking with
     * `data`.
     */
    var nodeBody: NodeBody? = null

    /**
     * A fast repeat tap returns before tracking, so it is neither tracked nor followed. The jump
     * happens only after `bind` has set `advertisingBody`; before that, a tap is tracked with null
     * data and goes nowhere.
     */
    private fun handleClick(v: View) {
        if (ClickUtil.isFastDoubleClick(v)) return
        // 埋点
        Analytics.trackAdClick(data, nodeBody)
        advertisingBody?.run {
            ContentJumper.jumpToAd(this)
        }
    }

    init {
        // The whole inflated root is clickable, and taps are routed through the static `onClickAd`
        // to this instance's `handleClick`.
        binding.root.setOnClickListener { onClickAd(this, it) }
        addView(binding.root)
        // The transparent background and zero elevation leave only the corner radius from `bind`
        // as the card's visible effect.
        setCardBackgroundColor(Color.TRANSPARENT)
        cardElevation = 0F
    }

    companion object {
        @JvmStatic
        private fun onClickAd(view: LargeGraphicAdvertiseView, it: View) {
            view.handleClick(it)
        }

        private fun getDimensionH345_204(context: Context): String {
            return context.getString(R.string.x3)
        }

        private fun getDimensionH345_264(context: Context): String {
            return context.getString(R.string.y3)
        }

        private fun getDimensionR345_330(context: Context): String {
            return context.getString(R.string.g9)
        }
    }

    /**
     * 绑定Ad标签
     */
    private fun bindAdLabels(holder: LayoutAdTypeTextOrFeedBottomBinding, view: AdvertisingBody) {
        // True only when all three label fields are null or blank, so the row collapses instead of
        // leaving an empty container.
        fun hide(): Boolean {
            fun isEmpty(s: String?): Boolean {
                return s.isNullOrBlank()
            }
            return isEmpty(view.feedColumn) && isEmpty(view.adDate) && isEmpty(view.feedFlag)
        }
        holder.tvSourceName.isGone = view.feedColumn.isNullOrBlank()
        holder.tvNewsInfo.isGone = view.adDate.isNullOrBlank()
        holder.tvForwardTag.isGone = view.feedFlag.isNullOrBlank()
        // Each label hides on its own. For example, `feedColumn` "Tech" with `adDate` and
        // `feedFlag` null keeps the row visible with only the source name shown.
        holder.root.isGone = hide()
        holder.tvSourceName.text = view.feedColumn
        holder.tvNewsInfo.text = view.adDate
        // Texts are assigned even to hidden labels, so a recycled row never keeps old text.
        holder.tvForwardTag.setText(view.feedFlag)
    }

    /**
     * `dataSource` becomes the stored position and also goes to `cslNewsContent`. `mCard` picks
     * the style. `supportTopMargin` is applied only for default-style types other than -1 and 0.
     */
    fun bind(
        data: StreamBody?, dataSource: Int, body: AdvertisingBody, mCard: Int,
        supportTopMargin: Int
    ) {
        this.data = data
        this.advertisingBody = body
        this.cardType = mCard
        this.topMargin = supportTopMargin
        // True only when the ad type is exactly "4". `TextUtils.equals` gives false for a null
        // type instead of throwing. This flag matters only in the default style's ratio choice.
        val adtype = TextUtils.equals(body.adtype, "4")
        binding.run {

            // Both groups start hidden on every bind, so a reused view keeps nothing from a
            // previous card type. Card 103 then shows one group, 150 and 178 show the other, and
            // all other types leave both hidden.
            groupCommonBig.isGone = true
            groupNoPhotoBig.isGone = true

            tvNewsTitle.text = body.adtitle
            tvNewsTitleLabel.text = body.adtitle
            this@LargeGraphicAdvertiseView.position = dataSource
            cslNewsContent.setDataSource(dataSource)
            // 水印图默认隐藏
            waterMark.isGone = true
            // The ad-mark icon shows only when `hasAdMark` accepts the body.
            ivIcon.isGone = !UserUtils.hasAdMark(body)
            when (mCard) {
                103, 150, 178 -> {
                    // Large styles round the card with a dimen radius; the default branch sets the
                    // radius back to 0.
                    setRadius(context.resources.getDimension(R.dimen.c))
                    // 大图卡片样式
                    tvNewsTitle.paint.isFakeBoldText = true
                    (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginEnd = 0
                        topMargin = 0
                        marginStart = 0
                        bottomMargin = 0
                        binding.root.layoutParams = this
                    }
                    (tvNewsTitleLabel.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                    }
                    (tvNewsTitle.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                    }
                    tvNewsTitleLabel.setTextColor(SkinCompatResources.getColor(context, R.color.Y0))
                    tvNewsTitleLabel.setBackgroundCorner(AppConfig.getInstance().titleCorner())
                    tvNewsTitleLabel.setStartPadding(AppConfig.getInstance().horizontalMargin())
                    tvNewsTitleLabel.setEndPadding(AppConfig.getInstance().horizontalMargin())
                    // `tvNewsTitle` becomes invisible, not gone, so it still takes up its space
                    // while the label shows the same text.
                    tvNewsTitle.isInvisible = true
                    tvNewsTitleLabel.isVisible = !body.adtitle.isNullOrBlank()
                    // Card 103 shows groupCommonBig with one plain image. Cards 150 and 178 show
                    // groupNoPhotoBig with a second, processed copy.
                    if (mCard == 103) {
                        (ivNewsPhotoFG.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                            // Card 103 takes its image ratio from the `e9` string; 178 uses `g9`
                            // and 150 uses `f9`.
                            dimensionRatio = context.resources.getString(R.string.e9)
                            ivNewsPhotoFG.layoutParams = this
                        }
                        groupCommonBig.isVisible = true
                        groupNoPhotoBig.isGone = true
                        ImageLoader.getInstance().displayImage(
                            body.creative,
                            ivNewsPhotoFG,
                            ImageLoader.imageOptions(true, true)
                        )
                    } else {
                        // `realRate` is the fraction handed to `TransitionTransparentTop`. Both
                        // branches overwrite the start value: 0.2 for card 178 and 0.3 for card
                        // 150.
                        var realRate = 0.2F
                        if (mCard == 178) {
                            // The background view height comes from `largeCoverHeight` for 178 and
                            // from `coverHeight` for 150.
                            bgView.layoutParams.height = AppConfig.getInstance().largeCoverHeight()
                            // 比例
                            (ivNewsPhotoFG.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                                dimensionRatio = context.resources.getString(R.string.g9)
                                ivNewsPhotoFG.layoutParams = this
                            }
                            bgView.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.U7,
                                null
                            )
                            realRate = 0.2F
                        } else {
                            bgView.layoutParams.height = AppConfig.getInstance().coverHeight()
                            // 背景
                            bgView.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.l,
                                null
                            )
                            // 比例
                            (ivNewsPhotoFG.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                                dimensionRatio = context.resources.getString(R.string.f9)
                                ivNewsPhotoFG.layoutParams = this
                            }
                            realRate = 0.3F
                        }
                        groupNoPhotoBig.isVisible = true
                        groupCommonBig.isGone = true
                        // The same creative is loaded twice. It goes into ivNewsPhotoFG with default
                        // options, and into ivNewsPhotoBG with the cache skipped, through bottom crop,
                        // transparent top, blur and the default transform.
                        val cropOp = BottomCrop()
                        val topCropOp = TransitionTransparentTop(realRate)
                        // The transforms run in the order listed: bottom crop, then the
                        // transparent top at `realRate`, then a blur with radius 100 and sampling
                        // 2, then center crop.
                        val options = ImageOptions()
                            .skipCache(true)
                            .setTransformation(
                                MultiTransformation(
                                    cropOp,
                                    topCropOp,
                                    BlurTransformation(100, 2),
                                    CenterCrop()
                                )
                            )
                        ImageLoader.getInstance().displayImage(
                            body.creative,
                            ivNewsPhotoFG,
                            ImageLoader.defaultOptions()
                        )
                        ImageLoader.getInstance().displayImage(body.creative, ivNewsPhotoBG, options)
                    }
                }
                else -> {
                    // The default style has no rounding and hides the label. The plain title is
                    // shown only for a non-blank title.
                    setRadius(0F)
                    tvNewsTitleLabel.isGone = true
                    tvNewsTitle.isVisible = !body.adtitle.isNullOrBlank()
                    // 非大图卡片样式
                    tvNewsTitle.paint.isFakeBoldText = false
                    // ivNewsPhotoBG is only loaded for cards 150 and 178, so it stays hidden in this
                    // style.
                    ivNewsPhotoBG.isGone = true
                    val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    // Margins by type: -1 has none. 0 takes the configured horizontal and vertical
                    // margins. Any other type gets only a top margin of `supportTopMargin`; for
                    // example, type 5 with 24 gives top 24 and 0 on the other sides.
                    when (mCard) {
                        -1 -> {
                            lp.marginEnd = 0
                            lp.topMargin = 0
                            lp.marginStart = 0
                            lp.bottomMargin = 0
                        }
                        0 -> {
                            lp.marginEnd = AppConfig.getInstance().horizontalMargin()
                            lp.marginStart = AppConfig.getInstance().horizontalMargin()
                            lp.topMargin = AppConfig.getInstance().verticalMargin()
                            lp.bottomMargin = AppConfig.getInstance().verticalMargin()
                        }
                        else -> {
                            lp.marginEnd = 0
                            lp.marginStart = 0
                            lp.topMargin = supportTopMargin
                            lp.bottomMargin = 0
                        }
                    }
                    binding.root.layoutParams = lp
                    val size = body.authenticHeight
                    val imageLp = binding.ivNewsPhotoFG.layoutParams as ConstraintLayout.LayoutParams
                    imageLp.run {
                        // Only ad type "4" with a non-blank `authenticHeight` formats the `l2`
                        // string from the width, with 690 as the fallback, and that height. For
                        // example, width "abc" with height "400" passes "690" and "400".
                        // Otherwise, type "4" uses 600:250 when `isStandardRatio` is false, and
                        // every other type uses 600:338.
                        dimensionRatio = if (adtype) {
                            size?.takeIf { it.isNotBlank() }?.run {
                                context.resources.getString(R.string.l2,
                                    CharUtil.parseIntOrDefault(body.width, 690).toString(), this
                                )
                            } ?: if (!UserUtils.isStandardRatio(body)) {
                                "h,600:250"
                            } else {
                                "h,600:338"
                            }
                        } else {
                                "h,600:338"
                        }
                        binding.ivNewsPhotoFG.layoutParams = this
                    }
                    (tvNewsTitle.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = ivNewsPhotoFG.id
                    }
                    (tvNewsTitleLabel.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = ivNewsPhotoFG.id
                    }
                    // The plain title gets no corner, no padding and the `n` color, unlike the
                    // label styling in the large branch.
                    tvNewsTitle.setBackgroundCorner(0)
                    tvNewsTitle.setStartPadding(0)
                    tvNewsTitle.setEndPadding(0)
                    tvNewsTitle.setTextColor(SkinCompatResources.getColor(context, R.color.n))

                    // The load is sized to the layout param width and height read from `imageLp`
                    // just after the ratio was set.
                    ImageLoader.getInstance().displayImage(
                        body.creative,
                        binding.ivNewsPhotoFG,
                        ImageLoader.imageOptions(true, true)
                            .override(imageLp.width, imageLp.height)
                    )
                    // The label row is shown first, and `bindAdLabels` can then hide it again when
                    // all three label fields are blank.
                    binding.cslNewsInfo.root.isVisible = true
                    holder@ run {
                        bindAdLabels(
                            binding.cslNewsInfo,
                            body
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the position last set by `bind`, or `Int.MAX_VALUE` if `bind` has never run.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        Fold103Utils.dispatchConfigChanged(this, position, newConfig)
    }
}
