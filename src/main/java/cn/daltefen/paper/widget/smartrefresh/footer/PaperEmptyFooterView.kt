package cn.daltefen.paper.widget.smartrefresh.footer

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.FalsifyFooter
import cn.daltefen.paper.config.AppConfig

/**
 * JvmOverloads generates the (Context, AttributeSet) constructor, which XML layout inflation
 * requires.
 */
class PaperEmptyFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FalsifyFooter(context, attrs) {

    /**
     * While null, nothing is notified and only the superclass handling runs.
     */
    var onReleased: (() -> Unit)? = null

    init { initView(context, attrs) }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // In night mode the footer is dimmed like the rest of the page.
        if (AppConfig.isNightMode()) alpha = 0.8f
    }

    // Notifies the listener before the footer handles the release itself
    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        onReleased?.invoke()
        super.onReleased(layout, height, maxDragHeight)
    }
}
