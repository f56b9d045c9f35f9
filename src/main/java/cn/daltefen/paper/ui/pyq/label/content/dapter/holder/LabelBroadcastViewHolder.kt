/*
 * Shows one picture per RecyclerView row for a PyqCardBody. bind stores the body, sizes the image
 * to the body's width:height ratio and loads its pic; a tap on the image reads that stored body to
 * log a click and open the detail screen, so a tap before the first bind does nothing.
 */
package cn.daltefen.paper.ui.pyq.label.content.dapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.bean.PyqCardBody
import com.calnolor.paper.R
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions

class LabelBroadcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var imageView: ImageView? = null
    private var body: PyqCardBody? = null

    init {
        initViews(itemView)
    }

    fun bind(body: PyqCardBody, position: Int) {
        this.body = body
        // A zero dimension skips resizing, so the view keeps the params of whatever item this
        // holder showed before. For 600x400 the ratio is "h,600:400", and height 0 lets the
        // constraint layout derive the height from the width.
        if (body.width != 0 && body.height != 0) {
            val params = imageView?.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "h,${body.width}:${body.height}"
            params.height = 0
            imageView?.layoutParams = params
        }
        val loaderOptions = ImageOptions()
            .placeholder(R.drawable.image_default_pic)
            .crossFade(true)
            .cacheable(true)
            .build()
        ImageLoader.getInstance().load(body.pic, imageView, loaderOptions)
    }

    fun initViews(itemView: View) {
        imageView = itemView.findViewById(R.id.itw_image)
        imageView?.setOnClickListener { onClick(it) }
    }

    private fun onClick(view: View) {
        // Repeat taps that ClickFilter rejects neither log nor navigate.
        if (!ClickFilter.isFastClick(view)) {
            body?.let {
                Analytics.trackContentClick(ContentConverter.convert(it))
                ContentJumper.startPyqDetail(it)
            }
        }
    }
}
