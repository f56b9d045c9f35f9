/*
 * Shows a seasonal skin card made of a cover image and a button image, whose picture depends on
 * whether this skin is already applied. A skin is identified by name followed by updateTimeLong,
 * and both bind and the button handler build that key the same way, so the two must stay in step.
 * Tapping the button opens the theme list if the skin is current, otherwise it applies the skin
 * through SkinManager with themeListener. Tapping the cover always opens the theme list and
 * reports two log events. Until bind runs, the button does nothing.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.skin.SkinManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardThemeBanner2Binding
import com.bumptech.glide.Glide
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.util.ViewUtils

class ThemeBanner2VH(
    private val themeListener: SkinManager.SkinChangeListener,
    private val binding: ItemCardThemeBanner2Binding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by both click handlers.
     */
    private var skinBody: SolarTermSkinBody? = null

    init {
        binding.shapeableImageView.setOnClickListener {
            if (ClickUtil.isFastClick(it.id)) return@setOnClickListener
            ContentJumper.jumpToThemes()
            // The same log object is reported twice with a different act each time; it is changed
            // in place, so it keeps the second act afterwards.
            skinBody?.newLogObject?.run {
                act = "mc_detail"
                NewBigDataReporter.report(this)
                act = "mc_ztsetting"
                NewBigDataReporter.report(this)
            }
        }
        binding.imageView.setOnClickListener {
            skinBody?.let { body ->
                val theme = body.name + body.updateTimeLong
                val sm = SkinManager.getInstance()
                // The current skin leads to the theme list; any other skin is applied here, and
                // each path records its own click label and tracking flag.
                if (sm.isCurrentSkin(theme)) {
                    ContentJumper.jumpToThemes()
                    Analytics.trackClick("更多主题")
                    ChannelTracker.trackTheme(body, true)
                } else {
                    sm.applyTheme(body, themeListener)
                    ChannelTracker.trackTheme(body, false)
                    Analytics.trackClick("设为主题")
                }
            }
        }
    }

    fun bind(data: SolarTermSkinBody?) {
        // A null item keeps the previous skinBody and images.
        data ?: return
        skinBody = data
        ImageLoader.getInstance().loadImage(data.url, binding.shapeableImageView)
        val theme = data.name + data.updateTimeLong
        // themeBtnImageMore is used when this skin is already applied, otherwise themeBtnImage.
        val url = if (SkinManager.getInstance().isCurrentSkin(theme)) {
            data.themeBtnImageMore
        } else {
            data.themeBtnImage
        }
        Glide.with(itemView.context).load(url).into(binding.imageView)

        // Tablet-only layout: background and margins come from AppConfig.
        if (DisplayUtils.isTablet(itemView.context)) {
            ViewUtils.applyLayout(binding.root, null)
            binding.root.setBackgroundResource(R.drawable.v9)
            // Margins are set only when the params have the expected type; otherwise they are left
            // unchanged.
            if (binding.shapeableImageView.layoutParams is ViewGroup.MarginLayoutParams) {
                (binding.shapeableImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = AppConfig.getInstance().getCardBottomMargin()
                    topMargin = AppConfig.getInstance().getCardTopMargin()
                    leftMargin = AppConfig.getInstance().getCardHorizontalMargin()
                    rightMargin = AppConfig.getInstance().getCardHorizontalMargin()
                }
            }
            if (binding.imageView.layoutParams is ConstraintLayout.LayoutParams) {
                (binding.imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = AppConfig.getInstance().getButtonBottomMargin()
                }
            }
        }
    }
}
