/*
 * Builds a list of question rows by hand inside container instead of using an adapter. Each bind
 * clears the container and inflates one Card159ChildVH per item of the serialized list. Tapping
 * tvSubtitle opens the question list with a null argument, whatever body is bound.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard159Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card159VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard159Binding, StreamBody>(layoutId, parent) {
    init {
        binding?.tvSubtitle?.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        ContentJumper.jumpToQuestionList(null)
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        // A null bean returns after bindData, so the child rows from the previous bind stay in
        // place.
        if (bean == null)return
        binding?.container?.let {
            if (it.childCount != 0) {
                binding?.container?.removeAllViews()
            }
            // Child holders are created fresh on every bind and not kept; only their itemView
            // stays inside container. For example, three items produce three new rows after the
            // old ones are removed.
            bean.serializeStreamBodyList().forEach {
                val item =
                    Card159ChildVH(R.layout.Z7, binding!!.container)
                item.bind(it)
                binding?.container?.addView(item.itemView)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard159Binding> = ItemCard159Binding::class.java
}
