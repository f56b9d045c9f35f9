/*
 * Shows a card with a picture, a logo for day or night mode, and optional date titles taken from
 * the body's dateInfo. Each bind reloads both images with lazily created option sets. It then
 * hides the titles and shows them again only from dateInfo. A tap anywhere on the row opens the
 * bound body and tracks the click.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard126Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class Card126VH(
    layoutId: Int,
    parent: ViewGroup,
) : VBWrapperVH<ItemCard126Binding, StreamBody>(layoutId, parent) {

    /**
     * Option sets are built once per holder on first use and reused for every later image load.
     */
    private val logoOptions by lazy {
        ImageLoader.logoOptions()
    }
    private val picOptions by lazy {
        ImageLoader.picOptions()
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            ImageLoader.instance().load(body.pic, picRound, picOptions)
            ImageLoader.instance().load(
                if (AppConfig.isNightMode()) body.nightLogo else body.logo,
                picRoundFlag,
                logoOptions
            )
            // Titles and spacer start hidden so a recycled holder shows no old text; with no dateInfo
            // they stay hidden.
            subTitle.isVisible = false
            mainTitle.isVisible = false
            vSpace.isVisible = false
            // When dateInfo is present the main title always shows. The festival line and its
            // spacer show together only when festival is non-empty; for example, a festival of
            // null or "" leaves both hidden.
            body.dateInfo?.let {
                val festival = it.festival
                val empty = TextUtils.isEmpty(festival)
                vSpace.isVisible = !empty
                subTitle.isVisible = !empty
                subTitle.text = festival
                mainTitle.isVisible = true
                // Date and week fill the date_week_format string resource in that order.
                mainTitle.text = itemView.context.getString(R.string.date_week_format, it.date, it.week)
            }
        }
    }

    private fun onItemClick(view: View) {
        // The fast-click check is keyed by the view id, and a rejected tap neither jumps nor
        // tracks.
        if (ClickUtil.isFastClick(view.id)) return
        ContentJumper.jump(getBody())
        ChannelTracker.trackItemClick(getBody())
    }

    init {
        itemView.setOnClickListener { onItemClick(it) }
    }

    override fun getBindingClass(): Class<ItemCard126Binding> {
        return ItemCard126Binding::class.java
    }
}
