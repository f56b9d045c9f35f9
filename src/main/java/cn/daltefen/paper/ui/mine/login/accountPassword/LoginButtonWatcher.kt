/*
 * Enables the login button with its normal background while the watched text is non-empty, and
 * disables it with the disabled background when the text is empty. It acts in onTextChanged on
 * every edit, and the before and after hooks do nothing.
 */
package cn.daltefen.paper.ui.mine.login.accountPassword

import android.text.Editable
import android.text.TextWatcher

import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAccountPasswordLoginBinding

import skin.support.content.res.SkinCompatResources

internal class LoginButtonWatcher(private val binding: FragmentAccountPasswordLoginBinding) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (charSequence.isNotEmpty()) {
            binding.loginButton.isEnabled = true
            binding.loginButton.background = SkinCompatResources.getDrawable(
                binding.root.context,
                R.drawable.N8
            )
        } else {
            // Empty text, for example after deleting the last character, disables the button.
            binding.loginButton.isEnabled = false
            binding.loginButton.background = SkinCompatResources.getDrawable(
                binding.root.context,
                R.drawable.O8
            )
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
