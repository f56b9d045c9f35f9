/*
 * Shows a notice that can't be cancelled, built from the arguments bundle that newInstance writes.
 * The result code picks the title text, the message fills the body, and the temporary token is
 * kept for a report call. initView parses the code to an int. When UserUtils.isLoginInvalid
 * matches and isAccountBanned does not, it also logs out through LoginManager. One button only
 * dismisses. The other reports through ContentJumper.reportBanAction with the stored token, then
 * dismisses.
 */
package cn.daltefen.paper.ui.mine.login.dialog

import android.os.Bundle
import android.view.View
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogBannedHintBinding
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil

/**
 * 用户被禁弹窗
 */
class UserBannedFragment : VBCompatDialog<DialogBannedHintBinding>() {
    /**
     * Read from arguments in initView. Stays null when no token was passed.
     */
    private var tempToken: String? = null

    override fun layoutId(): Int {
        return R.layout.l1
    }

    override fun getBindingClass(): Class<DialogBannedHintBinding> {
        return DialogBannedHintBinding::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.e)
        // Disabling cancel here means a back press can't close the notice, so only the two buttons
        // do.
        setCancelable(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or a missing code yields 0. Otherwise the value comes from
        // CharUtil.toIntOrDefault, with 0 as its fallback.
        val resultCode = arguments?.getString(KEY_RESULT_CODE)?.let { CharUtil.toIntOrDefault(it, 0) } ?: 0
        tempToken = arguments?.getString(KEY_TEMP_TOKEN)
        binding?.apply {
            // Checks run in order. A code matching both predicates takes the banned branch with no
            // logout. A code matching neither keeps the layout's own title.
            when {
                UserUtils.isAccountBanned(resultCode) -> {
                    firstSongYaTextView.setText(R.string.n2)
                }
                UserUtils.isLoginInvalid(resultCode) -> {
                    LoginManager.get().logout()
                    firstSongYaTextView.setText(R.string.m2)
                }
            }
            secondTextView.text = arguments?.getString(KEY_RESULT_MSG)
            firstTextView.setOnClickListener { dismissDialog(it) }
            secondSongYaTextView.setOnClickListener { logAndDismiss(it) }
        }
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    private fun logAndDismiss(view: View) {
        ContentJumper.reportBanAction("4", "", tempToken)
        dismiss()
    }

    companion object {
        /**
         * 返回结果编码
         */
        private const val KEY_RESULT_CODE = "key_result_code"

        /**
         * 返回结果消息
         */
        private const val KEY_RESULT_MSG = "key_result_msg"

        private const val KEY_TEMP_TOKEN = "key_temp_token"

        /**
         * Values travel in the arguments Bundle rather than in constructor fields, so they can be
         * read again if the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            resultCode: String?,
            resultMsg: String?,
            tempToken: String?
        ): UserBannedFragment {
            val args = Bundle().apply {
                putString(KEY_RESULT_CODE, resultCode)
                putString(KEY_RESULT_MSG, resultMsg)
                putString(KEY_TEMP_TOKEN, tempToken)
            }
            return UserBannedFragment().apply { arguments = args }
        }
    }
}
