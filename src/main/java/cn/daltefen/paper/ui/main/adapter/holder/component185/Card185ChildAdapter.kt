/*
 * Banner adapter whose pages are Card185ChildVH holders that show only a name.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component185

import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R

class Card185ChildAdapter : BannerAdapter<StreamBody, Card185ChildVH>() {

    fun isListChanged(list: ArrayList<StreamBody>): Boolean {
        // Uses equals through !=, so a list with the same elements in the same order counts as
        // unchanged; the result depends on how StreamBody defines equals.
        return list != datas
    }

    override fun onBindView(
        holder: Card185ChildVH?,
        data: StreamBody?,
        position: Int,
        size: Int
    ) {
        holder?.bindData(data)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): Card185ChildVH {
        return Card185ChildVH(R.layout.item_card185_child, parent)
    }
}
