/*
 * Binds one video article card in a subject detail column list: the video player, description,
 * node, publish time, praise and the comment and share buttons. bind stores the ArticleBody as the
 * tag of the bottom content layout and of the video view, and every click handler reads it back
 * from that tag. Clicks send a tracking event through reportClick and then hand a ListContObject,
 * or a node object, to Analytics and ChannelTracker. A video listener switches the watermark, the
 * start button and the ad label as playback changes state. Sharing picks a living room flow or a
 * plain content flow from the article's watermark.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.sharesdk.ShareStateListener
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ContentObject
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.LivingRoomInfo
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.paper.databinding.ItemSubjectDetail134CardBinding
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel
import cn.daltefen.paper.share.helper.ContentShareHelper
import cn.daltefen.paper.share.helper.LivingRoomShareHelper
import cn.daltefen.paper.share.helper.VideoShareHelper
import cn.daltefen.paper.share.platform.PlatformShareListener
import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView

import com.calnolor.paper.R

import cn.daltefen.sharesdk.content2.LivingRoomShare
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.video.VideoPlayerListener
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.lib.channel.ChannelUtil
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.util.FragmentManagerHolder
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.sharesdk.OnSuccessListener
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.util.device.DeviceUtils

import java.util.HashMap

/**
 * Holds no article data of its own between binds beyond the tags and the three fields below, so a
 * recycled holder shows whatever the last bind call wrote.
 */
class SubjectDetail134Holder(val binding: ItemSubjectDetail134CardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Only read inside bind, so setCardSelected has to be called before bind for the card view to
     * show the new value.
     */
    private var selected: Boolean = false
    /**
     * Both this field and the next are set only by setSpecialInfo and are used only to fill the
     * tracking map in reportClick.
     */
    private var channelId: String? = null
    private var specialInfo: SpecialInfoChildListBody? = null

    /**
     * The listeners are attached once per holder and not per bind, so each handler looks up the
     * current article from the layoutContent tag when it fires.
     */
    init {
        binding.includeBottom.layoutContent.setOnClickListener {
            onContentClick(it)
        }
        binding.includeDescription.layoutDescription.setOnClickListener {
            onContentClick(it)
        }
        binding.includeBottom.layoutBottom.setOnClickListener {
            onContentClick(it)
        }
        binding.includeBottom.layoutMessage.setOnClickListener {
            onCommentClick()
        }
        binding.includeBottom.layoutShare.setOnClickListener {
            onShareClick()
        }
        binding.includeBottom.nodeName.setOnClickListener {
            onNodeClick(it)
        }
        // The small-window click only sends a page event and has no article data.
        binding.includeVideo.videoView.setOnSmallClickListener { reportLivingRoomPage() }
        setupVideoCallbacks()
    }

    //埋点
    private fun reportClick(articleBody: ArticleBody?) {
        // Builds a map of up to four keys: a type label, the channel name, a tab label and the
        // content id.
        if (articleBody == null) return
        val maps: MutableMap<String, String> = HashMap(4)
        // Live and live room content get the same type label. Vertical video is checked next, and
        // anything else is counted as plain video, even when it is not a video at all.
        if (AdLabelHelper.isLive(articleBody.getForwardType())) {
            maps["type"] = "直播"
        } else if (AdLabelHelper.isLiveRoom(articleBody.getForwardType())) {
            maps["type"] = "直播"
        } else if (AdLabelHelper.isVerticalVideo(articleBody.getForwardType())) {
            maps["type"] = "竖视频"
        } else {
            maps["type"] = "视频"
        }
        maps["channel"] = ChannelUtil.getChannelName(channelId)
        val info = specialInfo
        if (info != null) {
            // With specialInfo set, newestTab picks between two tab labels. Without it, as happens
            // when setSpecialInfo was never called, a third label is sent.
            maps["tab"] = if (info.newestTab) "最新" else "栏口"
        } else {
            maps["tab"] = "无栏口"
        }
        maps["news_id"] = articleBody.contId
        EventTracker.onEvent("555", maps)
    }

    //埋点
    private fun reportLivingRoomPage() {
        val maps: MutableMap<String, String> = HashMap(2)
        maps["page"] = "视频直播专题详情页"
        EventTracker.onEvent("583", maps)
    }

    private fun onContentClick(view: View) {
        // The fast-click filter is keyed on a fixed view id rather than on the clicked view, so
        // the three layouts that share this handler also share one debounce.
        if (ClickFilter.isFastClick(R.id.ivc_layout_bottom)) return
        // A null tag means bind has not run yet, and the click then does nothing.
        binding.includeBottom.layoutContent.getTag()?.let {
            it as ArticleBody
            reportClick(it)
            updateListContent(it, false)
        }
    }

    /**
     * Opens the article's node rather than the article itself. The click is still reported under
     * the article's own content id.
     */
    private fun onNodeClick(view: View) {
        if (ClickFilter.isFastClick(view)) return
        binding.includeBottom.layoutContent.getTag()?.let {
            it as ArticleBody
            reportClick(it)
            // Converts the article's nodeInfo into the object that both Analytics.openNode and
            // ChannelTracker.reportNodeClick take.
            val nodeObject = ContentConverter.toNodeObject(it.nodeInfo)
            Analytics.openNode(nodeObject)
            ChannelTracker.reportNodeClick(nodeObject)
        }
    }

    /**
     * Same path as a content click, except that toComment is passed as true so the opened content
     * can go straight to its comments.
     */
    private fun onCommentClick() {
        if (ClickFilter.isFastClick(R.id.layout_message)) return
        binding.includeBottom.layoutContent.getTag()?.let {
            it as ArticleBody
            reportClick(it)
            updateListContent(it, true)
        }
    }

    private fun setupVideoCallbacks() {
        val videoListener = object : VideoPlayerListener<PaperVideoViewCardChannel>() {
            // Card mode is switched on as soon as the player channel is created, before any
            // playback state change arrives.
            override fun onInit(channel: PaperVideoViewCardChannel?) {
                super.onInit(channel)
                channel?.setCardMode(true)
            }

            // The states split into two groups. In idle, paused and completed states the watermark
            // and ad label are shown. In preparing, started and buffering states both are hidden.
            // The start button is hidden in every state that touches it.
            override fun onNormal(channel: PaperVideoViewCardChannel?) {
                super.onNormal(channel)
                binding.includeVideo.waterMarkView.visibility = View.VISIBLE
                channel?.startButton?.visibility = View.GONE
                applyAdLabelVisibility(View.VISIBLE)
            }

            // INVISIBLE rather than GONE keeps the ad label's space, so the layout does not shift
            // when playback starts.
            override fun onPrepare(channel: PaperVideoViewCardChannel?) {
                super.onPrepare(channel)
                binding.includeVideo.waterMarkView.visibility = View.GONE
                applyAdLabelVisibility(View.INVISIBLE)
            }

            override fun onPause(channel: PaperVideoViewCardChannel?) {
                super.onPause(channel)
                binding.includeVideo.waterMarkView.visibility = View.VISIBLE
                channel?.startButton?.visibility = View.GONE
                applyAdLabelVisibility(View.VISIBLE)
            }

            override fun onStart(channel: PaperVideoViewCardChannel?) {
                super.onStart(channel)
                binding.includeVideo.waterMarkView.visibility = View.GONE
                channel?.startButton?.visibility = View.GONE
                applyAdLabelVisibility(View.INVISIBLE)
            }

            override fun onComplete(channel: PaperVideoViewCardChannel?) {
                super.onComplete(channel)
                binding.includeVideo.waterMarkView.visibility = View.VISIBLE
                channel?.startButton?.visibility = View.GONE
                applyAdLabelVisibility(View.VISIBLE)
            }

            override fun onBuffering(channel: PaperVideoViewCardChannel?) {
                super.onBuffering(channel)
                binding.includeVideo.waterMarkView.visibility = View.GONE
                applyAdLabelVisibility(View.INVISIBLE)
            }
        }

        // This listener is added once in init, so it stays on the video view for the life of the
        // holder across all binds.
        binding.includeVideo.videoView.addVideoListener(videoListener)
        // Reads the article from the view's tag, which bind sets. An untagged view logs nothing.
        binding.includeVideo.videoView.setOnPlayListener {
            (it.tag as ArticleBody?)?.let { articleBody ->
                ChannelTracker.getInstance().logVideoPlay(articleBody.contId)
            }
        }
    }

    /**
     * Builds the object handed to Analytics.openContent and carries playback state along, so the
     * opened page can resume where the card stopped.
     */
    private fun updateListContent(articleBody: ArticleBody, toComment: Boolean) {
        val listContObject: ListContObject? = ContentConverter.toListContObject(articleBody)?.apply {
            this.toComment = toComment
        }
        // Progress is attached only to video forward types. For other types progress and
        // playStatus keep whatever toListContObject gave them.
        if (AdLabelHelper.isVideo(listContObject?.forwordType)) {
            var progress = 0L
            with(binding.includeVideo.videoView) {
                // For example, a video paused at progress 12000 yields progress 12000 with
                // playStatus false, while a video that never started yields progress 0.
                if (isPaused() || isPlaying()) {
                    progress = getProgress()
                    listContObject?.playStatus = isPlaying()
                }
            }
            listContObject?.progress = progress
        }
        Analytics.openContent(listContObject)
        ChannelTracker.reportContentClick(listContObject)
    }

    /**
     * A label that bind set to GONE, because the ad label text was empty, stays GONE. Playback
     * only toggles a label that is present.
     */
    private fun applyAdLabelVisibility(visibility: Int) {
        if (binding.includeVideo.adLabel.visibility != View.GONE) {
            binding.includeVideo.adLabel.visibility = visibility
        }
    }

    /**
     * The listener captures this bind's articleBody, so it has to be set again on each bind for a
     * reused holder.
     */
    private fun bindThumbClick(articleBody: ArticleBody) {
        val listener = fun(view: View) {
            onThumbClick(articleBody, view)
        }
        binding.includeVideo.videoView.thumb.setOnClickListener(listener)
    }

    // Plays or pauses inline when the content supports it, otherwise opens the content
    private fun onThumbClick(content: ArticleBody, button: View) {
        // Debounced on the thumb view itself, separately from the content and share clicks.
        if (ClickFilter.isFastClick(button)) return
        // Content that cannot play inline falls through to the same path as tapping the card body.
        if (!AdLabelHelper.isInlinePlay(content)) {
            onContentClick(button)
            return
        }
        with(binding.includeVideo.videoView) {
            setIsTouch(false)
            // Preparing counts as playing here, so a second tap during loading pauses instead of
            // starting again.
            if (isStarted() || isPreparing()) {
                pausePlay()
            } else {
                startPlay()
            }
            setIsTouch(false)
        }
    }

    /**
     * Also reached from the share callback that bind passes into the video view's bindData.
     */
    private fun onShareClick() {
        if (ClickFilter.isFastClick(R.id.ivl_share)) return
        binding.includeBottom.layoutContent.getTag()?.let {
            it as ArticleBody
            // The watermark alone decides between the living room and the content share flow. The
            // forward type plays no part here.
            if (AdLabelHelper.isLiveWaterMark(it.waterMark)) {
                shareLivingRoom(it)
            } else {
                shareContent(it)
            }
        }
    }

    private fun shareLivingRoom(articleBody: ArticleBody?) {
        val shareInfo: ShareInfo? = ContentConverter.toShareInfo(articleBody?.getShareInfo())
        // An article with no convertible share info opens no share UI at all.
        if (shareInfo == null) return
        val livingRoomInfo = LivingRoomInfo()
        livingRoomInfo.name = articleBody?.name
        livingRoomInfo.videoLivingRoomDes = shareInfo.summary
        livingRoomInfo.sharePic = shareInfo.sharePic
        livingRoomInfo.shareUrl = shareInfo.shareUrl
        livingRoomInfo.coverPic = shareInfo.coverPic
        livingRoomInfo.qrCodeShareUrl = shareInfo.qrCodeShareUrl
        livingRoomInfo.hideVideoFlag = articleBody?.hideVideoFlag.toString()
        livingRoomInfo.contId = articleBody?.contId
        livingRoomInfo.shareInfo = shareInfo
        // Living maps to "1", replay to "2", and a notice maps to "0" and also sets bookingStatus
        // to "1". Any other watermark yields an empty liveType.
        val liveType = (if (AdLabelHelper.isLiving(articleBody?.getWaterMark())) "1"
        else if (AdLabelHelper.isLiveReplay(articleBody?.getWaterMark())) "2"
        else if (AdLabelHelper.isLiveNotice(articleBody?.getWaterMark())) {
            livingRoomInfo.bookingStatus = "1"
            "0"
        } else ""
                )
        livingRoomInfo.liveType = liveType
        // Used by the poster share and the QR share that it opens. The platform-based flows below
        // log through their own PlatformShareListener.
        val callback = OnSuccessListener { code ->
            ChannelTracker.getInstance().logShare(code, "3", "2", articleBody?.contId)
        }
        // The liveType string computed above, not the watermark, selects the branch.
        if (AdLabelHelper.isLivingType(liveType)) {
            // With a poster available, a LivingRoomShare dialog opens, and its QR click opens a
            // second ShareInfoShare dialog over the same ShareInfo.
            if (AdLabelHelper.hasPosterShare(livingRoomInfo.shareInfo)) {
                LivingRoomShare(itemView.context, livingRoomInfo, callback)
                        .setQrClickListener {
                            ShareInfoShare(itemView.context, shareInfo, callback).showInActivity(itemView.context)
                        }.showInActivity(itemView.context)
            } else {
                // If no FragmentManager can be found from the item's context, no share UI appears
                // and nothing is logged.
                FragmentManagerHolder.findFragmentManager(itemView.context)?.let { fm ->
                    VideoShareHelper().show(fm, livingRoomInfo)
                }
            }
        } else {
            FragmentManagerHolder.findFragmentManager(itemView.context)?.let { fm ->
                LivingRoomShareHelper(livingRoomInfo)
                        .setShareListener(object : PlatformShareListener() {
                            override fun onShare(platformType: String) {
                                super.onShare(platformType)
                                ChannelTracker.getInstance().logShare(platformType, "3", "2", articleBody?.contId)
                            }
                        }).show(fm)
            }
        }
    }

    /**
     * Mirrors shareLivingRoom's field copying into a ContentObject, with no liveType or booking
     * fields, and logs the chosen platform with the same two constant arguments.
     */
    private fun shareContent(articleBody: ArticleBody?) {
        val shareInfo: ShareInfo? = ContentConverter.toShareInfo(articleBody?.getShareInfo())
        if (shareInfo == null) return
        val contentObject = ContentObject()
        contentObject.name = articleBody?.name
        contentObject.summary = shareInfo.summary
        contentObject.sharePic = shareInfo.sharePic
        contentObject.shareUrl = shareInfo.shareUrl
        contentObject.coverPic = shareInfo.coverPic
        contentObject.qrCodeShareUrl = shareInfo.qrCodeShareUrl
        contentObject.hideVideoFlag = articleBody?.hideVideoFlag.toString()
        contentObject.contId = articleBody?.contId
        contentObject.shareInfo = shareInfo
        FragmentManagerHolder.findFragmentManager(itemView.context)?.let { fm ->
            ContentShareHelper(contentObject).setShareListener(object : PlatformShareListener() {
                override fun onShare(platformType: String) {
                    super.onShare(platformType)
                    ChannelTracker.getInstance().logShare(platformType, "3", "2", articleBody?.contId)
                }
            }).show(fm)
        }
    }

    /**
     * The flag parameter is not read. shareStateListener decides whether the video view gets share
     * data for its own share controls.
     */
    fun bind(
            articleBody: ArticleBody,
            flag: Boolean,
            shareStateListener: ShareStateListener?
    ) {
        // Picks up the selected value stored by the latest setCardSelected call.
        binding.cardView.setData(ContentConverter.toListContObject(articleBody), selected)
        binding.includeVideo.videoView.bindData(
                ContentConverter.toListContObject(articleBody),
                AppSettings.getPlaySetting(),
                "paper.prop",
                "video_tiny"
        ) { onShareClick() }
        // Live articles load their thumbnail with different image options from all other articles.
        // The choice is made once here and captured by the thumb loader.
        val imageListener =
                if (AdLabelHelper.isLiving(articleBody.getWaterMark()))
                    ImageLoader.livingOptions()
                else
                    ImageLoader.defaultOptions()
        binding.includeVideo.videoView.setThumbLoader {
            ImageLoader.getInstance()
                    .load(articleBody.pic, it, imageListener)
        }
        bindThumbClick(articleBody)
        binding.includeVideo.waterMarkView.setWaterMark(articleBody.getWaterMark())
        // The watermark's play button forwards to the thumb click only when this holder's video
        // view is the player's current view. Otherwise it does nothing.
        binding.includeVideo.waterMarkView.setPlayClickListener {
            if (com.bratetia.player.VideoManager.getInstance().isCurrentView(binding.includeVideo.videoView)) {
                binding.includeVideo.videoView.thumb.callOnClick()
            }
        }
        // Trims every leading and trailing character at or below a space, control characters as
        // well as whitespace.
        binding.includeDescription.title.text = articleBody.name.trim { it <= ' ' }
        binding.includeVideo.adLabel.visibility =
                if (TextUtils.isEmpty(articleBody.adLabel)) View.GONE else View.VISIBLE
        // This one variable holds three texts in turn: the corner label, then the node name, then
        // the publish time.
        var cornerLabel = articleBody.getCornerLabelDesc()
        binding.includeBottom.cornerLabel.text = cornerLabel
        binding.includeBottom.cornerLabel.visibility =
                if (TextUtils.isEmpty(cornerLabel)) View.GONE else View.VISIBLE
        var nodeInfo = articleBody.getNodeInfo()
        // A missing node gives an empty name, so the node label is hidden.
        cornerLabel = nodeInfo?.name ?: ""
        if (TextUtils.isEmpty(StringUtil.clean(cornerLabel))) {
            binding.includeBottom.nodeName.visibility = View.GONE
        } else {
            binding.includeBottom.nodeName.visibility = View.VISIBLE
            binding.includeBottom.nodeName.text = cornerLabel
        }
        // Like the node name, the text is checked after StringUtil.clean and is written only when
        // the view is shown.
        cornerLabel = articleBody.pubTime
        if (TextUtils.isEmpty(StringUtil.clean(cornerLabel))) {
            binding.includeBottom.pubTime.visibility = View.GONE
        } else {
            binding.includeBottom.pubTime.visibility = View.VISIBLE
            binding.includeBottom.pubTime.text = cornerLabel
        }
        // The divider sits between publish time and node name, so it is shown only when both of
        // them are visible.
        if (binding.includeBottom.pubTime.visibility != View.GONE
                && binding.includeBottom.nodeName.visibility != View.GONE
        ) {
            binding.includeBottom.divider.visibility = View.VISIBLE
        } else {
            binding.includeBottom.divider.visibility = View.GONE
        }
        binding.includeBottom.interactionNum.text = articleBody.interactionNum
        // INVISIBLE keeps the count's space in the row even when there is no interaction number to
        // show.
        binding.includeBottom.interactionNum.visibility =
                if (AdLabelHelper.hasInteraction(articleBody.interactionNum)) View.VISIBLE else View.INVISIBLE
        // The close-praise flag is passed with the content id and the praise count so the praise
        // view can turn praising off.
        var isClosePraise = AdLabelHelper.isClosePraise(articleBody.closePraise)
        binding.includeBottom.praiseView.run {
            setHasPraised(articleBody.isPraised)
            setSubmitBigData(true)
            setArticleBody(articleBody)
            setPostPraiseStyle(articleBody.praiseStyle)//style
            setPraiseData(articleBody.contId, articleBody.praiseTimes, isClosePraise)
            setOnClickListener {
                onClick(it)
            }
        }
        // These two tags are what the play listener and every click handler read. They are set
        // after the rest of the card is filled.
        binding.includeVideo.videoView.tag = articleBody
        binding.includeBottom.layoutContent.tag = articleBody
        // The share data object repeats shareContent's fields and also carries the forward type.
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
                contentObject.contId = articleBody.contId
                contentObject.shareInfo = shareInfo
                contentObject.forwordType = articleBody.getForwardType()
                binding.includeVideo.videoView.setShareData(shareStateListener, contentObject)
            }
        }
        // Simple mode hides both the comment and the share buttons. Comments are also hidden when
        // the article closes them.
        binding.includeBottom.layoutMessage.visibility =
                if (DeviceUtils.isSimpleMode() || articleBody.getCloseComment()) View.GONE else View.VISIBLE
        binding.includeBottom.layoutShare.visibility =
                if (DeviceUtils.isSimpleMode()) View.GONE else View.VISIBLE
    }

    /**
     * Call before the user can click, because reportClick reads both values when the click
     * happens.
     */
    fun setSpecialInfo(channelId: String?, specialInfo: SpecialInfoChildListBody?) {
        this.channelId = channelId
        this.specialInfo = specialInfo
    }

    fun setCardSelected(flag: Boolean) {
        selected = flag
    }

    fun onPositionChanged(position: Int) {
    }
}
