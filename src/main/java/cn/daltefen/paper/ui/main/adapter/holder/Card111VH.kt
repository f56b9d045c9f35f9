/*
 * Shows one card whose title and child streams come from a single StreamBody. bind sets the title
 * and submits the child list, together with the body, to a horizontal child adapter made once per
 * holder. The close icon passes the view, the current adapter position and the bound body to the
 * optional dislike callback.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component111.Card111ChildAdapter
import com.calnolor.paper.databinding.ItemCard111Binding

/**
 * Card 111: a titled horizontal strip of child cards (Card111ChildAdapter). Its close icon opens the dislike
 * dialog through dislikeClickListener.
 */
class Card111VH(
    layoutId: Int,
    parent: ViewGroup,
    nodeBody: NodeBody?,
    dataSource: Int,
    private val dislikeClickListener: ((View, Int, StreamBody?) -> Unit)?,
    lifecycleOwner: LifecycleOwner?
) : VBWrapperVH<ItemCard111Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    private val childAdapter = Card111ChildAdapter(nodeBody, lifecycleOwner, dataSource)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = childAdapter
        // This is set once per holder and reads bindingAdapterPosition and body at tap time, so a
        // recycled holder reports its current item. isFastClick drops repeated taps.
        binding.secondImageView.setOnClickListener { v ->
            if (!ClickUtil.isFastClick(v)) dislikeClickListener?.invoke(v, bindingAdapterPosition, body)
        }
    }

    override fun getBindingClass(): Class<ItemCard111Binding> = ItemCard111Binding::class.java

    fun bind(body: StreamBody?) {
        super.bindData(body)
        // A null body stops after the base bind, so the title and child list are not updated.
        body ?: return
        binding.songYaTextView.text = body.name
        childAdapter.submitList(body.serializeStreamBodyList(), body)
    }
}
