/*
 * Shows a poster image file inside one share-preview list item. bindPoster first reads only the
 * file's pixel size, then uses it to set the image view's aspect ratio and to pick the loader:
 * Glide for tall type 7 posters, ImageLoader for everything else. It also sets the background and
 * the visibility of the logo and overlay. If there is no path, only the placeholder background is
 * set and nothing is loaded.
 */
package cn.daltefen.paper.share.dialog.viewholder

import android.graphics.BitmapFactory
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.ext.setJsonAspectRatio
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.share.body.SharePosterBody
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ShareItemPosterBinding
import skin.support.content.res.SkinCompatResources
import com.bumptech.glide.load.resource.bitmap.FitCenter

class SharePreviewPosterViewHolder(
    private val binding: ShareItemPosterBinding
) : RecyclerView.ViewHolder(binding.root) {
    private companion object

    fun bindPoster(sharePosterBody: SharePosterBody) {
        if (sharePosterBody.posterPath.isNullOrEmpty()) {
            binding.logoImage.isVisible = false
            // The overlay always follows the logo's visibility, here and again below.
            binding.overlayView.isVisible = binding.logoImage.isVisible
            binding.contentLayout.background = SkinCompatResources.getDrawable(itemView.context, R.drawable.s2)
            return
        }
        // Only the bounds are decoded, to get the poster's size
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(sharePosterBody.posterPath, bitmapOptions)
        binding.logoImage.isVisible = sharePosterBody.isShowMoreView
        binding.overlayView.isVisible = binding.logoImage.isVisible
        // Type 7 posters use their own path, which checks for tall images and always returns
        // before the shared code below.
        if (sharePosterBody.type == 7) {
            val optionsWidth = bitmapOptions.outWidth
            val optionsHeight = bitmapOptions.outHeight
            val isLongPoster =
                optionsWidth > 0 && optionsHeight > 0 && optionsHeight * 126L > optionsWidth * 219L
            // The ratio is set only for decodable, non-long posters, so a long poster keeps the
            // view's current ratio.
            if (!isLongPoster && optionsWidth > 0 && bitmapOptions.outHeight > 0) {
                binding.posterImage.setJsonAspectRatio(
                    bitmapOptions.outWidth, bitmapOptions.outHeight
                )
            }
            Logger.log(
                "options :width:${optionsWidth} , optionsHeight:${optionsHeight} ,isLongPoster:${isLongPoster}"
            )
            binding.contentLayout.background = SkinCompatResources.getDrawable(itemView.context, R.drawable.U)
            // Long posters are scaled by FitCenter so the whole image fits inside the view, and
            // they skip Glide's disk cache.
            if (isLongPoster) {
                val requestOptions =
                    RequestOptions().transform(FitCenter())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(binding.posterImage)
                    .load(sharePosterBody.posterPath)
                    .apply(requestOptions)
                    .into(binding.posterImage)
            } else {
                ImageLoader.getInstance().displayImage(sharePosterBody.posterPath, binding.posterImage)
            }
            return
        }
        Logger.tag("SharePreview").log("sharePosterBody.width :${sharePosterBody.width}")
        // Any nonzero body width turns on the ratio, but the ratio itself comes from the decoded
        // file size, not from that width.
        if (sharePosterBody.width != 0) {
            binding.posterImage.setJsonAspectRatio(bitmapOptions.outWidth, bitmapOptions.outHeight)
        }
        binding.contentLayout.background = SkinCompatResources.getDrawable(itemView.context, R.drawable.U)
        ImageLoader.getInstance().displayImage(sharePosterBody.posterPath, binding.posterImage)
    }
}
