/*
 * Shows only the name of a StreamBody and opens it through ContentJumper when any part of the item
 * is tapped.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard170Binding
import cn.daltefen.paper.util.ContentJumper

class Card170VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard170Binding, StreamBody>(layoutId, parent) {
    override fun getBindingClass() = ItemCard170Binding::class.java

    init {
        itemView.setOnClickListener { v -> onItemClick(v) }
    }

    private fun onItemClick(v: View) {
        // Reads the body stored by the last bindCard at tap time, so a rebound holder opens its
        // new item.
        ContentJumper.openStream(getBody())
    }

    fun bindCard(body: StreamBody?) {
        super.bindData(body)
        binding?.songYaText?.text = body?.name
    }
}
