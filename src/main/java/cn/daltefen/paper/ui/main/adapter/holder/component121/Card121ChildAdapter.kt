/*
 * Feeds StreamBody items into a banner, building Card121ChildVH pages from layout j7 and passing
 * each bound item to the holder; the click listener goes to the BannerAdapter constructor.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component121

import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R
import cn.bratetia.android.library.banner2.listener.ChildClickListener

class Card121ChildAdapter(listener: ChildClickListener) :
    BannerAdapter<StreamBody,Card121ChildVH>(listener) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ) = Card121ChildVH(R.layout.j7, parent)

    override fun onBindView(
        holder: Card121ChildVH?,
        data: StreamBody?,
        position: Int,
        size: Int
    ) {
        holder?.bindData(data)
    }

    /**
     * Data is replaced only when the new list is not equal to the current one, and true is
     * returned only in that case.
     */
    fun updateList(list: ArrayList<StreamBody>):Boolean{
        val hasChanged = mDatas != list
        if (hasChanged) {
            setDatas(list)
        }
        return hasChanged
    }

}
