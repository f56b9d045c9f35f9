package cn.daltefen.paper.ui.main.drawer.adapter.holder

import android.text.TextUtils
import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import skin.support.content.res.SkinCompatResources
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardColumnBinding

class CardColumnVH(
    layout: Int,
    parent: ViewGroup,
    private val clickListener: (NodeBody?) -> Unit
) :
    ViewBindingWrapperVH<ItemCardColumnBinding, NodeBody>(layout, parent) {

    /**
     * body is read at click time, so the click reports the node from the most recent bind.
     */
    init {
        // 点击时回传当前绑定的频道
        itemView.setOnClickListener { clickListener.invoke(body) }
    }

    fun bind(t: NodeBody?, nodeId: String) {
        setBody(t)
        // On a null node the views keep whatever the previous bind set.
        if (t == null) {
            return
        }
        binding?.run {
            checkedText.text = t.name ?: ""
            // Only the node whose id equals the given nodeId is checked and drawn in v0. All
            // others use p0.
            val isChannel = TextUtils.equals(t.nodeId, nodeId)
            checkedText.isChecked = isChannel
            checkedText.setTextColor(
                if (isChannel) {
                    SkinCompatResources.getColor(itemView.context, R.color.v0)
                } else {
                    SkinCompatResources.getColor(itemView.context, R.color.p0)
                }
            )
        }
    }

    override fun getBindingClass(): Class<ItemCardColumnBinding> {
        return ItemCardColumnBinding::class.java
    }
}
