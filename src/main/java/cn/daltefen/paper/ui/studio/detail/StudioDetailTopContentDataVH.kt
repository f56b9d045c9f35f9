/*
 * Fills the header item of a studio detail list from a StreamBody, then restyles it from the cover
 * image's colors. bindData sets the summary text, loads topPic into the avatar, and wires the
 * subscribe controls through bindOrder. It then starts applyCoverPalette. That method decodes the
 * cached cover file off the main thread, extracts a dominant color and builds a scaled bitmap.
 * Back on the main thread it applies gradients, backgrounds and a dark or light resource set, and
 * reports the color to colorListener. The coroutine and the staleness check share the holder's
 * binding, owner and body, so results for a cover that is no longer bound are dropped.
 */
package cn.daltefen.paper.ui.studio.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.toIpStudioInfoBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemStudioDetailTopContentBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.util.BitmapUtil
import cn.daltefen.paper.util.ui.ColorUtils
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.display.DensityUtils

class StudioDetailTopContentDataVH(
    layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner?,
    val colorListener: ((Boolean, Int) -> Unit)?,
) :
    VBWrapperVH<ItemStudioDetailTopContentBinding, StreamBody>(
        layoutId,
        parent,
        lifecycleOwner
    ) {
    /**
     * Computed once per holder, on first use inside the palette coroutine, and reused for later
     * binds.
     */
    private val screenWidth by lazy { DensityUtils.getScreenWidth(itemView.context) }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        // A null body returns without clearing anything, so a recycled holder keeps the views of
        // its previous item.
        if (body == null) return
        val binding = binding ?: return
        val topPic = body.topPic
        binding.subtitleText.text = body.summary
        ImageLoader.getInstance().load(topPic, binding.avatarImage, ImageLoader.imageOptions())
        // Runs before the palette step, so the subscribe views exist before applyCoverPalette
        // passes them a cover style.
        bindOrder(body)
        applyCoverPalette(topPic)
    }

    private fun bindOrder(body: StreamBody) {
        val ipStudioInfoBody = body.toIpStudioInfoBody()
        val binding = binding ?: return
        // 专栏订阅按钮
        binding.orderView.setOrderState(ipStudioInfoBody)
        // 订阅卡片visible
        binding.orderView.setOnCardOrderOnlyForUpdateListener { show, resetEntry ->
            if (show) {
                // Showing the update card rebinds it with the same converted info the subscribe
                // button got.
                binding.orderUpdateView.visibility = View.VISIBLE
                binding.orderUpdateView.bind(
                    ipStudioInfoBody,
                    ""
                )
            } else {
                // The card is reset only when the listener asks for it; otherwise it is just
                // hidden and keeps its state.
                if (resetEntry) {
                    binding.orderUpdateView.reset()
                }
                binding.orderUpdateView.visibility = View.GONE
            }
        }
    }

    private fun applyCoverPalette(coverPic: String?) {
        if (coverPic.isNullOrBlank()) return
        // Nothing runs without a lifecycle owner, and the job is tied to that owner's
        // lifecycleScope.
        owner?.lifecycleScope?.launch {
            val viewHeight = AppConfig.getInstance().getScreenHeight()
            val viewWidth = screenWidth
            val paletteResult = withContext(Dispatchers.IO) {
                // Any exception becomes null through getOrNull, and a null result skips all
                // restyling.
                runCatching {
                    // Only a file already in the loader's cache is read. If the load above hasn't
                    // cached it yet, this bind applies no palette.
                    val coverFile = ImageLoader.getInstance().getCacheFile(coverPic) ?: return@withContext null
                    if (!coverFile.exists()) return@withContext null
                    val options = BitmapFactory.Options().apply {
                        // Decodes at half width and half height, a quarter of the pixels; a
                        // 1200x800 file decodes to 600x400.
                        inSampleSize = 2
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                    val rawBitmap = BitmapFactory.decodeFile(coverFile.absolutePath, options)
                        ?: return@withContext null
                    // clearFilters lets every color compete, and at most 8 are kept. With no
                    // swatch the color is TRANSPARENT (0).
                    val color = Palette.from(rawBitmap)
                        .clearFilters()
                        .maximumColorCount(8)
                        .generate()
                        .getDominantColor(Color.TRANSPARENT)
                    // The sizes passed are half the screen height and half the screen width; a
                    // 2400x1080 screen gives 1200 and 540.
                    val headerBitmap =
                        BitmapUtil.resize(
                            rawBitmap,
                            viewHeight / 2,
                            viewWidth / 2
                        )
                    color to headerBitmap
                }.getOrNull()
            } ?: return@launch
            // 加载期间封面已更换则丢弃结果
            if (coverPic != body?.topPic) return@launch
            val (color, bitmap) = paletteResult
            val binding = binding ?: return@launch
            binding.iconImage.setImageBitmap(bitmap)
            // Top divider fades from the cover color to transparent; the header divider below does
            // the reverse.
            binding.topDivider.background =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, 0))
            binding.headerDivider.background =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0, color))
            binding.headerLayout.setBackgroundColor(color)
            // One boolean drives the listener, both subscribe views and the dark or light resource
            // pair chosen below.
            val coverStyle = ColorUtils.isDarkColor(color)
            colorListener?.invoke(coverStyle, color)
            binding.orderView.setCoverStyle(coverStyle)
            binding.orderUpdateView.setCoverStyle(coverStyle)
            if (coverStyle) {
                binding.footerDivider.setBackgroundResource(R.drawable.studio_footer_bg_dark)
                binding.rightContainer.setBackgroundResource(R.drawable.studio_right_bg_dark)
                binding.titleText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.studio_title_dark))
                binding.subtitleText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.studio_subtitle_dark))
            } else {
                binding.footerDivider.setBackgroundResource(R.drawable.studio_footer_bg_light)
                binding.rightContainer.setBackgroundResource(R.drawable.studio_right_bg_light)
                binding.titleText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.studio_title_light))
                binding.subtitleText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.studio_subtitle_light))
            }
        }
    }

    override fun getBindingClass(): Class<ItemStudioDetailTopContentBinding> = ItemStudioDetailTopContentBinding::class.java
}
