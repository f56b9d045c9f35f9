/*
 * Sizes an image row from the width and height stored with a ContImageItem. It then shows the file
 * that ImageLoader's cache holds for that item's url.
 */
package cn.daltefen.paper.share.holder

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calnolor.paper.R

import cn.daltefen.paper.ui.post.caiXun.data.ContImageItem
import cn.daltefen.paper.util.number.toIntOrDefault
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.display.SizeUtils

class ShareKuaiXunImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.zX)!!

    fun bind(imageBean: ContImageItem) {
        val imageObject = imageBean.image
        val url = imageObject.url
        val file = ImageLoader.getInstance().getCacheFile(url)
        val width = imageObject.width.toIntOrDefault()
        val height = imageObject.height.toIntOrDefault()
        // Keep the image's aspect ratio; fall back to a square when the size is unknown.
        var numerator = 16
        var denominator = 16
        // If either parsed size is 0, the 16:16 square stays. Otherwise the ratio becomes 690 to
        // scaleHeight(690, width, height).
        if (width != 0 && height != 0) {
            numerator = 690
            denominator = SizeUtils.scaleHeight(690, width, height)
        }
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The leading "h," tells ConstraintLayout to work out the view's height from its width
        // using this ratio.
        params.dimensionRatio = "h,$numerator:$denominator"
        // Margins in layout params are in pixels, so this is 32 pixels on every density.
        params.topMargin = 32
        imageView.layoutParams = params
        imageView.setImageURI(Uri.fromFile(file))
    }
}
