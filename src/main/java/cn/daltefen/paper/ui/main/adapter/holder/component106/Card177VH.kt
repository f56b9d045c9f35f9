/*
 * Binds a stream body's first two item names to a title and a subtitle, and gives the card and
 * each text its own tap target. A card tap logs analytics only under the home node, opens the
 * whole body and records a channel click. Title and subtitle taps open item 0 or item 1 of a list
 * rebuilt at tap time. The handlers live in the companion and take the holder, reading its
 * nodeBody and currently bound body.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.databinding.ItemCard177Binding

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.click.ClickUtil

class Card177VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard177Binding, StreamBody>(layoutId, parent) {
    init {
        // Wiring happens once per holder and only if the binding exists; because the texts handle
        // their own taps, those taps never reach the card listener.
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
        // The body is stored first, so after a null bind the child handlers find no body and
        // return.
        if (body == null) return

        val content = body.serializeStreamBodyList()
        binding?.let { viewBinding ->
            when {
                // Two or more items: both texts are shown, and items beyond index 1 are ignored.
                content.size > 1 -> {
                    viewBinding.titleText.visibility = View.VISIBLE
                    viewBinding.subtitleText.visibility = View.VISIBLE
                    viewBinding.titleText.text = content[0].name
                    viewBinding.subtitleText.text = content[1].name
                }

                content.isNotEmpty() -> {
                    viewBinding.titleText.visibility = View.VISIBLE
                    viewBinding.subtitleText.visibility = View.GONE
                    viewBinding.titleText.text = content[0].name
                }

                else -> {
                    // Empty list: both texts leave the layout but keep their earlier text.
                    viewBinding.titleText.visibility = View.GONE
                    viewBinding.subtitleText.visibility = View.GONE
                }
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard177Binding::class.java
    }

    companion object {
        private fun onItemClick(vh: Card177VH, v: View) {
            // A rapid repeat tap returns before the analytics, the jump and the tracking.
            if (ClickUtil.isFastClick(v)) return
            if (UserUtils.isHomeNode(vh.nodeBody)) {
                Analytics.trackEvent("详情区", "朋友圈")
            }
            ContentJumper.jump(vh.body)
            ChannelTracker.trackClick(vh.body)
        }

        private fun onFirstChildClick(vh: Card177VH, v: View) {
            if (ClickUtil.isFastClick(v)) return
            vh.body?.apply {
                val body = this
                val list = body.serializeStreamBodyList()
                // Guards against an empty list; the list is rebuilt from the bound body on each
                // tap.
                if (list.size > 0) {
                    ContentJumper.jump(list[0])
                }
            }
        }

        private fun onSecondChildClick(vh: Card177VH, v: View) {
            if (ClickUtil.isFastClick(v)) return
            vh.body?.apply {
                val body = this
                val list = body.serializeStreamBodyList()
                // Needs two items; for a one-item body this tap is a no-op.
                if (list.size > 1) {
                    ContentJumper.jump(list[1])
                }

            }
        }
    }
}
