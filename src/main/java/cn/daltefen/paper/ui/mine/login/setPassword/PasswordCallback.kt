/*
 * Shows the result's display message as a toast for every result, and closes
 * SetNewPasswordActivity only when the result reports isOk.
 */
package cn.daltefen.paper.ui.mine.login.setPassword

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.bratetia.http.model.IResult
import cn.daltefen.paper.ui.mine.login.UserEditCallback

class PasswordCallback(private val activity: SetNewPasswordActivity) : UserEditCallback {
    override fun onResult(result: IResult<*>) {
        ToastUtil.showMessage(result.displayMessage)
        if (result.isOk()) {
            activity.finishActivity()
        }
    }
}
