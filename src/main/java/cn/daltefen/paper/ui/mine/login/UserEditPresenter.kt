/*
 * Each method starts one ApiClient request on the io scheduler, handles the reply on the main
 * thread and keeps the subscription in a CompositeDisposable that the owner's onDestroy clears.
 * Profile edits and avatar uploads report to onEditSuccess or onLoadFailed, the user fetch reports
 * to onLoginSuccess, the field list to onDictLoaded, and password changes to onResult as an
 * ApiResult. The user fetch and the field list drop their errors silently.
 */
package cn.daltefen.paper.ui.mine.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.net.Uri
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.DictListBody
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.data.observer.ServerException
import cn.daltefen.paper.util.common.UriPathResolver
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.UserEditBody
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.lib.login.LoginManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Profile edits (nickname, sex, address, ...) and password changes; results go to [callback].
 * Requests still running when the screen is destroyed are dropped.
 */
class UserEditPresenter(owner: LifecycleOwner, private val callback: UserEditCallback) {
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** Saves one profile field; on success the returned user is also stored as the logged-in one. */
    fun editUserInfo(key: String, value: String?) {
        // The request body is a one-entry map, and a null value is sent as an empty string: key
        // "k" with value null sends k="".
        disposables.add(ApiClient.getInstance().userEdit(mapOf(key to (value ?: "")))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs both resultCode "1" and a user in the reply. The user is stored
                // with LoginManager before onEditSuccess runs, and any other reply or a request
                // error gives onLoadFailed.
                if (it.resultCode == "1" && it.userInfo != null) {
                    LoginManager.getInstance().updateUser(it.userInfo)
                    callback.onEditSuccess(UserEditBody(BeanCopier.copy(it.userInfo, UserBody::class.java)))
                } else {
                    callback.onLoadFailed()
                }
            }, { callback.onLoadFailed() }))
    }

    /** The logged-in user as the server has it; a failed request leaves the screen as it is. */
    fun requestUserInfo() {
        disposables.add(ApiClient.getInstance().userInfo
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == "1") {
                    callback.onLoginSuccess(LoginBody(null, BeanCopier.copy(it.userInfo, UserBody::class.java), null))
                }
            }, {}))
    }

    /** The profile fields the server offers for editing (title, key, chosen value, choices). */
    fun requestDictList() {
        disposables.add(ApiClient.getInstance().personInfoDict
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                val list = info.dictList?.mapTo(ArrayList()) { DictListBody(it.title, it.key, it.selectedValue, it.value) }
                // A reply without dictList passes null rather than an empty list.
                callback.onDictLoaded(list)
            }, {}))
    }

    /** Uploads a cropped avatar; the server stores it as the user's picture, then edit success follows. */
    fun uploadImage(uri: Uri) {
        // The subscribeOn below applies to the whole chain, so the Uri is resolved to a file path
        // on the io scheduler; a null path fails fromCallable and ends in onLoadFailed.
        disposables.add(Observable.fromCallable { UriPathResolver.getPath(App.get(), uri) }
            .flatMap { path ->
                val type = ImageUtils.getImageType(path).value
                // The file size in bytes as a decimal string, sent both when asking for the upload
                // address and with the upload itself.
                val size = File(path).length().toString()
                ApiClient.getInstance().getUploadUrl(type, size, "0", null).concatMap { info ->
                    if (info.status != "01") throw ServerException(info.status, info.desc)
                    val param = info.param
                    // This takes the text between the first '=' and the first '&' of param: for
                    // "a=xyz&b=1" the name is "xyz". A param lacking either mark makes substring
                    // throw, which ends in onLoadFailed.
                    val name = param.substring(param.indexOf("=") + 1, param.indexOf("&"))
                    val body = RequestBody.create(MediaType.parse("image/jpeg"), File(path))
                    // The upload's reply is not read: any success calls onEditSuccess(null).
                    ApiClient.getInstance().uploadFileByUrl(info.url, type, size, "0", null, "0", size, name, body)
                }
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onEditSuccess(null) }, { callback.onLoadFailed() }))
    }

    fun changePassword(password: String, oldPassword: String) {
        disposables.add(ApiClient.getInstance().modifyPwd(password, oldPassword)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it.toResult()) },
                { callback.onResult(ApiResult<Any>(-1, null, it.message, null, null)) }))
    }

    /**
     * A null or non-numeric resultCode becomes -1, and a systemTime that is not a whole number
     * becomes null.
     */
    private fun BaseInfo.toResult() =
        ApiResult<Any>(resultCode?.toIntOrNull() ?: -1, null, resultMsg, systemTime?.toLongOrNull(), req_id)
}
