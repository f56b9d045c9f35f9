/*
 * List adapter for picking one channel for a widget. replaceChannels fetches the node
 * WidgetDataSource holds for this widget id off the main thread, falling back to the first entry,
 * and rebinds every row. Each row compares its item to the selection by nodeId to choose a checked
 * or unchecked icon. A tap marks the tapped row checked at once and calls back into the adapter,
 * which records the new selection and rebinds only the previously selected row.
 */
package cn.daltefen.paper.appwidget.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.appwidget.WidgetDataSource
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemWidgetChannelBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.analytics.Analytics

class WidgetChannelConfigAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val widgetId: Int
) : AbsRAdapter<WidgetChannelConfigAdapter.ItemWidgetChannelVH>() {
    private val channels: ArrayList<NodeBody> by lazy { Lists.newArrayList() }
    /**
     * This is the current choice, which the activity reads when saving; rows match it by nodeId,
     * not by identity.
     */
    private var selectedNode: NodeBody? = null

    override fun getItemCount(): Int {
        return channels.size
    }

    fun getSelectedNode(): NodeBody? = selectedNode

    override fun onBindViewHolder(holder: ItemWidgetChannelVH, position: Int) {
        holder.bindWithSelection(channels[position], selectedNode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemWidgetChannelVH {
        // The second callback argument is ignored; the previous selection comes from selectedNode.
        return ItemWidgetChannelVH(R.layout.item_widget_channel, parent) { body, _ ->
            val clickedNode = body
            // Refresh the row that was selected before the click
            val oldPosition = channels.indexOfFirst { it.nodeId == selectedNode?.nodeId }
            selectedNode = clickedNode
            // No refresh is needed when the previous selection isn't among the rows, because the
            // tapped row already drew its own checked icon.
            if (oldPosition < 0) return@ItemWidgetChannelVH
            notifyItemChanged(oldPosition)
        }
    }

    fun replaceChannels(list: ArrayList<NodeBody>) {
        lifecycleOwner.lifecycleScope.launch {
            // An empty list changes nothing, including the current selection.
            if (list.isEmpty()) {
                return@launch
            }
            // Example: if WidgetDataSource returns a node for this widget it becomes the
            // selection, otherwise the first node of the new list does.
            selectedNode = withContext(Dispatchers.IO) {
                WidgetDataSource.getChannelNode(
                    context,
                    widgetId
                ) ?: list.first()
            }
            if (channels.isNotEmpty()) {
                channels.clear()
            }
            channels.addAll(list)
            notifyDataSetChanged()
        }
    }

    class ItemWidgetChannelVH(
        layoutId: Int, root: ViewGroup, private val onClick: (NodeBody?, NodeBody?) -> Unit
    ) : ViewBindingWrapperVH<ItemWidgetChannelBinding, NodeBody>(layoutId, root) {
        /**
         * Holds the selection as of the last bind, used to ignore taps on the row already
         * selected.
         */
        private var oldSelectedNode: NodeBody? = null

        init {
            itemView.setOnClickListener(::onItemClicked)
        }

        override fun getBindingClass(): Class<ItemWidgetChannelBinding> {
            return ItemWidgetChannelBinding::class.java
        }

        private fun onItemClicked(v: View) {
            Analytics.trackEventWithParams("554", hashMapOf("channel" to body?.name))
            // Taps on rows without a nodeId, or on the row selected at bind time, do nothing
            // beyond the analytics event.
            if (body?.nodeId.isNullOrEmpty() || body?.nodeId == oldSelectedNode?.nodeId) {
                return
            }
            binding?.channelImage?.setImageResource(R.drawable.ic_widget_channel_checked)
            onClick.invoke(body, oldSelectedNode)
        }

        fun bindChannel(item: NodeBody?) {
            super.setBody(item)
            if (item == null) {
                return
            }
            binding?.apply {
                textChannel.text = item.name
                if (!item.nodeId.isNullOrEmpty() && item.nodeId == oldSelectedNode?.nodeId) {
                    channelImage.setImageResource(R.drawable.ic_widget_channel_checked)
                } else {
                    channelImage.setImageResource(R.drawable.ic_widget_channel_unchecked)
                }
            }
        }

        /**
         * The adapter passes its current selection here, so bindChannel can choose the icon.
         */
        fun bindWithSelection(item: NodeBody?, oldItem: NodeBody?) {
            oldSelectedNode = oldItem
            bindChannel(item)
        }
    }
}
