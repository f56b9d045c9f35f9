/*
 * Holds a StreamBody card whose only set-up is passing dataSource to the root view's setProvider
 * once at construction. Binding comes entirely from VBWrapperVH.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard35Binding

class Card35VH(
    layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
) : VBWrapperVH<ItemCard35Binding, StreamBody>(layoutId, parent) {

    init {
        binding?.run {
            root.setProvider(dataSource)
        }
    }

    override fun getBindingClass(): Class<ItemCard35Binding> = ItemCard35Binding::class.java
}
