package cn.daltefen.paper.ui.channelhot.cont.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter

import com.calnolor.paper.databinding.ItemChannelHotListDetailCardViewBinding

/**
 * The list is fixed at construction and comes from childListBody.childList, not from setNewData or
 * appendData.
 */
class ChannelHotListDetailContAdapter(
    context: Context?,
    private val childListBody: ChannelHotListDetailChildListBody?,
    private val channelName: String?
) : RecyclerAdapter<ChannelHotListDetailChildListBody>(context) {

    override fun getItemCount(): Int {
        // Counts 0 when the body or its childList is null, so nothing is bound.
        return childListBody?.childList?.size ?: 0
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        childListBody?.childList?.let {
            // Only ChannelHotListDetailContVH holders get data. Any other holder type is left as
            // inflated.
            if (holder is ChannelHotListDetailContVH) {
                holder.bindData(mContext, it[position], channelName)
            }
        }
    }

    override fun setNewData(responseList: ChannelHotListDetailChildListBody) {

    }

    override fun appendData(body: ChannelHotListDetailChildListBody) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChannelHotListDetailCardViewBinding.inflate(getInflater(), parent, false)
        return ChannelHotListDetailContVH(binding)
    }
}
