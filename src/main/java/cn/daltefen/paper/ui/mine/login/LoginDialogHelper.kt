package cn.daltefen.paper.ui.mine.login

import android.content.Context
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.ui.mine.login.dialog.HintAgreementDialogFragment
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment
import cn.daltefen.paper.ui.mine.registerNew.smartverify.SmartVerifyDialogFragment
import com.calnolor.paper.R

/**
 * The dialogs of the login screens: agreement consent, the slide check the server asks for
 * (its page is the body's afsCheckUrl), the banned/refused notice and plain confirmations.
 */
class LoginDialogHelper {

    /** Asks for consent; agreeing ticks [checkBox] and runs [onAgree]. */
    fun showAgreementDialog(fm: FragmentManager, checkBox: CheckBox, onAgree: () -> Unit) {
        HintAgreementDialogFragment().apply {
            setAgreeAction {
                checkBox.isChecked = true
                onAgree()
            }
        }.show(fm, HintAgreementDialogFragment::class.java.simpleName)
    }

    fun showAgreementConfirm(fm: FragmentManager, checkBox: CheckBox, onAgree: () -> Unit) =
        showAgreementDialog(fm, checkBox, onAgree)

    /** The slide check; [onVerified] gets the data the check page hands back. */
    fun showVerifyDialog(fm: FragmentManager, body: LoginBody?, onVerified: (String) -> Unit) {
        SmartVerifyDialogFragment().apply {
            setUrl(body?.afsCheckUrl)
            setCallback { onVerified(it) }
        }.show(fm, SmartVerifyDialogFragment::class.java.simpleName)
    }

    fun showCaptchaDialog(fm: FragmentManager, body: LoginBody?, onVerified: (String) -> Unit) =
        showVerifyDialog(fm, body, onVerified)

    fun showIdentityVerifyDialog(fm: FragmentManager, body: LoginBody?, onVerified: (String) -> Unit) =
        showVerifyDialog(fm, body, onVerified)

    /** The server's refusal (banned account, risk) with its code and message. */
    fun showResultDialog(fm: FragmentManager, result: IResult<*>) {
        UserBannedFragment.newInstance(
            result.apiCode.toString(),
            result.displayMessage,
            (result.body as? LoginBody)?.tempToken
        ).show(fm, UserBannedFragment::class.java.simpleName)
    }

    fun showBannedDialog(fm: FragmentManager, result: IResult<*>) = showResultDialog(fm, result)

    fun showUserBannedDialog(fm: FragmentManager, result: IResult<*>) = showResultDialog(fm, result)

    fun showRiskDialog(fm: FragmentManager, result: IResult<*>) = showResultDialog(fm, result)

    fun showErrorDialog(fm: FragmentManager, result: IResult<*>) = showResultDialog(fm, result)

    /** The account [phone] must first be set up another way; confirming runs [onConfirm]. */
    fun showPhonePrompt(context: Context, phone: String?, onConfirm: () -> Unit) = confirm(context, phone, onConfirm)

    fun showPhoneAlert(context: Context, phone: String?, onConfirm: () -> Unit) = confirm(context, phone, onConfirm)

    fun showAccountDialog(context: Context, phone: String?, onConfirm: () -> Unit) = confirm(context, phone, onConfirm)

    /** The account has no phone number yet: [onBind] binds one, the other choice runs [onSkip]. */
    fun showNoMobileDialog(context: Context, onBind: () -> Unit, onSkip: () -> Unit) {
        AlertDialog.Builder(context)
            .setPositiveButton(R.string.go_bind) { _, _ -> onBind() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onSkip() }
            .show()
    }

    /** Leaving the screen before it is done; confirming runs [onExit]. */
    fun showExitDialog(context: Context, onExit: () -> Unit) = confirm(context, null, onExit)

    private fun confirm(context: Context, message: String?, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
