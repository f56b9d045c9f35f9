/*
 * Privacy settings screen with five permission rows (camera, location, microphone and two notepad
 * rows), a jump row and a home-page recommendation switch. On every resume,
 * `refreshPermissionStates` sets each row's status text to `R.string.A8` when
 * `PermissionChecker.hasPermissions` is true for that row, and to `R.string.p3` otherwise. A tap
 * compares the row's text with `p3`: if they match, `PermissionRequester` asks for the permission,
 * otherwise system app settings open. The switch starts from the value fetched through
 * `YaoWenRequestManager`. Each user toggle sends `updateSwitch` while a loading dialog is shown,
 * and the error path puts the switch back without firing its listener.
 */
package cn.daltefen.paper.ui.mine.setting.privacysetting

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPrivacySettingBinding
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.ui.pyq.post.PermissionRequester
import cn.daltefen.paper.lib.permission.PermissionChecker
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.yaowen.YaoWenRequestManager

class PrivacySettingActivity : SkinCompatActivity<ActivityPrivacySettingBinding>() {
    /**
     * One lazy manager serves both the initial fetch and every switch update.
     */
    private val yaoWenRequestManager by lazy { YaoWenRequestManager(this) }
    /**
     * Set to true in the success callback of `updateSwitch`.
     */
    private var switchPending = false

    override val genericClass: Class<ActivityPrivacySettingBinding>
        get() = ActivityPrivacySettingBinding::class.java

    override val layoutResId: Int
        get() = R.layout.d0

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.let { settingBinding ->
            initImmersionBar()
            with(settingBinding.titleLayout) {
                titleText.setText(R.string.z8)
                backView.setOnClickListener { finish() }
            }
            settingBinding.run {
                layoutCamera.setOnClickListener(::onViewClicked)
                layoutLocation.setOnClickListener(::onViewClicked)
                layoutMic.setOnClickListener(::onViewClicked)
                layoutReadNotepad.setOnClickListener(::onViewClicked)
                layoutWrittenNotepad.setOnClickListener(::onViewClicked)
                layoutJumpPage.setOnClickListener(::onViewClicked)
                // Fires only for user toggles. Code-driven changes use `setCheckedNoEvent`, so
                // they never re-enter here and never send another update.
                recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
                    showLoadingDialog()
                    // The first callback is the success path: the dialog closes and the switch
                    // keeps the value the user chose.
                    yaoWenRequestManager.updateSwitch(isChecked, {
                        switchPending = true
                        dismissLoadingDialog()
                    }, { _, isSuccess, data ->
                        ToastUtil.show(if (isSuccess == true) data?.resultMsg else getString(R.string.W5))
                        // The error callback shows a toast: the server's `resultMsg` when
                        // `isSuccess` is true, otherwise string `W5`. Either way the switch is
                        // reset to `!isChecked` without an event, so the UI returns to its
                        // previous state.
                        dismissLoadingDialog()
                        settingBinding.recommendSwitch.setCheckedNoEvent(!isChecked)
                    })
                }
            }
            // If the result or its `homePageRecommendSwitch` field is null, the switch keeps its
            // layout default. The failure callback does nothing.
            yaoWenRequestManager.fetchManagerObject({
                it?.homePageRecommendSwitch?.let { recommend ->
                    settingBinding.recommendSwitch.setCheckedNoEvent(recommend)
                }
            }, {})
        }
    }

    /**
     * Reapplies the status bar font color when the configuration changes, for example on a
     * day/night switch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Refreshing on each resume makes permissions granted or revoked in system settings appear
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshPermissionStates()
    }

    /**
     * 标题栏
     */
    private fun initImmersionBar() {
        ImmersionBar.with(
            this, false
        ).apply {
            // With a null binding, null is passed to `titleBar`.
            titleBar(binding?.titleLayout?.statusBarView)
            statusBarDarkFont(!DayNightSkinManager.instance.isNightMode)
            init()
        }
    }

    /**
     * Repeat taps on the same view id are dropped by `ClickUtil.isFastClick`. The request codes do
     * not follow row order: camera "1", location "3", microphone "2", read notepad "4", written
     * notepad "5". Each code's result goes to the handler with the same number.
     */
    @SuppressLint("CheckResult")
    fun onViewClicked(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        binding?.apply {
            when (view.id) {
                R.id.SD -> {
                    // The decision rests on the displayed text. Once a grant sets `A8`, tapping
                    // the row again opens app settings instead of requesting.
                    if (tvCameraPosStatus.text == getString(R.string.p3)) {
                        PermissionRequester.request(this@PrivacySettingActivity, "1") {
                            onPermission1Result(this, it)
                        }
                    } else {
                        ClipboardUtils.openAppSettings()
                    }
                }

                R.id.ZD -> {
                    if (tvLocationPosStatus.text == getString(R.string.p3)) {
                        PermissionRequester.request(this@PrivacySettingActivity, "3") {
                            onPermission3Result(this, it)
                        }
                    } else {
                        ClipboardUtils.openAppSettings()
                    }
                }

                R.id.KD -> {
                    if (tvMicPosStatus.text == getString(R.string.p3)) {
                        PermissionRequester.request(this@PrivacySettingActivity, "2") {
                            onPermission2Result(this, it)
                        }
                    } else {
                        ClipboardUtils.openAppSettings()
                    }
                }

                R.id.QD -> {
                    if (tvReadNotepadPosStatus.text == getString(R.string.p3)) {
                        PermissionRequester.request(
                            this@PrivacySettingActivity, "4"
                        ) {
                            onPermission4Result(this, it)
                        }
                    } else {
                        ClipboardUtils.openAppSettings()
                    }
                }

                R.id.bE -> {
                    if (tvWrittenNotepadPosStatus.text == getString(R.string.p3)) {
                        PermissionRequester.request(this@PrivacySettingActivity, "5") {
                            onPermission5Result(this, it)
                        }
                    } else {
                        ClipboardUtils.openAppSettings()
                    }
                }

                // This row has no status check; it always opens its page through `ContentJumper`.
                R.id.PA -> ContentJumper.openPage(false, null, null, false)
                else -> {
                    //do nothing。
                }
            }
        }
    }

    /**
     * All five result handlers follow one pattern. A grant sets `A8`. A denial that
     * `PermissionChecker` reports as permanent sends the user to app settings, because the system
     * dialog will not show again. A plain denial leaves the text unchanged.
     */
    private fun onPermission1Result(settingBinding: ActivityPrivacySettingBinding, granted: Boolean) {
        if (granted) {
            settingBinding.tvCameraPosStatus.setText(R.string.A8)
        } else if (PermissionChecker.isPermanentlyDenied(
                this@PrivacySettingActivity, *PermissionRequester.cameraPermissions
            )
        ) {
            ClipboardUtils.openAppSettings()
        }
    }

    private fun onPermission3Result(settingBinding: ActivityPrivacySettingBinding, granted: Boolean) {
        if (granted) {
            settingBinding.tvLocationPosStatus.setText(R.string.A8)
        } else if (PermissionChecker.isPermanentlyDenied(
                this@PrivacySettingActivity, *PermissionRequester.locationPermissions
            )
        ) {
            ClipboardUtils.openAppSettings()
        }
    }

    private fun onPermission2Result(settingBinding: ActivityPrivacySettingBinding, granted: Boolean) {
        if (granted) {
            settingBinding.tvMicPosStatus.setText(R.string.A8)
        } else if (PermissionChecker.isPermanentlyDenied(
                this@PrivacySettingActivity, *PermissionRequester.micPermissions
            )
        ) {
            ClipboardUtils.openAppSettings()
        }
    }

    private fun onPermission4Result(settingBinding: ActivityPrivacySettingBinding, granted: Boolean) {
        if (granted) {
            settingBinding.tvReadNotepadPosStatus.setText(R.string.A8)
        } else if (PermissionChecker.isPermanentlyDenied(
                this@PrivacySettingActivity, *PermissionRequester.readNotepadPermissions
            )
        ) {
            ClipboardUtils.openAppSettings()
        }
    }

    private fun onPermission5Result(settingBinding: ActivityPrivacySettingBinding, granted: Boolean) {
        if (granted) {
            settingBinding.tvWrittenNotepadPosStatus.setText(R.string.A8)
        } else if (PermissionChecker.isPermanentlyDenied(
                this@PrivacySettingActivity, *PermissionRequester.writtenNotepadPermissions
            )
        ) {
            ClipboardUtils.openAppSettings()
        }
    }

    /**
     * Each row is checked on its own, so one missing permission changes only that row's text.
     */
    private fun refreshPermissionStates() {
        binding?.let { settingBinding ->
            if (PermissionChecker.hasPermissions(
                    this@PrivacySettingActivity, *PermissionRequester.cameraPermissions
                )
            ) {
                settingBinding.tvCameraPosStatus.setText(R.string.A8)
            } else {
                settingBinding.tvCameraPosStatus.setText(R.string.p3)
            }
            if (PermissionChecker.hasPermissions(
                    this@PrivacySettingActivity, *PermissionRequester.locationPermissions
                )
            ) {
                settingBinding.tvLocationPosStatus.setText(R.string.A8)
            } else {
                settingBinding.tvLocationPosStatus.setText(R.string.p3)
            }
            if (PermissionChecker.hasPermissions(
                    this@PrivacySettingActivity, *PermissionRequester.micPermissions
                )
            ) {
                settingBinding.tvMicPosStatus.setText(R.string.A8)
            } else {
                settingBinding.tvMicPosStatus.setText(R.string.p3)
            }
            if (PermissionChecker.hasPermissions(
                    this@PrivacySettingActivity, *PermissionRequester.readNotepadPermissions
                )
            ) {
                settingBinding.tvReadNotepadPosStatus.setText(R.string.A8)
            } else {
                settingBinding.tvReadNotepadPosStatus.setText(R.string.p3)
            }
            if (PermissionChecker.hasPermissions(
                    this@PrivacySettingActivity, *PermissionRequester.writtenNotepadPermissions
                )
            ) {
                settingBinding.tvWrittenNotepadPosStatus.setText(R.string.A8)
            } else {
                settingBinding.tvWrittenNotepadPosStatus.setText(R.string.p3)
            }
        }
    }

    /**
     * Looking up the tag first keeps quick repeated toggles from stacking dialogs. `showNow`
     * commits synchronously, so the next lookup already finds this fragment.
     */
    private fun showLoadingDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("LOADING_TAG") as? LoadingFragment
        if (fragment == null || !fragment.isAdded) {
            LoadingFragment.newInstance(false).showNow(supportFragmentManager, "LOADING_TAG")
        }
    }

    /**
     * The dialog is dismissed only when it is both added and visible. `dismissNow` removes it
     * synchronously, so a following `showLoadingDialog` sees it gone and creates a fresh one.
     */
    private fun dismissLoadingDialog() {
        (supportFragmentManager.findFragmentByTag("LOADING_TAG") as? LoadingFragment)?.takeIf {
            it.isVisible && it.isAdded
        }?.dismissNow()
    }
}
