/*
 * Lets the user enter a new password and submit it through UserEditPresenter, with
 * PasswordCallback toasting the result and closing on success. The intent's code type chooses the
 * footer title and whether the content area shows: 1 sets the set-password title and shows it, 2
 * the reset-password title and hides it. PasswordTextWatcher controls the button, and close and
 * back both track event 306 and finish.
 */
package cn.daltefen.paper.ui.mine.login.setPassword

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditPresenter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentSetNewPasswordBinding
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.bratetia.android.util.NetworkUtil
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil

class SetNewPasswordActivity : SkinCompatActivity<FragmentSetNewPasswordBinding>() {

    private var codeType: Int? = 0

    private val presenter by lazy { createPresenter(activity = this) }

    override fun getGenericClass(): Class<FragmentSetNewPasswordBinding> =
        FragmentSetNewPasswordBinding::class.java

    override fun getLayoutResId(): Int = R.layout.fragment_set_new_password

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // A missing extra gives 1, the set-password mode; a value other than 1 or 2 leaves the
        // footer text and content visibility as the layout defines them.
        codeType = intent.getIntExtra("key_my_code_type", 1)
        initImmersionBar()
        initView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs the setup again so the status-bar font follows the current skin after a
        // configuration change.
        initImmersionBar()
    }

    private fun initImmersionBar() {
        binding?.let {
            ImmersionBar.with(this, false).apply {
                titleBar(it.registerHeader.topContainer)
                statusBarDarkFont(!DayNightSkinManager.instance.isDarkSkin())
                init()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        binding?.run {
            when (codeType) {
                1 -> {
                    footerText.text = getString(R.string.set_password_title)
                    contentLayout.visibility = View.VISIBLE
                }
                2 -> {
                    footerText.text = getString(R.string.reset_password_title)
                    // INVISIBLE hides the area but keeps its space in the layout.
                    contentLayout.visibility = View.INVISIBLE
                }
            }

            // Opens the keyboard on the password field as soon as the screen is built.
            KeyboardUtil.showSoftInput(passwordInput)

            passwordInput.run {
                isCursorVisible = true
            }
            passwordInput.addTextChangedListener(PasswordTextWatcher(this, this@SetNewPasswordActivity))
            // Only swaps the pressed and normal backgrounds; returning false lets the click reach
            // onNextClick.
            button.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    button.background = SkinCompatResources.getDrawable(this@SetNewPasswordActivity, R.drawable.bg_login_button_pressed)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    button.background = SkinCompatResources.getDrawable(this@SetNewPasswordActivity, R.drawable.bg_login_button_normal)
                }
                false
            }

            button.setOnClickListener(::onNextClick)
            registerHeader.logoImage.setOnClickListener(::onCloseClick)
            contentLayout.setOnClickListener(::onBackClick)
        }
    }


    private fun onCloseClick(view: View) {
        if (!ClickUtil.isFastClick(view)) {
            Analytics.trackSimpleEvent("306")
            finishActivity()
        }
    }

    private fun onNextClick(view: View) {
        if (!ClickUtil.isFastClick(view)) {
            // When offline, a toast shows and neither event 307 nor the request is sent.
            if (!NetworkUtil.isConnected(App.get())) {
                ToastUtil.showResource(R.string.network_error)
                return
            }

            Analytics.trackSimpleEvent("307")
            // The password is sent as typed, with no trimming, and an empty string is passed as
            // the second argument to changePassword.
            val pw = binding?.passwordInput?.text.toString()
            presenter.changePassword(pw, "")
        }
    }

    private fun onBackClick(view: View) {
        if (!ClickUtil.isFastClick(view)) {
            Analytics.trackSimpleEvent("306")
            finishActivity()
        }
    }

    private fun createPresenter(activity: SetNewPasswordActivity) =
        UserEditPresenter(activity, PasswordCallback(activity))

    /**
     * Hides the keyboard opened in initView if it is still showing, then finishes;
     * PasswordCallback calls this on success.
     */
    fun finishActivity() {
        if (KeyboardUtil.isSoftInputShown(activity@this)) {
            KeyboardUtil.hideSoftInput(activity@this)
        }
        finish()
    }
}
