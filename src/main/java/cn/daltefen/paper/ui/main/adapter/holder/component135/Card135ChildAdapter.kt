/*
 * RecyclerView adapter that expands one StreamBody into its child list through
 * serializeStreamBodyList and shows each child in a Card135ChildVH. setData replaces all items at
 * once and refreshes the whole list.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component135

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R

class Card135ChildAdapter : RecyclerView.Adapter<Card135ChildVH>() {

    private val items = ArrayList<StreamBody>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = Card135ChildVH(R.layout.w7, parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: Card135ChildVH,
        position: Int
    ) {
        val item = items[position]
        holder.bindData(item)
    }

    /**
     * If the body or its serialized list is null, the old items stay and no refresh is sent.
     */
    fun setData(body: StreamBody?) {
        body
            ?.serializeStreamBodyList()
            ?.let { list ->
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
    }
}
