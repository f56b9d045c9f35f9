/*
 * Shows a list of StreamBody items in a RecyclerView, one Card137ChildVH per item, built from
 * item_card137_child. The lifecycleOwner given to the adapter is passed on to each holder. Data
 * arrives through updateList, which replaces the adapter's own copy and refreshes every row only
 * when the new list's contents differ.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component137

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card137ChildAdapter(
    private val nodeBody: NodeBody?,
    private val lifecycleOwner: LifecycleOwner?
) :
    AbsRAdapter<Card137ChildVH>() {

    /**
     * The adapter's own list of rows. It is filled by clear-and-addAll, so it never shares its
     * storage with the caller's list.
     */
    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    private fun replaceItems(items: ArrayList<StreamBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * 返回false说明items没刷过到adapter中(这种情况后续业务无需再执行adapter相关方法，避免多刷一次数据)
     */
    fun updateList(items: ArrayList<StreamBody>): Boolean {
        // Equal elements in the same order count as unchanged, and the method returns false
        // without calling notifyDataSetChanged.
        return if (items != this.items) {
            replaceItems(items)
            true
        } else false
    }

    override fun onBindViewHolder(holder: Card137ChildVH, position: Int) =
        holder.bindItem(items[position])

    /**
     * The nodeBody held by the adapter is not passed here; only the lifecycleOwner reaches the
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Card137ChildVH(R.layout.item_card137_child, parent, lifecycleOwner)

    override fun getItemCount() = items.size

}
