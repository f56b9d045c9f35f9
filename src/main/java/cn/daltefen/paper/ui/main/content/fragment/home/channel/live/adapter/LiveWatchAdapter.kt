/*
 * Shows one card per HomeLiveWatchBody, where typeWatch 0, 1 or 2 picks the yesterday, today or
 * tomorrow badge. onBindViewHolder binds the group's first child to the card header (cover, date
 * and share). It then rebuilds listParent with one inflated sub-title row per child and a divider
 * between rows. Before the rows are built, fillLogObjects copies the adapter's newLogObject onto
 * the group and onto each child once, caching the copies on the bodies. It also installs an
 * exposure listener that reports the group and every child. The adapter's newLogObject must be
 * set, through the constructor or setLogObject, before a bind; otherwise that bind fills nothing
 * and leaves the layout's exposure listener as it was.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.network.response.body.HomeLiveWatchBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout
import cn.daltefen.sharesdk.content.ShareInfoShare
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.logger.component.ExposureListener
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ui.ThemeHelper
import cn.daltefen.paper.lib.channel.ChannelUtil
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.FragmentManagerHolder
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.bigdata.LiveStatusUtil
import cn.daltefen.paper.lib.log.Logger

@StabilityInferred(parameters = 0)
class LiveWatchAdapter(
    private var newLogObject: NewLogObject? = null,
) : RecyclerView.Adapter<LiveWatchAdapter.WatchTodayHolder>() {
    /**
     * Filled only through setData. addAll copies the caller's elements, so later additions to the
     * caller's list do not show until setData runs again.
     */
    private val dataList: ArrayList<HomeLiveWatchBody> = Lists.newArrayList()

    /**
     * Affects only bodies that have no log object yet. Groups and children that already hold a
     * copy keep it, because fillLogObjects copies only when the body's object is null.
     */
    fun setLogObject(obj: NewLogObject?) {
        newLogObject = obj
    }

    /**
     * Holds the views of one day card. bindData sets the header views, and bindItem appends
     * sub-title rows to listParent.
     */
    @StabilityInferred(parameters = 0)
    class WatchTodayHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val imageWatchDay: ImageView
        private val imageCover: ImageView
        private val imageShare: ImageView
        private val textWatchDate: TextView
        val listParent: LinearLayout
        val cardExposureLayout: CardExposureVContainHLayout
        val occupant: View

        val context: Context by lazy { itemView.context }
        /**
         * Converted once per holder on first use and shared by every divider that this holder
         * adds.
         */
        private val dividerMargin: Int by lazy { DensityUtils.dp2px(6f, context) }
        private val dividerHeight: Int by lazy { DensityUtils.dp2px(0.5f, context) }

        init {
            imageWatchDay = itemView.findViewById<ImageView>(R.id.image_watch_day)!!
            imageCover = itemView.findViewById<ImageView>(R.id.image_cover)!!
            imageShare = itemView.findViewById<ImageView>(R.id.image_share)!!
            textWatchDate = itemView.findViewById<TextView>(R.id.text_watch_date)!!
            listParent = itemView.findViewById<LinearLayout>(R.id.list_parent)!!
            cardExposureLayout = itemView.findViewById<CardExposureVContainHLayout>(R.id.card_exposure_layout)!!
            occupant = itemView.findViewById<View>(R.id.occupant)!!
        }

        /**
         * For a null data, the date becomes empty, the image URL is an empty string, and both
         * click handlers do nothing. Setting the text every time replaces stale content left in a
         * recycled holder.
         */
        fun bindData(
            data: HomeLiveItemBody?,
            type: Int,
        ) {
            when (type) {
                0 -> {
                    imageWatchDay.setImageResource(R.drawable.ic_watch_yesterday)
                }

                1 -> {
                    imageWatchDay.setImageResource(R.drawable.ic_watch_today)
                }

                2 -> {
                    imageWatchDay.setImageResource(R.drawable.ic_watch_tomorrow)
                }

                else -> {
                    // Any type outside 0..2 clears the badge instead of keeping the last drawable.
                    imageWatchDay.setImageDrawable(null)
                }
            }
            // A cover tap also reports a content click to ChannelTracker. A sub-title row tap
            // does not.
            imageCover.setOnClickListener {
                onSubItemClickWithReport(data, type, it)
            }
            imageShare.setOnClickListener {
                onShareClick(data, type, it)
            }
            textWatchDate.text = data?.pubTime ?: ""

            ImageLoader.getInstance().load(
                data?.pic ?: "",
                imageCover,
            )
        }

        /**
         * Appends the child's row and, unless isLast, a full-width divider with side margins. A
         * null child adds nothing, not even a divider. Rows only accumulate, so the caller must
         * empty listParent first.
         */
        fun bindItem(
            child: HomeLiveItemBody?,
            isFirst: Boolean,
            isLast: Boolean,
            type: Int,
        ) {
            if (child == null) return
            listParent.addView(createSubTitleView(isFirst, child, type))
            if (!isLast) {
                // 添加分割线
                listParent.addView(
                    View(context).apply {
                        layoutParams =
                            ViewGroup
                                .MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    dividerHeight,
                                ).apply {
                                    marginStart = dividerMargin
                                    marginEnd = dividerMargin
                                }
                        setBackgroundColor(ThemeHelper.getThemeColor(context, R.color.C_LINE_FFF0F0F0_FF36363A))
                    },
                )
            }
        }

        /**
         * Inflated without a parent, so the layout root's own layout params are dropped and
         * listParent applies its defaults. Both title views receive the same name; only their
         * visibility differs between the first row and later rows.
         */
        private fun createSubTitleView(
            isFirst: Boolean,
            body: HomeLiveItemBody?,
            type: Int,
        ): View {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.home_item_live_watch_sub_title, null)
            val textSubjectTime: TextView = inflate.findViewById<TextView>(R.id.text_subject_time)!!
            val textSubjectTitle: TextView = inflate.findViewById<TextView>(R.id.text_subject_title)!!
            val textSubjectTitleNormal: TextView =
                inflate.findViewById<TextView>(R.id.text_subject_title_normal)!!
            if (isFirst) {
                textSubjectTitle.visibility = View.VISIBLE
                textSubjectTitleNormal.visibility = View.GONE
            } else {
                textSubjectTitle.visibility = View.GONE
                textSubjectTitleNormal.visibility = View.VISIBLE
            }
            textSubjectTime.text = body?.pubTimeNew ?: ""
            textSubjectTitle.text = body?.name ?: ""
            textSubjectTitleNormal.text = body?.name ?: ""
            inflate.setOnClickListener {
                onSubItemClick(body, type, it)
            }
            return inflate
        }

        /**
         * Shows the share dialog only when a FragmentManager can be found for the holder's
         * context; otherwise the tap does nothing.
         */
        private fun onShareClick(
            body: HomeLiveItemBody?,
            type: Int,
            view: View,
        ) {
            FragmentManagerHolder.findFragmentManager(context)?.let {
                ShareInfoShare(context, body?.shareInfo) {}.showDialog(it)
            }
        }

        companion object {
            /**
             * Does nothing for a null body. Otherwise it sends the live click log with the child's
             * newLogObject, which fillLogObjects stored earlier and which is read at click time.
             * It also sends event "633" with the watch type and content id.
             */
            private fun onSubItemClick(
                body: HomeLiveItemBody?,
                type: Int,
                view: View,
            ) {
                body?.let {
                    LiveAdapter.sendLiveClickLog(
                        it.forwardType,
                        it.contId,
                        "source",
                        it.newLogObject,
                    )
                    val map = HashMap<String, String>(2)
                    map["type"] = ChannelUtil.getWatchType(type)
                    map["news_id"] = "${it.contId}"
                    Analytics.onEvent("633", map)
                }
            }

            /**
             * Does the same as onSubItemClick and also calls ChannelTracker.reportContentClick.
             * Only the cover uses this path.
             */
            private fun onSubItemClickWithReport(
                body: HomeLiveItemBody?,
                type: Int,
                view: View,
            ) {
                body?.let {
                    LiveAdapter.sendLiveClickLog(
                        it.forwardType,
                        it.contId,
                        "source",
                        it.newLogObject,
                    )
                    ChannelTracker.reportContentClick(
                        it.newLogObject,
                        it.contId,
                    )
                    val map = HashMap<String, String>(2)
                    map["type"] = ChannelUtil.getWatchType(type)
                    map["news_id"] = "${it.contId}"
                    Analytics.onEvent("633", map)
                }
            }
        }
    }

    /**
     * A null or empty input leaves the adapter empty. Every row is redrawn because no per-item
     * diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<HomeLiveWatchBody>?) {
        if (dataList.isNotEmpty()) {
            dataList.clear()
        }
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WatchTodayHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.home_item_live_watch, parent, false)
        return WatchTodayHolder(inflate)
    }

    /**
     * Example: a group with three children gives end = 2, and indices 0, 1, 2 pass (isFirst,
     * isLast) as (true, false), (false, false), (false, true). That yields three rows and two
     * dividers. An empty list gives end = -1, a header bound with null, and no rows.
     */
    override fun onBindViewHolder(
        holder: WatchTodayHolder,
        position: Int,
    ) {
        val body = dataList[position]
        val child: HomeLiveItemBody? =
            if (body.list.isNullOrEmpty()) {
                null
            } else {
                body.list!![0]
            }
        holder.bindData(child, body.typeWatch)
        // Holders are recycled, so the previous group's rows must be removed before bindItem
        // appends the new ones.
        if (holder.listParent.childCount > 0) {
            holder.listParent.removeAllViews()
        }
        // Stores the log objects on the bodies; the click handlers and the exposure listener read
        // them from there.
        fillLogObjects(holder.cardExposureLayout, body)
        val end = (body.list?.size ?: 0) - 1
        body.list?.forEachIndexed { index, c ->
            holder.bindItem(c, index == 0, end == index, body.typeWatch)
        }
        // body.height is used directly as the spacer's layout height in pixels.
        holder.occupant.layoutParams.height = body.height
    }

    /**
     * 直播大数据上报
     */
    private fun fillLogObjects(
        layout: CardExposureVContainHLayout,
        body: HomeLiveWatchBody,
    ) {
        // Without an adapter-level template there is nothing to copy.
        if (newLogObject == null) {
            Logger.log("填充数据失败，newLogObject is null")
            return
        }
        // Every typeWatch other than 0 and 1 maps to "live_tomorrow", whereas bindData clears the
        // badge for values outside 0..2.
        val actObjectType =
            when (body.typeWatch) {
                0 -> "live_yesterday"
                1 -> "live_today"
                else -> "live_tomorrow"
            }
        // Copied once per group, so later rebinds reuse the cached object.
        if (body.newLogObject == null) {
            body.newLogObject =
                LogCopier
                    .copy(newLogObject)
                    ?.apply {
                        event_code = "A_zb_agg"
                    }
        }
        val listSize = body.list?.size ?: 0
        // Only the first child is checked. Children are assumed to be filled all together, and a
        // list whose first child already has a log object is skipped entirely.
        if (listSize > 0 && body.list?.get(0)?.newLogObject == null) {
            body.list?.forEach {
                val logObject =
                    LogCopier
                        .copy(newLogObject)
                        ?.apply {
                            event_code = "A_zb_agg_child"
                            // 把爬_1_1下钻为爬_1_1_2
                            pos_index = "${pos_index}_${body.typeWatch + 1}"
                            extraInfo?.act_object_type = actObjectType
                            // A missing liveType is passed as an empty string.
                            extraInfo?.live_status = LiveStatusUtil.getLiveStatus(it.liveInfo?.liveType ?: "")
                            extraInfo?.live_type = getLiveType(it.liveCollectionDTO?.collType)
                        }
                LogExtra.fillObjectInfo(it.objectInfo, logObject)
                it.newLogObject = logObject
                // The share info carries the same object as the child, so sharing logs against the
                // same position.
                it.shareInfo?.newLogObject = logObject
            }
        }
        // Replaced on every bind, so a recycled layout reports the group that is now bound. The
        // group is reported before its children. Because let is called without a null check, a
        // null object still reaches the tracker.
        layout.exposureListener =
            object : ExposureListener {
                override fun onExposureStart() {
                    body.newLogObject.let { self ->
                        ChannelTracker.reportExposureStart(self)
                    }
                    body.list?.forEach { child ->
                        child.newLogObject.let { self ->
                            ChannelTracker.reportExposureStart(self)
                        }
                    }
                }

                override fun onExposureEnd() {
                    body.newLogObject.let { self ->
                        ChannelTracker.reportExposureEnd(self)
                    }
                    body.list?.forEach { child ->
                        child.newLogObject.let { self ->
                            ChannelTracker.reportExposureEnd(self)
                        }
                    }
                }
            }
    }

    /**
     * 获取直播类别，1定时直播，2固定直播，对应大数据字段：auto_time,fix_time,nomal
     */
    private fun getLiveType(collType: String?): String =
        if (collType ==
            "1"
        ) {
            "auto_time"
        } else if (collType == "2") {
            "fix_time"
        } else {
            "nomal"
        }
}
