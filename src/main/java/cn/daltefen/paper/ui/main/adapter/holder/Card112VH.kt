/*
 * Binds one StreamBody as a titled horizontal strip. Its child streams go to a child adapter made
 * once per holder. The dislike icon shows only where DataSources.showDislike is true, which means
 * the home channel and home first feeds.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.ui.main.adapter.holder.component112.Card112ChildAdapter
import com.calnolor.paper.databinding.ItemCard112Binding

/**
 * Card 112: a titled horizontal strip of child cards (Card112ChildAdapter: topics, votes, round tables). Its close
 * icon, where the data source shows dislike, opens the dislike dialog through dislikeClickListener.
 */
class Card112VH(
    layoutId: Int,
    parent: ViewGroup,
    nodeBody: NodeBody?,
    dataSource: Int,
    private val dislikeClickListener: ((View, Int, StreamBody?) -> Unit)?
) : VBWrapperVH<ItemCard112Binding, StreamBody>(layoutId, parent) {

    private val childAdapter = Card112ChildAdapter(nodeBody)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = childAdapter
        // The data source is fixed per holder, so this visibility is set once here instead of on
        // every bind.
        binding.secondImageView.visibility = if (DataSources.showDislike(dataSource)) View.VISIBLE else View.GONE
        binding.secondImageView.setOnClickListener { v ->
            if (!ClickUtil.isFastClick(v)) dislikeClickListener?.invoke(v, bindingAdapterPosition, body)
        }
    }

    override fun getBindingClass(): Class<ItemCard112Binding> = ItemCard112Binding::class.java

    fun bind(body: StreamBody?) {
        super.bindData(body)
        // A null body stops after the base bind, leaving the title and strip untouched.
        body ?: return
        binding.songYaTextView.text = body.name
        // When setStreams returns true for the new child list and the parent's contId, the strip
        // jumps back to its first child.
        if (childAdapter.setStreams(body.serializeStreamBodyList(), body.contId)) binding.recyclerView.scrollToPosition(0)
    }
}
