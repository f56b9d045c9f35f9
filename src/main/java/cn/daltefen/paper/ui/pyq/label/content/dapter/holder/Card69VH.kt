/*
 * Shows one card as a single clickable image. bindViews finds the image and hooks its click, and
 * bind stores the card, sizes the image to the card's aspect ratio and loads its picture. A click
 * then reports the stored card to analytics and opens it.
 */
package cn.daltefen.paper.ui.pyq.label.content.dapter.holder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.PyqCardBody
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Card69VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var imageView: ImageView? = null
    private var cardBody: PyqCardBody? = null

    init {
        bindViews(itemView)
    }

    private fun onCardClick(view: View) {
        // Taps that ClickUtil counts as too fast are ignored, so the report and the jump are not
        // repeated.
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // Does nothing until bind has run, since cardBody is still null before then.
        cardBody?.also {
            Analytics.report(ContentUtils.toReportObject(it), null)
            ContentJumper.jumpToCard(cardBody)
        }
    }

    fun bind(body: PyqCardBody, position: Int) {
        cardBody = body
        // Ratio sizing is skipped when either dimension is zero. The image then keeps its current
        // layout params, which may be the ones an earlier bind set on this recycled holder.
        if (body.width != 0 && body.height != 0) {
            val params = imageView!!.layoutParams as ConstraintLayout.LayoutParams
            // The "h," prefix sets the height from the width: a 600x300 card gives "h,600:300", so
            // the image is half as tall as it is wide.
            params.dimensionRatio = "h,${body.width}:${body.height}"
            // Height 0 is the match-constraint size that ConstraintLayout needs before it applies
            // dimensionRatio.
            params.height = 0
            imageView!!.layoutParams = params
        }
        ImageLoader.getInstance().load(
            body.pic,
            imageView,
            ImageOptions().placeholder(R.drawable.m5).cacheInMemory(true).cacheOnDisk(true).build()
        )
    }

    fun bindViews(bindSource: View) {
        imageView = bindSource.findViewById(R.id.xl)
        imageView?.setOnClickListener { onCardClick(it) }
    }
}
