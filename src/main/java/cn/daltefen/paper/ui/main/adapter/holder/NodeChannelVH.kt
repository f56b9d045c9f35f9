/*
 * Binds one channel node as a text item whose colour marks whether it is the selected node.
 * bindWithSelected stores the selected id before binding, and each tap passes the node's id to the
 * OnNodeClickListener given at construction. The colour comes from skin-aware resources and is
 * then wrapped in a ColorStateList whose pressed colour differs only for the first position.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.NodeChannelAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemNodeChannelBinding
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.config.AppConfig

class NodeChannelVH(
    layoutId: Int,
    parent: ViewGroup,
    private val mOnClickListener: NodeChannelAdapter.OnNodeClickListener
) :
    VBWrapperVH<ItemNodeChannelBinding, NodeBody>(layoutId, parent) {

    /**
     * Empty until bindWithSelected is called; bind alone reuses the last stored id.
     */
    private var selectedNodeId = ""

    init {
        itemView.setOnClickListener {
            onItemClick(this, it)
        }
    }

    fun bind(body: NodeBody?) {
        super.bindData(body)
        body ?: return
        binding?.run {
            textView.text = body.name
            // Without a selection the first item counts as selected
            val selected = (StringUtil.isEmpty(selectedNodeId) && absoluteAdapterPosition == 0) ||
                TextUtils.equals(
                    body.nodeId,
                    selectedNodeId
                )
            AppConfig.isAudioEnabled()
            textView.setTextColor(
                if (selected) SkinCompatResources.getColor(itemView.context, R.color.v0) else
                    SkinCompatResources.getColor(itemView.context, R.color.p0)
            )
            // The first item keeps its selected or unselected colour normally but switches to
            // R.color.j while pressed; currentTextColor still holds the colour set just above.
            if (absoluteAdapterPosition == 0) {
                textView.setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(
                            SkinCompatResources.getColor(
                                        itemView.context,
                                        R.color.j
                                    ),
                            textView.currentTextColor
                        )
                    )
                )
            } else {
                // Other items use the same colour in both states, so pressing does not change
                // them.
                textView.setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                        IntArray(2).apply {
                            this[0] = textView.currentTextColor
                            this[1] = textView.currentTextColor
                        }
                    )
                )
            }
        }
    }

    fun bindWithSelected(body: NodeBody?, selectedNodeId: String) {
        this.selectedNodeId = selectedNodeId
        bind(body)
    }

    override fun getBindingClass(): Class<ItemNodeChannelBinding> {
        return ItemNodeChannelBinding::class.java
    }

    companion object {
        private fun onItemClick(vh: NodeChannelVH, v: View) {
            val body = vh.body
            // A missing body or nodeId is passed on as an empty string rather than null.
            val node: String = body?.nodeId ?: ""
            Logger.instance.log("点击的NodeID:$node")
            vh.mOnClickListener.onNodeClick(node)
        }
    }
}
