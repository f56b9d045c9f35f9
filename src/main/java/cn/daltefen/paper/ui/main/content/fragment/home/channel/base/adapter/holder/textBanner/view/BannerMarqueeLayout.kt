/*
 * Ties a LinearLayout's window lifecycle to the holder set through attachHolder. The holder's
 * banners start when the layout is attached and stop when it is detached.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.CardToutiaoVH

/**
 * 挂载到窗口时通知持有者开启自动滑动，移除时暂停
 */
open class BannerMarqueeLayout : LinearLayout {

    /**
     * Stays null until attachHolder runs, and while it is null, attach and detach only do the
     * LinearLayout work.
     */
    var holder: CardToutiaoVH? = null

    fun attachHolder(holder: CardToutiaoVH) {
        this.holder = holder
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 滑动到屏幕，开启自动滑动
        holder?.startBanners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 从屏幕消失，暂停自动滑动
        holder?.stopBanners()
    }
}
