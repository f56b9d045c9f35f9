/*
 * Shows the About screen. It sets the title, the version text and the back button, then asks the
 * presenter to load the content, which arrives through AboutPaperCallback and fills the remaining
 * views. The presenter is created lazily on its first use in onAfterCreated and holds this
 * activity both directly and inside the callback. The system bars are styled on creation and again
 * on every configuration change, so they follow day or night mode.
 */
package cn.daltefen.paper.ui.mine.setting.about

import android.content.res.Configuration
import android.os.Bundle

import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityAboutBinding

import cn.daltefen.paper.lib.activity.ActivityStackManager

import cn.daltefen.paper.ui.mine.setting.adbout.AboutPresenter

import cn.daltefen.paper.util.debug.DebugUtils

class AboutActivity : SkinCompatActivity<ActivityAboutBinding>() {
    private val presenter by lazy {
        AboutPresenter(
            this@AboutActivity,
            AboutPaperCallback(
                this@AboutActivity
            )
        )
    }

    override fun getGenericClass(): Class<ActivityAboutBinding> {
        return ActivityAboutBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.b
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.apply {
            initImmersionBar()
            titleLayout.mItemTitle.setText(R.string.a)
            // Non-release builds append ".13" to the version name, so "2.0" is shown as "2.0.13".
            if (DebugUtils.isRelease()) {
                versionText.text = getString(R.string.q, ActivityStackManager.getVersionName())
            } else {
                versionText.text = getString(R.string.q, ActivityStackManager.getVersionName() + ".13")
            }
            titleLayout.ivUserLeft.setOnClickListener {
                finish()
            }
        }
        // The load is started only after the views have been configured.
        presenter.load()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.titleLayout?.itemTitleLayout)
            // Day mode uses dark status bar text and night mode uses light text. The navigation
            // bar color switches on the same check.
            statusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
            navigationBarColor(if (DayNightSkinManager.Instance.isNightMode()) R.color.L1 else R.color.M1)
            init()
        }
    }
}
