package cn.daltefen.paper.ui.mine.login

import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody

/**
 * What [IdentityVerifyPresenter] reports back to its screen. Each screen overrides only the
 * results it asks for; the rest do nothing.
 */
interface LoginResultCallback {
    /** Account and password login. */
    fun onPasswordLoginResult(iResult: IResult<LoginBody>) {}

    /** Login or binding by verification code. */
    fun onLoginResult(iResult: IResult<LoginBody>) {}

    fun onBindResultReceived(iResult: IResult<LoginBody>) {}

    /** A verification code was sent (or refused). */
    fun onSendCodeResult(iResult: IResult<LoginBody>) {}

    fun onSendCodeResultReceived(iResult: IResult<LoginBody>) {}

    fun onVerifyCodeResult(iResult: IResult<LoginBody>) {}

    fun onCaptchaResult(iResult: IResult<LoginBody>) {}

    /** A verification code was checked. */
    fun onVerifyResult(result: IResult<LoginBody>) {}

    fun onStatusResult(status: String?) {}

    /** The bound phone number of the account. */
    fun onMobileResult(mobile: String?) {}

    fun setPhoneNumber(phone: String?) {}

    /** A new verification key for the next code request. */
    fun onSetSessionToken(sessionToken: String?) {}

    fun onSessionIdReceived(sid: String) {}

    fun onPhoneChanged(phone: String?) {}
}
