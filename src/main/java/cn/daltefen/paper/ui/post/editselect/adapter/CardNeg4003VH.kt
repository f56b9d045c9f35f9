/*
 * A view holder that lets the view-binding wrapper inflate the layout it is given and bind
 * StreamBody data through ItemCardNeg4003Binding.
 */
package cn.daltefen.paper.ui.post.editselect.adapter

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg4003Binding

class CardNeg4003VH(
    layoutRes: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemCardNeg4003Binding, StreamBody>(layoutRes, parent) {
    override fun getBindingClass(): Class<ItemCardNeg4003Binding> {
        return ItemCardNeg4003Binding::class.java
    }
}
