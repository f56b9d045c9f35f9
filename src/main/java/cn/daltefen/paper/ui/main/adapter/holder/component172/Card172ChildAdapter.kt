/*
 * Banner adapter whose pages are Card172BannerBody items, each shown by a Card172ChildVH built
 * from item_card172_child.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component172

import android.view.ViewGroup

import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.Card172BannerBody

import com.calnolor.paper.R

class Card172ChildAdapter : BannerAdapter<Card172BannerBody, Card172ChildVH>() {
    /**
     * Uses list equality, element by element, so Card172VH resets the banner data only when the
     * rebuilt pages differ.
     */
    fun hasListChanged(list: ArrayList<Card172BannerBody>): Boolean {
        return list != datas
    }

    override fun onBindView(
        holder: Card172ChildVH?,
        data: Card172BannerBody?,
        position: Int,
        size: Int
    ) {
        holder?.bindData(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Card172ChildVH {
        return Card172ChildVH(R.layout.item_card172_child, parent)
    }
}
