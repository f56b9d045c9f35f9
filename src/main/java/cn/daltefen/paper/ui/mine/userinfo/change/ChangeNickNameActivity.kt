/*
 * Lets the user edit a nickname. A length-limited text field is filled from the intent, and the
 * save button trims the text and sends it to a lazily built UserEditPresenter under the field name
 * "sname". The presenter holds a NickNameEditCallback bound to this activity, so a successful edit
 * returns to that callback, which closes the screen. The back button hides the soft keyboard
 * before finishing.
 */
package cn.daltefen.paper.ui.mine.userinfo.change

import android.os.Bundle
import android.text.InputFilter
import android.view.View

import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditPresenter

import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityChangeNicknameBinding

import cn.daltefen.paper.lib.keyboard.KeyboardUtil

import cn.daltefen.paper.lib.click.ClickUtil

class ChangeNickNameActivity : SkinCompatActivity<ActivityChangeNicknameBinding>() {
    private var nicknameOrSign: String? = null
    /**
     * Built on first access, which only happens on a non-empty save, so a screen that is opened
     * and closed without saving never creates a presenter.
     */
    private val presenter: UserEditPresenter by lazy { createPresenter(this) }


    override fun getLayoutResId(): Int = R.layout.activity_change_nickname

    override fun getGenericClass(): Class<ActivityChangeNicknameBinding> {
        return ActivityChangeNicknameBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        nicknameOrSign = intent.getStringExtra("key_nickname_or_sign")
        binding?.run {
            // The settings below are collected on one ImmersionBar and take effect at init(), so
            // new settings must come before that call. Dark status icons are chosen only in day
            // mode.
            val immersionBar = ImmersionBar.with(this@ChangeNickNameActivity, false)
            immersionBar.titleBar(titleBinding.itemTitleLayout)
            immersionBar.statusBarDarkFont(!DayNightSkinManager.isNightMode())
            immersionBar.keyboardEnable(true)
            immersionBar.init()
            intent.getStringExtra("key_nickname_or_sign_value")?.let {
                nicknameInput.setText(it)
                // Puts the cursor after the prefilled text, e.g. at position 3 for "Tom".
                nicknameInput.setSelection(it.length)
            }
            titleBinding.mItemTitle.setText(R.string.change_nickname_title)
            hintText.setText(R.string.nickname_hint)
            // Nicknames are limited to 20 characters
            nicknameInput.filters = arrayOf(
                InputFilter.LengthFilter(
                    20
                )
            )
            titleBinding.ivUserLeft.setOnClickListener(::onBackClicked)
            saveButton.setOnClickListener(::onSaveClicked)
        }
    }


    @Suppress("UNUSED_PARAMETER")
    private fun onBackClicked(view: View) {
        exitWithCheck()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClicked(view: View) {
        submitNickname()
    }

    private fun exitWithCheck() {
        if (KeyboardUtil.isSoftInputVisible(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

    private fun createPresenter(activity: ChangeNickNameActivity): UserEditPresenter =
        UserEditPresenter(activity, NickNameEditCallback(activity))

    private fun submitNickname() {
        // Returns without submitting when ClickUtil reports a fast click on the save id.
        if (ClickUtil.isFastClick(R.id.nickname_save)) return
        val nickNameFormFilter =
            binding?.nicknameInput?.text.toString().trim()
        if (nickNameFormFilter.isEmpty()) return
        presenter.editUserInfo("sname", nickNameFormFilter)
    }
}
