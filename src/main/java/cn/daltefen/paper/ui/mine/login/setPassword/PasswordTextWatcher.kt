/*
 * Gates the new-password button on a minimum length and clips longer input on each edit:
 * onTextChanged enables the button from 8 characters up, and afterTextChanged cuts anything past
 * 32.
 */
package cn.daltefen.paper.ui.mine.login.setPassword

import android.text.Editable
import android.text.TextWatcher
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentSetNewPasswordBinding
import skin.support.content.res.SkinCompatResources

class PasswordTextWatcher(
    private val mBinding: FragmentSetNewPasswordBinding,
    private val logActivity: SetNewPasswordActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length >= 8) {
            mBinding.button.isEnabled = true
            mBinding.button.background = SkinCompatResources.getDrawable(logActivity, R.drawable.bg_login_button_normal)
        } else {
            mBinding.button.isEnabled = false
            mBinding.button.background = SkinCompatResources.getDrawable(logActivity, R.drawable.bg_login_button_disabled)
        }
    }

    override fun afterTextChanged(s: Editable) {
        val editStr = StringBuilder(s.toString())
        // Cap the password at 32 characters
        if (s.length > 32) {
            val text = editStr.subSequence(0, 32)
            val sbText = StringBuffer(text)
            // setText fires this watcher again, but the clipped text is exactly 32 long, so the
            // check fails and the repeat ends; pasting 40 characters keeps the first 32 with the
            // cursor at the end.
            mBinding.passwordInput.setText(sbText)
            mBinding.passwordInput.setSelection(sbText.length)
        }
    }
}
