/*
 * Forwards the three LoginResultCallback events to ForgetPasswordActivity. A phone update is
 * stored in activity.phone. A code-request result goes to sendVerifyCodeResultDispose, and a login
 * result goes to handleLoginResult.
 */
package cn.daltefen.paper.ui.mine.login.forgetPassword

import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.ui.mine.login.LoginResultCallback

class PresenterCallback(private val activity: ForgetPasswordActivity) : LoginResultCallback {

    override fun onPhoneChanged(phone: String?) {
        activity.phone = phone
    }

    override fun onVerifyCodeResult(iResult: IResult<LoginBody>) {
        activity.sendVerifyCodeResultDispose(iResult)
    }

    override fun onLoginResult(iResult: IResult<LoginBody>) {
        activity.handleLoginResult(iResult)
    }
}
