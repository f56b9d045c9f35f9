/*
 * Shows one banner image and opens its content on tap. bind records the item and its position,
 * loads the picture with banner options and, on tablets, swaps in a background and card margins
 * from AppConfig. A tap jumps to the content, reports the item's log object twice with two
 * different act values, and logs the 1-based slot position.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardThemeBanner2Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.display.ViewHelper

class HotActBanner2VH(private val binding: ItemCardThemeBanner2Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var body: StreamBody? = null

    private var position = 0

    init {
        binding.shapeableImageView.setOnClickListener {
            onBannerClick(this, it)
        }
    }

    fun bind(body: StreamBody?, position: Int) {
        this.position = position
        // position is saved before the null check, while a null body leaves the previous body and
        // image in place.
        body ?: return
        this.body = body
        ImageLoader.getInstance().display(body.pic, binding.shapeableImageView, ImageLoader.bannerOptions())
        if (DisplayUtils.isTablet(itemView.context)) {
            // 宽屏处理
            ViewHelper.applyInsets(binding.root, null)
            binding.root.setBackgroundResource(R.drawable.v9)
            // Margins are only adjusted when the image's layout params support them; other param
            // types are left alone.
            if (binding.shapeableImageView.layoutParams is ViewGroup.MarginLayoutParams) {
                val lp = binding.shapeableImageView.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = AppConfig.getInstance().getCardBottomMargin()
                lp.topMargin = AppConfig.getInstance().getCardTopMargin()
                lp.leftMargin = AppConfig.getInstance().getCardHorizontalMargin()
                lp.rightMargin = AppConfig.getInstance().getCardHorizontalMargin()
            }
        }
    }

    companion object {

        private fun onBannerClick(vh: HotActBanner2VH, v: View) {
            if (ClickUtil.clickingInvalidId(v.id)) {
                return
            }
            ContentJumper.jump(vh.body)
            // The same log object is changed and reported twice, so it ends with act set to the
            // second value.
            vh.body?.newLogObject?.run {
                act = "mc_detail"
                NewBigDataReporter.report(this)
                this.act = "mc_ztsetting"
                NewBigDataReporter.report(this)
            }
            val map = HashMap<String, String>(2)
            // Adapter position 0 shows as slot 1; for example the third banner has position 2 and
            // its label ends in 3.
            map["choice"] = "轮播_位置${vh.position + 1}"
            Analytics.logEvent("648", map)
        }
    }
}
