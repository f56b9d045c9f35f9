package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.daltefen.paper.share.helper.CommentDialogHelper
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPyqCard73Binding

// A friends-circle card of mode 73 (a comment on a course), written from ChildPersonalContAdapter's calls: the
// time with the card name, the comment and the course's title; a tap opens the card, and on the user's own
// card in the personal home a confirmed delete goes to the action listener.
class PyqCard73ViewHolder(layoutId: Int, parent: ViewGroup, lifecycleOwner: LifecycleOwner?) :
    VBWrapperVH<ItemPyqCard73Binding, PyqCardBody>(layoutId, parent, lifecycleOwner) {

    private var actionListener: ((PyqCardBody, Int) -> Unit)? = null

    override fun getBindingClass(): Class<ItemPyqCard73Binding> = ItemPyqCard73Binding::class.java

    // The detail page's share entries: the card's share info in the share sheet.
    fun handleSource(view: View, source: String) {
        if (ClickUtil.isFastClick(view)) return
        val activity = itemView.context as? AppCompatActivity ?: return
        CommentDialogHelper().show(activity.supportFragmentManager, body, 73, source)
    }

    fun setActionListener(listener: ((PyqCardBody, Int) -> Unit)?) {
        actionListener = listener
    }

    fun bindCardItem(body: PyqCardBody?, cardName: String?, pageType: String, position: Int) {
        bindData(body)
        if (body == null) return
        binding.timeInfoBinding.firstText.text = body.pubTime.orEmpty() + cardName.orEmpty()
        binding.commentBinding.contentText.text = body.content
        binding.titleText.text = body.courseInfo?.title
        itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            if ("personal_home_page" == pageType && UserUtils.isMine(body.userInfo)) {
                showDeleteDialog(body, position)
            } else {
                ContentJumper.jumpToContent(body)
            }
        }
    }

    private fun showDeleteDialog(body: PyqCardBody, position: Int) {
        val dialog = PaperDialog(itemView.context, R.style.PaperDialogStyle)
        dialog.setContentView(R.layout.dialog_confirm)
        dialog.findViewById<View>(R.id.cancel)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.confirm)?.setOnClickListener {
            dialog.dismiss()
            actionListener?.invoke(body, position)
        }
        dialog.show()
    }
}
