package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.daltefen.paper.share.helper.CommentDialogHelper
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemPyqCard72Binding

// A friends-circle card of mode 72, written from ChildPersonalContAdapter's calls: the post's time (with the
// card name the personal home gives) and its text; a tap opens the post.
class PyqCard72ViewHolder(layoutId: Int, parent: ViewGroup, lifecycleOwner: LifecycleOwner?) :
    VBWrapperVH<ItemPyqCard72Binding, PyqCardBody>(layoutId, parent, lifecycleOwner) {

    // The detail page sets its delete request here; this card has no control that asks for it.
    var itemClickListener: ((PyqCardBody, Int) -> Unit)? = null

    override fun getBindingClass(): Class<ItemPyqCard72Binding> = ItemPyqCard72Binding::class.java

    // The detail page's share entries: the card's share info in the share sheet.
    fun handleSource(view: View, source: String) {
        if (ClickUtil.isFastClick(view)) return
        val activity = itemView.context as? AppCompatActivity ?: return
        CommentDialogHelper().show(activity.supportFragmentManager, body, 72, source)
    }

    fun bindCardData(body: PyqCardBody?, cardName: String?, pageType: String, position: Int) {
        bindData(body)
        if (body == null) return
        binding.timeInfoBinding.firstText.text = body.pubTime.orEmpty() + cardName.orEmpty()
        binding.commentBinding.contentText.text = body.content
        itemView.setOnClickListener { if (!ClickUtil.isFastClick(it)) ContentJumper.jumpToContent(body) }
    }
}
