/*
 * Binds a strip stream by showing its name in one text view; the click handling comes from
 * Card112StreamVH.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.databinding.ItemCard113Binding

/** Card 113 in card 112's strip: the stream's title. */
class Card113VH(layoutId: Int, parent: ViewGroup, nodeBody: NodeBody?) :
    Card112StreamVH<ItemCard113Binding>(layoutId, parent, nodeBody) {

    fun bind(body: StreamBody?) {
        super.bindData(body)
        // A null body clears the text, because body?.name is then null.
        binding.secondTextView.text = body?.name
    }

    override fun getBindingClass(): Class<ItemCard113Binding> = ItemCard113Binding::class.java
}
