/*
 * Edits the user's address on its own page. The field is prefilled from the "address" extra, a
 * counter tracks its length, and saving checks the length before the presenter sends the value
 * under the "address" key. On success the keyboard is hidden, a toast is shown and the page goes
 * back to whatever opened it.
 */
package cn.daltefen.paper.ui.mine.userinfo.change

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.network.response.body.UserEditBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditCallback
import cn.daltefen.paper.ui.mine.login.UserEditPresenter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityChangeAddressBinding
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.lib.click.ClickUtil

class ChangeAddressActivity : SkinCompatActivity<ActivityChangeAddressBinding>() {

    private val presenter: UserEditPresenter by lazy {
        UserEditPresenter(
            this,
            object : UserEditCallback {
                // The only result handled here; a successful save closes the page through
                // onBackPressed.
                override fun onEditSuccess(loginInfo: UserEditBody?) {
                    KeyboardUtil.hideSoftInput(this@ChangeAddressActivity)
                    ToastUtil.showToast(R.string.ic)
                    onBackPressed()
                }
            })
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.let { binding ->
            ImmersionBar.with(this, false).apply {
                titleBar(binding.titleBinding.itemTitleLayout)
                statusBarDarkFont(!DayNightSkinManager.isDarkMode())
                // Lets the layout move up when the soft keyboard opens, keeping the input and save
                // button visible.
                keyboardEnable(true)
                init()
            }
            binding.titleBinding.mItemTitle.text = getString(R.string.B0)
            val addressValue = intent.getStringExtra("address")
            binding.addressInput.setText(addressValue)
            // A missing extra counts as 0; for example "Main St" shows 7.
            val length = addressValue?.length ?: 0
            binding.hintText.text = getString(R.string.C0, length)
            // The watcher is added after the prefill, so the initial count comes from the line
            // above and later edits update it here.
            binding.addressInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    binding.hintText.text = getString(R.string.C0, s.length)
                }
            })
            binding.titleBinding.ivUserLeft.setOnClickListener { exitPage() }
            binding.saveButton.setOnClickListener { submitAddress() }
        }
    }

    override fun getGenericClass(): Class<ActivityChangeAddressBinding> {
        return ActivityChangeAddressBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.m
    }

    /**
     * 提交信息
     */
    private fun submitAddress() {
        if (ClickUtil.isFastClick(R.id.r)) return
        val addressValue = binding?.addressInput?.text.toString()
        // Anything under 4 characters is refused with a toast: "abc" is refused, "abcd" is sent.
        // The value is not trimmed, so spaces count.
        if ((TextUtils.isEmpty(addressValue)) || addressValue.length < 4) {
            ToastUtil.showToast(R.string.Kb)
            return
        }
        // The text is sent unchanged; the page stays open until onEditSuccess arrives.
        presenter.editUserInfo("address", addressValue)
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
