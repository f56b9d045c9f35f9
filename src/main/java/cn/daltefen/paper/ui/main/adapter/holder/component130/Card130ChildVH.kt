/*
 * Shows a StreamBody's name in the title text of a banner page; the base bindData runs first, and
 * a null body stops right after that call.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component130

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard130ChildBinding

class Card130ChildVH(layout: Int, parent: ViewGroup):VBWrapperVH<ItemCard130ChildBinding, StreamBody>(layout, parent) {
    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        binding?.tvEnterTitle?.text = body.name
    }

    override fun getBindingClass() = ItemCard130ChildBinding::class.java
}
