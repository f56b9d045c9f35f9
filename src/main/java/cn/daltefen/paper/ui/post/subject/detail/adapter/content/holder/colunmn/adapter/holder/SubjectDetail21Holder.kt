/*
 * A RecyclerView view holder that renders one video card in a subject detail column: an author
 * row, an inline video player, the title and a bottom bar with time, interaction count, praise,
 * comment and share. bind stores the ArticleBody and also writes it as the tag of the video view
 * and the bottom layout. The click handlers wired once in init read the item back from those tags,
 * so they act on whatever item was bound last. Comment and message taps turn the item into a
 * ListContObject, route it through PageRouter and report analytics. Share taps pick a live or a
 * content share dialog from the watermark, and the player listener shows or hides the control bar
 * and ad label as playback changes state.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.ContentObject
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.LivingRoomInfo
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.paper.databinding.ItemSubjectDetail21CardBinding
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel
import cn.daltefen.paper.share.helper.ColumnShareHelper
import cn.daltefen.paper.share.helper.ContentShareHelper
import cn.daltefen.paper.share.helper.LivingRoomShareHelper
import cn.daltefen.paper.share.helper.VideoShareHelper
import cn.daltefen.paper.share.platform.PlatformShareListener
import com.bratetia.player.VideoManager
import com.bratetia.player.video.PPVideoView
import com.calnolor.paper.R
import cn.daltefen.sharesdk.content2.LivingRoomShare
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.util.PageRouter
import cn.daltefen.paper.lib.tracker.ContVoteTracker
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.video.VideoPlayerListener
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.lib.channel.ChannelUtil
import cn.daltefen.paper.util.FragmentManagerHolder
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.sharesdk.ShareStateListener

@StabilityInferred(parameters = 0)
class SubjectDetail21Holder(private val binding: ItemSubjectDetail21CardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from itemView and used as the host for every share dialog this holder opens.
     */
    private val context: Context = itemView.context
    /**
     * Last item passed to bind; onUserClick reads it from here instead of from a view tag, and it
     * stays null until the first bind.
     */
    private var articleBody: ArticleBody? = null
    /**
     * Only read inside bind, where it is handed to cardView.bind, so setShowTop must be called
     * before bind to affect the card.
     */
    private var showTop: Boolean = false
    /**
     * reportLog returns early while this is null or empty, so no map event is sent until
     * setChannelInfo supplies a non-empty id.
     */
    private var channelId: String? = null
    /**
     * Controls the "tab" value in reportLog: a non-null value yields one of two labels by
     * newestTab, and null yields a third label.
     */
    private var specialInfo: SpecialInfoChildListBody? = null

    /**
     * Listeners are attached once per holder; they fetch the current item from view tags at click
     * time, so a recycled holder needs no rewiring when bind gives it a new item.
     */
    init {
        // These three views all call onCommentClick, which filters on the single key
        // R.id.ivc_layout_bottom, so a quick tap on one of them also suppresses a tap on another.
        binding.includeBottom.layoutBottom.setOnClickListener {
            onCommentClick()
        }

        binding.includeDescription.descriptionLayout.setOnClickListener {
            onCommentClick()
        }

        binding.includeBottom.commentIcon.setOnClickListener {
            onCommentClick()
        }

        // onUserClick casts the view tag to a non-null UserBody; bind sets that tag on the avatar
        // and name only when the author row is shown.
        binding.includeUser.avatar.setOnClickListener(::onUserClick)

        binding.includeUser.userName.setOnClickListener(::onUserClick)

        binding.includeBottom.messageLayout.setOnClickListener {
            onMessageClick()
        }

        binding.includeBottom.shareLayout.setOnClickListener {
            onShareClick()
        }

        // Play, resume and buffering show the control bar and the ad label; pause, stop and end
        // hide them. Stop and end leave the start button unchanged, while the other states hide
        // it.
        binding.includeVideo.videoView.setPlayerListener(object :
            VideoPlayerListener<PaperVideoViewCardChannel>() {

            override fun onReady(channel: PaperVideoViewCardChannel?) {
                super.onReady(channel)
                // Playback on this card starts muted; channel may be null, so the call is skipped
                // in that case.
                channel?.setMuted(true)
            }

            override fun onPlay(channel: PaperVideoViewCardChannel?) {
                super.onPlay(channel)
                binding.includeVideo.videoControl.visibility = View.VISIBLE
                channel?.startButton?.visibility = View.GONE
                // Goes through setTabVisibility so an ad label that bind hid with GONE stays
                // hidden.
                setTabVisibility(View.VISIBLE)
            }

            override fun onPause(channel: PaperVideoViewCardChannel?) {
                super.onPause(channel)
                binding.includeVideo.videoControl.visibility = View.GONE
                channel?.startButton?.visibility = View.GONE
                setTabVisibility(View.INVISIBLE)
            }

            override fun onResume(channel: PaperVideoViewCardChannel?) {
                super.onResume(channel)
                binding.includeVideo.videoControl.visibility = View.VISIBLE
                channel?.startButton?.visibility = View.GONE
                setTabVisibility(View.VISIBLE)
            }

            override fun onStop(channel: PaperVideoViewCardChannel?) {
                super.onStop(channel)
                binding.includeVideo.videoControl.visibility = View.GONE
                setTabVisibility(View.INVISIBLE)
            }

            override fun onBuffering(channel: PaperVideoViewCardChannel?) {
                super.onBuffering(channel)
                binding.includeVideo.videoControl.visibility = View.VISIBLE
                channel?.startButton?.visibility = View.GONE
                setTabVisibility(View.VISIBLE)
            }

            override fun onEnd(channel: PaperVideoViewCardChannel?) {
                super.onEnd(channel)
                binding.includeVideo.videoControl.visibility = View.GONE
                setTabVisibility(View.INVISIBLE)
            }
        })

        // The clicked PPVideoView carries the ArticleBody as its tag, which bind sets.
        binding.includeVideo.videoView.setOnVideoClickListener { ppv: PPVideoView ->
            onVideoClick(ppv)
        }
    }

    /**
     * Opens the item with toComment set to false; onMessageClick is the path that passes true.
     */
    private fun onCommentClick() {
        if (ClickFilter.isFastClick(R.id.ivc_layout_bottom)) {
            return
        }
        // The tag is null until bind has run, and in that case nothing happens.
        val articleBody = binding.includeBottom.layoutBottom.tag as ArticleBody?
        articleBody?.let {
            logArticle(it, false)
            ChannelTracker.reportComment(it.getNewLogObject(), it.getContId())
        }
    }

    private fun onMessageClick() {
        // Uses its own filter key, so it is not suppressed by a recent comment tap.
        if (ClickFilter.isFastClick(R.id.layout_message)) {
            return
        }
        val articleBody = binding.includeBottom.layoutBottom.tag as ArticleBody?
        articleBody?.let {
            logArticle(it, true)
            ChannelTracker.reportMessage(ContentConverter.toListContObject(it))
        }
    }

    /**
     * Converts the item, sends event "278", then picks a routing branch. Horizontal videos carry
     * the current playback progress and, for non-flow content, the control bar's flow state. Other
     * content is tagged with a fixed source label. In both cases the object is sent through
     * PageRouter.updateContent and then passed to reportLog.
     */
    private fun logArticle(articleBody: ArticleBody, isComment: Boolean) {
        val mListContObject = ContentConverter.toListContObject(articleBody)
        Analytics.report("278", "湃客_视频")
        mListContObject?.apply {
            toComment = isComment
        }
        if (AdLabelHelper.isHorizontalVideo(mListContObject)) {
            // Progress stays 0 unless the view is playing or paused. For example, a card that has
            // never started sends progress 0.
            var progress = 0L
            if (binding.includeVideo.videoView.isPlaying || binding.includeVideo.videoView.isPaused) {
                progress = binding.includeVideo.videoView.getProgress()
            }
            mListContObject?.progress = progress
            ContVoteTracker.track(mListContObject)
            // flowShow is only written on the non-flow path; flow content is routed without it.
            if (AdLabelHelper.isFlowContent(mListContObject?.forwordType)) {
                PageRouter.updateContent(mListContObject)
            } else {
                mListContObject?.flowShow = binding.includeVideo.videoControl.isFlowShow()
                PageRouter.updateContent(mListContObject)
            }
        } else {
            // Any content that is not a horizontal video gets this fixed source label before
            // routing.
            mListContObject?.source = "普通专题页"
            PageRouter.updateContent(mListContObject)
        }
        reportLog(mListContObject)
    }

    /**
     * Sends nothing when the object is null or channelId is empty. The map holds four keys: type,
     * channel, tab and news_id.
     */
    private fun reportLog(mListContObject: ListContObject?) {
        if (mListContObject == null) {
            return
        }
        if (TextUtils.isEmpty(channelId)) {
            return
        }
        val hashMap = HashMap<String, String>(4)
        val forwordType = mListContObject.forwordType
        val isVertical = AdLabelHelper.isVertical(channelId)
        // The first matching branch wins, so order matters. Horizontal live is tested before
        // generic live so it keeps its own label. The forwordType checks also come before
        // isHorizontalVideo, which inspects the whole object. For example, a type that passes both
        // isLive and isVideo is labelled as live.
        when {
            AdLabelHelper.isHorizontalLive(forwordType) -> {
                hashMap["type"] = "横直播"
            }

            AdLabelHelper.isLive(forwordType) -> {
                // In a vertical channel, live and video get the vertical variant of their label.
                hashMap["type"] = if (isVertical) "竖直播" else "直播"
            }

            AdLabelHelper.isVideo(forwordType) -> {
                hashMap["type"] = if (isVertical) "竖视频" else "视频"
            }

            AdLabelHelper.isHorizontalVideo(mListContObject) -> {
                hashMap["type"] = "横视频"
            }

            AdLabelHelper.isSubject(forwordType) -> {
                hashMap["type"] = "专题"
            }

            AdLabelHelper.isPicText(forwordType) || AdLabelHelper.isTextPic(forwordType) -> {
                hashMap["type"] = "图文"
            }

            AdLabelHelper.isGallery(forwordType) -> {
                hashMap["type"] = "图集"
            }

            AdLabelHelper.isExternalLink(forwordType) -> {
                hashMap["type"] = "外链"
            }

            else -> {
                hashMap["type"] = "普通"
            }
        }
        hashMap["channel"] = ChannelUtil.getChannelName(channelId)
        // specialInfo present: the newestTab flag picks between two labels. specialInfo null: the
        // run block writes the third label.
        specialInfo?.let {
            hashMap["tab"] = if (it.newestTab) "最新" else "栏口"
        } ?: run {
            hashMap["tab"] = "无栏口"
        }
        val contId = mListContObject.contId
        hashMap["news_id"] = contId
        // A vertical channel sends event "617" and any other sends "555"; the map is the same.
        Analytics.reportMap(
            if (isVertical) "617" else "555",
            hashMap
        )
    }

    private fun onVideoClick(ppv: PPVideoView) {
        val articleBody = ppv.tag as ArticleBody?
        articleBody?.let {
            ChannelTracker.getInstance().logPlay(it.getContId())
        }
    }

    /**
     * view.id is the fast-click key, so avatar and name taps are filtered separately. The two
     * analytics checks are independent, so a forwardType that passes both sends both events.
     */
    private fun onUserClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) {
            return
        }
        val tag = view.tag as UserBody
        PageRouter.openUser(tag)
        ChannelTracker.reportUserClick(articleBody?.getNewLogObject(), tag)
        if (AdLabelHelper.isVideo(articleBody?.forwardType)) {
            Analytics.report("601", tag.userIdToString)
        }
        if (AdLabelHelper.isLive(articleBody?.forwardType)) {
            Analytics.report("599", tag.userIdToString)
        }
    }

    /**
     * bind sets adLabel to GONE when the item has no label, and this guard keeps playback
     * callbacks from revealing it. Otherwise the label only switches between VISIBLE and
     * INVISIBLE.
     */
    private fun setTabVisibility(visibility: Int) {
        if (binding.includeVideo.adLabel.visibility != View.GONE) {
            binding.includeVideo.adLabel.visibility = visibility
        }
    }

    /**
     * Called on every bind. The listener captures that bind's articleBody, and setting it on the
     * thumb replaces the listener from the previous item.
     */
    private fun bindThumbClick(
        articleBody: ArticleBody
    ) {
        val avatarClickListener = View.OnClickListener { view ->
            if (ClickFilter.isFastClick(view)) {
                return@OnClickListener
            }
            //非普通视频模式不进行播放操作
            if (!AdLabelHelper.isNormalContent(articleBody)) {
                // Content that is not normal is opened like a comment tap instead of being played
                // inline.
                onCommentClick()
                return@OnClickListener
            }
            // Playback starts only when the view is neither preparing nor playing. Otherwise
            // "358" is reported and the video is paused.
            if (!binding.includeVideo.videoView.isPreparing && !binding.includeVideo.videoView.isPlaying) {
                binding.includeVideo.videoView.startVideo()
            } else {
                Analytics.report("358", "湃客_视频")
                binding.includeVideo.videoView.pauseVideo()
            }
        }
        // The play button in videoControl triggers this same handler through thumb.callOnClick, so
        // both paths apply the same checks.
        binding.includeVideo.videoView.thumb.setOnClickListener {
            avatarClickListener.onClick(it)
        }
    }

    /**
     * Returns when the bottom layout has no item tag. A live watermark routes to shareLiving and
     * everything else goes to shareContent.
     */
    private fun onShareClick() {
        if (ClickFilter.isFastClick(R.id.ivl_share)) {
            return
        }
        val articleBody = binding.includeBottom.layoutBottom.tag as ArticleBody?
        val content = articleBody ?: return
        when {
            AdLabelHelper.isLiveWaterMark(content.waterMark) -> shareLiving(content)
            else -> shareContent(content)
        }
    }

    /**
     * Returns without showing anything when the share info cannot be converted. It copies the
     * share fields into a LivingRoomInfo, derives liveType from the watermark, then chooses the
     * dialog.
     */
    private fun shareLiving(content: ArticleBody) {
        val shareInfo = ContentConverter.toShareInfo(content.shareInfo) ?: return
        val livingRoomInfo = LivingRoomInfo()
        livingRoomInfo.name = content.name
        livingRoomInfo.videoLivingRoomDes = shareInfo.summary
        livingRoomInfo.sharePic = shareInfo.sharePic
        livingRoomInfo.shareUrl = shareInfo.shareUrl
        livingRoomInfo.coverPic = shareInfo.coverPic
        livingRoomInfo.qrCodeShareUrl = shareInfo.qrCodeShareUrl
        livingRoomInfo.hideVideoFlag = content.hideVideoFlag.toString()
        livingRoomInfo.contId = content.getContId()
        livingRoomInfo.shareInfo = shareInfo

        // Checked in order, so a watermark that counts as both vertical and replay gets "1".
        // Booking gives "0" and also sets the booking status; no match gives an empty string.
        val liveType = when {
            AdLabelHelper.isVerticalWaterMark(content.waterMark) -> "1"
            AdLabelHelper.isReplayWaterMark(content.waterMark) -> "2"
            AdLabelHelper.isBookingWaterMark(content.waterMark) -> {
                livingRoomInfo.setBookingStatus("1")
                "0"
            }

            else -> ""
        }
        livingRoomInfo.liveType = liveType
        // The selected platform arrives as it and is logged against this item's content id.
        val shareResultCallback = cn.daltefen.sharesdk.OnSuccessListener {
            ChannelTracker.getInstance().logShare(it, "3", "2", content.getContId())
        }
        // When liveType passes isLiveShare, the dialog depends on hasLiveShareInfo:
        // LivingRoomShare, whose QR action opens ShareInfoShare, or else VideoShareHelper. Any
        // other liveType uses LivingRoomShareHelper with PlatformShareCallback.
        if (AdLabelHelper.isLiveShare(liveType)) {
            if (AdLabelHelper.hasLiveShareInfo(livingRoomInfo.shareInfo)) {
                LivingRoomShare(context, livingRoomInfo, shareResultCallback)
                    .setQrClickListener {
                        ShareInfoShare(context, shareInfo, shareResultCallback).showInActivity(context)
                    }.showInActivity(context)
            } else {
                // Each share path shows its dialog only when a FragmentManager can be found for
                // the context, and silently does nothing otherwise.
                FragmentManagerHolder.findFragmentManager(itemView.context)?.let {
                    VideoShareHelper().show(it, livingRoomInfo)
                }
            }
        } else {
            FragmentManagerHolder.findFragmentManager(context)?.let {
                LivingRoomShareHelper(livingRoomInfo)
                    .setCallback(PlatformShareCallback(content))
                    .show(it)
            }
        }
    }

    /**
     * Builds a ContentObject from the converted share info. forwardType "36" selects
     * ColumnShareHelper, and any other type selects ContentShareHelper. One ContentShareCallback
     * instance fills both callback slots.
     */
    private fun shareContent(content: ArticleBody) {
        val shareInfo = ContentConverter.toShareInfo(content.shareInfo) ?: return
        val contentObject = ContentObject()
        contentObject.name = content.name
        contentObject.summary = shareInfo.summary
        contentObject.sharePic = shareInfo.sharePic
        contentObject.shareUrl = shareInfo.shareUrl
        contentObject.coverPic = shareInfo.coverPic
        contentObject.qrCodeShareUrl = shareInfo.qrCodeShareUrl
        contentObject.hideVideoFlag = content.hideVideoFlag.toString()
        contentObject.contId = content.getContId()
        contentObject.shareInfo = shareInfo

        val shareResultCallback = ContentShareCallback(content)
        if (TextUtils.equals(content.forwardType, "36")) {
            FragmentManagerHolder.findFragmentManager(context)?.let {
                ColumnShareHelper(contentObject).setCallbacks(
                    shareResultCallback,
                    shareResultCallback
                ).show(it)
            }
        } else {
            FragmentManagerHolder.findFragmentManager(context)?.let {
                ContentShareHelper(contentObject).setCallbacks(
                    shareResultCallback,
                    shareResultCallback
                ).show(it)
            }
        }
    }

    /**
     * Both values are read by reportLog at click time rather than in bind, so they may be set
     * before or after bind.
     */
    fun setChannelInfo(channelId: String?, specialInfo: SpecialInfoChildListBody?) {
        this.channelId = channelId
        this.specialInfo = specialInfo
    }

    /**
     * Stores the item, then fills the author row, video, title, labels, bottom bar and praise
     * view. It also writes the tags that the click handlers read, and finally applies the global
     * hide-interaction setting.
     */
    fun bind(articleBody: ArticleBody, shareStateListener: ShareStateListener?) {
        this.articleBody = articleBody
        binding.cardView.bind(ContentConverter.toListContObject(articleBody), showTop)

        val authorInfo = articleBody.getAuthorInfo()
        // A missing author or a special author hides the row. The avatar and name tags are only
        // refreshed when the row is shown.
        val isUserFilter = authorInfo == null || authorInfo.isSpecial
        binding.includeUser.userLayout.visibility = if (!isUserFilter) View.VISIBLE else View.GONE
        if (!isUserFilter) {
            binding.includeUser.avatar.tag = authorInfo
            binding.includeUser.userName.tag = authorInfo
            val sName = authorInfo?.getSname()
            binding.includeUser.userName.text = sName

            val visibleState = if (AdLabelHelper.isVerified(authorInfo)) View.VISIBLE else View.INVISIBLE
            binding.includeUser.verifiedIcon.setVisibility(visibleState)

            ImageLoader.get().load(authorInfo?.pic, binding.includeUser.avatar, ImageLoader.avatarOptions())

            // Video and live items bind the follow button with different event ids; other types
            // only receive the follow state.
            if (AdLabelHelper.isVideo(articleBody.forwardType)) {
                binding.includeUser.followButton.bindFollow(ContentConverter.toFollowInfo(authorInfo), "600")
            } else if (AdLabelHelper.isLive(articleBody.forwardType)) {
                binding.includeUser.followButton.bindFollow(ContentConverter.toFollowInfo(authorInfo), "598")
            } else {
                binding.includeUser.followButton.setOrderState(ContentConverter.toFollowInfo(authorInfo))
            }
        }

        // The trailing lambda lets the player's own share action reuse onShareClick.
        binding.includeVideo.videoView.setVideoData(
            ContentConverter.toListContObject(articleBody),
            false,
            "paper.prop",
            "video_tiny"
        ) { onShareClick() }

        // A vertical watermark selects vertical cover options, and anything else uses horizontal
        // ones. The cover loader lambda captures the chosen options.
        val imageOptions = when {
            AdLabelHelper.isVerticalWaterMark(articleBody.waterMark) -> {
                ImageLoader.verticalOptions()
            }

            else -> {
                ImageLoader.horizontalOptions()
            }
        }
        binding.includeVideo.videoView.setCoverLoader {
            ImageLoader.get().load(articleBody.pic, it, imageOptions)
        }
        //加载Thumb图 点击后开始播放时需要加载视频以及设置Thumb点击
        bindThumbClick(articleBody)
        binding.includeVideo.videoControl.setWaterMark(articleBody.waterMark)
        // Acts only when this view is the one VideoManager reports as playing, and reuses the
        // thumb handler so the same checks apply.
        binding.includeVideo.videoControl.setPlayClickListener {
            if (VideoManager.getInstance().isViewPlaying(binding.includeVideo.videoView)) {
                binding.includeVideo.videoView.thumb.callOnClick()
            }
        }

        // Trim like Java's String.trim(): every char <= ' ' counts as blank
        binding.includeDescription.title.text = articleBody.name.trim { it <= ' ' }
        // This GONE state is the one setTabVisibility keeps during playback.
        binding.includeVideo.adLabel.visibility =
            if (TextUtils.isEmpty(articleBody.adLabel)) View.GONE else View.VISIBLE

        val cornerLabelDesc = articleBody.getCornerLabelDesc()
        binding.includeBottom.cornerLabel.text = cornerLabelDesc
        binding.includeBottom.cornerLabel.visibility =
            if (TextUtils.isEmpty(cornerLabelDesc)) View.GONE else View.VISIBLE

        val pubTime = articleBody.pubTime
        // A blank or whitespace-only time hides the view. The text is only set when the time is
        // shown.
        if (TextUtils.isEmpty(StringUtil.trim(pubTime))) {
            binding.includeBottom.pubTime.visibility = View.GONE
        } else {
            binding.includeBottom.pubTime.visibility = View.VISIBLE
            binding.includeBottom.pubTime.text = pubTime
        }
        binding.includeBottom.interactionNum.text = articleBody.interactionNum
        // INVISIBLE rather than GONE, so the count keeps its space in the bar when hidden.
        val canShowIA = AdLabelHelper.hasInteraction(articleBody.interactionNum)
        binding.includeBottom.interactionNum.setVisibility(
            if (canShowIA) View.VISIBLE else View.INVISIBLE
        )

        // Praise state, style and count come from the item on every bind. The close flag is passed
        // into bindPraise.
        val isClosePraise = AdLabelHelper.isClosePraise(articleBody.closePraise)
        val postPraiseVideoView = binding.includeBottom.praiseView
        postPraiseVideoView.setHasPraised(articleBody.isPraised)
        postPraiseVideoView.setSubmitBigData(true)
        postPraiseVideoView.setArticleBody(articleBody)
        postPraiseVideoView.setPostPraiseStyle(articleBody.getPraiseStyle())
        postPraiseVideoView.bindPraise(
            articleBody.getContId(),
            articleBody.getPraiseTimes(),
            isClosePraise
        )
        // Forwards taps to the praise view's own onClick.
        postPraiseVideoView.setOnClickListener {
            postPraiseVideoView.onClick(it)
        }
        binding.marginTopView.visibility = View.VISIBLE
        // The click handlers read these two tags, so they must be rewritten on each bind or a
        // recycled holder would act on its previous item.
        binding.includeVideo.videoView.tag = articleBody
        binding.includeBottom.layoutBottom.tag = articleBody

        // The player's share button is bound only when a listener is given and the share info
        // converts. Unlike shareContent, this object also carries forwordType.
        if (shareStateListener != null) {
            val shareInfo: ShareInfo? = ContentConverter.toShareInfo(articleBody.getShareInfo())
            if (shareInfo != null) {
                val contentObject = ContentObject()
                contentObject.name = articleBody.name
                contentObject.summary = shareInfo.summary
                contentObject.sharePic = shareInfo.sharePic
                contentObject.shareUrl = shareInfo.shareUrl
                contentObject.coverPic = shareInfo.coverPic
                contentObject.qrCodeShareUrl = shareInfo.qrCodeShareUrl
                contentObject.hideVideoFlag = articleBody.hideVideoFlag.toString()
                contentObject.contId = articleBody.getContId()
                contentObject.shareInfo = shareInfo
                contentObject.forwordType = articleBody.getForwardType()
                binding.includeVideo.videoView.bindShare(shareStateListener, contentObject)
            }
        }
        // The message entry is hidden by the global hide-interaction setting or by the item's
        // closeComment flag. The share entry depends only on the global setting.
        binding.includeBottom.messageLayout.visibility =
            if (!AppSettings.isHideInteraction() && !articleBody.closeComment) View.VISIBLE else View.GONE
        binding.includeBottom.shareLayout.visibility =
            if (AppSettings.isHideInteraction()) View.GONE else View.VISIBLE
    }

    /**
     * Ignores its argument.
     */
    fun setPosition(position: Int) {
        //Do Nothing
    }

    /**
     * Takes effect at the next bind, since bind is the only reader.
     */
    fun setShowTop(showTop: Boolean) {
        this.showTop = showTop
    }

    /**
     * Logs the chosen platform against the item's content id after the base listener handles the
     * selection; used by the non-live branch of shareLiving.
     */
    class PlatformShareCallback(
        private val body: ArticleBody
    ) : PlatformShareListener() {

        override fun onPlatformSelected(platformType: String) {
            super.onPlatformSelected(platformType)
            ChannelTracker.getInstance().logShare(platformType, "3", "2", body.getContId())
        }
    }

    /**
     * Logs the same event as PlatformShareCallback; used by shareContent for both callback slots.
     */
    class ContentShareCallback(
        private val body: ArticleBody
    ) : PlatformShareListener() {

        override fun onPlatformSelected(platformType: String) {
            super.onPlatformSelected(platformType)
            ChannelTracker.getInstance().logShare(platformType, "3", "2", body.getContId())
        }
    }
}
