/*
 * A titled card with a horizontal child list inside a horizontal refresh layout; pulling past the
 * end drives a footer holder and, on release, opens the card's stream. bindData sets the title,
 * shows both more-images only when UserUtils.shouldShowMore allows, and passes the body to
 * Card181ChildAdapter. The refresh callbacks act only when the last visible child is a
 * CardHorizontalRefreshFooterVH. Tapping the tag area opens the stream, and the left image reports
 * a dislike request together with the holder's adapter position.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.skin.HorizontalRefreshLayout
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component181.Card181ChildAdapter
import com.calnolor.paper.databinding.ItemCard181Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.task.DelayedRunner
import java.util.HashMap

class Card181VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val onDislikeClick: ((View, Int, StreamBody?) -> Unit)?,
) : VBWrapperVH<ItemCard181Binding, StreamBody>(layoutId, parent) {

    /**
     * Created with the holder and reused across binds; replaceItems swaps its content.
     */
    private val childAdapter = Card181ChildAdapter()

    init {
        binding?.let { vg ->
            vg.tagLayout.setOnClickListener { openContent() }
            vg.leftImage.setOnClickListener { onMoreClicked(it) }
            vg.recyclerView.adapter = childAdapter
            val manager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            vg.recyclerView.layoutManager = manager
            // Each callback looks up the holder at the last visible position; if that is not the
            // footer, the cast yields null and nothing happens.
            vg.refreshLayout.setHorizontalRefreshListener(object :
                HorizontalRefreshLayout.HorizontalRefreshListener {
                override fun onReachThreshold() {
                    // An empty list gives NO_POSITION, for which no holder is found.
                    val position = manager.findLastVisibleItemPosition()
                    (vg.recyclerView.findViewHolderForAdapterPosition(position) as? CardHorizontalRefreshFooterVH)
                        ?.onReachThreshold()
                }

                override fun onRelease() {
                    val vh =
                        vg.recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH
                            ?: return
                    vh.onRelease()
                    // Opens the content shortly after the footer has been released
                    DelayedRunner.postDelayed(this, 50L) {
                        trackSwipeMore()
                    }
                    // Runs at once, so release tracking comes before the delayed navigation.
                    ChannelTracker.trackRefreshRelease(body)
                }

                override fun onComplete() {
                    (vg.recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition()) as? CardHorizontalRefreshFooterVH)
                        ?.onComplete()
                }

                // Navigates, then logs event 672 with the swipe label, which differs from the
                // label used in onMoreClicked.
                private fun trackSwipeMore() {
                    openContent()
                    val map = HashMap<String, String>(2)
                    map["click_item"] = "左滑更多"
                    Analytics.trackEvent("672", map);
                }
            })
        }
    }

    private fun onMoreClicked(v: View) {
        // The owner's callback, if any, receives the tapped view, the current adapter position and
        // the held body.
        onDislikeClick?.invoke(v, absoluteAdapterPosition, body)
        val map = HashMap<String, String>(2)
        map["click_item"] = "右上角更多"
        Analytics.trackEvent("672", map);
    }

    private fun openContent() {
        body?.let { ContentJumper.jumpToStream(it) }
    }

    override fun bindData(t: StreamBody?) {
        super.bindData(t)
        val vh = binding ?: return
        val t = t ?: return
        vh.titleText.text = t.name
        // Both images are hidden first, so a recycled holder never keeps the previous card's
        // visibility.
        vh.rightImage.visibility = View.GONE
        vh.leftImage.visibility = View.GONE
        if (UserUtils.shouldShowMore(t)) {
            vh.rightImage.visibility = View.VISIBLE
            vh.leftImage.visibility = View.VISIBLE
        }
        childAdapter.replaceItems(t)
    }

    override fun getBindingClass(): Class<ItemCard181Binding> = ItemCard181Binding::class.java
}
