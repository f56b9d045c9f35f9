/*
 * Shows the child list of one body that is fixed at construction. Each row is bound by
 * ChannelHotListDetailContVH, which gets the context, its child item and the channel name.
 */
package cn.daltefen.paper.ui.channelhot.cont.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody
import android.view.LayoutInflater

import com.calnolor.paper.databinding.ItemChannelHotListDetailCardViewBinding

class ChannelHotListDetailContAdapter(
    private val mContext: Context?,
    private val childListBody: ChannelHotListDetailChildListBody?,
    private val channelName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null body or a null child list both give 0 rows, e.g. an adapter built from a fragment
        // without arguments.
        return childListBody?.childList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        childListBody?.childList?.let {
            // onCreateViewHolder only creates ChannelHotListDetailContVH, so this check passes for
            // every holder made here.
            if (holder is ChannelHotListDetailContVH) {
                holder.bindData(mContext, it[position], channelName)
            }
        }
    }

    fun setNewData(responseList: ChannelHotListDetailChildListBody) {

    }

    fun appendData(body: ChannelHotListDetailChildListBody) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemChannelHotListDetailCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelHotListDetailContVH(binding)
    }
}
