/*
 * Drives the live channel list from one ArrayList of AdInfoHolder rows, whose itemType picks both
 * the layout and the holder class. setData replaces the rows and addData appends to them. Both
 * drop type 6 ad rows that have no advertising URI, and updateItem swaps a single row in place.
 * Binding sends ad rows and the watch row to their own methods, and every other BaseViewHolder
 * gets bind with the shared node. The companion object holds the live type naming and click
 * logging that LiveScheduleAdapter also calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.network.response.body.HomeLiveUnScheduleBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveMoreTitleViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveMoreViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveScheduleViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveUnScheduleMoreViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveUnScheduleViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveWatchViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LivingItemViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.PageJumper

class LiveAdapter(
    context: Context,
    private var dataList: ArrayList<AdInfoHolder>,
    private var node: NodeObject?
) : RecyclerAdapter<ArrayList<AdInfoHolder>>(context) {
    // 是否展开全部直播
    private var isExpanded: Boolean = false
    /**
     * The lambda reads the field on each call, so LiveViewHolders built earlier still see a later
     * setExpanded value. setExpanded notifies nothing, so rows already on screen change only when
     * they are next bound.
     */
    private val isExpandedProvider: () -> Boolean = { this.isExpanded }
    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    /**
     * Returns the adapter's own list, so changes made through it skip the notify calls below.
     */
    fun getDataList(): ArrayList<AdInfoHolder> {
        return dataList
    }

    /**
     * Cleared after the first watch row is bound, so the watch animation plays once until
     * setAnimateWatch(true) is called again.
     */
    private var animateWatch = true
    fun setAnimateWatch(animate: Boolean) {
        animateWatch = animate
    }

    /**
     * An ad row with a blank URI is ignored and the old row stays; a position outside the list
     * makes the ArrayList set throw.
     */
    fun updateItem(position: Int, data: AdInfoHolder) {
        // 广告如果没数据不显示
        if (data.itemType == 6 && data.advertisingUri.isNullOrBlank()) return
        dataList[position] = data
        notifyItemChanged(position)
    }

    /**
     * A null list leaves the adapter empty. For example, five rows where one is a type 6 ad with a
     * blank URI leave four rows, and then the whole list is redrawn.
     */
    override fun setData(data: ArrayList<AdInfoHolder>?) {
        dataList.clear()
        dataList.addAll(data.let {
            // 广告如果没数据不显示
            it?.filterNot { item ->
                (item.itemType == 6 && item.itemType == 6 && item.advertisingUri.isNullOrBlank())
            } ?: emptyList()
        })
        notifyDataSetChanged()
    }

    /**
     * A null list changes nothing. With 10 rows held and 4 new rows of which 3 pass the filter,
     * the list grows to 13 and rows 10 to 12 are reported inserted.
     */
    override fun addData(data: ArrayList<AdInfoHolder>?) {
        data?.let {
            val filterNot = data.filterNot { item ->
                (item.itemType == 6 && item.itemType == 6 && item.advertisingUri.isNullOrBlank())
            }
            dataList.addAll(filterNot)
            notifyItemRangeInserted(dataList.size - filterNot.size, filterNot.size)
        }
    }

    /**
     * viewType is the row's itemType from getItemViewType, so each number here must match the
     * itemType set on the data; any unlisted value gets the default unknown layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                LivingItemViewHolder(
                    inflater.inflate(R.layout.home_item_living, parent, false)
                )
            }

            2 -> {
                LiveScheduleViewHolder(
                    inflater.inflate(R.layout.home_item_live_schedule, parent, false)
                )
            }

            3 -> {
                LiveUnScheduleViewHolder(
                    inflater.inflate(R.layout.home_item_live_un_schedule, parent, false)
                )
            }

            4 -> {
                LiveMoreTitleViewHolder(
                    inflater.inflate(R.layout.home_item_live_more_title, parent, false)
                )
            }

            5 -> {
                LiveMoreViewHolder(
                    inflater.inflate(R.layout.home_item_live_more, parent, false)
                )
            }

            6 -> {
                AdHolder(
                    inflater.inflate(R.layout.item_ad_home_common, parent, false)
                )
            }

            -1000 -> {
                LiveUnScheduleMoreViewHolder(
                    inflater.inflate(R.layout.item_live_un_schedule_more, parent, false)
                ).apply {
                    // The listener is attached once per holder and reads absoluteAdapterPosition
                    // only when tapped, so it targets the row's current place even after rows
                    // above it were inserted or removed.
                    itemView.setOnClickListener {
                        replaceUnScheduleItems(
                            getItems(),
                            absoluteAdapterPosition
                        )
                    }
                }
            }

            7 -> {
                LiveWatchViewHolder(
                    inflater.inflate(R.layout.home_live_watch, parent, false)
                )
            }

            0 -> {
                LiveViewHolder(
                    inflater.inflate(R.layout.home_item_live, parent, false),
                    isExpandedProvider
                )
            }

            else -> {
                DefaultUnknownViewHolder(
                    inflater.inflate(R.layout.item_default_unknown, parent, false)
                )
            }
        }
    }

    /**
     * Removes the row at position and inserts items in its place. With null items, the row is only
     * removed. For example, position 5 with 3 items reports row 5 as removed and rows 5 to 7 as
     * inserted.
     */
    private fun replaceUnScheduleItems(items: ArrayList<HomeLiveUnScheduleBody>?, position: Int) {
        // Removal comes first so the items go in at the freed index, and the two notifications
        // follow in the same order as the list changes.
        dataList.removeAt(position)
        if (items != null) {
            dataList.addAll(position, items)
        }
        notifyItemRemoved(position)
        notifyItemRangeInserted(position, items?.size ?: 0)
    }

    /**
     * The checks run in order: AdHolder and LiveWatchViewHolder return early through their own
     * methods, every other BaseViewHolder gets bind, and any other holder is left unbound.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdHolder) {
            holder.bindAdvertisingUri(position, dataList[position])
            return
        }
        if (holder is LiveWatchViewHolder) {
            holder.bindWatchData(dataList[position], node, animateWatch)
            // Later watch binds, including rebinding the same row after scrolling, pass false.
            animateWatch = false
            return
        }
        if (holder is BaseViewHolder) {
            holder.bind(dataList[position], node)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    companion object {
        /**
         * Maps collType "1" to "auto_time" and "2" to "fix_time"; null or any other value gives
         * "nomal".
         */
        fun getLiveTypeName(collType: String?): String {
            return when (collType) {
                "1" -> "auto_time"
                "2" -> "fix_time"
                else -> "nomal"
            }
        }

        /**
         * The click is reported even when newLogObject is null. A non-null one has its
         * p_event_code overwritten in place, so the caller's object keeps "P_zb" afterwards.
         */
        fun sendLiveClickLog(
            forwordType: String?,
            contId: String?,
            source: String?,
            newLogObject: NewLogObject?
        ) {
            newLogObject?.p_event_code = "P_zb"
            val listContObject = ListContObject()
            listContObject.forwordType = forwordType
            listContObject.contId = contId
            listContObject.newLogObject = newLogObject
            listContObject.source = source
            ChannelTracker.reportClick(listContObject)
            Analytics.onContentClick(listContObject)
        }

        /** A live opened from the channel: its click logged as above, then the live opened by its forward type. */
        fun openLiveContent(
            forwordType: String?,
            contId: String?,
            source: String?,
            newLogObject: NewLogObject?
        ) {
            sendLiveClickLog(forwordType, contId, source, newLogObject)
            PageJumper.openContent(contId, forwordType)
        }
    }

}
