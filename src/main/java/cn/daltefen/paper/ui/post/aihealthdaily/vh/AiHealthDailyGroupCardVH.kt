/*
 * A group card holder that shows the group title and a nested vertical list of streams. Each inner
 * audio click is passed outward with this card's adapter position added as the group index.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.MeNewsChildNodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemAiHealthDailyGroupCardBinding

class AiHealthDailyGroupCardVH(
    layoutId: Int,
    root: ViewGroup,
    owner: LifecycleOwner?, onAudioClick: ((View, Int, Int, StreamBody?) -> Unit)?
) : VBWrapperVH<ItemAiHealthDailyGroupCardBinding, MeNewsChildNodeBody>(layoutId, root, owner) {

    /**
     * absoluteAdapterPosition is read when the click happens, so it reflects the card's current
     * row.
     */
    private val itemAdapter = AiHealthDailyCalendarItemAdapter { v, position, contBody ->
        onAudioClick?.invoke(v, absoluteAdapterPosition, position, contBody)
    }

    override fun getBindingClass(): Class<ItemAiHealthDailyGroupCardBinding> {
        return ItemAiHealthDailyGroupCardBinding::class.java
    }

    /**
     * This block must stay below itemAdapter, because Kotlin runs property initializers and init
     * blocks in source order. With a null binding the nested list is never set up.
     */
    init {
        binding?.apply {
            recyclerView.adapter = itemAdapter
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }
    }


    fun bindNode(nodeBody: MeNewsChildNodeBody?) {
        super.bindData(nodeBody)
        val bd = binding ?: return
        nodeBody ?: return
        bd.titleText.text = nodeBody.name
        // A null contList becomes an empty list, so nothing is added.
        itemAdapter.appendStreams(nodeBody.contList ?: Lists.newArrayList())
    }

}
