/*
 * Edits the user's introduction text on its own page. The field is prefilled from the
 * "key_nickname_or_sign_value" extra, run through a filter from ClipboardUtils plus a
 * 200-character cap, and paired with a live length counter. Saving trims the text, checks it is 4
 * to 200 characters, and sends it under the "perDesc" key. On success the keyboard is hidden, a
 * toast is shown and the page goes back.
 */
package cn.daltefen.paper.ui.mine.userinfo.change

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.network.response.body.UserEditBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditCallback
import cn.daltefen.paper.ui.mine.login.UserEditPresenter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityChangeIntroBinding
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.lib.click.ClickUtil

class ChangeIntroActivity : SkinCompatActivity<ActivityChangeIntroBinding>() {

    /**
     * May be null; in that case no filters, including the 200 cap, are installed.
     */
    private val introFilter: InputFilter? by lazy {
        ClipboardUtils.createInputFilter()
    }
    private val presenter: UserEditPresenter by lazy {
        UserEditPresenter(
            this,
            object : UserEditCallback {
                // A successful save closes the page through onBackPressed.
                override fun onEditSuccess(loginInfo: UserEditBody?) {
                    KeyboardUtil.hideSoftInput(this@ChangeIntroActivity)
                    ToastUtil.showToast(R.string.ic)
                    onBackPressed()
                }
            })
    }

    companion object {
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.let { binding ->
            ImmersionBar.with(this, false).apply {
                titleBar(binding.titleBinding.itemTitleLayout)
                statusBarDarkFont(!DayNightSkinManager.isDarkMode())
                keyboardEnable(true)
                init()
            }
            val signValue = intent.getStringExtra("key_nickname_or_sign_value")
            // Prefills the field and puts the cursor at the end.
            signValue?.let {
                binding.introInput.setText(it)
                binding.introInput.setSelection(it.length)
            }
            binding.titleBinding.mItemTitle.setText(R.string.D0)
            binding.hintText.setText(R.string.l4)
            introFilter?.let {
                // Both filters apply together: the ClipboardUtils filter and a hard limit of 200
                // characters.
                binding.introInput.filters = arrayOf(it, InputFilter.LengthFilter(200))
            }
            val introValue = binding.introInput.text.toString()
            // Setting the text again after the filters are installed runs the prefilled value
            // through them, so it obeys the same limits as typed text.
            binding.introInput.setText(introValue)
            // The counter starts from the filtered text, not the raw extra.
            binding.hintText.text = getString(R.string.E0, binding.introInput.text.length)
            binding.introInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Refreshes the counter after every change.
                    binding.hintText.text = getString(R.string.E0, s.length)
                }
            })
            binding.titleBinding.ivUserLeft.setOnClickListener { exitPage() }
            binding.saveButton.setOnClickListener { submitIntro() }
        }
    }

    override fun getGenericClass(): Class<ActivityChangeIntroBinding> {
        return ActivityChangeIntroBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.n
    }

    /**
     * 提交信息
     */
    private fun submitIntro() {
        if (ClickUtil.isFastClick(R.id.r)) return
        val introValue = binding?.introInput?.text.toString()
        // Trims every character at or below a space from both ends: "  hello there " becomes
        // "hello there", 11 characters, which is sent, while "  abc " becomes 3 and is refused.
        introValue.trim { it <= ' ' }.let {
            // With the LengthFilter installed the trimmed text cannot exceed 200, so that check
            // only matters when introFilter is null.
            if (it.isEmpty() || it.length < 4 || it.length > 200) {
                ToastUtil.showToast(R.string.k4)
            } else {
                presenter.editUserInfo("perDesc", it)
            }
        }
    }

    /**
     * 页面退出
     */
    private fun exitPage() {
        // Hides the keyboard, if shown, before finishing without saving.
        if (KeyboardUtil.isSoftInputVisible(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

}
