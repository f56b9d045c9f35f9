package cn.daltefen.paper.ui.mine.login

import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.DictListBody
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.network.response.body.UserEditBody

/**
 * What [UserEditPresenter] reports back; each screen overrides only what it asks for.
 */
interface UserEditCallback {
    fun onLoginSuccess(loginInfo: LoginBody?) {}

    /** The profile change was saved; [body] holds the user as the server now has it. */
    fun onEditSuccess(body: UserEditBody?) {}

    fun onLoadFailed() {}

    fun onDictLoaded(listBody: ArrayList<DictListBody>?) {}

    /** The reply to a password change, ok or not. */
    fun onResult(result: IResult<*>) {}
}
