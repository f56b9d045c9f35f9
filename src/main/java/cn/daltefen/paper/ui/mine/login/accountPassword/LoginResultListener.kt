/*
 * Adapts the presenter's LoginResultCallback to the activity by passing each password-login result
 * straight to onLoginResult on the activity it was built with.
 */
package cn.daltefen.paper.ui.mine.login.accountPassword

import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.ui.mine.login.LoginResultCallback

internal class LoginResultListener(private val activity: AccountPasswordLoginActivity) :
    LoginResultCallback {
    override fun onPasswordLoginResult(iResult: IResult<LoginBody>) {
        activity.onLoginResult(iResult)
    }
}
