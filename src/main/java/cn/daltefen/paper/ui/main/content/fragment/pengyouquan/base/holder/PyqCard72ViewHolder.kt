package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.ViewGroup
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

    override fun getBindingClass(): Class<ItemPyqCard72Binding> = ItemPyqCard72Binding::class.java

    fun bindCardData(body: PyqCardBody?, cardName: String?, pageType: String, position: Int) {
        bindData(body)
        if (body == null) return
        binding.timeInfoBinding.firstText.text = body.pubTime.orEmpty() + cardName.orEmpty()
        binding.commentBinding.contentText.text = body.content
        itemView.setOnClickListener { if (!ClickUtil.isFastClick(it)) ContentJumper.jumpToContent(body) }
    }
}
