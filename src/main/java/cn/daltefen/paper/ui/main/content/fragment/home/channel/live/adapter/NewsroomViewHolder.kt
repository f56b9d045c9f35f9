/*
 * Row holder that shows one inner list of live items in a nested vertical RecyclerView, which a
 * new LiveScheduleAdapter fills on each bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import cn.daltefen.paper.lib.display.DensityUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemNewsroomItemBinding
import com.calnolor.paper.R

class NewsroomViewHolder(private val binding: ItemNewsroomItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout manager and the 10dp transparent spacing decoration are set once per holder.
     * Setting them in bindItems would stack another decoration on every rebind.
     */
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dpToPx(10F, itemView.context).toFloat(), itemView.context.getColor(R.color.transparent), false))
    }

    fun bindItems(itemList: ArrayList<HomeLiveItemBody>, nodeObject: NodeObject?) {
        // A fresh adapter is built on each bind with the node id, or with null when nodeObject is
        // null, and it then takes over the nested list.
        val adapter = LiveScheduleAdapter(nodeObject?.nodeId)
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setNewData(itemList)
    }

}
