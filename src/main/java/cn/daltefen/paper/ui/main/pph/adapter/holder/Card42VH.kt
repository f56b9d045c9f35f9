package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.pph.adapter.holder.component42.Card42ChildAdapter
import com.calnolor.paper.databinding.ItemCard42Binding
import java.util.ArrayList

/**
 * Card 42 of the media-account lists (written from its caller, AbsPPHCardAdapter): the card's title over a
 * horizontal strip of its contents, each a Card42ChildVH of the media-account tab.
 */
class Card42VH(layoutId: Int, parent: ViewGroup, node: NodeBody?) :
    VBWrapperVH<ItemCard42Binding, StreamBody>(layoutId, parent) {

    private val childAdapter = Card42ChildAdapter(true, node)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = childAdapter
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        val body = data ?: return
        binding.titleText.text = body.name
        childAdapter.updateData(ArrayList(body.serializeStreamBodyList()), body)
    }

    override fun getBindingClass() = ItemCard42Binding::class.java
}
