/*
 * Gives the marquee banner layout skin support: a background helper reads the view's background
 * attributes when it is built and re-applies them on each skin change.
 */
package cn.daltefen.paper.skin.linear

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerMarqueeLayout
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper

/**
 * Skin可刷新的[BannerMarqueeLayout]。
 */
class SkinBannerMarqueeLayout(
    context: Context,
    attrs: AttributeSet?
) : BannerMarqueeLayout(context, attrs), SkinCompatSupportable {
    val mBackgroundTintHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this).apply { loadFromAttributes(attrs, 0) }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Tells the helper about each background set in code, so a later applySkin uses this
        // resource and not the attribute read at construction.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
