/*
 * Lets the user pick between two reading modes and stores the choice in AppConfig. On creation it
 * checks the radio button that matches the saved mode. Each click is filtered by ClickUtil, then
 * writes "3" or "2" as the mode, logs an analytics event, or closes the page. The status and
 * navigation bar styling follows the day/night skin and is reapplied whenever the configuration
 * changes.
 */
package cn.daltefen.paper.ui.mine.setting.read

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityReadingModelBinding
import cn.daltefen.paper.config.AppConfig

/**
 * 描述：阅读模式选择页
 */
class ReadingModelActivity : SkinCompatActivity<ActivityReadingModelBinding>() {
    override fun getGenericClass(): Class<ActivityReadingModelBinding> {
        return ActivityReadingModelBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_reading_model
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // Without a binding there are no views to set up, so creation stops here and no click
        // listeners are attached.
        val mBinding = binding ?: return
        initImmersionBar()
        mBinding.titleBinding.mItemTitle.setText(R.string.reading_model_title)
        // Only the stored value "2" checks firstButton; any other value, including an unset one,
        // falls back to secondButton.
        if ("2" == AppConfig.readingMode()) {
            mBinding.firstButton.setChecked(true)
        } else {
            mBinding.secondButton.setChecked(true)
        }
        mBinding.titleBinding.ivUserLeft.setOnClickListener { onViewClicked(it) }
        mBinding.secondButton.setOnClickListener { onViewClicked(it) }
        mBinding.firstButton.setOnClickListener { onViewClicked(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplied so the bar colours track a day/night switch that arrives as a configuration
        // change.
        initImmersionBar()
    }

    private fun initImmersionBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(if (binding == null) null else binding!!.titleBinding.itemTitleLayout)
        val skinManager2 = DayNightSkinManager.instance
        // Dark status-bar icons are used in day mode so they stay visible on a light bar.
        bar.statusBarDarkFont(!skinManager2.isNightMode)
        bar.navigationBarColor(if (skinManager2.isNightMode) R.color.bar_color_night else R.color.bar_color_day)
        bar.init()
    }

    private fun onViewClicked(view: View) {
        // A repeat tap on the same view id within ClickUtil's interval is ignored, so no duplicate
        // writes or events happen.
        if (ClickUtil.isFastClick(view.id)) return
        if (view.id == R.id.wC) {
            AppConfig.setReadingMode("3")
            Analytics.onEvent("162")
        } else if (view.id == R.id.uC) {
            AppConfig.setReadingMode("2")
            Analytics.onEvent("161")
        } else if (view.id == R.id.W1) {
            finish()
        }
    }
}
