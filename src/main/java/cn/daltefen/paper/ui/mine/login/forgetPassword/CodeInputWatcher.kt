/*
 * Keeps the forgot-password submit button in step with the code field. Any non-empty text enables
 * it with one drawable, and empty text disables it with another. Both drawables come from
 * SkinCompatResources, so they follow the active skin. Only onTextChanged acts, and the other two
 * callbacks are empty.
 */
package cn.daltefen.paper.ui.mine.login.forgetPassword

import android.text.Editable
import android.text.TextWatcher
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentForgetPasswordBinding
import skin.support.content.res.SkinCompatResources

class CodeInputWatcher(
    private val binding: FragmentForgetPasswordBinding,
    private val activity: ForgetPasswordActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            binding.apply {
                submitButton.isEnabled = true
                submitButton.background = SkinCompatResources.getDrawable(activity, R.drawable.N8)
            }
        } else {
            binding.apply {
                submitButton.isEnabled = false
                submitButton.background = SkinCompatResources.getDrawable(activity, R.drawable.O8)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
