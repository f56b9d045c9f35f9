/*
 * Adapter for a list of rows where each row is itself a list of HomeLiveItemBody. Each row is
 * bound by a NewsroomViewHolder, which shows that inner list, and the optional NodeObject is
 * handed unchanged to every row.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemNewsroomItemBinding

class NewsroomAdapter(
    private val itemList: ArrayList<ArrayList<HomeLiveItemBody>>,
    private val nodeObject: NodeObject?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per inner list, so an empty inner list still counts as a row.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a NewsroomViewHolder, so this check passes for
        // every holder this adapter creates.
        if (holder is NewsroomViewHolder) {
            holder.bindItems(itemList[position], nodeObject)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewsroomItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NewsroomViewHolder(binding)
    }

}
