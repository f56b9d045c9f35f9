package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.daltefen.network.response.body.CommentImageInfoBody
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper

// The picture attached to a friends-circle comment card (PyqCard60ViewHolder): shown in a box
// of at most maxDp, tapped open in the image viewer.
object ImagePreview {
    @JvmStatic
    fun open(context: Context?, info: CommentImageInfoBody?) {
        val url = urlOf(info) ?: return
        ContentJumper.openImagePreview(context, listOf(url), 0)
    }

    @JvmStatic
    fun load(context: Context, imageView: ImageView, info: CommentImageInfoBody?, maxDp: Int) {
        val url = urlOf(info)
        if (url == null) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        val max = DensityUtils.dp2px(maxDp.toFloat(), context)
        val width = info?.width?.toIntOrNull() ?: 0
        val height = info?.height?.toIntOrNull() ?: 0
        val params = imageView.layoutParams
        if (params != null && width > 0 && height > 0) {
            // The longer side gets the full box, the other keeps the picture's ratio.
            if (width >= height) {
                params.width = max
                params.height = max * height / width
            } else {
                params.height = max
                params.width = max * width / height
            }
            imageView.layoutParams = params
        }
        ImageLoader.instance().display(url, imageView, ImageLoader.defaultPicOptions())
    }

    private fun urlOf(info: CommentImageInfoBody?): String? =
        (info?.url ?: info?.src)?.takeIf { it.isNotBlank() }
}
