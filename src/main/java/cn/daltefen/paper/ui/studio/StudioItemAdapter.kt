/*
 * Adapter for studio cards, built on AbsNewsCardAdapter. It changes how card type 101 gets its
 * view type and how Card101SmallVH holders are bound, and passes everything else to the base
 * class.
 */
package cn.daltefen.paper.ui.studio

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import cn.daltefen.paper.ui.main.adapter.holder.component101.Card101SmallVH

class StudioItemAdapter(
    dataSource: Int,
    mNodeBody: NodeBody? = null,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody) -> Unit)? = null,
    onAudioClick: ((android.view.View, Int, StreamBody?) -> Unit)? = null
) : AbsNewsCardAdapter(
    dataSource,
    mNodeBody,
    lifecycleOwner,
    layoutManager,
    fragmentManager,
    onNodeClick,
    onAudioClick
) {
    /**
     * Card type 101 is reported as view type -102, so whatever holder the base adapter creates for
     * -102 is used for those cards. Every other card type is its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        val body = items[position]
        if (body.fetchCard() == 101) {
            return -102
        }
        return body.fetchCard()
    }

    /**
     * Card101SmallVH holders get the body plus a flag that is true only for the last item, for
     * example position 9 of 10 items. All other holders use the base binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val body = items[position]
        if (holder is Card101SmallVH) {
            holder.bindData(body, position == items.size - 1)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
