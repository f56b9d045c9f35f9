package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.widget.TextView
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.util.ClipboardUtils
import com.calnolor.paper.R

// The "copy" entry of the friends-circle card menus (PersonalHomeCard61ViewHolder, PyqHelper):
// copies the card text, else the text of the tapped view.
object PyqActions {
    @JvmStatic
    fun handleTextAction(textView: TextView?, body: PyqCardBody?) {
        val text = body?.content?.takeIf { it.isNotEmpty() } ?: textView?.text?.toString()
        if (text.isNullOrEmpty()) return
        ClipboardUtils.copy(text)
        ToastUtil.showToast(R.string.D1)
    }
}
