/*
 * Shows an image advertisement whose margins, aspect ratio, corner shape and image source depend
 * on the card number passed to bind. bind must run before a click can open the ad and before
 * applyRatio reads body. It stores the ad, picks margins in a first pass and ratio, corners and
 * image URL in a second, then loads the image and applies the layout params. The stored data
 * source goes to Fold103Utils on configuration changes, and clicks report the stream and nodeBody
 * to Analytics.
 */
package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103Utils

import com.google.android.material.shape.ShapeAppearanceModel
import com.calnolor.paper.R
import com.calnolor.paper.databinding.WidgetAdvertiseImageBinding

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.text.CharUtil

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.lib.click.ClickUtil

class ImageAdvertiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetAdvertiseImageBinding.inflate(LayoutInflater.from(context))
    private var stream: StreamBody? = null
    private lateinit var body: AdvertisingBody
    private var card = -1
    private var supportTopMargin = 0
    /**
     * Set from outside and passed to Analytics on each click; it may stay null.
     */
    var nodeBody :NodeBody ?=null

    init {
        addView(binding.root)
        // Fast repeat clicks are ignored. Analytics records the click before the body check, so a
        // click before bind is still tracked but opens nothing. The check avoids an
        // UninitializedPropertyAccessException from the lateinit body.
        binding.root.setOnClickListener {
            if (!ClickUtil.isFastClick(it)) {
                Analytics.trackAdvertiseClick( stream, nodeBody)
                if (!this::body.isInitialized) return@setOnClickListener
                ContentJumper.handleAdvertiseClick(body)
            }
        }
    }

    /**
     * A non-blank authenticHeight is paired with the width, or with 690 when CharUtil cannot parse
     * the width. Otherwise UserUtils chooses between the special and normal ratio strings.
     */
    private fun applyRatio(layoutParams: ConstraintLayout.LayoutParams) {
        val ratio = body.authenticHeight
        if (!ratio.isNullOrBlank()) {
            val width = CharUtil.parseOrDefault(body.width, 690).toString()
            layoutParams.dimensionRatio = resources.getString(R.string.custom_ratio_format, width, ratio)
        } else {
            layoutParams.dimensionRatio = if (UserUtils.isSpecialRatio(body)) {
                resources.getString(R.string.special_ratio)
            } else {
                resources.getString(R.string.normal_ratio)
            }
        }
    }

    private fun applyCornerShape() {
        val bigCorner = AppConfig.getInstance().cardCornerSize()
        // Corner family 0 is the rounded family, so all four corners get the configured card
        // corner size.
        val shapeModel = ShapeAppearanceModel().toBuilder().setAllCorners(0, bigCorner).build()
        binding.thumbnailImage.shapeAppearanceModel = shapeModel
    }

    /**
     * Stays Int.MAX_VALUE until the first bind, so onConfigurationChanged passes that value on
     * before then.
     */
    private var mDataSource: Int = Int.MAX_VALUE
    fun bind(data: StreamBody?, dataSource:Int, body: AdvertisingBody, card: Int, supportTopMargin: Int) {
        this.stream = data
        this.body = body
        this.card = card
        this.supportTopMargin = supportTopMargin

        Logger.log("ImageAdvertiseView, mCard:$card, dataSource:$dataSource")

        this.mDataSource = dataSource
        binding.contentLayout.setDataSource(mDataSource)

        var imageUrl = body.creative
        //图片
        val params = binding.thumbnailImage.layoutParams as ConstraintLayout.LayoutParams
        // Cards -1, 103, 150 and 178 get no margins, and card 0 gets the configured card margins.
        // Any other card gets only supportTopMargin on top.
        when (card) {
            -1, 103, 150, 178 -> {
                params.marginStart = 0
                params.marginEnd = 0
                params.topMargin = 0
                params.bottomMargin = 0
            }

            0 -> {
                params.marginStart = AppConfig.getInstance().cardHorizontalMargin()
                params.marginEnd = AppConfig.getInstance().cardHorizontalMargin()
                params.topMargin = AppConfig.getInstance().cardVerticalMargin()
                params.bottomMargin = AppConfig.getInstance().cardVerticalMargin()
            }

            else -> {
                params.marginStart = 0
                params.marginEnd = 0
                params.topMargin = supportTopMargin
                params.bottomMargin = 0
            }
        }

        // Cards 103, 150 and 178 use fixed ratio strings, and 150 and 178 switch the image to
        // creativeExtra and creativeBig. All other cards, -1 and 0 included, derive the ratio from
        // body. Each branch hides the cover image and applies the card corner shape.
        when (card) {
            103 -> {
                binding.coverImage.isVisible = false
                params.dimensionRatio = resources.getString(R.string.card_103_ratio)
                applyCornerShape()
            }

            150 -> {
                binding.coverImage.isVisible = false
                params.dimensionRatio = resources.getString(R.string.card_150_ratio)
                applyCornerShape()
                imageUrl = body.creativeExtra
            }

            178 -> {
                binding.coverImage.isVisible = false
                params.dimensionRatio = resources.getString(R.string.card_178_ratio)
                applyCornerShape()
                imageUrl = body.creativeBig
            }

            0 -> {
                binding.coverImage.isVisible = false
                applyCornerShape()
                applyRatio(params)
            }

            else -> {
                binding.coverImage.isVisible = false
                applyCornerShape()
                applyRatio(params)
            }
        }

        //默认取creative
        val finalUrl = if (imageUrl.isNullOrBlank()) {
            body.creative
        } else {
            imageUrl
        }
        // For example, card 150 with a blank creativeExtra loads creative instead.
        ImageLoader.getInstance().load(finalUrl, binding.thumbnailImage, ImageLoader.advertiseOptions(body))

        binding.imageView.isVisible = UserUtils.isIconVisible(body)
        // Reassigning the params, mutated in both when blocks, makes the image lay out again with
        // the new margins and ratio.
        binding.thumbnailImage.layoutParams = params
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes on the data source from the last bind together with the new configuration.
        Fold103Utils.dispatchConfigChanged(this, mDataSource, newConfig)
    }
}
