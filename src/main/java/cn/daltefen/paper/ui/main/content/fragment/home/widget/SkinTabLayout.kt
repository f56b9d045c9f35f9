package cn.daltefen.paper.ui.main.content.fragment.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import cn.daltefen.paper.app.AppSettings
import com.google.android.material.tabs.TabLayout
import com.calnolor.paper.R
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.util.ui.ThemeHelper

/**
 * Indicator colors stay blue until onThemeChanged runs, which init does right away.
 */
class SkinTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), ThemeHelper.ThemeChangeListener, ThemeHelper.SkinListener {
    private var indicatorStartColor = Color.BLUE
    private var indicatorEndColor = Color.BLUE

    init {
        // Registers here and again on attach, because detach unregisters; without the attach call,
        // a re-attached view would stop getting theme and skin callbacks.
        ThemeHelper.addThemeListener(this)
        ThemeHelper.addSkinListener(this)
        onThemeChanged(AppSettings.isDarkTheme())
    }

    override fun onThemeChanged(isDarkTheme: Boolean) {
        // In the dark theme, colors come from ThemeHelper. In the light theme they come from
        // SkinCompatResources, so skin colors only apply there.
        if (isDarkTheme) {
            indicatorStartColor = ThemeHelper.getThemeColor(context, R.color.home_tab_indicator_start)
            indicatorEndColor = ThemeHelper.getThemeColor(context, R.color.home_tab_indicator_end)
        } else {
            indicatorStartColor = SkinCompatResources.getColor(context, R.color.home_tab_indicator_start)
            indicatorEndColor = SkinCompatResources.getColor(context, R.color.home_tab_indicator_end)
        }
        Logger.log(
            "applySkin, isDarkTheme:$isDarkTheme, indicatorStartColor:$indicatorStartColor,  indicatorEndColor:$indicatorEndColor"
        )
    }

    override fun onAttachedToWindow() {
        ThemeHelper.addThemeListener(this)
        ThemeHelper.addSkinListener(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        ThemeHelper.removeThemeListener(this)
        ThemeHelper.removeSkinListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing here; the colors change only through onThemeChanged.
     */
    override fun onSkinRefresh() {
    }
}
