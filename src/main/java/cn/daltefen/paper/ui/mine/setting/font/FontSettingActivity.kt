/*
 * Lets the user pick a system or custom font and one of five font sizes, and saves each choice in
 * AppConfig. On creation it checks the radio buttons that match the stored font path and size,
 * renders the two font buttons in their own typefaces, and sends every click except back to
 * onViewClicked. onViewClicked drops fast repeated taps by view id, then saves the new path or
 * size and records an analytics event. Status and navigation bar styling follows day/night mode
 * and is reapplied on configuration changes.
 */
package cn.daltefen.paper.ui.mine.setting.font

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityFontSettingBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class FontSettingActivity : SkinCompatActivity<ActivityFontSettingBinding>() {
    override fun getGenericClass(): Class<ActivityFontSettingBinding> =
        ActivityFontSettingBinding::class.java

    override fun getLayoutResId(): Int = R.layout.x

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // All setup, including click listeners, is skipped when binding is null.
        binding?.run {
            initImmersionBar()
            userInfoTitle.mItemTitle.setText(R.string.a3)
            // A stored path that FontUtils classifies as custom checks radioButton7; any other
            // path checks radioButton6.
            if (FontUtils.isCustomFont(AppConfig.getFontPath())) {
                radioButton7.isChecked = true
            } else {
                radioButton6.isChecked = true
            }
            applyFontToPreview()
            // Stored sizes 1 to 5 check radioButton5, radioButton4, radioButton, radioButton3 and
            // radioButton2 in that order, so size 3 checks radioButton. Any other value leaves
            // every size button unchecked, since there is no else branch.
            when (AppConfig.getFontSize()) {
                1 -> {
                    radioButton5.isChecked = true
                }

                2 -> {
                    radioButton4.isChecked = true
                }

                3 -> {
                    radioButton.isChecked = true
                }

                4 -> {
                    radioButton3.isChecked = true
                }

                5 -> {
                    radioButton2.isChecked = true
                }
            }
            // Back finishes the activity directly; every other button goes through a wrapper into
            // onViewClicked.
            userInfoTitle.ivUserLeft.setOnClickListener { onBackClick(it) }
            radioButton6.setOnClickListener { onSystemFontClick(it) }
            radioButton7.setOnClickListener { onCustomFontClick(it) }
            radioButton2.setOnClickListener { onFontSizeFifthClick(it) }
            radioButton3.setOnClickListener { onFontSizeFourthClick(it) }
            radioButton.setOnClickListener { onFontSizeThirdClick(it) }
            radioButton4.setOnClickListener { onFontSizeSecondClick(it) }
            radioButton5.setOnClickListener { onFontSizeFirstClick(it) }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Day/night mode can change with the configuration, so bar colors and icon tint are
        // recomputed.
        initImmersionBar()
    }

    private fun onViewClicked(view: View) {
        // A tap that isFastClick rejects for this id returns before any setting is saved or
        // tracked.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        when (view.id) {
            R.id.WG -> {
                AppConfig.setFontPath("fonts/FZBIAOYSK.TTF")
                // Changing the font path refreshes the preview typefaces right after saving.
                applyFontToPreview()
            }
            R.id.wI -> {
                Analytics.trackPageAction("22")
                AppConfig.setFontPath("fonts/SYSTEM.TTF")
                applyFontToPreview()
            }
            R.id.Zd -> {
                // Size branches only save and track the value, without refreshing any view; the
                // saved numbers match the 1 to 5 read in onAfterCreated.
                AppConfig.setFontSize(5)
                Analytics.trackFontSizeClick("字体设置", 5)
            }
            R.id.ae -> {
                AppConfig.setFontSize(4)
                Analytics.trackFontSizeClick("字体设置", 4)
            }
            R.id.Vd -> {
                AppConfig.setFontSize(3)
                Analytics.trackFontSizeClick("字体设置", 3)
            }
            R.id.ce -> {
                AppConfig.setFontSize(2)
                Analytics.trackFontSizeClick("字体设置", 2)
            }
            R.id.ge -> {
                AppConfig.setFontSize(1)
                Analytics.trackFontSizeClick("字体设置", 1)
            }
        }
    }

    private fun initImmersionBar() {
        // Status bar icons are dark in day mode, and the navigation bar uses L1 at night and M1 by
        // day. init() applies these settings, so it must come after them.
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.userInfoTitle?.itemTitleLayout)
            statusBarDarkFont(!DayNightSkinManager.isNightMode())
            navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
            init()
        }
    }

    private fun applyFontToPreview() {
        binding?.run {
            // Both buttons get their typeface whichever one is checked, so the user can compare
            // the two fonts side by side.
            radioButton7.typeface = FontUtils.getCustomTypeface()
            radioButton6.typeface = FontUtils.getSystemTypeface()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * These wrappers hold no logic; onViewClicked picks the action from view.id alone.
     */
    private fun onSystemFontClick(view: View) {
        onViewClicked(view)
    }

    private fun onCustomFontClick(view: View) {
        onViewClicked(view)
    }

    private fun onFontSizeFifthClick(view: View) {
        onViewClicked(view)
    }

    private fun onFontSizeFourthClick(view: View) {
        onViewClicked(view)
    }

    private fun onFontSizeThirdClick(view: View) {
        onViewClicked(view)
    }

    private fun onFontSizeSecondClick(view: View) {
        onViewClicked(view)
    }

    private fun onFontSizeFirstClick(view: View) {
        onViewClicked(view)
    }
}
