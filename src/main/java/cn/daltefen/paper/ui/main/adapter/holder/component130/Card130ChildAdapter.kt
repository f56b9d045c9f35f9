/*
 * Banner adapter that builds Card130ChildVH pages from layout s7 and passes each bound StreamBody
 * to them.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component130

import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R

class Card130ChildAdapter : BannerAdapter<StreamBody, Card130ChildVH>() {
    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ) = Card130ChildVH(R.layout.s7, parent)

    override fun onBindView(
        holder: Card130ChildVH?,
        data: StreamBody?,
        position: Int,
        size: Int
    ) {
        holder?.bindData(data)
    }

    /**
     * Only compares by equals with the current data and never replaces it; the caller must set the
     * new list itself.
     */
    fun isChanged(list: ArrayList<*>): Boolean {
        return mDatas != list
    }
}
