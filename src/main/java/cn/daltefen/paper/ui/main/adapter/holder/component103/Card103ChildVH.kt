/*
 * Renders one StreamBody as a card: the fold image with its watermark, plus source, time and
 * interaction texts. Image ratios, the divider and a blurred background image are chosen by the
 * card value. Callers go through bindData, which stores card and dataSource before bindView reads
 * them. bindView hands the body to the base bindData first and then sets every view from it. Until
 * the first bindData, card is 150 and dataSource is Int.MAX_VALUE.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component103

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import cn.daltefen.paper.lib.image.options.ImageOptions
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.bitmap.BottomCrop
import cn.daltefen.paper.lib.image.bitmap.TransitionTransparentTop
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103Utils
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard103ChildBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.user.UserUtils

class Card103ChildVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
) : VBWrapperVH<ItemCard103ChildBinding, StreamBody>(layoutId, parent, lifecycleOwner) {

    private var card = 150
    private var dataSource: Int = Int.MAX_VALUE

    /**
     * This runs while dataSource still holds its default Int.MAX_VALUE, before any bindData.
     * bindView sets the footer visibility again from the real value on each bind.
     */
    init {
        if (DataSources.isAudioType(dataSource)) {
            // 隐藏底部布局
            binding?.footerLayout?.isInvisible = true
        }
    }

    /**
     * Built once per holder on first use and reused for every fold image load.
     */
    private val requestOptionsLazy = lazy { createRequestOptions() }

    private val requestOptions: ImageOptions
        get() = requestOptionsLazy.value

    companion object {
        private fun createRequestOptions() = ImageOptions()
            .setLoadImage(true)
            .setPlaceholder(R.drawable.m5)
    }

    @SuppressLint("SetTextI18n")
    fun bindView(body: StreamBody?) {
        super.bindData(body)
        // A null body or a missing binding stops here, after the base class has already been given
        // the body.
        body ?: return
        val binding = binding ?: return
        // isInvisible keeps the footer's space in the layout, so the card keeps its size whichever
        // source type is shown.
        binding.footerLayout.isInvisible = DataSources.isAudioType(dataSource)
        // 将 dataSource 下发给折叠布局
        binding.foldLayout.setDataSource(dataSource)
        // dataSource 下发给折叠辅助类
        Fold103Utils.dispatchConfigChanged(binding.foldLayout, dataSource, null)
        // 将 dataSource 下发给折叠图片
        binding.foldImage.setDataSource(dataSource)
        // dataSource 下发给折叠辅助类
        Fold103Utils.dispatchConfigChanged(binding.foldImage, dataSource, null)
        binding.foldImage.scaleType = ImageView.ScaleType.FIT_START
        binding.sourceText.text = body.name.orEmpty()
        val waterMark = body.waterMark
        // Watermark type "10" shows the episode count from programNum. Any other or missing
        // watermark shows pubTime, which is empty when null.
        if (waterMark?.type == "10") {
            binding.timeText.text = "共${body.programNum}集"
        } else {
            binding.timeText.text = body.pubTime.orEmpty()
        }
        // The title shows interactionNum through string n1, and is made invisible rather than gone
        // when UserUtils.hasNumber rejects it.
        if (!UserUtils.hasNumber(body.interactionNum)) {
            binding.titleText.isInvisible = true
        } else {
            binding.titleText.isVisible = true
            binding.titleText.text =
                itemView.context.getString(R.string.n1, body.interactionNum)
        }
        // Once the fold image load completes, the watermark is given foldImage as its blur root
        // view.
        ImageLoader.getInstance().load(
            body.pic,
            binding.foldImage,
            requestOptions.setCompletedListener { binding.waterMark.setBlurRootView(binding.foldImage) },
        )
        // The watermark starts hidden and shows only when present and not type "9", in which case
        // tagText shows instead. For example, null hides both, "9" shows only the tag, and "10"
        // shows only the watermark.
        binding.waterMark.isInvisible = true
        val tag = "9" == body.waterMark?.type
        binding.tagText.isVisible = tag
        body.waterMark?.apply {
            binding.waterMark.isInvisible = tag
            binding.waterMark.setWaterMark(this)
        }
        // Each branch assigns the edited layout params back to the view, so the new ratio or
        // minimum height is applied.
        when (card) {
            150 -> {
                binding.avatar.isVisible = false
                (binding.foldImage.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    dimensionRatio = itemView.context.getString(R.string.f9)
                    binding.foldImage.layoutParams = this
                }
                (binding.divider.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    matchConstraintMinHeight = 0
                    binding.divider.layoutParams = this
                }
                binding.divider.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.w9, null
                )
                binding.image.isVisible = true
                (binding.image.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    dimensionRatio = itemView.context.getString(R.string.c9)
                    binding.image.layoutParams = this
                }
                binding.subtitleText.isVisible = false
                // Glide applies these in the listed order, ending with a blur of radius 100 at
                // sampling 4. Card 150 passes 0.3f to TransitionTransparentTop, where 178 passes
                // 0.2f. A fresh ImageOptions is built, leaving the shared requestOptions
                // untouched.
                val multiTransformation = com.bumptech.glide.load.MultiTransformation(
                    BottomCrop(), com.bumptech.glide.load.resource.bitmap.CenterCrop(), TransitionTransparentTop(0.3f),
                    jp.wasabeef.glide.transformations.BlurTransformation(100, 4)
                )
                val lRequestOptions = ImageOptions().setLoadImage(true)
                    .setTransformation(multiTransformation)
                ImageLoader.getInstance().load(body.pic, binding.image, lRequestOptions)
            }

            178 -> {
                binding.avatar.isVisible = false
                (binding.foldImage.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    dimensionRatio = itemView.context.getString(R.string.g9)
                    binding.foldImage.layoutParams = this
                }
                (binding.divider.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    // Unlike card 150, which sets zero, this takes the divider's minimum height
                    // from AppConfig.
                    matchConstraintMinHeight = AppConfig.getInstance().getCardMinHeight()
                    binding.divider.layoutParams = this
                }
                binding.divider.setBackgroundResource(R.drawable.w9)
                binding.image.isVisible = true
                (binding.image.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    dimensionRatio = itemView.context.getString(R.string.d9)
                    binding.image.layoutParams = this
                }
                val multiTransformation = com.bumptech.glide.load.MultiTransformation(
                    BottomCrop(), com.bumptech.glide.load.resource.bitmap.CenterCrop(), TransitionTransparentTop(0.2f),
                    jp.wasabeef.glide.transformations.BlurTransformation(100, 4)
                )
                val lRequestOptions = ImageOptions().setLoadImage(true)
                    .setTransformation(multiTransformation)
                ImageLoader.getInstance().load(body.pic, binding.image, lRequestOptions)
            }

            else -> {
                (binding.foldImage.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    dimensionRatio = itemView.context.getString(R.string.e9)
                    binding.foldImage.layoutParams = this
                }
                // Any other card shows the avatar and hides the background image and subtitle,
                // with no minimum height on the divider.
                binding.avatar.isVisible = true
                binding.image.isVisible = false
                binding.subtitleText.isVisible = false
                (binding.divider.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    matchConstraintMinHeight = 0
                    binding.divider.layoutParams = this
                }
            }
        }
    }

    fun bindData(body: StreamBody?, card: Int, dataSource: Int) {
        this.card = card
        this.dataSource = dataSource
        bindView(body)
    }

    /**
     * Tells the VBWrapperVH base which binding type this holder uses.
     */
    override fun getBindingClass(): Class<ItemCard103ChildBinding> = ItemCard103ChildBinding::class.java

}
