/*
 * Binds one StreamBody to a banner page: it picks the image URL, shows or hides an ad marker and
 * reports ad exposure, sets the image's aspect ratio, and then loads the picture. For ad items the
 * ad creative replaces the normal picture.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component121

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdStatistics
import com.calnolor.paper.databinding.ItemCard121ChildBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.text.StringUtil

class Card121ChildVH(layout: Int, parent: ViewGroup):ViewBindingWrapperVH<ItemCard121ChildBinding, StreamBody>(layout, parent) {
    override fun getBindingClass(): Class<ItemCard121ChildBinding> = ItemCard121ChildBinding::class.java

    fun bindData(body: StreamBody?) {
        // The body is stored before the null check, so a null item also replaces the holder's
        // previous body.
        setBody(body)
        body ?: return
        binding?.run {
            var imgUrl = body.pic
            val advertisingBody = body.advertisingBody
            if (advertisingBody != null) {
                //广告逻辑
                imgUrl = advertisingBody.creative
                imageView.visibility = View.VISIBLE
                // Exposure is reported on every bind of an ad item, so a page that is bound again
                // reports again.
                AdStatistics.reportExposure(body.advertisingBody)
            } else {
                imageView.visibility = View.GONE
            }
            // 设置宽高比
            (shapeableImageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                val picWidth = body.picWidth
                // A missing or blank size falls back to 6:1; for example, picWidth "16" with a
                // blank picHeight gives "h,16:1", where the "h," prefix makes ConstraintLayout
                // derive the height from the width.
                val ratioWidth = if (picWidth != null && !StringUtil.isBlank(picWidth)) body.picWidth else "6"
                val picHeight = body.picHeight
                val ratioHeight = if (picHeight != null && !StringUtil.isBlank(picHeight)) body.picHeight else "1"
                this.dimensionRatio = "h,$ratioWidth:$ratioHeight"
                // The params are assigned back so the view picks up the new ratio.
                shapeableImageView.layoutParams = this
            }
            // --- 图片加载 ---
            val options = ImageOptions().setShowPlaceholder(true).setShowError(true).centerCrop()
            ImageLoader.getInstance().load(imgUrl, shapeableImageView, options)
        }
    }

}
