/*
 * Shows up to two item names from a stream body as a title and a subtitle. The card as a whole is
 * tappable, and so is each text on its own. A card tap logs analytics under the home node, opens
 * the whole body and records a channel click. A title or subtitle tap opens only item 0 or item 1
 * of the list. All handlers are static companion functions that receive the holder, so they read
 * the body bound at tap time.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.databinding.ItemCard176Binding

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.click.ClickUtil

class Card176VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard176Binding, StreamBody>(layoutId, parent) {
    init {
        // Listeners are wired only when the binding exists; a clickable child consumes its own
        // taps, so tapping the title or subtitle does not also fire the card handler.
        binding?.let {
            itemView.setOnClickListener { view: View -> onItemClick(this, view) }
            binding!!.titleText.setOnClickListener { view: View ->
                onFirstChildClick(
                    this,
                    view
                )
            }
            binding!!.subtitleText.setOnClickListener { view: View ->
                onSecondChildClick(
                    this,
                    view
                )
            }
        }
    }

    fun bindStreamBody(body: StreamBody?) {
        super.setBody(body)
        // After a null bind the stored body is null, so the child handlers below do nothing.
        if (body == null) return

        val content = body.serializeStreamBodyList()
        binding?.let { viewBinding ->
            when {
                // Only the first two items are shown; titleText and subtitleText map to indexes 0 and 1.
                content.size > 1 -> {
                    viewBinding.titleText.text = content[0].name
                    viewBinding.subtitleText.text = content[1].name
                    viewBinding.titleText.visibility = View.VISIBLE
                    viewBinding.subtitleText.visibility = View.VISIBLE
                }

                // One item: the subtitle leaves the layout and, while GONE, cannot receive taps,
                // even though its old text remains.
                content.isNotEmpty() -> {
                    viewBinding.titleText.text = content[0].name
                    viewBinding.titleText.visibility = View.VISIBLE
                    viewBinding.subtitleText.visibility = View.GONE
                }

                else -> {
                    viewBinding.titleText.visibility = View.GONE
                    viewBinding.subtitleText.visibility = View.GONE
                }
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard176Binding::class.java
    }

    companion object {
        /**
         * A rapid repeat tap returns before the analytics, the jump and the channel tracking.
         */
        private fun onItemClick(vh: Card176VH, v: View) {
            if (ClickUtil.isFastClick(v)) return
            if (UserUtils.isHomeNode(vh.nodeBody)) {
                Analytics.trackEvent("详情区", "问吧")
            }
            ContentJumper.jump(vh.body)
            ChannelTracker.trackClick(vh.body)
        }

        private fun onFirstChildClick(vh: Card176VH, v: View) {
            if (ClickUtil.isFastClick(v)) return
            vh.body?.apply {
                val body = this
                // The list is rebuilt from the current body on every tap rather than cached, and
                // the size check keeps index 0 from failing on an empty list.
                val list = body.serializeStreamBodyList()
                if (list.size > 0) {
                    ContentJumper.jump(list[0])
                }
            }
        }

        private fun onSecondChildClick(vh: Card176VH, v: View) {
            if (ClickUtil.isFastClick(v)) return

            vh.body?.apply {
                val body = this
                val list = body.serializeStreamBodyList()
                // Needs at least two items; with only one item, tapping the subtitle does nothing.
                if (list.size > 1) {
                    ContentJumper.jump(list[1])
                }

            }
        }
    }
}
