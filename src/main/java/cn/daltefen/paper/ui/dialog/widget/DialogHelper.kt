/*
 * Builds and shows dialogs tied to one Context: a prompt about playing over mobile data, a notice
 * about reward support whose text can come from app config, and the user feedback fragment. The
 * mobile-data prompt reuses one lazily created PaperDialog and will not show while it is already
 * on screen. The reward notice builds a new dialog on every call. Buttons dismiss the dialog first
 * and then run the caller's callback.
 */
package cn.daltefen.paper.ui.dialog.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.ui.dialog.input.UserFeedbackDialog
import cn.daltefen.paper.widget.dialog.PaperDialog
import skin.support.content.res.SkinCompatResources
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogPlayer4gTipBinding
import com.calnolor.paper.databinding.DialogPoliticsAskCareOfForEarnBinding
import cn.daltefen.paper.config.AppConfig

class DialogHelper(private val context: Context) {

    /**
     * Created on first use and shared by every showDialog call, which is what lets the isShowing
     * check stop a second prompt from stacking on the first.
     */
    private val dialog by lazy {
        PaperDialog(context, R.style.e)
    }

    /** 是否允许4G播放点击弹窗弹出 */
    fun showDialog(
        okText: String = context.getString(R.string.W1),
        askNameText: String = context.getString(R.string.D9),
        okClick: (() -> Unit)? = null,
        cancelClick: (() -> Unit)? = null,
        cancelListener: (() -> Unit)? = null
    ) {
        if (dialog.isShowing) return
        val binding = DialogPlayer4gTipBinding.inflate(LayoutInflater.from(context))
        // A fresh binding replaces the content each time, so listeners from an earlier call do not
        // carry over.
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        binding.fourthText.setOnClickListener {
            dialog.dismiss()
            okClick?.invoke()
        }
        binding.thirdText.setOnClickListener {
            dialog.dismiss()
            cancelClick?.invoke()
        }
        // Fires only on cancel, such as Back. Button taps call dismiss(), which does not trigger a
        // Dialog's cancel listener.
        dialog.setOnCancelListener {
            cancelListener?.invoke()
        }
        binding.fourthText.text = okText
        binding.secondText.visibility = View.GONE
        binding.firstText.text = askNameText
        binding.firstText.setTextColor(SkinCompatResources.getColor(context, R.color.p0))
        dialog.show()
    }

    /** 提示多关心原创类别弹窗 */
    fun showCareOfForEarnDialog() {
        // Unlike showDialog, this builds a new dialog on every call with no showing check, so
        // repeated calls can stack.
        val dialog = PaperDialog(context, R.style.e)
        val binding = DialogPoliticsAskCareOfForEarnBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        binding.thirdText.setOnClickListener {
            dialog.dismiss()
        }
        binding.thirdText.text = context.getString(R.string.D4)
        binding.secondText.text = context.getString(R.string.F4)
        binding.firstText.text = context.getString(R.string.E4)

        //设置了配置，使用配置，否则设置常量
        val welcomeInfoBody = AppConfig.getWelcomeInfo()
        val suggestRewardInfo = welcomeInfoBody?.config?.contRewardSupportWord
        // A null or empty config value keeps the default text set above.
        if (!suggestRewardInfo.isNullOrEmpty()) {
            binding.firstText.text = suggestRewardInfo
        }
        dialog.show()
    }

    fun showUserFeedback(fm: FragmentManager, arguments: Bundle?, positive: () -> Unit) {
        UserFeedbackDialog.newInstance(arguments).run {
            // Only onConfirm is overridden, so the other callbacks keep EmptyFeedbackListener's
            // behaviour.
            setListener(object : UserFeedbackDialog.EmptyFeedbackListener() {
                override fun onConfirm() = positive()
            })
            show(fm, UserFeedbackDialog::class.java.simpleName)
        }
    }
}
