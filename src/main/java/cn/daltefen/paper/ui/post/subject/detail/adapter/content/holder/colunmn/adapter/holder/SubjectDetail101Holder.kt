/*
 * A RecyclerView view holder that shows one article of a subject-detail column either as a large
 * card (ads and featured items) or as a small card, with an optional hot-topic strip below it. It
 * also handles taps on the card, on its node label and on the topic strip. bindData chooses the
 * big or small set of views, collapses the other set, and passes the chosen views to a
 * CardItemBinder to fill them. It also stores the article, list and special info that the click
 * handlers read later. setFlowShow and setChannel only store values: flowShow is read during
 * bindData, and channel and hasTab are read when reportClick builds its analytics map.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder
import cn.daltefen.paper.lib.channel.ChannelUtil
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout
import cn.daltefen.paper.gray.GrayFrameLayout
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView
import cn.daltefen.paper.widget.text.CornerLabelTextView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.content.ContentTypes
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.event.NodeSelectEvent
import java.util.ArrayList
import java.util.HashMap
import cn.daltefen.paper.util.number.CardModeMapper
import org.greenrobot.eventbus.EventBus

class SubjectDetail101Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Replaced on every bind and may be null. reportClick uses it to pick the tab label, and
     * onNodeClick compares its node id with the article's node id.
     */
    private var specialInfo: SpecialInfoChildListBody? = null

    private var article: ArticleBody? = null
    /**
     * Passed with the current article to ChannelTracker.record when the card is tapped.
     */
    private var articleList: ArrayList<ArticleBody>? = null
    private var exposureLayout: CardExposureVerticalLayout? = null

    /**
     * Read only inside bindData, where it goes to exposureLayout.setArticle. A call to setFlowShow
     * after binding takes effect only on the next bind.
     */
    private var flowShow = false
    private var channel: String? = null
    /**
     * Counts only together with a non-null specialInfo. If either is missing, reportClick reports
     * the no-tab label.
     */
    private var hasTab = false

    /**
     * The big and small fields form matching pairs, and bindData hands one field of each pair to
     * the binder. Each is null if the inflated layout lacks that id.
     */
    private val bigCardImage: ImageView?
    private val bigCardAdMark: ImageView?

    private val bigCardWaterMark: BaseWaterMarkView?
    private val bigCardTitle: TextView?
    private val bigCardInfo: ViewGroup?
    private val bigCardNode: TextView?
    private val bigCardPostPraise: PraiseTopicCardContentView?
    private val bigCardTime: TextView?
    private val bigCardCommentNum: TextView?
    private val bigCardLabel: CornerLabelTextView?
    private val bigCardLayout: ConstraintLayout?
    private val smallCardImage: ImageView?
    private val smallCardAdMark: ImageView?
    private val smallCardWaterMark: BaseWaterMarkView?
    private val smallCardTitle: TextView?
    private val smallCardInfo: ViewGroup?
    private val smallCardNode: TextView?
    private val smallCardPostPraise: PraiseTopicCardContentView?
    private val smallCardTime: TextView?
    private val smallCardCommentNum: TextView?
    private val smallCardLabel: CornerLabelTextView?
    private val smallCardLayout: ConstraintLayout?
    private val topicCardTitle: TextView?
    private val topicCardLayout: LinearLayout?
    private val mountLayout: LinearLayout?
    private val mountLayoutImg: View?
    private val dataFlowLayout: View?
    @JvmField
    val oneLine: View?

    private var bigGrayFrameLayout: GrayFrameLayout?
    private var smallGrayFrameLayout: GrayFrameLayout?

    init {
        // This is the only place exposureLayout is assigned. bindData skips the exposure call when
        // it is null.
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout)
        val umengExposureLayout = itemView.findViewById<UmengCardExposureVerticalLayout>(
            R.id.umeng_card_exposure_layout
        )

        bigCardImage =
            itemView.findViewById(R.id.big_card_image)
        bigCardAdMark =
            itemView.findViewById(R.id.big_card_ad_mark)
        bigCardWaterMark =
            itemView.findViewById(R.id.big_card_water_mark)
        bigCardTitle =
            itemView.findViewById(R.id.big_card_title)
        bigCardInfo =
            itemView.findViewById(R.id.big_card_info)
        bigCardNode =
            itemView.findViewById(R.id.big_card_node)
        bigCardPostPraise =
            itemView.findViewById(R.id.big_card_post_praise)
        bigCardTime =
            itemView.findViewById(R.id.big_card_time)
        bigCardCommentNum =
            itemView.findViewById(R.id.big_card_comment_num)
        bigCardLabel =
            itemView.findViewById(R.id.big_card_label)
        bigCardLayout =
            itemView.findViewById(R.id.big_card_layout)
        smallCardImage =
            itemView.findViewById(R.id.small_card_image)
        smallCardAdMark =
            itemView.findViewById(R.id.small_card_ad_mark)
        smallCardWaterMark =
            itemView.findViewById(R.id.small_card_water_mark)
        smallCardTitle =
            itemView.findViewById(R.id.small_card_title)
        smallCardInfo =
            itemView.findViewById(R.id.small_card_info)
        smallCardNode =
            itemView.findViewById(R.id.small_card_node)
        smallCardPostPraise =
            itemView.findViewById(R.id.small_card_post_praise)
        smallCardTime =
            itemView.findViewById(R.id.small_card_time)
        smallCardCommentNum =
            itemView.findViewById(R.id.small_card_comment_num)
        smallCardLabel =
            itemView.findViewById(R.id.small_card_label)
        smallCardLayout =
            itemView.findViewById(R.id.small_card_layout)
        topicCardTitle =
            itemView.findViewById(R.id.topic_card_title)
        topicCardLayout =
            itemView.findViewById(R.id.topic_card_layout)
        mountLayout =
            itemView.findViewById(R.id.mount_layout)
        mountLayoutImg =
            itemView.findViewById(R.id.mount_layout_img)

        val cardLayout =
            itemView.findViewById<LinearLayout>(R.id.card_layout)
        dataFlowLayout =
            itemView.findViewById(R.id.layout_data_flow)
        oneLine =
            itemView.findViewById(R.id.one_line)
        bigGrayFrameLayout =
            itemView.findViewById(R.id.mBigGrayFrameLayout)
        smallGrayFrameLayout =
            itemView.findViewById(R.id.mSmallGrayFrameLayout)

        // Both card layouts share one handler, which casts the tapped view's tag to
        // ListContObject. That tag must be set before the first tap.
        bigCardLayout?.setOnClickListener { v: View -> onCardClick(v) }
        smallCardLayout?.setOnClickListener { v: View -> onCardClick(v) }
        topicCardLayout?.setOnClickListener { v: View -> onHotTopicClick(v) }
        // The node click handler also casts the view's tag to ListContObject, but only when it
        // opens a different node.
        bigCardNode?.setOnClickListener { v: View -> onNodeClick(v) }
        smallCardNode?.setOnClickListener { v: View -> onNodeClick(v) }
    }

    /**
     * Sends event "617" with four keys (type, channel, tab, news_id), which is why the map starts
     * with capacity 4. A null article sends nothing.
     */
    private fun reportClick(data: ArticleBody?) {
        if (data == null) {
            return
        }
        val map: MutableMap<String?, String> = HashMap(4)
        val forwardType = data.forwardType
        // The checks run in order and the first match sets the type. isLandscapeVideo receives the
        // whole article, while every other check receives only forwardType.
        if (ContentTypes.isLandscapeLive(forwardType)) {
            map["type"] = "横直播"
        } else if (ContentTypes.isPortraitLive(forwardType)) {
            map["type"] = "竖直播"
        } else if (ContentTypes.isPortraitVideo(forwardType)) {
            map["type"] = "竖视频"
        } else if (ContentTypes.isLandscapeVideo(data)) {
            map["type"] = "横视频"
        } else if (ContentTypes.isTopic(forwardType)) {
            map["type"] = "专题"
        } else if (ContentTypes.isImageText(forwardType) || ContentTypes.isImageTextCard(forwardType)) {
            map["type"] = "图文"
        } else if (ContentTypes.isPhotoSet(forwardType)) {
            map["type"] = "图集"
        } else if (ContentTypes.isExternalLink(forwardType)) {
            map["type"] = "外链"
        } else {
            map["type"] = "普通"
        }
        // The channel name is looked up from the id stored by setChannel. It can be null if
        // setChannel was never called.
        map["channel"] = ChannelUtil.getChannelName(channel)
        if (hasTab && specialInfo != null) {
            // With a tab and special info, newestTab chooses between the two tab labels.
            map["tab"] = if (specialInfo!!.newestTab) "最新" else "栏口"
        } else {
            map["tab"] = "无栏口"
        }
        map["news_id"] = data.contId
        Analytics.reportEvent("617", map)
    }

    // event
    private fun onCardClick(v: View) {
        // Returns with no tracking and no navigation when ClickFilter.isFiltered reports this view
        // id.
        if (ClickFilter.isFiltered(v.id)) {
            return
        }
        // Tracking happens before the jump, using the list and article stored by the last
        // bindData.
        ChannelTracker.record(articleList, article)
        Analytics.trackArticle(article)
        val contObject = v.tag as ListContObject
        // The flag is true if either watermark view reports isWaterMarkView. Both watermark fields
        // are dereferenced with !!, so the layout must contain both ids.
        contObject.isFlowShow =
            (bigCardWaterMark!!.isWaterMarkView || smallCardWaterMark!!.isWaterMarkView)
        val channelObject = contObject.channelNodeObject
        // Only a channel node recognised as the home news node gets its source overwritten. Any
        // other node keeps the source it came with.
        if (channelObject != null && ContentTypes.isHomeNewsNode(channelObject)) {
            contObject.source = "首页—要闻"
        }
        ContentJumper.open(contObject)
        ChannelTracker.reportExposure(
            article?.newLogObject,
            article?.contId
        )
        // The item is marked read first, then the read style is applied to both titles. Only one
        // title is visible, but the hidden one is styled too, so it is already correct if the next
        // bind switches card size.
        ReadMarkHistory.markRead(contObject.contId)
        ReadMarkHistory.applyTitleStyle(bigCardTitle, contObject.contId)
        ReadMarkHistory.applyTitleStyle(smallCardTitle, contObject.contId)
        reportClick(article)
    }

    // event
    private fun onNodeClick(v: View) {
        if (ClickFilter.isFiltered(v.id)) {
            return
        }
        Analytics.trackArticle(article)
        Analytics.trackCode("140")
        // nodeBody may be null. Its id is then null, so the comparison below can still match when
        // the special info's id is also null.
        val nodeBody = article?.nodeInfo
        // 判断是否是同一个node
        if (specialInfo != null && TextUtils.equals(
                if (specialInfo != null) specialInfo!!.getNodeIdToString() else null,
                nodeBody?.nodeIdToString
            )
        ) {
            EventBus.getDefault().post(NodeSelectEvent(NodeObject()))
        } else {
            val contObject = v.tag as ListContObject
            ContentJumper.openNode(contObject)
        }
        // Reports the author when ContentTypes.hasAuthorInfo accepts the article, and the article
        // otherwise.
        if (ContentTypes.hasAuthorInfo(article)) {
            ChannelTracker.reportAuthor(
                article,
                article?.authorInfo
            )
        } else {
            ChannelTracker.reportArticle(article)
        }
        reportClick(article)
    }

    //event
    private fun onHotTopicClick(v: View) {
        if (ClickFilter.isFiltered(v.id)) {
            return
        }
        // Only the first hot topic is used. A null or empty list skips the jump, but reportClick
        // below still runs.
        val hotTopicsBodies = article?.hotTopics
        if (hotTopicsBodies != null && hotTopicsBodies.size > 0) {
            val hotTopicsBody = hotTopicsBodies[0]
            Analytics.trackCode("61")
            Analytics.trackArticle(article)
            val contObject = ListContObject()
            // The content id is derived from the topic id through CardModeMapper.toContId, and the
            // forward type is copied from the topic.
            contObject.contId = CardModeMapper.toContId(hotTopicsBody.topicId)
            contObject.forwordType = hotTopicsBody.forwardType
            ContentJumper.open(contObject)
            ChannelTracker.reportTopic(
                contObject,
                CardModeMapper.toContId(hotTopicsBody.topicId)
            )
        }
        reportClick(article)
    }

    fun setFlowShow(flowShow: Boolean) {
        this.flowShow = flowShow
    }

    /**
     * Must run before any click handler can work, because the handlers read the article,
     * articleList and specialInfo stored here. setFlowShow should be called before it so the
     * exposure layout receives the right flag.
     */
    fun bindData(
        specialInfoBody: SpecialInfoChildListBody?, articleList: ArrayList<ArticleBody>?,
        item: ArticleBody
    ) {
        specialInfo = specialInfoBody
        exposureLayout?.run {
            setArticle(ContentConverter.convert(item), flowShow)
        }
        val isAd = ContentTypes.isAdArticle(item)
        // An ad or a featured item uses the big card, and everything else uses the small one.
        val isCard = isAd || ContentTypes.isFeatured(item)
        article = item
        this.articleList = articleList
        // The unused card is both set to GONE and given height 0. The used card gets WRAP_CONTENT.
        // For example, a featured non-ad item shows the big card and collapses the small one.
        bigCardLayout?.setVisibility(if (isCard) View.VISIBLE else View.GONE)
        var layoutParams = bigCardLayout?.layoutParams
        layoutParams?.height = if (isCard) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        bigCardLayout?.setLayoutParams(layoutParams)
        smallCardLayout?.setVisibility(if (isCard) View.GONE else View.VISIBLE)
        layoutParams = smallCardLayout?.layoutParams
        layoutParams?.height = if (isCard) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        smallCardLayout?.setLayoutParams(layoutParams)
        // A new binder is built on each bind, so the choice of views never carries over from the
        // previous item.
        val cardViews = CardItemBinder()
        cardViews.image = if (isCard) bigCardImage else smallCardImage
        cardViews.waterMarkLayout = if (isCard) bigCardWaterMark else smallCardWaterMark
        cardViews.adMark = if (isCard) bigCardAdMark else smallCardAdMark
        cardViews.title = if (isCard) bigCardTitle else smallCardTitle
        cardViews.node = if (isCard) bigCardNode else smallCardNode
        cardViews.time = if (isCard) bigCardTime else smallCardTime
        cardViews.commentNum = if (isCard) bigCardCommentNum else smallCardCommentNum
        cardViews.label = if (isCard) bigCardLabel else smallCardLabel
        cardViews.layout = if (isCard) bigCardLayout else smallCardLayout
        cardViews.postPraise = if (isCard) bigCardPostPraise else smallCardPostPraise
        cardViews.info = if (isCard) bigCardInfo else smallCardInfo
        cardViews.flowView = dataFlowLayout
        // isCard and isAd are forwarded so the binder can lay out big versus small and ad versus
        // normal content.
        cardViews.bind(ContentConverter.convert(item), isCard, isAd)
        cardViews.node.requestLayout()
        // The image is hidden for ads, and for non-ads when ContentTypes.shouldShowAdMark returns
        // false for it. It is shown only for a non-ad item that passes that check.
        cardViews.image
            .setVisibility(
                if (isAd || !ContentTypes.shouldShowAdMark(cardViews.image))
                    View.GONE else View.VISIBLE
            )
        // Exactly one of the topic strip and the divider line is visible. The strip appears when
        // there is at least one hot topic, and the line appears otherwise.
        val hotTopicsBodies = item.hotTopics
        if (hotTopicsBodies != null && hotTopicsBodies.size > 0) {
            val topicsBody = hotTopicsBodies[0]
            if (mountLayout != null) mountLayout.setVisibility(View.VISIBLE)
            if (oneLine != null) oneLine.setVisibility(View.GONE)
            // The string resource depends on night mode. It is formatted with the fixed label and
            // the first topic's title, then parsed as HTML.
            val res = if (AppSettings.isNightMode()) R.string.mount_msg_night else R.string.mount_msg_normal
            topicCardTitle?.run {
                text = Html.fromHtml(context?.getString(res, "问吧", topicsBody.title))
            }
        } else {
            if (mountLayout != null) mountLayout.setVisibility(View.GONE)
            if (oneLine != null) oneLine.setVisibility(View.VISIBLE)
        }

        // Both gray frames are reset on every bind, whichever card is shown, so no gray state from
        // a recycled item remains.
        bigGrayFrameLayout?.reset()
        smallGrayFrameLayout?.reset()
    }

    /**
     * Only stores the values. They are read when a click calls reportClick, so calling this after
     * bindData still affects later reports.
     */
    fun setChannel(channel: String?, hasTab: Boolean) {
        this.channel = channel
        this.hasTab = hasTab
    }
}
