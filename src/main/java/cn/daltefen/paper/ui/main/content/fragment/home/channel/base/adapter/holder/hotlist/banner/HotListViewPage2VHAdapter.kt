/*
 * Lists up to three ranked entries inside one hot-list page and reports their combined height.
 * Each child view posts a callback once attached, so its measured height is read after layout;
 * onChildMeasured sums these, and when the number measured equals the item count it passes the
 * total to the listener that came from the page adapter. setItems resets the sum and count so each
 * new data set reports afresh.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner

import cn.daltefen.paper.lib.content.ContentConverter
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.util.ui.ColorUtils
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.log.LogUtil
import cn.daltefen.paper.lib.tracker.EventTracker

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHotListBannerChildVhBinding

class HotListViewPage2VHAdapter(private val heightListener: ((Int) -> Unit)?) :
    RecyclerView.Adapter<HotListViewPage2VHAdapter.HotListViewpage2ChildVH>() {

    // 累加子项高度，全部子项测量完后回调总高度
    private fun onChildMeasured(it: CardExposureVerticalLayout) {
        totalHeight += it.measuredHeight
        measuredCount += 1
        // Example: children of 100, 120 and 90 px report 310 after the third. The test is
        // equality, so attachments after that keep adding but report again only after setItems
        // resets both counters.
        if (measuredCount == itemCount) {
            heightListener?.invoke(totalHeight)
        }
    }

    /**
     * 用于判断高度
     */
    private var totalHeight = 0

    /**
     * 用于判断高度
     */
    private var measuredCount = 0
    private val items = ArrayList<StreamBody>()
    private var channelName: String? = ""

    class HotListViewpage2ChildVH(
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
    ) : VBWrapperVH<ItemCardHotListBannerChildVhBinding, StreamBody>(layoutId, parent) {
        /**
         * Kept so the row click, which runs later, tracks the channel from the last bind.
         */
        private var channelName: String? = ""

        init {
            binding?.apply {
                // Set once per holder; the click reads the body bound at tap time, so it follows
                // rebinding.
                root?.setOnClickListener {
                    body?.apply {
                        ContentJumper.openStream(this)
                        EventTracker.trackChannelClick(this@HotListViewpage2ChildVH.channelName, "稿件入口")
                        EventTracker.trackContentClick(this@HotListViewpage2ChildVH.channelName, "频道里", contId)
                        LogUtil.logContentClick(LogCopier.toLogObject(newLogObject), contId)
                    }
                }
            }
        }

        fun bind(data: StreamBody, channelName: String?) {
            super.bindData(data)
            this.channelName = channelName
            binding?.apply {
                layout.bindListContObject(ContentConverter.toCardData(body), true)
                // Rank shown is position plus one; only the top row gets the highlight colour, and
                // the rest get the plain one.
                textView.text = (absoluteAdapterPosition + 1).toString()
                songYaText.text = body?.name
                if (absoluteAdapterPosition == 0) {
                    textView.setTextColor(ColorUtils.getColor(itemView.context, R.color.O))
                } else {
                    textView.setTextColor(ColorUtils.getColor(itemView.context, R.color.Q))
                }

            }
        }

        override fun getBindingClass() = ItemCardHotListBannerChildVhBinding::class.java

    }

    override fun onBindViewHolder(holder: HotListViewpage2ChildVH, position: Int) {
        holder.bind(items[position], channelName)
    }

    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotListViewpage2ChildVH {
        return HotListViewpage2ChildVH(
            R.layout.s8, parent
        )
    }

    override fun onViewAttachedToWindow(holder: HotListViewpage2ChildVH) {
        super.onViewAttachedToWindow(holder)
        holder.binding?.root?.let { root ->
            root.post {
                onChildMeasured(root)
            }
        }
    }

    fun setItems(data: ArrayList<StreamBody>, channelName: String?) {
        // Counters are cleared before the new items bind, so their heights form a new total.
        measuredCount = 0
        totalHeight = 0
        this.channelName = channelName
        if (itemCount > 0) items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
            notifyDataSetChanged()
        }
    }
}
