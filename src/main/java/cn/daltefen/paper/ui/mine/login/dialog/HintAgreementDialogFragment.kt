/*
 * Shows a prompt that can't be cancelled, with two choice buttons and two links. Each choice
 * button runs an optional callback and then dismisses the dialog. The two links open web pages
 * through ContentJumper. The host sets the agree callback through setAgreeAction before showing
 * the dialog. initView wires all four listeners once the binding exists. Each listener returns
 * early when ClickUtil.isFastClick reports the tapped view's id.
 */
package cn.daltefen.paper.ui.mine.login.dialog

import android.os.Bundle
import android.view.View
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogHintAgreementBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * 隐私政策同意确认框
 */
class HintAgreementDialogFragment : VBCompatDialog<DialogHintAgreementBinding>() {
    private var agreeAction: (() -> Unit)? = null
    private var disagreeAction: (() -> Unit)? = null

    /**
     * Replaces any earlier callback. Passing null leaves the agree button to only dismiss.
     */
    fun setAgreeAction(action: (() -> Unit)?) {
        agreeAction = action
    }

    override fun layoutId(): Int {
        return R.layout.U1
    }

    override fun getBindingClass(): Class<DialogHintAgreementBinding> {
        return DialogHintAgreementBinding::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.e)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            firstText.setOnClickListener { onDisagreeClick(it) }
            sixthText.setOnClickListener { onAgreeClick(it) }
            // Fake bold is set on the paint, so the view's typeface stays as the layout defines
            // it.
            sixthText.paint.isFakeBoldText = true
            thirdText.setOnClickListener { openUserAgreement(it) }
            fifthText.setOnClickListener { openPrivacyPolicy(it) }
            // This runs only when the binding is non-null. It stops back presses and outside taps
            // from closing the dialog, so the user must tap one of the two choices.
            setCancelable(false)
        }
    }

    private fun onDisagreeClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        disagreeAction?.invoke()
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // The callback runs before dismiss(), while the dialog is still attached.
        agreeAction?.invoke()
        dismiss()
    }

    private fun openUserAgreement(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        ContentJumper.openWebPage(null, null, false)
    }

    private fun openPrivacyPolicy(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        ContentJumper.openWebPageWith(false, null, null, false)
    }
}
