/*
 * Reacts to a successful user edit by showing the nickname-success toast and closing the
 * SetNickNameActivity it was built with; the result body is not read.
 */
package cn.daltefen.paper.ui.mine.login.setNickName

import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.network.response.body.UserEditBody
import cn.daltefen.paper.ui.mine.login.UserEditCallback
import com.calnolor.paper.R

class NickNameCallback(private val activity: SetNickNameActivity) : UserEditCallback {
    override fun onEditSuccess(result: UserEditBody?) {
        ToastUtil.showResource(R.string.edit_nick_name_success)
        activity.finishActivity()
    }
}
