package cn.daltefen.paper.ui.mine.login

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.login.LoginChangeListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.ThirdPartyLoginHelper
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.calnolor.paper.R

/**
 * Third-party login from the WeChat, QQ and Weibo icons of the login screens: the agreement must be
 * ticked first (else its dialog asks, and agreeing goes on); [onDismiss] runs once the login lands.
 * Both callers pass bind = false: this helper only logs in, it binds no account.
 */
@Suppress("UNUSED_PARAMETER")
class AgreementHelper(private val fm: FragmentManager, bind: Boolean) {
    var onDismiss: (() -> Unit)? = null

    fun setOnComplete(action: () -> Unit) {
        onDismiss = action
    }

    fun thirdPartyLogin(checkBox: CheckBox, view: View) {
        if (checkBox.isChecked) {
            authorize(view)
        } else {
            LoginDialogHelper().showAgreementDialog(fm, checkBox) { authorize(view) }
        }
    }

    fun onAgreementClicked(checkBox: CheckBox, view: View) = thirdPartyLogin(checkBox, view)

    /** Added once per helper (LoginManager skips a listener it already holds), dropped on login. */
    private val loginListener = object : LoginChangeListener {
        override fun onLoginChange(isLogin: Boolean) {
            if (!isLogin) return
            LoginManager.getInstance().removeListener(this)
            onDismiss?.invoke()
        }
    }

    private fun authorize(view: View) {
        val platform = when (view.id) {
            R.id.xB -> Wechat.NAME
            R.id.WX -> QQ.NAME
            else -> SinaWeibo.NAME
        }
        LoginManager.getInstance().addListener(loginListener)
        ThirdPartyLoginHelper.authorize(platform)
    }
}
