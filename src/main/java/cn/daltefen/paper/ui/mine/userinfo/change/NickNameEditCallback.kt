/*
 * Handles a successful nickname edit by hiding the soft keyboard, showing the edit-success toast
 * and going back from ChangeNickNameActivity. The returned body is not read.
 */
package cn.daltefen.paper.ui.mine.userinfo.change

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.daltefen.network.response.body.UserEditBody
import cn.daltefen.paper.ui.mine.login.UserEditCallback

import com.calnolor.paper.R

import cn.daltefen.paper.lib.keyboard.KeyboardUtil

class NickNameEditCallback(private val activity: ChangeNickNameActivity) : UserEditCallback {

  override fun onEditSuccess(body: UserEditBody?) {
    KeyboardUtil.hideSoftInput(activity)
    ToastUtil.show(R.string.edit_success)
    activity.onBackPressed()
  }
}
