/*
 * Holds the sort rows of the collection screen and the currently selected sort. Each row is bound
 * to MyCollectSortVH with that selection and with the click, delete and rename callbacks. Data is
 * replaced by setData and pruned by removeByUserId, and each is followed by a full refresh.
 */
package cn.daltefen.paper.ui.mine.collect.adapter

import android.view.ViewGroup
import cn.daltefen.network.response.body.FavoritesClassificationBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.collect.holder.MyCollectSortVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class MyCollectSortAdapter(
    private val itemClick: (FavoritesClassificationBody) -> Unit,
    private val itemDelete: (FavoritesClassificationBody) -> Unit,
    private val itemRename: (FavoritesClassificationBody, Int) -> Unit
) : AbsRAdapter<MyCollectSortVH>() {

    private val list: ArrayList<FavoritesClassificationBody> = Lists.newArrayList()

    private var selectBody : FavoritesClassificationBody? =null

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Drops every entry whose favoritesClassificationUserId equals userId. Removal goes through
     * the iterator, so entries can be deleted during the loop. A null userId removes the entries
     * whose id is null.
     */
    fun removeByUserId(userId: String?) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (userId == item.favoritesClassificationUserId) {
                iterator.remove()
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyCollectSortVH, position: Int) {
        val body = list[position]
        holder.bind(body,selectBody)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCollectSortVH {
        return MyCollectSortVH(
            R.layout.Mc,
            parent,
            itemClick,
            itemDelete,
            itemRename
        )
    }


    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * An empty list returns early, so the old rows and the old selection stay on screen. Otherwise
     * both the rows and the selection are replaced.
     */
    fun setData(list: List<FavoritesClassificationBody>, selectBody: FavoritesClassificationBody?) {
        if (list.isEmpty()) {
            return
        }
        if (this.list.isNotEmpty()) {
            this.list.clear()
        }
        this.selectBody = selectBody
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
