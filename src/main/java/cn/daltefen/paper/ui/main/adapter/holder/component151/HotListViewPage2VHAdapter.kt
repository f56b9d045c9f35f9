/*
 * Lists the rows handed over by the parent card, each with a rank number and a name, and on tap
 * opens the item and sends analytics events tagged with the channel name. After every attached row
 * has been laid out, it adds up their heights and passes the total to the heightListener given at
 * construction. updateData resets the measured count and total, so each new list reports its
 * height afresh.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component151

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.lib.ext.getColorCompat
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHotListBannerChildVhBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.copyLog
import cn.daltefen.paper.util.ContentJumper

class HotListViewPage2VHAdapter(private val heightListener: ((Int) -> Unit)?) : RecyclerView.Adapter<HotListViewPage2VHAdapter.HotListViewpage2ChildVH>() {
    class HotListViewpage2ChildVH(layoutId: Int, parent: ViewGroup) :
        VBWrapperVH<ItemCardHotListBannerChildVhBinding, StreamBody>(layoutId, parent) {
        /**
         * Set on each bind and read when the row is tapped, so a click reports the channel of the
         * latest bind.
         */
        private var channelName:String? = ""
        init {
            binding?.root?.setOnClickListener {
                body?.apply {
                    ContentJumper.openContent(this)
                    // 埋点
                    Analytics.trackChannelEvent(this@HotListViewpage2ChildVH.channelName, "稿件入口")
                    Analytics.trackChannelContent(this@HotListViewpage2ChildVH.channelName, "频道里",contId)
                    ChannelTracker.trackContentClick(this.newLogObject.copyLog(), contId)
                }
            }
        }

        fun bindItem(streamBody: StreamBody, channelName: String?) {
            bindData(streamBody)
            this@HotListViewpage2ChildVH.channelName = channelName
            binding?.apply {
                // Rank is the position plus one: the first row shows 1 and uses the first-rank
                // color, and every later row uses the normal color.
                textView.text = (absoluteAdapterPosition + 1).toString()
                songYaText.text = this@HotListViewpage2ChildVH.body?.name
                // 处理字体颜色
                textView.setTextColor(
                    when (absoluteAdapterPosition) {
                        0 -> itemView.context.getColorCompat(R.color.hot_list_rank_first)
                        else -> itemView.context.getColorCompat(R.color.hot_list_rank_normal)
                    }
                )
            }
        }

        override fun getBindingClass(): Class<ItemCardHotListBannerChildVhBinding> =
            ItemCardHotListBannerChildVhBinding::class.java
    }

    private var channel: String? = ""
    private val items = arrayListOf<StreamBody>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotListViewpage2ChildVH =
        HotListViewpage2ChildVH(R.layout.M9, parent)

    override fun onBindViewHolder(holder: HotListViewpage2ChildVH, position: Int) {
        holder.bindItem(items[position], channel)
    }

    override fun getItemCount(): Int = items.size

    // 测量计算高度，每当item高度计算完成，则增加高度
    private var totalHeight = 0
    private var measuredCount = 0
    /**
     * Each attached row posts a task that runs after layout and adds its measured height; when the
     * count reaches itemCount the sum is reported, so rows of 40, 40 and 50 pixels give 130. Rows
     * attached again after that push the count past itemCount, so no further report is sent until
     * updateData resets both fields.
     */
    override fun onViewAttachedToWindow(holder: HotListViewpage2ChildVH) {
        super.onViewAttachedToWindow(holder)
        holder.binding?.root?.apply {
            post {
                totalHeight += this.measuredHeight
                measuredCount++
                // 获取所有item 高度结束
                if (measuredCount == itemCount) {
                    // 回调
                    heightListener?.invoke(totalHeight)
                }
            }
        }
    }

    fun updateData(data: ArrayList<StreamBody>, channelName: String?) {
        measuredCount = 0
        totalHeight = 0
        channel = channelName
        if (itemCount > 0) {
            items.clear()
        }
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }
}
