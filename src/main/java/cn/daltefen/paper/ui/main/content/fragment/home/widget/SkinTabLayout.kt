package cn.daltefen.paper.ui.main.content.fragment.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import cn.daltefen.paper.app.AppSettings
import com.google.android.material.tabs.TabLayout
import com.calnolor.paper.R
import logging.Logger
import skin.SkinResources
import theme.ThemeUtils

/**
 * Indicator colors stay blue until applySkin runs, which init does right away.
 */
class SkinTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), ThemeUtils.ThemeObserver, ThemeUtils.SkinListener {
    private var indicatorStartColor = Color.BLUE
    private var indicatorEndColor = Color.BLUE

    init {
        // Registers here and again on attach, because detach unregisters; without the attach call,
        // a re-attached view would stop getting theme and skin callbacks.
        ThemeUtils.registerThemeObserver(this)
        ThemeUtils.registerSkinListener(this)
        applySkin(AppSettings.isDarkTheme())
    }

    override fun applySkin(isDarkTheme: Boolean) {
        // In the dark theme, colors come from ThemeUtils. In the light theme they come from
        // SkinResources, so skin colors only apply there.
        if (isDarkTheme) {
            indicatorStartColor = ThemeUtils.getColor(context, R.color.home_tab_indicator_start)
            indicatorEndColor = ThemeUtils.getColor(context, R.color.home_tab_indicator_end)
        } else {
            indicatorStartColor = SkinResources.getColor(context, R.color.home_tab_indicator_start)
            indicatorEndColor = SkinResources.getColor(context, R.color.home_tab_indicator_end)
        }
        Logger.log(
            "applySkin, isDarkTheme:$isDarkTheme, indicatorStartColor:$indicatorStartColor,  indicatorEndColor:$indicatorEndColor"
        )
    }

    override fun onAttachedToWindow() {
        ThemeUtils.registerThemeObserver(this)
        ThemeUtils.registerSkinListener(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        ThemeUtils.unregisterThemeObserver(this)
        ThemeUtils.unregisterSkinListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing here; the colors change only through applySkin.
     */
    override fun onSkinRefresh() {
    }
}
