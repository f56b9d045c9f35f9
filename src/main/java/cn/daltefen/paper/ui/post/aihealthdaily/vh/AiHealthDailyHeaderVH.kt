/*
 * A header row holder that shows the node's name in the subtitle text. For the header built by
 * AiHealthDailyAdapter.setDetail, that name is the special info's nodeSummary.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import android.view.ViewGroup
import cn.daltefen.network.response.body.MeNewsChildNodeBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemAiHealthDailyHeaderBinding

class AiHealthDailyHeaderVH(
    layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemAiHealthDailyHeaderBinding, MeNewsChildNodeBody>(layoutId, parent) {

    override fun getBindingClass(): Class<ItemAiHealthDailyHeaderBinding> {
        return ItemAiHealthDailyHeaderBinding::class.java
    }

    fun bindHeader(nodeBody: MeNewsChildNodeBody?) {
        super.bindData(nodeBody)
        binding?.apply {
            subtitleText.text = nodeBody?.name
        }
    }

}
