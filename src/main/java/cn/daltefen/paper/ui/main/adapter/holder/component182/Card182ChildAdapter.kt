/*
 * Banner adapter that creates one Child182ChildVH per page from item_card182_child and gives each
 * holder the same NodeBody and audio-click callback it was built with. On bind it passes the page
 * position along with the data; the holder stores it and reports it on play-icon taps.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component182

import android.view.View
import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R

class Card182ChildAdapter(
    private val nodeBody: NodeBody?,
    private val audioClickListener: ((View, Int, StreamBody?) -> Unit)?
) : BannerAdapter<StreamBody, Child182ChildVH>() {

    override fun onBindView(
        holder: Child182ChildVH,
        data: StreamBody?,
        position: Int,
        size: Int
    ) {
        holder.bindData(data, position)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): Child182ChildVH {
        return Child182ChildVH(
            R.layout.item_card182_child,
            parent,
            nodeBody,
            audioClickListener
        )
    }
}
