/*
 * Feeds a RecyclerView with the cards of one home channel. The incoming ChannelContList is kept
 * raw in sourceList and flattened and filtered into displayList, and each entry's cardMode string
 * is mapped to an integer view type that picks both the holder class and the bind call. Every load
 * runs the same steps: refill sourceList, buildDisplayList, resetBannerState (which sizes the
 * shared CardClickListener from the carousel items the build just collected), prepareTracking
 * (which stamps page, object and request data onto items and their children), then a notify call.
 * Holders that animate on their own are remembered when bound, so pauseBanners and releaseBanners
 * can stop and restart them together, and the most recently bound video holder receives the play,
 * pause, stop and player-event calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.player.PlayerConstants
import cn.daltefen.paper.player.PlayerEvent
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.ScrollConf
import cn.daltefen.paper.custom.view.loop.banner.BannerBroadcastLayout
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView
import cn.daltefen.paper.databinding.ItemCard150Binding
import cn.daltefen.paper.databinding.ItemCard151Binding
import cn.daltefen.paper.databinding.ItemCard156Binding
import cn.daltefen.paper.databinding.ItemCard157Binding
import cn.daltefen.paper.databinding.ItemYwToutiaoBinding
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.SpecialTopic148ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.VirtualBroadcastViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.adCard.AdHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.AggregationViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.broadcast.BroadcastBannerViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.caiXun.CaiXunEntranceViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonCard.CommonViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.HomeCommonListViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonTopBanner.HomeTopCommonBannerHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.health.Card156VH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.health.Card157VH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.Card151VH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig.HomeCommonBigSubjectItemViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig.HomeCommonBigSubjectListViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall.HomeCommonSmallSubjectItemViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall.HomeCommonSmallSubjectListViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.CardToutiaoVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.TextBannerMarqueeViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.CardClickListener
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.HomeTopicListViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard.WebHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.Card150ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.HomeTopYaowBannerHolder
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.VideoContHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.util.log.ClientInfo
import cn.daltefen.paper.util.number.CardModeMapper

/**
 * A null contList leaves the adapter empty until updateData or replaceData supplies data. nodeType
 * and autoPlay are passed unchanged to several holders' bind calls, and lifecycle is passed only
 * to the 148 holder.
 */
open class HomeBaseContAdapter(
    context: Context,
    contList: ChannelContList?,
    channelNode: NodeObject?,
    nodeType: Int,
    autoPlay: Boolean,
    lifecycle: Lifecycle
) : RecyclerAdapter<ChannelContList>(context) {

    private val lifecycle: Lifecycle
    private val nodeType: Int
    private val autoPlay: Boolean

    /**
     * Rebuilt on every buildDisplayList call, in display order. It holds cards that
     * AdLabelHelper.isToutiaoCard accepts plus every contList entry of "-102" cards. Its size
     * sizes textBannerState, and its first and last elements mark the ends of the text carousel
     * when binding type 102.
     */
    private val carouselItems = ArrayList<ListContObject>()
    /**
     * Raw items as received. appendData adds to it and updateData replaces it, and displayList is
     * always rebuilt from it rather than edited in place.
     */
    protected val sourceList = ArrayList<ListContObject>()
    /**
     * What the RecyclerView sees: every position, count and notify range refers to this list, not
     * to sourceList.
     */
    val displayList = ArrayList<ListContObject>()

    /**
     * Broadcast banner layouts collected as 121 cards are bound; a HashSet, so rebinding the same
     * holder adds nothing twice. Emptied only by replaceData.
     */
    private val broadcastLayouts = HashSet<BannerBroadcastLayout>()

    /**
     * Marquee holders registered while binding type 102, paused and resumed as a group and emptied
     * by replaceData.
     */
    private val marqueeHolders = HashSet<TextBannerMarqueeViewHolder>()

    /**
     * Iterated by pauseBanners and releaseBanners and emptied by replaceData.
     */
    private val animationViews = HashSet<TopicMultiUserAnimationView>()

    /**
     * One listener instance shared by every 102 and -102 holder, so all carousel cards work on the
     * same state. It is null when the last build found no carousel items.
     */
    private var textBannerState: CardClickListener? = null

    private var channelNode: NodeObject?

    private var channelContList: ChannelContList? = null

    /**
     * Copied from the latest list on each load and passed to the 150, 103 and 104 holders.
     */
    private var scrollConf: ScrollConf? = null

    /**
     * Each of these fields keeps only the holder bound last for its type, so if a feed contains
     * two such cards, only the most recently bound one is started or stopped by pauseBanners and
     * releaseBanners.
     */
    private var yaowBannerHolder: HomeTopYaowBannerHolder? = null
    private var card150Holder: Card150ViewHolder? = null
    private var card151Holder: Card151VH? = null

    private var commonBannerHolder: HomeTopCommonBannerHolder? = null

    private var caiXunHolder: CaiXunEntranceViewHolder? = null

    /**
     * Overwritten by every bind of type 134 or -1003, so the video methods below always act on the
     * last video card bound, which is not necessarily the one on screen.
     */
    private var videoHolder: VideoContHolder? = null
    private var aggregationHolder: AggregationViewHolder? = null

    /**
     * Both are set by prepareTracking. isChannelPage also feeds the video holder's bind, and
     * tabPosition counts the labelled cards that have received "recommend_" area ids.
     */
    private var isChannelPage = false
    private var tabPosition = 0

    /**
     * The constructor runs the same load sequence as updateData, but without a notify call, since
     * the RecyclerView has not read the adapter yet.
     */
    init {
        this.channelNode = channelNode
        this.nodeType = nodeType
        this.autoPlay = autoPlay
        this.lifecycle = lifecycle
        if (contList != null) {
            // A fresh id per load, for example "pv_" followed by the current nanoTime, which
            // prepareTracking writes into every item's pageInfo so that all cards from one load
            // share it.
            pvId = "pv_${System.nanoTime()}"
            channelContList = contList
            scrollConf = contList.scrollConf

            val conts = contList.contList
            // With a null or empty contList the lists stay empty and textBannerState stays null.
            if (conts != null && conts.size > 0) {
                sourceList.addAll(conts)
                buildDisplayList(conts)
                // Must follow buildDisplayList, because it reads carouselItems, which only the
                // build fills.
                resetBannerState()
                if (!isTrackingDisabled()) {
                    prepareTracking(conts, "")
                }
            }
        }
    }

    /**
     * Always returns false here, so the constructor always runs prepareTracking.
     */
    protected fun isTrackingDisabled(): Boolean {
        return false
    }

    /**
     * Always returns false here, so updateData and appendData always notify the RecyclerView.
     */
    protected fun isNotifySuppressed(): Boolean {
        return false
    }

    /**
     * Stops everything that animates without user input: the three banner loops, every registered
     * marquee, broadcast layout and animation view, the aggregation auto scroll and the entrance
     * auto switch. Holders that were never bound are skipped by the null-safe calls.
     */
    fun pauseBanners() {
        yaowBannerHolder?.stopLoop()
        card150Holder?.stopLoop()
        commonBannerHolder?.stopLoop()
        if (marqueeHolders.size != 0) {
            for (holder in marqueeHolders) {
                holder.pauseMarquee()
            }
        }
        if (broadcastLayouts.size != 0) {
            for (broadcastLayout in broadcastLayouts) {
                broadcastLayout.pause()
            }
        }
        if (animationViews.size != 0) {
            for (animationView in animationViews) {
                animationView.pauseAnimation()
            }
        }

        aggregationHolder?.stopAutoScroll()
        caiXunHolder?.stopAutoSwitch()
    }

    /**
     * Restarts exactly what pauseBanners stops, in the same order, using each holder's start or
     * resume call.
     */
    fun releaseBanners() {
        yaowBannerHolder?.startLoop()
        card150Holder?.startLoop()
        commonBannerHolder?.startLoop()
        if (marqueeHolders.size != 0) {
            for (holder in marqueeHolders) {
                holder.resumeMarquee()
            }
        }
        if (broadcastLayouts.size != 0) {
            for (broadcastLayout in broadcastLayouts) {
                broadcastLayout.resume()
            }
        }
        if (animationViews.size != 0) {
            for (animationView in animationViews) {
                animationView.resumeAnimation()
            }
        }

        aggregationHolder?.startAutoScroll()
        caiXunHolder?.startAutoSwitch()
    }

    /**
     * Full reload. A null list is ignored, the old items are dropped and the whole list is
     * redrawn. prepareTracking gets an empty reqId, so items lacking req_id fall back to the new
     * channelContList.req_id.
     */
    open fun updateData(contList: ChannelContList?) {
        if (contList != null) {
            pvId = "pv_${System.nanoTime()}"
            channelContList = contList
            scrollConf = contList.scrollConf
            sourceList.clear()
            sourceList.addAll(contList.contList)
            buildDisplayList(sourceList)
            resetBannerState()
            prepareTracking(sourceList, "")
            if (!isNotifySuppressed()) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The result is cached in item.itemType, so the cardMode string is matched only once per item.
     * bindViewHolder switches on that cached field, not on viewType, so this method must have run
     * for a position before it is bound, which the RecyclerView does when it creates holders.
     * Empty or unknown modes return 0 without caching and end up in DefaultUnknownViewHolder. For
     * example, cardMode "150" stores 150 and returns 150, and later calls return at the first
     * check.
     */
    override fun getItemViewType(position: Int): Int {
        val item = displayList[position]
        val cardMode = item.cardMode
        val itemType = item.itemType
        if (itemType != 0) {
            return itemType
        }
        return when {
            TextUtils.isEmpty(cardMode) -> {
                0
            }
            cardMode == "5" -> {
                item.itemType = 5
                5
            }
            cardMode == "101" -> {
                item.itemType = 101
                101
            }
            cardMode == "111" -> {
                item.itemType = 111
                111
            }
            cardMode == "112" -> {
                item.itemType = 112
                112
            }
            cardMode == "103" -> {
                item.itemType = 103
                103
            }
            cardMode == "104" -> {
                item.itemType = 104
                104
            }
            cardMode == "150" -> {
                item.itemType = 150
                150
            }
            cardMode == "151" -> {
                item.itemType = 151
                151
            }
            cardMode == "156" -> {
                item.itemType = 156
                156
            }
            cardMode == "157" -> {
                item.itemType = 157
                157
            }
            cardMode == "-102" -> {
                item.itemType = -102
                -102
            }
            cardMode == "148" -> {
                item.itemType = 148
                148
            }
            cardMode == "134" -> {
                // A "134" video card becomes -1003 (the headline video layout) only if it is first
                // in the list and carries the corner label checked here. Because the value is
                // cached, the item keeps that type even if it later moves away from position 0.
                if (position == 0 && item.cornerLabelDesc == "头条") {
                    item.itemType = -1003
                    -1003
                } else {
                    item.itemType = 134
                    134
                }
            }
            cardMode == "136" -> {
                item.itemType = 136
                136
            }
            cardMode == "106" -> {
                item.itemType = 106
                106
            }
            cardMode == "40" -> {
                item.itemType = 40
                40
            }
            cardMode == "125" -> {
                item.itemType = 125
                125
            }
            cardMode == "38" -> {
                item.itemType = 38
                38
            }
            cardMode == "130" -> {
                item.itemType = 130
                130
            }
            cardMode == "117" -> {
                item.itemType = 117
                117
            }
            cardMode == "118" -> {
                item.itemType = 118
                118
            }
            cardMode == "119" -> {
                item.itemType = 119
                119
            }
            cardMode == "120" -> {
                item.itemType = 120
                120
            }
            cardMode == "121" -> {
                item.itemType = 121
                121
            }
            else -> {
                0
            }
        }
    }

    /**
     * The holder class created for each type must match the cast bindViewHolder uses for that same
     * type; most of those casts use `as` and would throw a ClassCastException on a mismatch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            38 -> {
                VirtualBroadcastViewHolder(
                    inflater.inflate(
                        R.layout.item_home_virtual_broadcast,
                        parent,
                        false
                    )
                )
            }
            40 -> {
                PengPaiHaoCommonViewHolder(
                    inflater.inflate(
                        R.layout.item_pengpaihao_common_mixture_card_view,
                        parent,
                        false
                    )
                )
            }
            106 -> {
                AggregationViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_aggregation_view,
                        parent,
                        false
                    )
                )
            }
            125 -> {
                // 盘点集合卡片
                InventoryListCardViewHolder(
                    inflater.inflate(
                        R.layout.item_pengpaihao_inventory_list_item_view,
                        parent,
                        false
                    )
                )
            }
            130 -> {
                // 财讯入口卡片
                CaiXunEntranceViewHolder(
                    inflater.inflate(
                        R.layout.item_home_cai_xun_entrance,
                        parent,
                        false
                    )
                )
            }
            -1003 -> // 头条视频
                VideoContHolder(
                    inflater.inflate(
                        R.layout.item_video_headlines,
                        parent,
                        false
                    )
                )
            -102 ->
                // 头条轮播卡片
                CardToutiaoVH(
                    ItemYwToutiaoBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            134 -> // 视频卡片
                VideoContHolder(inflater.inflate(R.layout.item_list_video, parent, false))

            136 -> // Web类型卡片
                WebHolder(inflater.inflate(R.layout.item_paper_holder_136, parent, false))
            // 专题
            117 -> {

                // 小图小专题
                HomeCommonSmallSubjectItemViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_small_subject_view,
                        parent,
                        false
                    )
                )
            }
            118 -> {
                // 大图小专题
                HomeCommonBigSubjectItemViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_big_subject_view,
                        parent,
                        false
                    )
                )
            }
            119 -> {
                // 小图小专题
                HomeCommonSmallSubjectListViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_small_subject_list,
                        parent,
                        false
                    )
                )
            }
            120 -> {
                // 大图小专题
                HomeCommonBigSubjectListViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_big_subject_list,
                        parent,
                        false
                    )
                )
            }
            121 -> {
                // 轮播
                BroadcastBannerViewHolder(
                    inflater.inflate(
                        R.layout.item_home_rec_broadcast_banner,
                        parent,
                        false
                    )
                )
            }
            // The only holder built with the adapter's lifecycle.
            148 -> // 专题
                SpecialTopic148ViewHolder(
                    inflater.inflate(R.layout.item_special_topic_holder_by_148, parent, false),
                    lifecycle
                )

            // These four holders are built from view binding classes instead of an inflated layout
            // id.
            150 -> Card150ViewHolder(ItemCard150Binding.inflate(inflater, parent, false))
            151 -> Card151VH(ItemCard151Binding.inflate(inflater, parent, false))
            156 -> Card156VH(ItemCard156Binding.inflate(inflater, parent, false))
            157 -> Card157VH(ItemCard157Binding.inflate(inflater, parent, false))

            103 ->
                HomeTopYaowBannerHolder(
                    inflater.inflate(
                        R.layout.item_home_top_yaow_banner,
                        parent,
                        false
                    )
                )

            104 ->
                HomeTopCommonBannerHolder(
                    inflater.inflate(
                        R.layout.item_home_top_common_banner,
                        parent,
                        false
                    )
                )

            // 112 and 111 use the same layout but different holder classes and different bind
            // calls.
            112 ->
                HomeTopicListViewHolder(inflater.inflate(R.layout.item_home_common_list_view, parent, false))
            111 ->
                HomeCommonListViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_list_view,
                        parent,
                        false
                    )
                )

            // Ad card. buildDisplayList has already dropped ad cards that lack adInfo.
            5 -> AdHolder(inflater.inflate(R.layout.item_ad_home_common, parent, false))

            101 ->
                CommonViewHolder(
                    inflater.inflate(
                        R.layout.item_home_common_mixture_card_view,
                        parent,
                        false
                    )
                )
            102 ->
                // 文字轮播
                TextBannerMarqueeViewHolder(
                    inflater.inflate(
                        R.layout.item_text_banner_card_marquee_view,
                        parent,
                        false
                    )
                )

            else ->
                DefaultUnknownViewHolder(
                    inflater.inflate(
                        R.layout.item_default_unknown,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Besides binding, this method records holders that run loops or marquees in the fields and
     * sets used by pauseBanners and releaseBanners, so a holder is only controllable after it has
     * been bound at least once.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (displayList[position].itemType) {
            111 -> {
                (holder as HomeCommonListViewHolder).bindData(channelNode, displayList[position], true)
            }
            112 -> {
                (holder as HomeTopicListViewHolder).bind(channelNode, displayList[position])
            }
            -102 -> {
                (holder as CardToutiaoVH).bindData(
                    displayList[position],
                    channelNode,
                    textBannerState,
                    nodeType,
                    autoPlay
                )
            }
            150 -> {
                // Recorded so pauseBanners and releaseBanners can stop and start this banner's
                // loop.
                card150Holder = holder as Card150ViewHolder
                holder.bind(scrollConf, displayList[position], channelNode, nodeType, autoPlay)
            }
            151 -> {
                card151Holder = holder as Card151VH
                holder.bind(displayList[position])
            }
            // Safe casts: if the holder has a different class, the bind is silently skipped
            // instead of throwing.
            156 -> {
                (holder as? Card156VH)?.bind(displayList[position])
            }
            157 -> {
                (holder as? Card157VH)?.bind(displayList[position])
            }
            // Both video types share one bind. With `as?`, a holder of another class sets
            // videoHolder to null, and the video methods then do nothing.
            134, -1003 -> {
                videoHolder = holder as? VideoContHolder
                videoHolder?.bind(
                    displayList[position],
                    channelNode,
                    isChannelPage,
                    false,
                    false,
                    autoPlay,
                    true,
                    null
                )
            }
            103 -> { // 频道置顶banner卡片
                // Replaces any earlier reference, so only the latest bound top banner is looped or
                // stopped.
                yaowBannerHolder = holder as HomeTopYaowBannerHolder
                holder.bind(scrollConf, displayList[position], channelNode, nodeType, autoPlay)
            }
            104 -> { // 频道置顶banner卡片
                commonBannerHolder = holder as HomeTopCommonBannerHolder
                holder.bind(scrollConf, displayList[position], channelNode)
            }
            117 -> { // 小图小专题
                (holder as HomeCommonSmallSubjectItemViewHolder).bind(
                    channelNode,
                    displayList[position]
                )
            }
            118 -> { // 大图小专题
                (holder as HomeCommonBigSubjectItemViewHolder).bind(
                    channelNode,
                    displayList[position]
                )
            }
            119 -> { // 小图小专题
                (holder as HomeCommonSmallSubjectListViewHolder).bind(
                    channelNode,
                    displayList[position]
                )
            }
            120 -> { // 大图小专题
                (holder as HomeCommonBigSubjectListViewHolder).bind(
                    channelNode,
                    displayList[position]
                )
            }
            // This holder also receives the whole displayList, not just its own item.
            101 -> { // 卡片混合
                (holder as CommonViewHolder).bind(
                    context,
                    channelNode,
                    displayList,
                    displayList[position],
                    nodeType,
                    autoPlay
                )
            }
            // Bound with context and the channel node besides the item.
            125 -> { // 盘点列表卡片
                (holder as InventoryListCardViewHolder).bind(
                    context,
                    channelNode,
                    displayList[position]
                )
            }
            // The holder is registered for marquee pause and resume. The two flags compare by
            // identity (===) against the ends of carouselItems, which must not be empty here or
            // indexing 0 throws. For example, with carouselItems [A, B, C], binding A gives true
            // and false, B gives false and false, and C gives false and true.
            102 -> { // 轮播文案
                val textHolder = holder as TextBannerMarqueeViewHolder
                marqueeHolders.add(textHolder)
                textHolder.bind(
                    textBannerState,
                    displayList[position],
                    channelNode,
                    position,
                    carouselItems[0] === displayList[position],
                    carouselItems[carouselItems.size - 1] === displayList[position],
                    nodeType,
                    autoPlay
                )
            }
            // Kept so its auto scroll can be stopped and restarted with the other banners.
            106 -> {
                aggregationHolder = holder as AggregationViewHolder
                holder.bind(channelNode, displayList[position])
            }
            130 -> {
                // 财迅入口卡片
                caiXunHolder = holder as CaiXunEntranceViewHolder
                holder.bind(channelNode, displayList[position])
            }
            136 -> {
                (holder as WebHolder).bind(channelNode, displayList[position], position)
            }
            148 -> {
                (holder as SpecialTopic148ViewHolder).bind(
                    channelNode,
                    displayList[position],
                    position
                )
            }
            // Safe cast, so a holder of another class is skipped; like 101, it receives the full
            // displayList.
            40 -> {
                (holder as? PengPaiHaoCommonViewHolder)?.bind(
                    context,
                    channelNode,
                    displayList,
                    displayList[position]
                )
            }
            38 -> {
                (holder as VirtualBroadcastViewHolder).bind(displayList[position])
            }
            121 -> {
                val holder1 = holder as BroadcastBannerViewHolder
                // The layout, not the holder, is registered, because pauseBanners and
                // releaseBanners call pause and resume on BannerBroadcastLayout directly.
                broadcastLayouts.add(holder1.bannerLayout)
                holder1.bindBanner(displayList[position], channelNode)
            }
            5 -> {
                (holder as AdHolder).bindHolder(holder.getAdapterPosition(), displayList[position])
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    /**
     * Load-more path. New items are added to sourceList, and the whole displayList is rebuilt from
     * it. The insertion range runs from the old size to the new one: for example, 20 rows before
     * and 28 after gives notifyItemRangeInserted(20, 8). That range is correct only while
     * rebuilding leaves earlier positions as they were.
     */
    fun appendData(list: ChannelContList?) {
        if (list != null) {
            sourceList.addAll(list.contList)
            val oldSize = displayList.size
            buildDisplayList(sourceList)
            // Runs over the full sourceList, so earlier items get the same pos_index values again
            // and tabPosition restarts at 0. req_id is filled only where it is empty, so earlier
            // items keep theirs and new ones take list.req_id, or the first load's req_id if
            // list.req_id is empty.
            prepareTracking(sourceList, list.req_id)
            if (!isNotifySuppressed()) {
                notifyItemRangeInserted(oldSize, displayList.size - oldSize)
            }
        }
    }

    /**
     * Routes a player event to the last bound video holder: start and end have dedicated calls,
     * and every other event is forwarded as is, always tagged with PlayerConstants.DEFAULT.
     */
    open fun onVideoMessage(message: PlayerEvent) {
        if (message.isPlayStart()) {
            videoHolder?.onPlayStart(PlayerConstants.DEFAULT)
        } else if (message.isPlayEnd()) {
            videoHolder?.onPlayEnd(PlayerConstants.DEFAULT)
        } else {
            videoHolder?.onPlayerEvent(message, PlayerConstants.DEFAULT)
        }
    }

    /**
     * These three act on whichever video holder was bound last and do nothing if none has been
     * bound.
     */
    open fun playVideo() {
        videoHolder?.play(PlayerConstants.DEFAULT)
    }

    open fun pauseVideo() {
        videoHolder?.pause(PlayerConstants.DEFAULT)
    }

    open fun stopVideo() {
        videoHolder?.stop(PlayerConstants.DEFAULT)
    }

    /**
     * True for an ad card mode with no adInfo attached; such entries are removed from displayList
     * and from child lists.
     */
    fun isEmptyAd(item: ListContObject): Boolean {
        return AdLabelHelper.isAdCard(item.cardMode) && null == item.adInfo
    }

    /**
     * First pass: cards with a non-empty childList are cloned and given a copied ArrayList, so the
     * pruning below removes children from the copy and leaves the lists held through sourceList
     * untouched. Cards without children are added as the same instances found in sourceList.
     */
    protected open fun buildDisplayList(list: ArrayList<ListContObject>?) {
        if (list == null) {
            return
        }

        carouselItems.clear()
        displayList.clear()
        //将子列表转换成独立列表
        for (item in list) {
            val contList = item.childList
            if (contList != null && contList.isNotEmpty()) {
                val list1 = item.clone()
                list1.childList = ArrayList(contList)
                displayList.add(list1)
            } else {
                displayList.add(item)
            }

        }

        // Second pass: removes empty ads at the top level, then empty ads inside each card's
        // children, and drops a card whose children were all removed. For example, a card with
        // three children, two of them ad modes without adInfo, keeps one child; if all three are
        // like that, the card disappears.
        val iterator = displayList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()

            if (isEmptyAd(item)) {
                iterator.remove()
                continue
            }
            val childList = item.childList
            if (childList != null && !childList.isEmpty()) {
                val iterator1 = childList.iterator()
                while (iterator1.hasNext()) {
                    val adInfo = iterator1.next()

                    if (isEmptyAd(adInfo)) {
                        iterator1.remove()
                    }
                }

                if (childList.isEmpty()) {
                    iterator.remove()
                }
            }

            // Carousel items are collected in display order, which is what makes the first and
            // last checks for type 102 line up with the screen.
            if (AdLabelHelper.isToutiaoCard(item.cardMode)) {
                carouselItems.add(item)
            }
            if ("-102" == item.cardMode) {

                item.contList?.forEach {
                    carouselItems.add(it)
                }
            }
        }
    }

    /**
     * 重置轮播状态
     */
    protected fun resetBannerState() {
        // The old listener is cleared before being replaced, so holders still holding it see empty
        // state. With four carousel items, the new listener is CardClickListener(4).
        textBannerState?.clear()
        textBannerState =
            if (carouselItems.isEmpty()) null else CardClickListener(carouselItems.size)
    }

    protected fun getNodeType(): Int {
        return nodeType
    }

    fun getChannelNode(): NodeObject? {
        return channelNode
    }

    /**
     * Re-filters sourceList (for example after ad info has arrived) and notifies only the rows
     * that changed, comparing each new position with the same index in a snapshot of the old
     * displayList. Carousel cards whose child count changed are notified as changed, for example 5
     * children before and 4 after. A row with adInfo that the old snapshot does not contain (by
     * equals) is notified as inserted.
     */
    fun notifyChangedItems(recyclerView: RecyclerView) {
        val oldList = ArrayList(displayList)
        buildDisplayList(sourceList)
        val lastPosition = displayList.size - 1
        for (i in 0..lastPosition) {
            val item = displayList[i]
            when {
                AdLabelHelper.isLunboCard(item.cardMode) -> {
                    val oldRemoveList = item.childList
                    val oldChildList = oldList[i].childList
                    if (null != oldRemoveList && null != oldChildList && oldRemoveList.size != oldChildList.size) {
                        notifyItemChanged(i)
                    }
                }
                null != item.adInfo && !oldList.contains(item) -> {
                    notifyItemInserted(i)
                    // When the insert lands at the top while the list shows position 0 first, the
                    // view scrolls smoothly to 0 so the new top card comes into view instead of
                    // staying above the viewport.
                    if (i == 0) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager && layoutManager.findFirstVisibleItemPosition() == i) {
                            recyclerView.smoothScrollToPosition(i)
                        }
                    }
                }
            }

            if (i == lastPosition) break
        }
    }

    fun isAutoPlay(): Boolean {
        return autoPlay
    }

    /**
     * Running loops are stopped before the sets are emptied, so holders bound for the old data are
     * not left animating. The new binds register them again.
     */
    override fun replaceData(contList: ChannelContList?) {
        pauseBanners()
        broadcastLayouts.clear()
        animationViews.clear()
        marqueeHolders.clear()

        updateData(contList)
    }

    /**
     * Writes tracking data in place onto the items, so it must run before they are bound. Indices
     * start at 1 and count only non-ad cards: "5" cards are skipped before index++, so for [news,
     * ad, news] the second news card gets pos_index "2". Page and object info are written only
     * when channelNode is set, while the area id rules at the end apply either way.
     */
    protected fun prepareTracking(list: ArrayList<ListContObject>?, reqId: String?) {
        tabPosition = 0
        isChannelPage = AdLabelHelper.isChannelNode(channelNode)
        if (list == null) return
        var index = 1
        for (listContObject in list) {
            if (TextUtils.equals(listContObject.cardMode, "5")) continue
            if (channelNode != null) {
                listContObject.setChannelNodeObject(channelNode)
                // An empty contId falls back to forwordNodeId; the same rule is repeated for every
                // nesting level below.
                if (TextUtils.isEmpty(listContObject.contId) && !TextUtils.isEmpty(listContObject.forwordNodeId)) {
                    listContObject.contId = listContObject.forwordNodeId
                }
                //pageInfo
                listContObject.pageInfo.page_type =
                    if (isChannelPage) "channel" else "column"
                listContObject.pageInfo.page_sub_type = "news"
                listContObject.pageInfo.page_id = channelNode!!.nodeId
                listContObject.pageInfo.pv_id = pvId
                //objectInfo
                if (TextUtils.isEmpty(listContObject.objectInfo.object_id) && !TextUtils.isEmpty(
                        listContObject.contId
                    )
                ) {
                    listContObject.objectInfo.object_id = listContObject.contId
                }
                // "flows" is the default area, and the card-mode rules at the end of the loop may
                // overwrite it.
                listContObject.objectInfo.area_id = "flows"
                listContObject.objectInfo.pos_index = index.toString()
                // An existing req_id is kept. Otherwise the reqId argument is used, or the current
                // list's req_id when that argument is empty, as it is on full loads.
                if (TextUtils.isEmpty(listContObject.req_id)) {
                    if (TextUtils.isEmpty(reqId)) {
                        listContObject.req_id = channelContList!!.req_id
                    } else {
                        listContObject.req_id = reqId
                    }
                }
                // recType is copied from the tracking position only when both objects are present.
                if (listContObject.eventTracking != null && listContObject.eventTracking.position != null) {
                    listContObject.recType = listContObject.eventTracking.position
                }
                // Children are numbered from 1 within their parent, so the third child of the
                // fifth card gets pos_index "5_3".
                val childList = listContObject.childList
                if (childList != null && childList.size > 0) {
                    var index1 = 1
                    for (itemChild in childList) {
                        if (TextUtils.isEmpty(itemChild.contId) && !TextUtils.isEmpty(itemChild.forwordNodeId)) {
                            itemChild.contId = itemChild.forwordNodeId
                        }
                        itemChild.setChannelNodeObject(channelNode)
                        itemChild.pageInfo.page_type =
                            if (isChannelPage) "channel" else "column"
                        itemChild.pageInfo.page_sub_type = "news"
                        itemChild.pageInfo.page_id = channelNode!!.nodeId
                        itemChild.pageInfo.pv_id = pvId
                        if (TextUtils.isEmpty(itemChild.objectInfo.object_id) && !TextUtils.isEmpty(
                                itemChild.contId
                            )
                        ) {
                            itemChild.objectInfo.object_id = itemChild.contId
                        }
                        itemChild.objectInfo.area_id = "flows"
                        itemChild.objectInfo.pos_index = index.toString() + "_" + index1
                        if (TextUtils.isEmpty(itemChild.req_id)) {
                            if (TextUtils.isEmpty(reqId)) {
                                itemChild.req_id = channelContList!!.req_id
                            } else {
                                itemChild.req_id = reqId
                            }
                        }
                        // 频道页中112卡片的子卡片按各自的cardMode设置页面ID
                        if (isChannelPage && TextUtils.equals(
                                listContObject.cardMode, "112"
                            )
                        ) {
                            when (itemChild.cardMode) {
                                "72" -> itemChild.pageInfo.page_id = "syyw_pyqtz"
                                "113", "114", "128" -> itemChild.pageInfo.page_id = "syyw_wbht"
                                "115", "116" -> itemChild.pageInfo.page_id = "syyw_wbyz"
                                else -> itemChild.pageInfo.page_id = ""
                            }
                        }
                        // Only "106" aggregation cards have a third level, numbered like "5_2_1"
                        // for the first grandchild of the second child of card 5.
                        if (TextUtils.equals(
                                listContObject.cardMode,
                                "106"
                            )
                        ) {
                            val childList1 = itemChild.childList
                            if (childList1 != null && childList1.size > 0) {
                                var index2 = 1
                                for (itemChild1 in childList1) {
                                    if (TextUtils.isEmpty(itemChild1.contId) && !TextUtils.isEmpty(
                                            itemChild1.forwordNodeId
                                        )
                                    ) {
                                        itemChild1.contId = itemChild1.forwordNodeId
                                    }
                                    itemChild1.setChannelNodeObject(channelNode)
                                    itemChild1.pageInfo.page_type =
                                        if (isChannelPage) "channel" else "column"
                                    itemChild1.pageInfo.page_sub_type = "news"
                                    itemChild1.pageInfo.page_id = channelNode!!.nodeId
                                    itemChild1.pageInfo.pv_id = pvId
                                    if (TextUtils.isEmpty(itemChild1.objectInfo.object_id) && !TextUtils.isEmpty(
                                            itemChild1.contId
                                        )
                                    ) {
                                        itemChild1.objectInfo.object_id = itemChild1.contId
                                    }
                                    itemChild1.objectInfo.area_id = "flows"
                                    itemChild1.objectInfo.pos_index =
                                        index.toString() + "_" + index1 + "_" + index2
                                    if (TextUtils.isEmpty(itemChild1.req_id)) {
                                        if (TextUtils.isEmpty(reqId)) {
                                            itemChild1.req_id = channelContList!!.req_id
                                        } else {
                                            itemChild1.req_id = reqId
                                        }
                                    }
                                    index2++
                                }
                            }
                        }
                        index1++
                    }
                }
                // contList entries are numbered separately from childList, also from 1, so a card
                // with both lists can produce "5_1" twice. Here index1 is incremented before
                // req_id is filled, which does not affect the value already written.
                val contList = listContObject.contList
                if (contList != null && contList.size > 0) {
                    var index1 = 1
                    for (itemChild in contList) {
                        if (TextUtils.isEmpty(itemChild.contId) && !TextUtils.isEmpty(itemChild.forwordNodeId)) {
                            itemChild.contId = itemChild.forwordNodeId
                        }
                        itemChild.setChannelNodeObject(channelNode)
                        itemChild.pageInfo.page_type =
                            if (isChannelPage) "channel" else "column"
                        itemChild.pageInfo.page_sub_type = "news"
                        itemChild.pageInfo.page_id = channelNode!!.nodeId
                        itemChild.pageInfo.pv_id = pvId
                        if (TextUtils.isEmpty(itemChild.objectInfo.object_id) && !TextUtils.isEmpty(
                                itemChild.contId
                            )
                        ) {
                            itemChild.objectInfo.object_id = itemChild.contId
                        }
                        itemChild.objectInfo.area_id = "flows"
                        itemChild.objectInfo.pos_index = index.toString() + "_" + index1
                        index1++
                        if (TextUtils.isEmpty(itemChild.req_id)) {
                            if (TextUtils.isEmpty(reqId)) {
                                itemChild.req_id = channelContList!!.req_id
                            } else {
                                itemChild.req_id = reqId
                            }
                        }
                    }
                }
            }
            // Area ids by card kind. These branches run whether or not channelNode is set. Toutiao
            // children get "toutiao_" plus CardModeMapper.mapIndex of the card's index plus a
            // 1-based child number, and carousel children get "toutiao_lunbo_" plus their number.
            // Both also get ui_style from ClientInfo.resolveUiStyle.
            if (AdLabelHelper.isToutiaoCard(listContObject.cardMode)) {
                if (listContObject.childList != null && !listContObject.childList.isEmpty()) {
                    val adInfoList = listContObject.childList
                    var index2 = 1
                    for (adInfo in adInfoList) {
                        adInfo.objectInfo.ui_style = ClientInfo.resolveUiStyle(adInfo)
                        adInfo.objectInfo.area_id = "toutiao_" + CardModeMapper.mapIndex(listContObject.getIndex()) + "_" + index2
                        index2++
                    }
                }
            } else if (AdLabelHelper.isLunboCard(listContObject.cardMode)) {
                if (listContObject.childList != null && !listContObject.childList.isEmpty()) {
                    val adInfoList = listContObject.childList
                    var index3 = 1
                    for (adInfo in adInfoList) {
                        adInfo.objectInfo.ui_style = ClientInfo.resolveUiStyle(adInfo)
                        adInfo.objectInfo.area_id = "toutiao_lunbo_" + index3
                        index3++
                    }
                }
            } else if (TextUtils.equals(listContObject.cardMode, "38")) {
                // Type 38 cards are tagged "ai" at card level only.
                listContObject.objectInfo.area_id = "ai"
            } else if (TextUtils.equals(listContObject.cornerLabelDesc, "推荐") || TextUtils.equals(
                    listContObject.cornerLabelDesc,
                    "置顶"
                )
                || TextUtils.equals(listContObject.cornerLabelDesc, "头条")
            ) {
                // Cards carrying one of the three corner labels checked above are numbered in the
                // order they appear, and the counter is reset on every call. The second such card
                // gets tabPosition 1 and "recommend_2", and its children get "recommend_2_1",
                // "recommend_2_2", and so on.
                listContObject.tabPosition = tabPosition
                listContObject.objectInfo.area_id = "recommend_" + (tabPosition + 1)
                val childList = listContObject.childList
                if (childList != null && !childList.isEmpty()) {
                    val adInfoList = listContObject.childList
                    var index4 = 0
                    for (adInfo in adInfoList) {
                        index4++
                        adInfo.objectInfo.area_id = "recommend_" + (tabPosition + 1) + "_" + index4
                    }
                }
                val contList1 = listContObject.contList
                if (contList1 != null && !contList1.isEmpty()) {
                    val adInfoList = listContObject.contList
                    var index5 = 0
                    for (adInfo in adInfoList) {
                        index5++
                        adInfo.objectInfo.area_id = "recommend_" + (tabPosition + 1) + "_" + index5
                    }
                }
                tabPosition++
            } else if (TextUtils.equals(listContObject.cardMode, "111") || TextUtils.equals(
                    listContObject.cardMode,
                    "112"
                )
            ) {
                // For 111 and 112 cards, only the specific contId values checked here get a fixed
                // special area id; any other contId keeps "flows" or its earlier value.
                if (TextUtils.equals(listContObject.contId, "-15")) {
                    listContObject.objectInfo.area_id = "special_sparker"
                }
                if (TextUtils.equals(listContObject.contId, "-14")) {
                    listContObject.objectInfo.area_id = "special_gov"
                }
                if (TextUtils.equals(listContObject.contId, "-13")) {
                    listContObject.objectInfo.area_id = "special_topic"
                }
            }
            // Advanced once per non-ad card, whatever branch was taken.
            index++
        }
    }

    /**
     * Paging goes through appendData, so new pages are added at the end and notified as an
     * inserted range.
     */
    override fun onLoadMore(data: ChannelContList?) {
        appendData(data)
    }
}
