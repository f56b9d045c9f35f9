/*
 * Shows a card whose items are laid out in a two-column grid by a child adapter that shares this
 * holder's lifecycle owner. The grid is set up once in init. Each non-null bind pushes the body's
 * serialized stream list into the same adapter and sends one analytics event carrying source and
 * channel labels.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.pph.adapter.holder.component137.Card137ChildAdapter
import com.calnolor.paper.databinding.ItemCard137Binding
import cn.daltefen.paper.lib.analytics.Analytics

class Card137VH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
) : VBWrapperVH<ItemCard137Binding, StreamBody>(layoutId, parent, lifecycleOwner) {
    /**
     * Chooses the channel label that reportSource sends: true gives the 澎湃号 label and false gives
     * the 主站 label.
     */
    private var isPengpaiNumber: Boolean = false

    private val childAdapter by lazy {
        Card137ChildAdapter(nodeBody,lifecycleOwner)
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            // Runs on every non-null bind, so a holder rebound while scrolling reports again;
            // false selects the video source label.
            reportSource(false)

            val list = body.serializeStreamBodyList()

            // An empty list is passed through unchanged, and this card does not collapse its row.
            childAdapter.updateList(list)
        }
    }

    /**
     * 统计 source、channel
     *
     * */
    private fun reportSource(isChannel: Boolean) {
        val params = HashMap<String, String>(3)
        if (isChannel) {
            params["source"] = "湃客"
        } else {
            params["source"] = "湃客-视频"
        }
        params["channel"] = if (isPengpaiNumber) "澎湃号" else "主站"
        Analytics.report("568", params)
    }

    init {
        binding?.apply {
            list.isFocusableInTouchMode = false
            list.layoutManager = GridLayoutManager(itemView.context, 2)
            list.adapter = childAdapter
        }
    }

    override fun getBindingClass(): Class<ItemCard137Binding> {
        return ItemCard137Binding::class.java
    }
}
