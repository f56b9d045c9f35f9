/*
 * Binds one banner page: the title, episode count, interaction count, watermark and two images of
 * the same picture. The left image is loaded plainly, and the right one is cropped, faded and
 * blurred.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import jp.wasabeef.glide.transformations.BlurTransformation
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.bitmap.BottomCrop
import cn.daltefen.paper.lib.image.bitmap.TransitionTransparentTop
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard169ChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import com.bumptech.glide.load.resource.UnitTransformation
import cn.daltefen.paper.lib.image.options.ImageOptions
import com.bumptech.glide.load.MultiTransformation
import cn.daltefen.paper.lib.user.UserUtils

/**
 * Desc: 短视频频道 banner 子项
 *
 */
class CardShortVideoBannerChildVH(
    layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner
) : VBWrapperVH<ItemCard169ChildBinding, StreamBody>(
    layoutId,
    parent,
    lifecycleOwner
) {
    // 图片加载参数
    private val imageOptions: ImageOptions by lazy {
        // Built once per holder on the first bind and reused for the left image.
        createImageOptions()
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            badgeImage.scaleType = ImageView.ScaleType.CENTER_CROP
            firstText.text = body.name ?: ""
            // programNum is a string: "12" shows "共12集", while null or non-numeric text counts as
            // 0 and hides the view, though its text is still set.
            tvEpisodesNum.visibility = if ((body.programNum?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
            tvEpisodesNum.text = "共${body.programNum}集"
            if (!UserUtils.isCountShow(body.interactionNum)) {
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                label.visibility = View.INVISIBLE
            } else { // 展示互动数
                label.visibility = View.VISIBLE
                label.text = itemView.context.getString(R.string.n1, body.interactionNum)
            }
            // 图片水印设置
            waterMark.setWaterMark(body.waterMark)
            // 设置图片封面
            ImageLoader.getInstance()
                .load(
                    body.pic,
                    badgeImage.apply {
                        // The watermark uses the cover image as the view it blurs against.
                        waterMark.setBlurRootView(this)
                    },
                    imageOptions
                )
            imageLeft.background =
                ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.l, null)
            // Made fresh on each bind; the transformations run in order: bottom crop, a
            // transparent fade at the top, blur, then the identity step.
            val imgOptions = ImageOptions()
                .setMemoryCache(true)
                .setTransformation(
                    MultiTransformation(
                        BottomCrop(),
                        TransitionTransparentTop(0.53333336f),
                        BlurTransformation(100, 2),
                        UnitTransformation.get(),
                    )
                )
            // Same picture as the cover, so the right side shows a blurred copy of it.
            ImageLoader.getInstance()
                .load(body.pic, imageRight, imgOptions)
        }
    }

    override fun getBindingClass(): Class<ItemCard169ChildBinding> {
        return ItemCard169ChildBinding::class.java
    }

    companion object {

        /**
         * 创建默认 图片加载Option
         */
        private fun createImageOptions(): ImageOptions {
            // Caches in memory and on disk, shows a placeholder while loading and center-crops the
            // result.
            return ImageOptions().setMemoryCache(true)
                .setDiskCache(true)
                .placeholder(R.drawable.m5)
                .centerCrop()
        }
    }
}
