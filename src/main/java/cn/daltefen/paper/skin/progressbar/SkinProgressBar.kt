/*
 * Shows a progress bar whose spinning drawable is loaded through the skin resource lookup. The bar
 * is registered with DayNightSkinManager only while it is attached to a window. It always measures
 * as a square whose side is taken from AppConfig.
 */
package cn.daltefen.paper.skin.progressbar

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.paper.skin.DayNightSkinManager
import com.calnolor.paper.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatProgressBar
import cn.daltefen.paper.config.AppConfig

/**
 * 自定义进度条
 */
class SkinProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatProgressBar(context, attrs, defStyleAttr) {

    init {
        // Loading through SkinCompatResources, not straight from the context, lets the drawable
        // come from the active skin.
        indeterminateDrawable = SkinCompatResources.getDrawable(context, R.drawable.C8)
    }

    /**
     * Registered only while attached, so DayNightSkinManager holds the view no longer than its window
     * does.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.getInstance()
            .register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance()
            .unregister(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This replaces whatever super measured. Width and height both become
        // getProgressBarSize(), so the layout size and the measure specs passed in never change
        // the final size.
        setMeasuredDimension(
            AppConfig.getInstance()
                .getProgressBarSize(), AppConfig.getInstance()
                .getProgressBarSize()
        )
    }
}
