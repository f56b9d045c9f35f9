/*
 * Binds a feed card that shows a cover image, a scrolling description and a square badge image
 * from a StreamBody. bindData uses the ad creative instead of the item's own picture whenever an
 * advertising body is present, and reports that the ad was shown. It then sets the cover's aspect
 * ratio, loads the image and calls resizePic to size the badge from the picture's dimensions. Taps
 * on the cover go through onItemClick, which reads the most recently bound body, records analytics
 * and opens either the ad or the stream content.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdStatistics
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard38Binding
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class Card38VH(
    @LayoutRes layoutId: Int, parent: ViewGroup,
    private val dataSource: Int, private val nodeBody: NodeBody?
) : VBWrapperVH<ItemCard38Binding, StreamBody>(layoutId, parent) {

    init {
        binding?.apply {
            // The listener is set only once, for the life of the holder. It reads the body at
            // click time, so a recycled holder needs no new listener.
            coverImage.setOnClickListener(::onItemClick)
        }
    }

    private fun onItemClick(v: View) {
        // Repeat taps on the same view id inside ClickUtil's window are dropped, so one tap opens
        // only one page.
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        // A tap before any bind, or after binding null, does nothing.
        val item = body ?: return
        //埋点
        Analytics.trackCardClick(item, nodeBody)
        // AI虚拟主播位
        Analytics.trackEvent("377", "AI虚拟主播位")
        // Any item that carries an advertising body opens the ad; only items without one open the
        // stream.
        if (item.getAdvertisingBody() != null) {
            ContentJumper.jumpAd(item.getAdvertisingBody())
        } else {
            ContentJumper.jumpToStream(item)
        }
    }

    private fun resizePic(item: StreamBody) {
        binding?.apply {
            val config = AppConfig.getInstance()
            var picWidth = CharUtil.parseFloat(item.picWidth, 0f)
            var picHeight = CharUtil.parseFloat(item.picHeight, 0f)
            // A size that parses to zero, including the 0f fallback, is replaced by the configured
            // default. This keeps the division below from using a zero width.
            picWidth = if (picWidth == 0f) config.defaultPicWidth else picWidth
            picHeight = if (picHeight == 0f) config.defaultPicHeight else picHeight
            val screenW = DensityUtils.screenWidthOf(ActivityStackManager.getTopActivity())
            // Example: picWidth 300, picHeight 200, screenW 1080, horizontalPadding 60 and
            // defaultPicHeight 200 give 200 / 300 * 1020 / 200 = 3.4.
            val ratio = picHeight / picWidth * (screenW - config.horizontalPadding) / config.defaultPicHeight
            val layoutParams = badgeImage.layoutParams.apply {
                // Width and height get the same value, so the badge is always square. With a
                // picScale of 20 and a ratio of 3.4, both sides are 68 px after truncation.
                val scale = config.picScale * ratio
                width = (scale).toInt()
                height = width
            }
            badgeImage.layoutParams = layoutParams
        }
    }

    override fun bindData(item: StreamBody?) {
        super.bindData(item)

        item ?: return
        binding?.apply {
            var url = item.pic
            item.advertisingBody?.let {
                url = it.creative
                AdStatistics.trackAdShow(item.advertisingBody)
            }
            // The ratio changes only when both sizes are non-empty. Otherwise the cover keeps the
            // ratio its layout params already hold.
            if (!TextUtils.isEmpty(item.picWidth) && !TextUtils.isEmpty(item.picHeight)) {
                coverImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // In ConstraintLayout, an "h," prefix makes the height follow the width. For
                    // example, "h,16:9" on a 320 px wide view gives a height of 180 px.
                    dimensionRatio = "h," + item.picWidth + ":" + item.picHeight
                }
            }
            val options = ImageOptions().setCenterCrop(true).setRound(true).build()
            ImageLoader.getInstance().loadWithOptions(url, coverImage, options)
            marqueeText.text = item.desc
            footerLayout.visibility = if (TextUtils.isEmpty(item.desc)) View.GONE else View.VISIBLE
            dividerView.visibility = View.VISIBLE
            headerView.visibility = View.VISIBLE
            resizePic(item)
        }
    }

    override fun getBindingClass(): Class<ItemCard38Binding> = ItemCard38Binding::class.java
}
