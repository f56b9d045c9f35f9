/*
 * Holder for a banner page that stores the body through the base class and writes its name into
 * the text view.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component185

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard185ChildBinding

class Card185ChildVH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard185ChildBinding, StreamBody>(layoutId, parent) {

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        // A null body leaves the text the view showed before.
        body?.let {
            binding?.text?.text = it.name
        }
    }

    override fun getBindingClass(): Class<ItemCard185ChildBinding> {
        return ItemCard185ChildBinding::class.java
    }
}
