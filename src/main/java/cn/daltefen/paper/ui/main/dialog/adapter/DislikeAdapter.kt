/*
 * Binds each RecommendBody in the given list to an ItemDislikeVH, using one row layout for every
 * item and handing the click callback to each holder. The list is held by reference, so rows show
 * the caller's list as it is at bind time.
 */
package cn.daltefen.paper.ui.main.dialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.RecommendBody
import cn.daltefen.paper.ui.main.dialog.adapter.holder.ItemDislikeVH
import com.calnolor.paper.R

class DislikeAdapter(
    private val mList: ArrayList<RecommendBody>, private val onClick: ((RecommendBody?) -> Unit)?,
) : RecyclerView.Adapter<ItemDislikeVH>() {

    override fun onBindViewHolder(holder: ItemDislikeVH, position: Int) {
        holder
            .bind(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDislikeVH {
        return ItemDislikeVH(R.layout.tb, parent, onClick)
    }

    override fun getItemCount(): Int = mList.size

}
