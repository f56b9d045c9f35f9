/*
 * Binds a StreamBody feed item into a card with an author header, an inline video player with a
 * watermark overlay, a title, an ad label and a bottom bar with time, interaction count, praise,
 * comment and share. The init block registers click listeners and the player listener once per
 * holder, and bindData fills the views for each item it is given. Click handlers read the current
 * body at click time, except the thumb listener, which captures the item it was bound with. Player
 * lifecycle callbacks switch the watermark, start button and ad label, and detail, author and
 * share actions report analytics events and tracker logs.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.ContentObject
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel
import cn.daltefen.sharesdk.OnSuccessListener
import cn.daltefen.sharesdk.content.ContentShare
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.bratetia.player.IPlayerView
import com.bratetia.player.VideoManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard21Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.FragmentHelper
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.video.VideoListenerAdapter
import cn.daltefen.paper.lib.text.CharUtil

/**
 * nodeBody and isPph are stored in init. nodeBody only decides the tab value in reportCardClick,
 * and isPph picks event ids in jumpToDetail and bindThumbClick.
 */
open class Card21VH(
    itemResId: Int,
    parent: ViewGroup,
    nodeBody: NodeBody?,
    isPph: Boolean,
) : VBWrapperVH<ItemCard21Binding, StreamBody>(itemResId, parent) {
    /**
     * Read by reportCardClick, which returns without reporting while this is null or empty.
     */
    private var channelId: String? = null
    private val nodeBody: NodeBody?
    private val isPph: Boolean

    /**
     * Lazy, so the avatar options are created on the first bind that shows an author and are then
     * reused for every later bind of this holder.
     */
    private val avatarOptions: ImageOptions by lazy(ImageLoader::createAvatarOptions)

    /**
     * bindData picks one of these two by whether the item has a watermark; the picked instance is
     * shared across binds and gets a fresh onLoaded listener each time the thumb loads.
     */
    private val watermarkOptions by lazy(ImageLoader::createWatermarkOptions)
    private val normalOptions by lazy(ImageLoader::createNormalOptions)

    /**
     * Created on first access in init and added to the video view once. Each override casts the
     * view to PaperVideoViewCardChannel and delegates to a helper that calls super before touching
     * visibility. Stopped, resumed and completed show the watermark and the ad label; paused,
     * released and error hide the watermark and make the label INVISIBLE.
     */
    private val playerCallback: VideoListenerAdapter by lazy {
        object : VideoListenerAdapter() {
            override fun onReady(ppv: IPlayerView?) {
                onVideoReady(ppv as PaperVideoViewCardChannel?)
            }

            override fun onStopped(ppv: IPlayerView?) {
                onVideoStopped(ppv as PaperVideoViewCardChannel?)
            }

            override fun onPaused(ppv: IPlayerView?) {
                onVideoPaused(ppv as PaperVideoViewCardChannel?)
            }

            override fun onResumed(ppv: IPlayerView?) {
                onVideoResumed(ppv as PaperVideoViewCardChannel?)
            }

            override fun onReleased(ppv: IPlayerView?) {
                onVideoReleased(ppv as PaperVideoViewCardChannel?)
            }

            override fun onCompleted(ppv: IPlayerView?) {
                onVideoCompleted(ppv as PaperVideoViewCardChannel?)
            }

            override fun onError(ppv: IPlayerView?) {
                onVideoError(ppv as PaperVideoViewCardChannel?)
            }

            fun onVideoReady(ppv: PaperVideoViewCardChannel?) {
                super.onReady(ppv)
                // Marks the player view as prepared once the player reports ready.
                ppv?.setPrepared(true)
            }

            fun onVideoStopped(ppv: PaperVideoViewCardChannel?) {
                super.onStopped(ppv)
                // Takes the holder's binding, which may be null, so every access below stays
                // null-safe.
                val binding = binding
                binding?.channelInfo?.waterMarkView?.visibility = View.VISIBLE
                ppv?.startButton?.visibility = View.GONE
                // setAdLabelVisibility does nothing when bindData set the label to GONE, so this
                // only restores a label the item actually has.
                setAdLabelVisibility(View.VISIBLE)
            }
            fun onVideoPaused(ppv: PaperVideoViewCardChannel?) {
                super.onPaused(ppv)
                val binding = binding
                binding?.channelInfo?.waterMarkView?.visibility = View.GONE
                // The start button is hidden on pause as well as on stop, resume and completion.
                ppv?.startButton?.visibility = View.GONE
                setAdLabelVisibility(View.INVISIBLE)
            }

            fun onVideoResumed(ppv: PaperVideoViewCardChannel?) {
                super.onResumed(ppv)
                val binding = binding
                binding?.channelInfo?.waterMarkView?.visibility = View.VISIBLE
                ppv?.startButton?.visibility = View.GONE
                setAdLabelVisibility(View.VISIBLE)
            }

            fun onVideoReleased(ppv: PaperVideoViewCardChannel?) {
                super.onReleased(ppv)
                val binding = binding
                // Release and error do not touch the start button, unlike the other state changes.
                binding?.channelInfo?.waterMarkView?.visibility = View.GONE
                setAdLabelVisibility(View.INVISIBLE)
            }

            fun onVideoCompleted(ppv: PaperVideoViewCardChannel?) {
                super.onCompleted(ppv)
                val binding = binding
                binding?.channelInfo?.waterMarkView?.visibility = View.VISIBLE
                ppv?.startButton?.visibility = View.GONE
                setAdLabelVisibility(View.VISIBLE)
            }

            fun onVideoError(ppv: PaperVideoViewCardChannel?) {
                super.onError(ppv)
                val binding = binding
                binding?.channelInfo?.waterMarkView?.visibility = View.GONE
                setAdLabelVisibility(View.INVISIBLE)
            }

        }
    }

    /**
     * Returns early on a null item or an empty channelId. The local isPph comes from channelId
     * rather than the constructor flag, and it picks both the type label and the event id. The
     * checks run in order and the first match wins: a horizontal live item gets the
     * horizontal-live label before the plain live check runs, and a live item in a pph channel
     * gets the vertical-live label.
     */
    private fun reportCardClick(lco: StreamBody?) {
        if (lco == null || TextUtils.isEmpty(channelId)) {
            return
        }
        Logger.instance.log("forwardType==" + lco.forwardType)
        // Sized for the four keys written below: type, channel, tab and news_id.
        val map: MutableMap<String, String?> = HashMap(4)
        val forwardType: String = lco.forwardType
        val isPph: Boolean = UserUtils.isPphChannel(channelId)
        if (UserUtils.isHorizontalLive(forwardType)) {
            // 横直播
            map["type"] = "横直播"
        } else if (UserUtils.isLive(forwardType)) {
            // 直播
            map["type"] = if (isPph) "竖直播" else "直播"
        } else if (UserUtils.isVideo(forwardType)) {
            // 视频
            map["type"] = if (isPph) "竖视频" else "视频"
        } else if (UserUtils.isHorizontalVideo(lco)) {
            //横视频
            map["type"] = "横视频"
        } else if (UserUtils.isTopic(forwardType)) {
            // 专题
            map["type"] = "专题"
        } else if (UserUtils.isNormalArticle(forwardType) || UserUtils.isImageTextArticle(forwardType)) {
            //图文
            map["type"] = "图文"
        } else if (UserUtils.isAtlas(forwardType)) {
            //图集
            map["type"] = "图集"
        } else if (UserUtils.isExternalLink(forwardType)) {
            // 外链
            map["type"] = "外链"
        } else {
            //普通
            map["type"] = "普通"
        }
        map["channel"] = ForwardTypeMapper.getChannelName(channelId)
        if (nodeBody != null) {
            // With a nodeBody the tab is either the newest label or the column label, decided by
            // isNewest; without one it is the no-column label.
            map["tab"] = if (UserUtils.isNewest(nodeBody.newestTab)) "最新" else "栏口"
        } else {
            map["tab"] = "无栏口"
        }
        map["news_id"] = lco.contId
        Analytics.trackEventWithParams(if (isPph) "617" else "555", map)
    }

    private fun openDetail() {
        // Fast-click guard keyed by a fixed id, so the bottom layout, description and content area
        // share one debounce; openComment uses its own id.
        if (ClickUtil.isFastClick(R.id.lo)) {
            return
        }
        jumpToDetail(false)
        ChannelTracker.trackDetailClick(body)
    }

    private fun openComment() {
        if (ClickUtil.isFastClick(R.id.Mp)) {
            return
        }
        // Same path as openDetail, but toComment is set so the opened content is flagged for
        // comments.
        jumpToDetail(true)
        ChannelTracker.trackCommentClick(body)
    }

    /**
     * Sets toComment on the current body and opens it through ContentJumper. A horizontal video
     * carries its playback position in progress; for example, a player paused at 12000 ms sends
     * "12000", and one neither playing nor paused sends "0". If binding is null a horizontal video
     * is not opened, but the card click is still reported.
     */
    private fun jumpToDetail(toComment: Boolean) {
        if (isPph) {
            Analytics.trackEvent("358", "湃客_视频")
        } else {
            Analytics.trackEvent("278", "湃客_视频")
        }
        body?.let {
            it.toComment = toComment
            if (UserUtils.isHorizontalVideo(it)) {
                val binding = binding
                if (binding != null) {
                    var progressToAdd: Long = 0
                    val packageId = binding.channelInfo.videoView
                    if (packageId.isPlaying() || packageId.isPaused()) {
                        progressToAdd = packageId.getCurrentPosition()
                    }
                    it.progress = progressToAdd.toString()
                    ChannelTracker.cacheContent(it)
                    // Types for which skipsFlowShow is true are opened without copying the
                    // watermark view's flowShow state; all others carry it over.
                    if (UserUtils.skipsFlowShow(it.forwardType)) {
                        ContentJumper.openContent(it)
                    } else {
                        it.flowShow = binding.channelInfo.waterMarkView.isFlowShow()
                        ContentJumper.openContent(it)
                    }
                }
            } else {
                // Non-horizontal items are tagged with a fixed source label before opening.
                it.source = "普通专题页"
                ContentJumper.openContent(it)
            }
            reportCardClick(it)
        }
    }


    private fun onAuthorInfoClick(view: View) {
        // Debounced by the id of the clicked view; nameText forwards here through avatarImage, so
        // both share the avatar's id.
        if (ClickUtil.isFastClick(view.getId())) {
            return
        }
        body?.let {
            ContentJumper.openUserPage(it.getAuthorInfo())
            ChannelTracker.trackAuthorClick(it, it.getAuthorInfo())
            // The video and live checks are separate ifs, so an item matching both reports both
            // events; with no authorInfo, only the user page and tracker click run.
            if (it.authorInfo != null) {
                if (UserUtils.isVideo(it.forwardType)) {
                    Analytics.trackEvent("601", it.authorInfo!!.userId)
                }
                if (UserUtils.isLive(it.forwardType)) {
                    Analytics.trackEvent("599", it.authorInfo!!.userId)
                }
            }
        }
    }

    /**
     * The listener captures lco from this bind, not the body current at click time. Items that are
     * not horizontal video open the detail page. A horizontal video starts inline, or goes
     * fullscreen while an ad is showing or loading, and then reports a player_play click log. That
     * log is sent even when binding is null.
     */
    private fun bindThumbClick(lco: StreamBody) {
        // thumb 可能为null
        val clickListener = View.OnClickListener { view ->
            if (ClickUtil.isFastViewClick(view)) {
                return@OnClickListener
            }
            // 横视频，打开播放，非横视频，打开详情
            if (!UserUtils.isHorizontalVideo(lco)) {
                openDetail()
            } else {
                val binding = binding
                if (binding != null) {
                    val videoView = binding.channelInfo.videoView
                    val isShowAd: Boolean =
                        videoView.isAdShowing() || videoView.isAdLoading()
                    if (!isShowAd) {
                        videoView.startPlay()
                    } else {
                        if (isPph) {
                            Analytics.trackEvent("278", "湃客_视频")
                        } else {
                            Analytics.trackEvent("358", "湃客_视频")
                        }
                        videoView.startFullscreen()
                    }
                }
                val `object` = ChannelTracker.createClickLog()
                `object`.act = "click"
                `object`.event_code = "player_play"
                // The objectInfo is cloned so the log does not share the item's own log object; a
                // missing newLogObject leaves objectInfo and page_id null.
                `object`.objectInfo = lco.newLogObject?.objectInfo?.clone()
                `object`.page_id = lco.newLogObject?.page_id
                ChannelTracker.report(`object`)
            }
        }
        val thumbListener =
            View.OnClickListener { view -> clickListener.onClick(view) }
        // The watermark's play button reaches this same listener through thumb.callOnClick.
        binding?.channelInfo?.videoView?.thumb?.setOnClickListener(thumbListener)
    }

    /**
     * Shared by the share icon and the video view's bind callback. The share-click report needs a
     * non-empty contId, but the share dialog is opened either way.
     */
    private fun onContentClick() {
        if (ClickUtil.isFastClick(R.id.ro)) {
            return
        }
        body?.let {
            if (!TextUtils.isEmpty(it.contId)) {
                val `object` = ChannelTracker.createClickLog()
                `object`.objectInfo = it.newLogObject?.objectInfo?.clone()
                `object`.page_id = it.newLogObject?.page_id
                ChannelTracker.reportShareClick(it.contId, `object`)
            }
            shareContent(it)
        }
    }

    private fun shareContent(listContObject: StreamBody) {
        // Requires resolveShareInfo to return non-null; the !! throws NullPointerException
        // otherwise, before any dialog is built.
        val info = ContentUtils.resolveShareInfo(listContObject.shareInfo)!!


        // The content object mixes fields from the item (name, hide-video flag, contId) with
        // fields from the resolved share info (summary, pictures, URLs).
        val `object` = ContentObject()
        `object`.setName(listContObject.name)
        `object`.setSummary(info.summary)
        `object`.setSharePic(info.sharePic)
        `object`.setShareUrl(info.shareUrl)
        `object`.setCoverPic(info.coverPic)
        `object`.qrCodeShareUrl = info.qrCodeShareUrl
        `object`.setHideVideoFlag(listContObject.hideVideoFlag)
        `object`.setContId(listContObject.contId)
        `object`.shareInfo = info
        //分享流程接口触发
        val shareListener = OnSuccessListener { platFormType ->
            ChannelTracker
                .reportShareAction(platFormType, "3", "2", listContObject.contId)
        }
        val context: Context = itemView.context

        // Forward type "36" shares the share info and every other type shares the content. With no
        // FragmentManager for the context, neither dialog is shown.
        if (TextUtils.equals(listContObject.forwardType, "36")) {
            val manager: FragmentManager? = FragmentHelper.helper.getFragmentManager(context)
            if (manager != null) {
                ShareInfoShare(context, info, shareListener).showDialog(manager)
            }
        } else {
            val manager: FragmentManager? = FragmentHelper.helper.getFragmentManager(context)
            if (manager != null) {
                ContentShare(context, `object`, shareListener).showDialog(manager)
            }
        }
    }

    override fun bindData(body: StreamBody?) {
        // super runs first so the base class holds the new body, even a null one, before this
        // method returns early.
        super.bindData(body)
        if (body == null) {
            return
        }
        val binding = binding ?: return
        run {
            //作者信息布局，包括：作者头像、作者昵称、关注按钮
            val authorInfo: UserBody? = body.authorInfo
            // The author header is hidden when there is no author or the author is marked special.
            // Only in the visible case is authorInfo read through !!, which is safe because the
            // null case is hidden.
            val hideUserInfoLayout: Boolean =
                authorInfo == null || UserUtils.isSpecial(authorInfo.isSpecial)
            binding.userInfoCard.contentLayout
                .visibility = if (hideUserInfoLayout) View.GONE else View.VISIBLE
            if (!hideUserInfoLayout) {
                binding.userInfoCard.nameText.text = authorInfo!!.sname
                binding.userInfoCard.arrowIcon
                    .visibility = if (UserUtils.isVerifiedAuthor(authorInfo)) View.VISIBLE else View.INVISIBLE
                ImageLoader.getInstance().load(authorInfo.pic, binding.userInfoCard.avatarImage, avatarOptions)
                // Video and live items bind the follow button with their own event ids; every
                // other type only sets the follow state.
                if (UserUtils.isVideo(body.forwardType)) {
                    // 视频
                    binding.userInfoCard.orderView.bindOrderState(ContentConverter.toUserInfo(authorInfo), "600")
                } else if (UserUtils.isLive(body.forwardType)) {
                    //直播
                    binding.userInfoCard.orderView.bindOrderState(ContentConverter.toUserInfo(authorInfo), "598")
                } else {
                    // 其他
                    binding.userInfoCard.orderView.setOrderState(ContentConverter.toUserInfo(authorInfo))
                }
            }
        }
        // The video view gets a converted copy of the item. Its trailing callback calls
        // onContentClick, which is the same share path as the share icon.
        run {
            //视频
            binding.channelInfo.videoView
                .bind(ContentConverter.toListContObject(body), false, "paper.prop", "video_tiny") { onContentClick() }
            //图片
            val options: ImageOptions =
                if (UserUtils.hasWaterMark(body.waterMark)) watermarkOptions else normalOptions
            // The thumb image is loaded lazily through the player. When it finishes loading, the
            // image view becomes the watermark view's blur root, so the listener must be set on
            // the shared options before load is called.
            binding.channelInfo.videoView.setThumbLoader { view: ImageView? ->
                options.setOnLoadedListener { binding.channelInfo.waterMarkView.setBlurRootView(view) }
                ImageLoader.getInstance().load(body.pic, view, options)
            }
            bindThumbClick(body)
        }
        run {
            binding.channelInfo.waterMarkView.bindWaterMark(body.waterMark)
            binding.channelInfo.waterMarkView.setPlayClickListener {
                if (VideoManager.getInstance().isCurrentView(binding.channelInfo.videoView)) {
                    // The watermark's play button forwards to the thumb only when this card's
                    // video view is the current player in VideoManager.
                    binding.channelInfo.videoView.thumb.callOnClick()
                }
            }
        }
        // trim removes all leading and trailing chars up to a space, including control characters;
        // a null name leaves the text null. A GONE ad label here also stops the player callbacks
        // from showing it later.
        run {
            //标题
            binding.channelDescription.descriptionText.text = body.name?.trim { it <= ' ' }
            //adlabel广告标签
            binding.channelInfo.cover
                .visibility = if (TextUtils.isEmpty(body.adLabel)) View.GONE else View.VISIBLE
        }
        run {
            //底部栏
            val cornerLabelDesc: String? = body.cornerLabelDesc
            binding.bottomBar.nameText.text = cornerLabelDesc
            binding.bottomBar.nameText
                .visibility = if (TextUtils.isEmpty(cornerLabelDesc)) View.GONE else View.VISIBLE

            // Visibility depends on the normalized string, but the raw pubTime is what gets shown.
            // For example, if normalize returns empty for a non-empty pubTime, the time is hidden.
            val pubTime: String = body.pubTime
            val pTime: String = CharUtil.normalize(pubTime)
            if (TextUtils.isEmpty(pTime)) {
                binding.bottomBar.timeText.visibility = View.GONE
            } else {
                binding.bottomBar.timeText.visibility = View.VISIBLE
                binding.bottomBar.timeText.text = pubTime
            }


            //评论数
            binding.bottomBar.countText.text = body.interactionNum
            // INVISIBLE rather than GONE keeps the count's space in the bottom bar.
            binding.bottomBar.countText
                .visibility = if (UserUtils.hasInteractionNum(body.interactionNum))
                View.VISIBLE
            else
                View.INVISIBLE

            //点赞
            val closePraise: Boolean = UserUtils.isClosePraise(body.closePraise)
            // The praise view is configured with its state, item and style before setup receives
            // contId, count and the closed flag.
            binding.bottomBar.praiseView.setHasPraised(body.isPraised)
            binding.bottomBar.praiseView.setSubmitBigData(true)
            binding.bottomBar.praiseView.setListContObject(body)
            binding.bottomBar.praiseView.setPostPraiseStyle(NumberParser.toPraiseStyle(body.praiseStyle))
            binding.bottomBar.praiseView
                .setup(body.contId, body.praiseTimes, closePraise)
            // Routes the view's own click into its onClick handler.
            binding.bottomBar.praiseView.setOnClickListener { view ->
                binding.bottomBar.praiseView.onClick(
                    view
                )
            }
            //评论跳转

            val closeComment = AppSettings.isRestrictedMode() || body.closeComment
            // Restricted mode hides the comment entry whatever the item's flag says; restricted
            // mode also hides the share icon below.
            binding.bottomBar.commentText.visibility = if (closeComment) View.GONE else View.VISIBLE

            //分享
            binding.bottomBar.shareIcon.visibility = if (AppSettings.isRestrictedMode()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 设置角标ad的显隐藏状态
     */
    protected fun setAdLabelVisibility(visibility: Int) {
        val binding = binding ?: return
        // GONE means bindData found no ad label for this item, so player callbacks must never make
        // it visible again.
        if (binding.channelInfo.cover.getVisibility() == View.GONE) {
            return
        }
        // The visibility is only written when it differs from the current value.
        if (binding.channelInfo.cover.getVisibility() != visibility) {
            binding.channelInfo.cover.setVisibility(visibility)
        }
    }

    /**
     * Runs once per holder, after the lazy properties are declared, and stores the constructor
     * flags. Listeners are attached here instead of in bindData, so each one reads the current
     * body when it fires. Bottom layout and description clicks are forwarded to contentLayout,
     * which opens the detail page.
     */
    init {
        this.nodeBody = nodeBody
        this.isPph = isPph
        binding?.let { binding ->
            binding.channelInfo.videoView.addPlayerViewListener(playerCallback)
            // Reports a play for the body bound when playback starts; with no body nothing is
            // reported.
            binding.channelInfo.videoView.setOnStartListener {
                body?.let { it1 -> ChannelTracker.reportPlay(it1.contId) }
            }
            binding.bottomBar.shareIcon.setOnClickListener {
                onContentClick()
            }
            binding.bottomBar.commentText.setOnClickListener {
                openComment()
            }
            binding.bottomBar.contentLayout.setOnClickListener {
                openDetail()
            }
            binding.bottomBar.bottomLayout.setOnClickListener {
                binding.bottomBar.contentLayout.callOnClick()
            }
            binding.channelDescription.contentLayout.setOnClickListener {
                binding.bottomBar.contentLayout.callOnClick()
            }
            binding.userInfoCard.avatarImage.setOnClickListener {
                onAuthorInfoClick(it)
            }
            binding.userInfoCard.nameText.setOnClickListener {
                binding.userInfoCard.avatarImage.callOnClick()
            }
        }

    }

    /**
     * Supplies the ItemCard21Binding class to VBWrapperVH.
     */
    override fun getBindingClass(): Class<ItemCard21Binding> {
        return ItemCard21Binding::class.java
    }
}
