/*
 * View holder for a looping banner card whose pages come from body.serializeStreamBodyList() and
 * are rendered by Card121ChildAdapter. Page taps go to ChildClickHandler, which logs analytics,
 * including a floor label built from this holder's and the page's 1-based positions, and then
 * opens either the page's advertising or its stream. bind sizes cardView to the page with the
 * largest height-to-width ratio, pushes the list to the child adapter and restarts auto-looping.
 * Dragging the banner by hand turns auto-loop off and stores that in body.isAutoLooper, so later
 * binds of that body keep it off.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component121.Card121ChildAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard121Binding
import cn.daltefen.paper.listener.OnItemClickListener
import cn.daltefen.paper.util.number.floatValueNoNull
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.util.ContentJumper

class Card121VH(
    layoutId: Int,
    parent: ViewGroup,
    mNodeBody: NodeBody?,
    private val dataSource: Int,
    private val onDislikeClick: ((View, Int, StreamBody?) -> Unit)?
) : VBWrapperVH<ItemCard121Binding, StreamBody>(layoutId, parent) {

    /**
     * Created on first use, which is banner.setAdapter in init. It receives this holder so child
     * clicks can read the holder's adapter position.
     */
    private val childAdapter: Card121ChildAdapter by lazy { createChildAdapter(mNodeBody, this) }

    init {
        binding?.apply {
            // The dislike icon's visibility is fixed once from the constructor's dataSource, and
            // its listener is attached either way.
            if (DataSources.showDislike(dataSource)) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
            imageView.setOnClickListener { view ->
                handleDislikeClick(view)
            }
            banner.setAdapter(childAdapter)
            banner.setLoopTime(3000L)
            banner.addOnPageChangeListener(object : OnPageChangeAdapterListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Only the DRAGGING state is acted on. The flag is stored on body as well as
                    // on the banner, because bind passes body.isAutoLooper back to setAutoLoop.
                    if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                        body?.isAutoLooper = false
                        banner.setAutoLoop(false)
                    }
                }
            })
        }
    }

    private fun handleDislikeClick(view: View) {
        // absoluteAdapterPosition is read at tap time, so the callback gets the holder's current
        // position, or RecyclerView.NO_POSITION if the holder is no longer bound.
        onDislikeClick?.invoke(view, absoluteAdapterPosition, body)
    }

    private fun createChildAdapter(nodeBody: NodeBody?, vh: Card121VH): Card121ChildAdapter {
        return Card121ChildAdapter(ChildClickHandler(nodeBody, vh))
    }

    /**
     * A nested, not inner, class: it reaches the holder only through vh, and uses it only for the
     * adapter position in the floor label.
     */
    class ChildClickHandler(private val nodeBody: NodeBody?, private val vh: Card121VH) : OnItemClickListener {
        override fun onItemClick(item: Any?, position: Int, view: View) {
            // The cast requires the child adapter to deliver StreamBody items or null; any other
            // type throws ClassCastException.
            onChildClick(item as StreamBody?, position, view)
        }

        fun onChildClick(item: StreamBody?, position: Int, view: View) {
            if (ClickUtil.isFastClick(view)) return
            item ?: return
            Analytics.trackStreamClick(item, nodeBody)
            Analytics.trackEventId("95")
            // Both positions are 0-based and shifted to 1-based. For example, the holder at
            // adapter position 2 with page 0 tapped formats R.string.Ke with 3 and 1.
            val floorName = App.get().getString(R.string.Ke, vh.absoluteAdapterPosition + 1, position + 1)
            Analytics.trackEventLabel("377", floorName)
            // name starts as the page's pic and is replaced by the advertising creative for ad
            // pages. It is used only in the event-429 parameters.
            var name = item.pic ?: ""
            val advertising = item.advertisingBody
            if (advertising != null) {
                ContentJumper.openAdvertising(advertising)
                name = advertising.creative
            } else {
                ContentJumper.openStream(item)
            }
            // Runs after navigation has started, whereas the single-stream cards call trackClick
            // before navigating.
            if (AdLabelHelper.isHomeNode(nodeBody)) {
                val params: MutableMap<String, String> = HashMap()
                params["name"] = name
                Analytics.trackEventParams(
                    "429",
                    params
                )
                ChannelTracker.trackClick(item)
            }
        }
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        // The old loop is stopped before the list is replaced, and startAutoLoop at the end
        // restarts it. This check uses the old list's realCount.
        stopAutoLoop()
        binding?.apply {
            //最高的扁平图片dimensionRatio
            val children = body.serializeStreamBodyList()
            // Picks the page with the largest picHeight/picWidth ratio. Heights fall back to 1.0
            // through floatValueNoNull, blank widths count as 6, and a width that reads as 0 is
            // replaced by 1, so the division never divides by zero. For example, pages of 300x200
            // (0.667) and 100x150 (1.5) select the second. Only a strictly greater ratio replaces
            // the current one, so ties keep the earlier page.
            var maxHeightBody: StreamBody? = null
            if (children.isNotEmpty()) {
                val iterator = children.iterator()
                if (iterator.hasNext()) {
                    var maxRatioBody = iterator.next()
                    // With a single child this branch is skipped and that child is chosen without
                    // computing its ratio.
                    if (iterator.hasNext()) {
                        var maxRatio = maxRatioBody.picHeight.floatValueNoNull(1.0f) / if (maxRatioBody.picWidth.isNullOrBlank()) {
                            6f
                        } else {
                            maxRatioBody.picWidth.floatValueNoNull(6.0f).let {
                                if (it == 0f) {
                                    1f
                                } else {
                                    it
                                }
                            }
                        }
                        // do-while can call next() before testing hasNext() because the check
                        // above guarantees a second element.
                        do {
                            val body121 =  iterator.next()
                            val ratio = body121.picHeight.floatValueNoNull(1.0f) / if (body121.picWidth.isNullOrBlank()) {
                                6f
                            } else {
                                body121.picWidth.floatValueNoNull(6.0f).let {
                                    if (it == 0f) {
                                        1f
                                    } else {
                                        it
                                    }
                                }
                            }
                            if (maxRatio < ratio) {
                                maxRatio = ratio
                                maxRatioBody = body121
                            }
                        } while (iterator.hasNext())
                    }
                    maxHeightBody = maxRatioBody
                }
            }
            // Only ConstraintLayout params get the ratio; with any other parent, the card keeps
            // its existing params.
            val lp = cardView.layoutParams
            if (lp is ConstraintLayout.LayoutParams) {
                // No children, or a chosen child with a blank, missing or zero side, falls back to
                // the R.string.G3 ratio. The "h," ratio uses the raw picWidth/picHeight strings,
                // not the fallback-adjusted values.
                lp.dimensionRatio = if (maxHeightBody == null ||
                    maxHeightBody.picWidth.floatValueNoNull(0f) <= 0f ||
                    maxHeightBody.picHeight.floatValueNoNull(0f) <= 0f
                ) {
                    itemView.context.getString(R.string.G3)
                } else {
                    "h,${maxHeightBody.picWidth}:${maxHeightBody.picHeight}"
                }
                // Reassigning layoutParams is what requests a new layout with the changed
                // dimensionRatio.
                cardView.layoutParams = lp
            }
            //设置刷新数据
            childAdapter.updateList(children)
            // isRefresh is a one-shot flag: it jumps the banner to item 1 and is cleared, so a
            // later bind of the same body does not jump again.
            if (body.isRefresh) {
                banner.setCurrentItem(1)
                body.isRefresh = false
            }
            // Keeps every page built offscreen. An empty list uses -1, which is
            // ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT.
            banner.viewPager2.offscreenPageLimit = if (children.isEmpty()) -1 else children.size
            banner.setAutoLoop(body.isAutoLooper)
            startAutoLoop()
        }
    }

    fun startAutoLoop() {
        // Loop control is skipped when childAdapter.realCount is 1 or less.
        if (childAdapter.realCount > 1) {
            binding?.banner?.start()
        }
    }

    fun stopAutoLoop() {
        if (childAdapter.realCount > 1) {
            binding?.banner?.stop()
        }
    }

    override fun getBindingClass(): Class<ItemCard121Binding> = ItemCard121Binding::class.java
}
