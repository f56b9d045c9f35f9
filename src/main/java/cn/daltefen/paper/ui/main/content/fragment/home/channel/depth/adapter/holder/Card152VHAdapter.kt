/*
 * Backs the horizontal list inside Card152VH. It holds the child streams taken from one StreamBody
 * and picks a holder for each item from its string viewType.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.util.number.NumberParser

class Card152VHAdapter(private val nodeObject: NodeBody?) :
    AbsRAdapter<RecyclerView.ViewHolder>() {

    private val streams: ArrayList<StreamBody> = Lists.newArrayList()

    override fun getItemCount(): Int {
        return streams.size
    }

    override fun getItemViewType(position: Int): Int {
        return NumberParser.toInt(streams[position].viewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A parsed viewType of 154 gets Card154VH, and any other value falls back to Card0VH.
        // onBindViewHolder binds only Card154VH holders.
        if (viewType == 154) {
            return Card154VH(nodeObject, R.layout.S7, parent)
        }
        return Card0VH(R.layout.H6, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Card154VH) {
            holder.bindData(streams[position])
        }
    }

    fun replaceStreams(data: StreamBody?) {
        // If data or its serialized list is null, the current items stay and no refresh is sent.
        val list = data?.serializeStreamBodyList() ?: return
        if (itemCount > 0) {
            streams.clear()
        }
        streams.addAll(list)
        // A full refresh is sent, since the whole list may have changed.
        notifyDataSetChanged()
    }
}
