/*
 * Shows up to two item names from a stream body in a left and a right layout, and opens the bound
 * body on tap. Unused slots are made INVISIBLE rather than GONE, so the left layout keeps its
 * position whether one or two items arrive. A tap first passes the rapid-click guard and logs
 * analytics only under the home node. It then jumps and records a channel click with a fixed
 * source label.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.databinding.ItemCard175Binding

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.click.ClickUtil

class Card175VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard175Binding,StreamBody>(layoutId, parent) {

    init {
        itemView.setOnClickListener { view: View ->
            onItemClick(
                this,
                view
            )
        }
    }

    fun bindStreamBody(body: StreamBody?) {
        // Set before the null check, so a null body still replaces the body the tap handler opens.
        super.setBody(body)
        if (body == null) return

        val content = body.serializeStreamBodyList()
        binding?.let { viewBinding ->
            when {
                // Only indexes 0 and 1 are read; any further items are ignored.
                content.size > 1 -> {
                    viewBinding.leftText.text = content[0].name
                    viewBinding.rightText.text = content[1].name
                    viewBinding.firstLayout.visibility = View.VISIBLE
                    viewBinding.secondLayout.visibility = View.VISIBLE
                }

                content.isNotEmpty() -> {
                    viewBinding.leftText.text = content[0].name
                    viewBinding.firstLayout.visibility = View.VISIBLE
                    viewBinding.secondLayout.visibility = View.INVISIBLE
                }

                else -> {
                    // An empty list hides both layouts but leaves their previous text in place.
                    viewBinding.firstLayout.visibility = View.INVISIBLE
                    viewBinding.secondLayout.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard175Binding::class.java
    }

    companion object {
        private fun onItemClick(vh: Card175VH, v: View) {
            if (ClickUtil.isFastClick(v)) return
            if (UserUtils.isHomeNode(vh.nodeBody)) {
                Analytics.trackEvent("详情区", "澎湃快讯")
            }
            ContentJumper.jump(vh.body)
            // Runs after the jump with the same body, and is skipped along with the jump when the
            // rapid-click guard returns early.
            ChannelTracker.trackClickWithSource(vh.body, "zaowanbao")
        }
    }
}
