/*
 * Glide target that, when the big picture's bitmap arrives, shows it in the poster image view and
 * fills the background view with a rounded shape in the image's dominant colour.
 */
package cn.daltefen.paper.share.helper

import com.bumptech.glide.request.target.BitmapImageViewTarget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.palette.graphics.Palette
import com.calnolor.paper.databinding.SharePengpaiHotPosterBinding

/**
 * 图片加载完成后显示图片，并提取主色调作为背景
 */
class PosterImageTarget(
    private val binding: SharePengpaiHotPosterBinding,
    view: ImageView,
) : BitmapImageViewTarget(view) {

    override fun setResource(bitmap: Bitmap?) {
        // A null bitmap leaves both the image and the background unchanged.
        bitmap ?: return
        binding.ivBigPic.setImageBitmap(bitmap)
        // 提取主色调
        val palette = Palette.from(bitmap)
            .setRegion(0, (bitmap.height / 5f).toInt(), bitmap.width, bitmap.height)
            .clearFilters()
            .maximumColorCount(8)
            .generate()
        // White is used when no dominant colour is found, and the corners are rounded with a 72px
        // radius.
        val colorArgb = palette.getDominantColor(Color.WHITE)
        val color = GradientDrawable().apply {
            setColor(colorArgb)
            cornerRadius = 18f * 4
        }
        binding.viewBackground.background = color
    }
}
