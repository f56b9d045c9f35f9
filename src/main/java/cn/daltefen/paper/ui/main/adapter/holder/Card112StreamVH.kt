/*
 * The base holder for streams in the strip. It sets one click listener per item view in init, and
 * each subclass binds only its own views.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper

/** A stream in card 112's strip (cards 113, 114, 128, 129): a tap opens the stream. */
abstract class Card112StreamVH<VB : ViewBinding>(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    VBWrapperVH<VB, StreamBody>(layoutId, parent) {

    init {
        // body is read at tap time, so the click tracks and opens whatever stream was last bound.
        // Tracking runs before the stream opens, and isFastClick drops repeated taps.
        itemView.setOnClickListener {
            if (!ClickUtil.isFastClick(it)) {
                Analytics.trackStreamClick(body, nodeBody)
                ContentJumper.openStream(body)
            }
        }
    }
}
