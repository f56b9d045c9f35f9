/*
 * Keeps the nickname confirm button usable only while the input holds text, setting its enabled
 * state and skinned background on every change; the before and after hooks do nothing.
 */
package cn.daltefen.paper.ui.mine.login.setNickName

import android.text.Editable
import android.text.TextWatcher
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivitySetNickNameBinding
import skin.support.content.res.SkinCompatResources

class NickNameTextWatcher(
    private val mBinding: ActivitySetNickNameBinding,
    private val logActivity: SetNickNameActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any character counts, spaces included, so a name of only spaces still enables the
        // button; the submit handler trims it and sends nothing.
        if (s.isNotEmpty()) {
            mBinding.confirmButton.isEnabled = true
            mBinding.confirmButton.background = SkinCompatResources.getDrawable(logActivity, R.drawable.bg_login_button_normal)
        } else {
            mBinding.confirmButton.isEnabled = false
            mBinding.confirmButton.background = SkinCompatResources.getDrawable(logActivity, R.drawable.bg_login_button_disabled)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

}
