/*
 * Lets the user choose the video autoplay mode with three buttons. Each tap saves its mode through
 * PlaySettings at once, and the last tap is reported a single time when the screen is destroyed.
 * The modes are 1 for wifiButton, 2 for alwaysButton and 3 for offButton, and the stored mode
 * decides which button starts checked. autoPlayMode holds the latest tap so that onDestroy can
 * tell whether a choice was made.
 */
package cn.daltefen.paper.ui.mine.setting.autoplay

import android.content.res.Configuration
import android.os.Bundle

import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.setting.SettingTrackHelper

import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityVideoAutoPlaySettingBinding

import cn.daltefen.paper.app.PlaySettings

import cn.daltefen.paper.lib.tracker.LogKeyUtils

import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier

class VideoAutoPlaySettingActivity : SkinCompatActivity<ActivityVideoAutoPlaySettingBinding>() {

    /**
     * -1 means no button was tapped during this visit. It stays -1 if the user leaves without
     * tapping, even when a mode is already saved.
     */
    private var autoPlayMode = -1

    override fun getGenericClass(): Class<ActivityVideoAutoPlaySettingBinding> {
        return ActivityVideoAutoPlaySettingBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.A0
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.apply {
            initImmersionBar()
            titleBinding.ivUserLeft.setOnClickListener {
                finish()
            }
            wifiButton.setOnClickListener {
                PlaySettings.setAutoPlayMode(1)
                autoPlayMode = 1
            }
            alwaysButton.setOnClickListener {
                PlaySettings.setAutoPlayMode(2)
                autoPlayMode = 2
            }
            offButton.setOnClickListener {
                PlaySettings.setAutoPlayMode(3)
                autoPlayMode = 3
            }
            // A stored value other than 1, 2 or 3 leaves every button unchecked. Setting isChecked
            // does not fire the click listeners, so the initial state is neither saved again nor
            // tracked.
            when (PlaySettings.getAutoPlayMode()) {
                1 -> {
                    wifiButton.isChecked = true
                }

                2 -> {
                    alwaysButton.isChecked = true
                }

                3 -> {
                    offButton.isChecked = true
                }
            }
            titleBinding.mItemTitle.text = getString(R.string.Z9)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // One event is sent per visit, for the last mode tapped. For example, tapping wifiButton
        // and then offButton tracks mode 3.
        if (autoPlayMode != -1) {
            val state = SettingTrackHelper.autoPlayState(autoPlayMode)
            ChannelTracker.trackEvent(
                LogCopier.copyOf(LogKeyUtils.keyOf("video_auto_play")),
                state
            )
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.titleBinding?.itemTitleLayout)
            statusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
            navigationBarColor(if (DayNightSkinManager.Instance.isNightMode()) R.color.L1 else R.color.M1)
            init()
        }
    }
}
