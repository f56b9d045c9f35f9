/*
 * Lets the user set a nickname, optionally prefilled from an intent extra, and either submit it or
 * leave without one. A second extra, the source, picks which analytics label each button sends.
 * NickNameTextWatcher drives the confirm button's enabled state and the touch listener its pressed
 * look. A submit goes through a lazily built UserEditPresenter whose NickNameCallback toasts and
 * calls finishActivity, while skip and back both toast the skipped tip and finish.
 */
package cn.daltefen.paper.ui.mine.login.setNickName

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditPresenter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivitySetNickNameBinding
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.bratetia.android.util.NetworkUtil
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class SetNickNameActivity : SkinCompatActivity<ActivitySetNickNameBinding>() {

    /**
     * Only "2" and "3" make the click handlers track an event; any other value, null included,
     * tracks nothing.
     */
    private var source: String? = null
    private var defaultName: String? = null
    /**
     * Built on first use, so the presenter and its callback exist only once the user submits a
     * name.
     */
    private val presenter by lazy { createPresenter(activity = this) }
    private var nightMode = false

    override fun getLayoutResId(): Int = R.layout.activity_set_nick_name

    override fun getGenericClass(): Class<ActivitySetNickNameBinding> =
        ActivitySetNickNameBinding::class.java

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        source = intent.getStringExtra("key_set_nick_name_source")
        defaultName = intent.getStringExtra("key_set_default_name")
        initImmersionBar()
        initView()
    }

    private fun initImmersionBar() {
        binding?.let {
            ImmersionBar.with(this, false).apply {
                titleBar(it.headerBinding.topContainer)
                statusBarDarkFont(!DayNightSkinManager.instance.isDarkSkin())
                init()
            }
        }
    }

    /**
     * Runs the immersion-bar setup again after a configuration change so the status-bar font
     * colour follows the current day/night skin.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    private fun initView() {
        nightMode = AppConfig.isNightMode()
        binding?.run {
            defaultName?.let {
                nickNameInput.setText(it)
                // Puts the cursor after the prefilled name, e.g. a 6-character default places it
                // at index 6.
                nickNameInput.setSelection(it.length)
            }
            nickNameInput.run {
                isCursorVisible = true
                setOnEditorActionListener { _, _, event -> isEnterKey(event) }
            }
            nickNameInput.addTextChangedListener(NickNameTextWatcher(this, this@SetNickNameActivity))
            // Only swaps the pressed and normal backgrounds; returning false leaves the touch
            // unconsumed, so the click listener below still fires.
            confirmButton.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    confirmButton.background = SkinCompatResources.getDrawable(this@SetNickNameActivity, R.drawable.bg_login_button_pressed)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    confirmButton.background = SkinCompatResources.getDrawable(this@SetNickNameActivity, R.drawable.bg_login_button_normal)
                }
                false
            }
            confirmButton.setOnClickListener(::onSubmitClick)
            headerBinding.logoImage.setOnClickListener(::onSkipClick)
            contentLayout.setOnClickListener(::onBackClick)
        }
    }

    /**
     * Returns true for an Enter key event so the editor action counts as handled; when the action
     * comes from the soft keyboard with no key event, event is null and the result is false.
     */
    private fun isEnterKey(event: KeyEvent?): Boolean {
        event?.let {
            return it.keyCode == KeyEvent.KEYCODE_ENTER
        }
        return false
    }

    private fun onSkipClick(v: View) {
        if (!ClickUtil.isFastClick(v)) {
            // Skip tracks event 298 for sources 2 and 3, then toasts the skipped tip and closes
            // without saving.
            when (source) {
                "2" -> Analytics.trackEvent("298", "\u624b\u673a\u53f7\u6ce8\u518c")
                "3" -> Analytics.trackEvent("298", "\u7b2c\u4e09\u65b9\u767b\u5f55\u6ce8\u518c")
            }
            ToastUtil.showMessage(getString(R.string.nick_name_skipped_tip))
            finishActivity()
        }
    }

    private fun onSubmitClick(v: View) {
        if (!ClickUtil.isFastClick(v)) {
            if (!NetworkUtil.isConnected(App.get())) {
                ToastUtil.showResource(R.string.network_error)
                return
            }
            when (source) {
                "2" -> Analytics.trackEvent("299", "\u624b\u673a\u53f7\u6ce8\u518c")
                "3" -> Analytics.trackEvent("299", "\u7b2c\u4e09\u65b9\u767b\u5f55\u6ce8\u518c")
            }
            // Trimming drops every leading and trailing character up to and including space, so "
            // " becomes empty and is not submitted.
            val nickName = binding?.nickNameInput?.text.toString().trim { it <= ' ' }
            if (nickName.isEmpty()) return
            // Sends the name under the key "sname"; the screen closes only when
            // NickNameCallback.onEditSuccess runs.
            presenter.editUserInfo("sname", nickName)
        }
    }

    private fun onBackClick(v: View) {
        if (!ClickUtil.isFastClick(v)) {
            // Tapping the content area acts like skip but tracks event 297.
            when (source) {
                "2" -> Analytics.trackEvent("297", "\u624b\u673a\u53f7\u6ce8\u518c")
                "3" -> Analytics.trackEvent("297", "\u7b2c\u4e09\u65b9\u767b\u5f55\u6ce8\u518c")
            }
            ToastUtil.showMessage(getString(R.string.nick_name_skipped_tip))
            finishActivity()
        }
    }

    private fun createPresenter(activity: SetNickNameActivity) =
        UserEditPresenter(activity, NickNameCallback(activity))

    /**
     * Hides the soft keyboard if it is showing, then finishes; the callback and the skip and back
     * handlers all end here.
     */
    fun finishActivity() {
        if (KeyboardUtil.isSoftInputShown(activity@this)) {
            KeyboardUtil.hideSoftInput(activity@this)
        }
        finish()
    }
}
