/*
 * Shows one article in a list as either a big or a small card, with an optional author row and an
 * optional hot-topic strip, and reports clicks on these parts to several trackers. The constructor
 * looks up every view once and wires the click listeners. bindData then stores the article, its
 * list and the special info, and chooses which card set is visible. The click handlers later read
 * that stored state, together with the channel id and tab flag from setChannelInfo. So
 * setChannelInfo and setExposureFlag should run before bindData, or the stale values are used
 * until the next bind.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView
import cn.daltefen.paper.widget.text.CornerLabelTextView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.CardBinder
import cn.daltefen.paper.util.number.CardModeMapper
import cn.daltefen.paper.lib.channel.ChannelUtil
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.tracker.ChannelTracker

class SubjectDetail40Holder : RecyclerView.ViewHolder {

    private var topicCardTitle: TextView? = null
    private var topicCardLayout: LinearLayout? = null

    private var mountLayout: LinearLayout? = null
    private var mountLayoutImg: View? = null
    /**
     * Public and exposed as a plain Java field; bindData always gives it the opposite visibility
     * of mountLayout.
     */
    @JvmField
    var oneLine: View? = null
    private var layoutDataFlow: View? = null

    /**
     * Set by bindData and read by the click handlers; stays null until the first bind, so clicks
     * before that skip the article-based tracking.
     */
    private var article: ArticleBody? = null
    private var specialInfo: SpecialInfoChildListBody? = null
    private var articleList: ArrayList<ArticleBody>? = null
    /**
     * Only read inside bindData, so a change takes effect on the next bind.
     */
    private var exposureFlag = false
    private var channelId: String? = null
    /**
     * Only counts together with a non-null specialInfo when trackClick picks the tab value.
     */
    private var hasTab = false

    /**
     * 曝光容器
     */
    private var exposureLayout: CardExposureVerticalLayout? = null

    //作者信息
    private var userIcon: ImageView? = null
    /**
     * Hidden with INVISIBLE rather than GONE, so the author row keeps its width whether or not the
     * user is a VIP.
     */
    private var vipIcon: ImageView? = null
    private var userName: TextView? = null
    private var userOrderView: PengPaiHaoCardUserOrderView? = null
    private var userOrderLayout: LinearLayout? = null

    /**
     * The big and small card view sets mirror each other; bindData hands only one set to
     * CardBinder on each bind.
     */
    private var bigCardImage: ImageView? = null
    private var bigCardAdMark: ImageView? = null
    private var bigCardWaterMark: BaseWaterMarkView? = null
    private var bigCardTitle: TextView? = null
    private var bigCardNode: TextView? = null
    private var bigCardPraise: PraiseTopicCardContentView? = null
    private var bigCardTime: TextView? = null
    private var bigCardCommentNum: TextView? = null
    private var bigCardLabel: CornerLabelTextView? = null
    private var bigCardLayout: ConstraintLayout? = null

    private var smallCardImage: ImageView? = null
    private var smallCardAdMark: ImageView? = null
    private var smallCardWaterMark: BaseWaterMarkView? = null
    private var smallCardTitle: TextView? = null
    private var smallCardNode: TextView? = null
    private var smallCardPraise: PraiseTopicCardContentView? = null
    private var smallCardTime: TextView? = null
    private var smallCardCommentNum: TextView? = null
    private var smallCardLabel: CornerLabelTextView? = null
    private var smallCardLayout: ConstraintLayout? = null

    /**
     * All view lookups and listener wiring happen here once, not on every bind.
     */
    constructor(itemView: View) : super(itemView) {
        initViews(itemView)
    }

    /**
     * The first matching branch of the when sets the type label. For example, a content type that
     * counts as video takes the video branch before the horizontal-video check is reached. That
     * later check also looks at the whole object, not only the type.
     */
    private fun trackClick(listContObject: ListContObject?) {
        listContObject ?: return
        // Initial capacity 4 matches the four keys put below: type, channel, tab and news_id.
        val map: MutableMap<String, String> = HashMap(4)
        val contentType = listContObject.forwordType
        // The portrait flag changes both the live/video labels and which event id is sent at the
        // end.
        val isPortrait = AdLabelHelper.isPortrait(channelId)
        when {
            AdLabelHelper.isHorizontalLive(contentType) -> {
                map["type"] = "横直播"
            }

            AdLabelHelper.isLive(contentType) -> {
                map["type"] = if (isPortrait) "竖直播" else "直播"
            }

            AdLabelHelper.isVideo(contentType) -> {
                map["type"] = if (isPortrait) "竖视频" else "视频"
            }

            AdLabelHelper.isHorizontalVideo(listContObject) -> {
                map["type"] = "横视频"
            }

            AdLabelHelper.isTopic(contentType) -> {
                map["type"] = "专题"
            }

            AdLabelHelper.isPicText(contentType) || AdLabelHelper.isRichText(contentType) -> {
                map["type"] = "图文"
            }

            AdLabelHelper.isPicSet(contentType) -> {
                map["type"] = "图集"
            }

            AdLabelHelper.isExternalLink(contentType) -> {
                map["type"] = "外链"
            }

            else -> {
                map["type"] = "普通"
            }
        }
        map["channel"] = ChannelUtil.getChannelName(channelId)
        val specialInfoChildListBody = specialInfo
        // A tab value is recorded only when the holder has tabs and specialInfo is bound;
        // newestTab chooses between the two tab labels, otherwise the no-tab label is used.
        if (hasTab && specialInfoChildListBody != null) map["tab"] =
            if (specialInfoChildListBody.newestTab) "最新" else "栏口"
        else map["tab"] = "无栏口"
        map["news_id"] = listContObject.contId
        // Portrait channels report under "617" and all others under "555", with the same map.
        EventTracker.trackEvent(if (isPortrait) "617" else "555", map)
    }

    /**
     * Every field is nullable because findViewById returns null for an id missing from the
     * inflated layout. Callers use ?. on them, except the watermarks in onContentClick.
     */
    private fun initViews(itemView: View) {
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout)
        userIcon = itemView.findViewById(R.id.user_icon)
        vipIcon = itemView.findViewById(R.id.icon_vip)
        userName = itemView.findViewById(R.id.user_name)
        val userDesc: TextView? = itemView.findViewById(R.id.user_desc)
        userOrderView = itemView.findViewById(R.id.user_order)
        userOrderLayout = itemView.findViewById(R.id.user_order_layout)

        bigCardImage = itemView.findViewById(R.id.big_card_image)
        bigCardAdMark = itemView.findViewById(R.id.big_card_ad_mark)
        bigCardWaterMark = itemView.findViewById(R.id.big_card_water_mark)
        bigCardTitle = itemView.findViewById(R.id.big_card_title)
        bigCardNode = itemView.findViewById(R.id.big_card_node)
        bigCardPraise = itemView.findViewById(R.id.big_card_post_praise)
        bigCardTime = itemView.findViewById(R.id.big_card_time)
        bigCardCommentNum = itemView.findViewById(R.id.big_card_comment_num)
        bigCardLabel = itemView.findViewById(R.id.big_card_label)
        bigCardLayout = itemView.findViewById(R.id.big_card_layout)

        smallCardImage = itemView.findViewById(R.id.small_card_image)
        smallCardAdMark = itemView.findViewById(R.id.small_card_ad_mark)
        smallCardWaterMark = itemView.findViewById(R.id.small_card_water_mark)
        smallCardTitle = itemView.findViewById(R.id.small_card_title)
        smallCardNode = itemView.findViewById(R.id.small_card_node)
        smallCardPraise = itemView.findViewById(R.id.small_card_post_praise)
        smallCardTime = itemView.findViewById(R.id.small_card_time)
        smallCardCommentNum = itemView.findViewById(R.id.small_card_comment_num)
        smallCardLabel = itemView.findViewById(R.id.small_card_label)
        smallCardLayout = itemView.findViewById(R.id.small_card_layout)

        topicCardTitle = itemView.findViewById(R.id.topic_card_title)
        topicCardLayout = itemView.findViewById(R.id.topic_card_layout)
        mountLayout = itemView.findViewById(R.id.mount_layout)
        mountLayoutImg = itemView.findViewById(R.id.mount_layout_img)
        oneLine = itemView.findViewById(R.id.one_line)
        val cardLayout: LinearLayout? = itemView.findViewById(R.id.card_layout)
        layoutDataFlow = itemView.findViewById(R.id.layout_data_flow)
        // Both card layouts share one content handler; which card was tapped is worked out there
        // from visibility.
        bigCardLayout?.setOnClickListener { onContentClick(it) }
        smallCardLayout?.setOnClickListener { onContentClick(it) }
        topicCardLayout?.setOnClickListener { onHotTopicClick(it) }
        userIcon?.setOnClickListener { onUserClick(it) }
        userName?.setOnClickListener { onUserClick(it) }
    }

    /**
     * The fast-click filter is keyed by view id, so rapid taps on the same layout are dropped
     * before any tracking runs.
     */
    private fun onContentClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        EventTracker.trackArticleClick(article?.name)
        ChannelTracker.recordArticleList(articleList, article)
        // The cast throws if the layout's tag is not a ListContObject, so the tag must be set
        // before the card can be clicked.
        val contentTag = view.tag as ListContObject
        // flowShow comes from the watermark of the card that is visible. Both watermark views must
        // exist in the layout.
        contentTag.flowShow = if (bigCardLayout?.visibility == View.VISIBLE)
            bigCardWaterMark!!.isFlowShow() else smallCardWaterMark!!.isFlowShow()
        Analytics.trackContentClick(contentTag)
        // The id is recorded first so that applyTitleStyle on both titles sees it as read; both
        // titles are restyled because either card may be the one showing.
        ReadMarkHistory.markRead(contentTag.contId)
        ReadMarkHistory.applyTitleStyle(bigCardTitle, contentTag.contId)
        ReadMarkHistory.applyTitleStyle(smallCardTitle, contentTag.contId)
        ChannelTracker.reportClick(article?.newLogObject, article?.contId)
        trackClick(contentTag)
    }

    /**
     * Only the first hot topic is reported. The article click event fires before the list check,
     * so a null or empty list still sends that one event and nothing else.
     */
    private fun onHotTopicClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        EventTracker.trackArticleClick(article?.name)
        article?.hotTopics?.let {
            if (it.size > 0) {
                val hot = it[0]
                val topicContObject = ListContObject()
                // The topic id is converted by CardModeMapper before it goes into the synthetic
                // content object used for tracking.
                topicContObject.contId = CardModeMapper.toContId(hot.topicId)
                topicContObject.forwordType = hot.forwardType
                Analytics.trackContentClick(topicContObject)
                ChannelTracker.reportClick(article?.newLogObject, article?.contId)
                trackClick(topicContObject)
            }
        }
    }

    /**
     * The tag cast relies on bindData having set the author info on userIcon and userName; when
     * the author row was hidden on the last bind, the tags are left from an earlier bind or unset.
     */
    private fun onUserClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        val userBody = view.tag as UserBody
        Analytics.trackUserClick(userBody)
        ChannelTracker.reportUserClick(userBody)
        // The two checks are independent ifs, so a forward type matching both sends both events.
        if (AdLabelHelper.isVideo(article?.forwardType)) {
            EventTracker.trackUserEvent("601", userBody.userIdToString)
        }
        if (AdLabelHelper.isLive(article?.forwardType)) {
            EventTracker.trackUserEvent("599", userBody.userIdToString)
        }
    }

    /**
     * Returns the holder so it can be chained with bindData.
     */
    fun setChannelInfo(channelId: String?, hasTab: Boolean): SubjectDetail40Holder {
        this.channelId = channelId
        this.hasTab = hasTab
        return this
    }

    fun setExposureFlag(exposureFlag: Boolean) {
        this.exposureFlag = exposureFlag
    }

    fun bindData(
        context: Context,
        bean: SpecialInfoChildListBody?,
        articleList2: ArrayList<ArticleBody>?,
        articleBody: ArticleBody,
    ) {
        specialInfo = bean
        exposureLayout?.setCardData(ContentConverter.toCardMode(articleBody), exposureFlag)
        // No cover means both pic and smallPic are empty, or AdLabelHelper says so. For example
        // pic="" and smallPic="" gives isNoCover true, which forces a big card.
        val isNoCover =
            (TextUtils.isEmpty(articleBody.pic) && TextUtils.isEmpty(articleBody.smallPic)) || AdLabelHelper.hasNoCover(
                articleBody
            )
        val isBigCard = isNoCover || AdLabelHelper.isBigPicCard(articleBody)
        article = articleBody
        articleList = articleList2
        val userInfo = articleBody.authorInfo
        // userInfo 为空或 isSpecial 时隐藏用户信息区域
        val isGone = userInfo == null || userInfo.isSpecial
        userOrderLayout?.visibility = if (isGone) View.GONE else View.VISIBLE
        // Tags are set only when the row is shown, and onUserClick reads them.
        if (!isGone) {
            userIcon?.tag = userInfo
            userName?.tag = userInfo
            val thisName = userInfo?.sname
            userName?.text = thisName
            vipIcon?.visibility = if (AdLabelHelper.isVip(userInfo)) View.VISIBLE else View.INVISIBLE
            ImageLoader.getInstance().load(userInfo?.pic, userIcon, ImageLoader.defaultOptions())

            val userBody = ContentConverter.toUserInfo(userInfo)
            // Video is checked before live, so order info gets "600" for video, "598" for live,
            // and plain order state otherwise.
            when {
                AdLabelHelper.isVideo(articleBody.forwardType) ->
                    userOrderView?.setOrderInfo(userBody, "600")
                AdLabelHelper.isLive(articleBody.forwardType) ->
                    userOrderView?.setOrderInfo(userBody, "598")
                else ->
                    userOrderView?.setOrderState(userBody)
            }
        }
        // Card views visibility
        bigCardLayout?.visibility = if (isBigCard) View.VISIBLE else View.GONE
        // Besides visibility, the height is switched between WRAP_CONTENT and 0, so the hidden
        // card also gets zero height in its layout params.
        var bigParams = bigCardLayout?.layoutParams
        bigParams?.height = if (isBigCard) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        bigCardLayout?.layoutParams = bigParams
        smallCardLayout?.visibility = if (!isBigCard) View.VISIBLE else View.GONE
        var smallParams = smallCardLayout?.layoutParams
        smallParams?.height = if (isBigCard) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        smallCardLayout?.layoutParams = smallParams
        // CardBinder receives only the chosen card's views plus the shared data-flow view, and
        // binds the converted card data with the big-card and no-cover flags.
        CardBinder().apply {
            image = if (isBigCard) bigCardImage else smallCardImage
            waterMark = if (isBigCard) bigCardWaterMark else smallCardWaterMark
            adMark = if (isBigCard) bigCardAdMark else smallCardAdMark
            title = if (isBigCard) bigCardTitle else smallCardTitle
            node = if (isBigCard) bigCardNode else smallCardNode
            time = if (isBigCard) bigCardTime else smallCardTime
            commentNum = if (isBigCard) bigCardCommentNum else smallCardCommentNum
            label = if (isBigCard) bigCardLabel else smallCardLabel
            layout = if (isBigCard) bigCardLayout else smallCardLayout
            praise = if (isBigCard) bigCardPraise else smallCardPraise
            dataFlow = layoutDataFlow
            bind(ContentConverter.toCardMode(articleBody), isBigCard, isNoCover)
        }.image.let { image ->
            image.visibility =
                if (!isNoCover && AdLabelHelper.shouldShowImage(image)) View.VISIBLE else View.GONE
        }
        val topics = articleBody.hotTopics
        // Only the first hot topic is shown. The topic strip and oneLine are always toggled as a
        // pair, so exactly one of them is visible after each bind.
        if (topics != null && topics.size > 0) {
            val topicBody = topics[0]
            mountLayout?.visibility = View.VISIBLE
            oneLine?.visibility = View.GONE
            // The string resource depends on night mode. It is formatted with two arguments and
            // then parsed as HTML, so markup in the resource or in the topic title is rendered.
            val msgResId =
                if (AppSettings.isNightMode()) R.string.mount_msg_night else R.string.mount_msg_normal
            topicCardTitle?.text =
                Html.fromHtml(context.getString(msgResId, "问吧", topicBody.title))
        } else {
            mountLayout?.visibility = View.GONE
            oneLine?.visibility = View.VISIBLE
        }
    }
}
