/*
 * Each public method picks an ApiClient call and the callback method that gets its answer. It
 * hands both to one of three helpers: request maps the BaseInfo reply through toResult,
 * phoneStatus passes on the reply's data, and verificationKey passes on the reply's vericodek. All
 * three run the call on the io scheduler, deliver on the main thread and add the subscription to
 * one CompositeDisposable that the owner's onDestroy clears. Errors never reach the screen as
 * exceptions: request turns them into an ApiResult with code -1, and the two string helpers turn
 * them into null.
 */
package cn.daltefen.paper.ui.mine.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.CheckVerCode
import cn.daltefen.paper.bean.Login
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.util.ContentJumper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Login, verification-code and binding requests of the login screens. Every reply comes back as an
 * [IResult] of [LoginBody] through the [callback] method the calling screen listens to; requests
 * still running when the screen is destroyed are dropped.
 */
class IdentityVerifyPresenter(owner: LifecycleOwner, private val callback: LoginResultCallback) {
    private val disposables = CompositeDisposable()
    /**
     * A getter, so each use reads ApiClient.getInstance() anew rather than holding one client.
     */
    private val api get() = ApiClient.getInstance()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** Account and password login. login.msp takes the name and password only, so [code] is not sent. */
    fun login(account: String?, password: String?, code: String?) =
        request(api.login(account, password)) { callback.onPasswordLoginResult(it) }

    /** Login with a code sent to the phone (forgotten password). */
    fun login(verType: String?, account: String?, code: String?, key: String?, codeType: String?, token: String?) =
        request(api.checkVerCode(verType, account, code, key, codeType)) { callback.onLoginResult(it) }

    /**
     * Same request and callback as the code-login overload above, taking the number as phone.
     */
    fun loginByVerifyCode(verType: String?, phone: String?, code: String?, key: String?, codeType: String?, token: String?) =
        request(api.checkVerCode(verType, phone, code, key, codeType)) { callback.onLoginResult(it) }

    /** Checks [code] sent to the account's own phone. */
    fun verifyCode(verType: String?, code: String?, key: String?, codeType: String?, token: String?) =
        request(api.checkVerCode(verType, "", code, key, codeType)) { callback.onVerifyResult(it) }

    fun sendVerifyCode(verType: String?, account: String?, key: String?, codeType: String?, graphicCode: String?, token: String?) =
        request(api.getVerCode(verType, account, key, token, codeType)) {
            // Both callbacks get the same result, onSendCodeResult first, so a screen may listen
            // to either.
            callback.onSendCodeResult(it)
            callback.onSendCodeResultReceived(it)
        }

    fun requestCode(verType: String?, account: String?, key: String?, codeType: String?, graphicCode: String?, token: String?) =
        request(api.getVerCode(verType, account, key, token, codeType)) { callback.onVerifyCodeResult(it) }

    fun requestVerifyCode(verType: String?, phone: String?, key: String?, codeType: String?, graphicCode: String?, token: String?) =
        request(api.getVerCode(verType, phone, key, token, codeType)) { callback.onVerifyCodeResult(it) }

    /**
     * Sends an empty key, where the other code requests pass the caller's key.
     */
    fun sendCode(verType: String?, account: String?, codeType: String?, graphicCode: String?, token: String?) =
        request(api.getVerCode(verType, account, "", token, codeType)) { callback.onSendCodeResult(it) }

    fun bindEmail(verType: String?, mail: String?, code: String?, codeType: String?, isConfirm: String?) =
        request(api.bindMail(verType, mail, code, codeType, isConfirm)) { callback.onBindResultReceived(it) }

    fun bindPhone(verType: String?, phone: String?, code: String?, codeType: String?, isConfirm: String?) =
        request(api.bindMail(verType, phone, code, codeType, isConfirm)) { callback.onLoginResult(it) }

    /** The phone number bound to the account. */
    fun fetchPhoneNumber() = phoneStatus { callback.setPhoneNumber(it) }

    fun requestMobile() = phoneStatus {
        callback.onStatusResult(it)
        callback.onMobileResult(it)
    }

    /** A fresh key for the next code request. */
    fun requestSessionToken() = verificationKey { callback.onSetSessionToken(it) }

    /**
     * A null key, from a missing field or a failed request, is dropped here because
     * onSessionIdReceived takes a non-null String; requestSessionToken and reset pass null on.
     */
    fun prepare() = verificationKey { it?.let(callback::onSessionIdReceived) }

    fun reset() = verificationKey { callback.onPhoneChanged(it) }

    fun openHelpPage() = ContentJumper.startHelp(null, null, false)

    private fun phoneStatus(onResult: (String?) -> Unit) {
        // A failed request also yields null, so the screen cannot tell it from a reply without
        // data.
        disposables.add(api.checkPhoneNumberStatus().onMain().subscribe({ onResult(it.data) }, { onResult(null) }))
    }

    private fun verificationKey(onResult: (String?) -> Unit) {
        disposables.add(api.vericodek.onMain().subscribe({ onResult(it.vericodek) }, { onResult(null) }))
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (IResult<LoginBody>) -> Unit) {
        // For example, a reply with resultCode "1" gives apiCode 1, while a transport error gives
        // -1 with the throwable's message and no body.
        disposables.add(source.onMain().subscribe({ onResult(it.toResult()) }, {
            onResult(ApiResult(-1, null, it.message, null, null))
        }))
    }

    private fun <T> Observable<T>.onMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The old envelope as an [IResult]: its code, message and the user it carries. */
    private fun BaseInfo.toResult(): IResult<LoginBody> {
        // Only Login and CheckVerCode replies carry a user; for any other BaseInfo the body's user
        // is null.
        val user = when (this) {
            is Login -> userInfo
            is CheckVerCode -> userInfo
            else -> null
        }
        // The user bean is copied by BeanCopier into the network UserBody that the callers read.
        val body = LoginBody(null, user?.let { BeanCopier.copy(it, UserBody::class.java) }, null)
        // A null or non-numeric resultCode becomes -1, and a systemTime that is not a whole number
        // becomes null.
        return ApiResult(resultCode?.toIntOrNull() ?: -1, body, resultMsg, systemTime?.toLongOrNull(), req_id)
    }
}
