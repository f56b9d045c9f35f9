/*
 * Shows one video story in a feed list as a card and drives its inline player: autoplay, mute
 * control, a three-second sound tip and a "continue playing" prompt. bindData lays out the card
 * and wires cover clicks, while the listener installed in init turns player state changes into
 * cover, watermark and mute-button visibility. The list drives playback through the IAutoPlayer
 * methods and through autoPlayIfNeeded and refreshAutoPlayState, all gated by
 * PlaySettings.getAutoPlayMode(). The mute state is shared with other cards through
 * AutoPlayerHelper.isAutoPlayEnabled(), which this class reads and writes as its mute flag.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.tracker.ActionTracker
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.ContentObject
import cn.daltefen.paper.bean.log.LogObject
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.bratetia.player.VideoManager
import com.bratetia.player.video.PPVideoView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard134Binding
import cn.daltefen.paper.app.PlaySettings
import cn.daltefen.paper.util.cache.PlayRecordHelper
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.IAutoPlayer
import cn.daltefen.paper.lib.video.PlaybackListener
import cn.bratetia.android.util.NetworkUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.audio.VoiceSession
import cn.daltefen.paper.lib.audio.VoiceSessionListener
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.display.UiDimens
import cn.daltefen.paper.util.device.DeviceUtils
import cn.daltefen.paper.lib.click.ClickUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 视频卡片：支持列表内自动播放、静音控制与继续播放提示。
 */
open class Card134VH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val fragmentManager: FragmentManager,
    private val dataSource: Int,
    private val fullscreenShareListener: PaperVideoViewCardChannel.ChannelListener?,
) : VBWrapperVH<ItemCard134Binding, StreamBody>(layoutId, parent), IAutoPlayer {

    /**
     * Subscription of the pending sound-tip timer; it is disposed before a new timer starts, when
     * the tip is tapped away, and when playback completes in a video channel.
     */
    private var disposable: Disposable? = null
    /**
     * Set once the sound tip has timed out, so onStart will not show it again; startFresh clears
     * it for each new playback.
     */
    private var isPlayTipShown: Boolean = false
    /**
     * Source label passed to the detail-open tracker: "picture" for the thumbnail or video
     * container, "other" for anything else.
     */
    private var clickSource = "other"
    /**
     * A closePraise value equal to this hides the praise view in bindData.
     */
    private val closePraiseYes = "1"
    /**
     * When a voice session stops, the video goes back to the shared mute flag. For example, if the
     * flag is false, the player is unmuted again and the mute icon is shown unselected.
     */
    private val voiceListener = object : VoiceSessionListener {
        override fun onStopped() {
            setMuteState(AutoPlayerHelper.isAutoPlayEnabled())
        }
    }

    /**
     * Click and player listeners are set once per holder here. bindData replaces only the cover,
     * thumbnail, watermark and share handlers, because those depend on the bound item.
     */
    init {
        binding?.apply {
            leftLayout.setOnClickListener { onTitleClick(it) }
            // The title, summary and mask views all forward to leftLayout, so every one of them
            // opens the detail page through onTitleClick.
            titleText.setOnClickListener { leftLayout.callOnClick() }
            summaryText.setOnClickListener { leftLayout.callOnClick() }
            maskView.setOnClickListener { leftLayout.callOnClick() }
            moreImage.setOnClickListener { onCommentClick() }
            sideImage.setOnClickListener { onShare() }
            sourceText.setOnClickListener { onAuthorClick(it) }
            channelVideo.setOnSmallClickListener { ActionTracker.onSmallWindowClick(isAudioStream, mNodeBody) }

            // The shared flag is read as "currently muted" and then flipped. If it is true,
            // sound-on is tracked, the icon is unselected, the player is unmuted and the flag is
            // stored as false. If it is false, the reverse happens.
            icon.setOnClickListener {
                // 停止语音
                if (VoiceSession.getInstance().isPlaying()) {
                    VoiceSession.getInstance().stop()
                }
                // 控制当前视频声音
                val showMute = AutoPlayerHelper.isAutoPlayEnabled()
                Analytics.onEvent("393", "封面区_${if (showMute) "打开声音" else "关闭声音"}")
                if (showMute) ChannelTracker.trackSoundOn(body?.newLogObject)
                else ChannelTracker.trackSoundOff(body?.newLogObject)
                it.isSelected = !showMute
                setMuteState(!showMute)
                AutoPlayerHelper.setAutoPlayEnabled(!showMute)
            }

            // Tapping the sound tip cancels its timer and unmutes through resetMute.
            rightLayout.setOnClickListener {
                disposable?.dispose()
                resetMute()
            }

            // The continue result is reported as "1" when "don't remind again" is checked and "2"
            // otherwise. The report goes on a copy of the log object, so the body's own log object
            // keeps its act.
            bottomText.setOnClickListener {
                Analytics.onEvent("393", "封面区_继续播放${if (checkBox.isChecked) "不再提醒被勾选" else "不在提醒未被勾选"}")
                LogCopier.copy(body?.newLogObject)?.also {
                    it.act = "mc_player_continue"
                    it.extraInfo.result = if (checkBox.isChecked) "1" else "2"
                    NewBigDataReporter.report(it)
                }
                // The continue prompt is hidden and the player is shown. A paused player resumes,
                // and anything else starts fresh here, since the tap itself asks to play.
                setVideoVisibility(true, channelVideo)
                if (channelVideo.isPaused()) channelVideo.resume() else startFresh(channelVideo)
                // With the box checked, autoplay mode becomes 1. From then on refreshAutoPlayState
                // shows and starts the player instead of this prompt.
                if (checkBox.isChecked) {
                    PlaySettings.setAutoPlayMode(1)
                }
            }

            checkBox.setOnClickListener {
                if (it is CheckBox) if (it.isChecked) it.isChecked = true else it.isChecked = false
            }

            // Each player state sets the cover label and the watermark. For playing states
            // (preparing, buffering, start) the label is hidden and the watermark is gone; for
            // idle states (normal, pause, error) both are visible. In video or heart-news channels
            // the mute icon and the sound tip are hidden on every idle state.
            channelVideo.addPlayerViewListener(object : PlaybackListener<PPVideoView>() {
                override fun onComplete(ppVideoView: PPVideoView?) {
                    super.onComplete(ppVideoView)
                    // In video channels completion only clears the mute controls and the tip
                    // timer; elsewhere the player's own complete view is shown.
                    if (isVideoOrHeartNews) {
                        icon.visibility = View.GONE
                        rightLayout.visibility = View.GONE
                        disposable?.dispose()
                    } else {
                        channelVideo.showCompleteView(true)
                    }
                }

                override fun onPause(ppVideoView: PPVideoView?) {
                    super.onPause(ppVideoView)
                    waterMark.visibility = View.VISIBLE
                    if (isVideoOrHeartNews) {
                        icon.visibility = View.GONE
                        rightLayout.visibility = View.GONE
                    }
                    ppVideoView?.startButton?.visibility = View.GONE
                    setCoverVisibility(View.VISIBLE)
                }

                override fun onPreparing(ppVideoView: PPVideoView?) {
                    super.onPreparing(ppVideoView)
                    waterMark.visibility = View.GONE
                    ppVideoView?.startButton?.visibility = View.GONE
                    setCoverVisibility(View.INVISIBLE)
                }

                override fun onNormal(ppVideoView: PPVideoView?) {
                    super.onNormal(ppVideoView)
                    waterMark.visibility = View.VISIBLE
                    if (isVideoOrHeartNews) {
                        icon.visibility = View.GONE
                        rightLayout.visibility = View.GONE
                        // Returning to the normal state refreshes the menu buttons, because
                        // onStart calls showButtons without checking the content type.
                        updateBtnMenu()
                    }
                    ppVideoView?.startButton?.visibility = View.GONE
                    setCoverVisibility(View.VISIBLE)
                }

                override fun onBuffering(ppVideoView: PPVideoView?) {
                    super.onBuffering(ppVideoView)
                    waterMark.visibility = View.GONE
                    setCoverVisibility(View.INVISIBLE)
                }

                override fun onError(ppVideoView: PPVideoView?) {
                    super.onError(ppVideoView)
                    waterMark.visibility = View.VISIBLE
                    if (isVideoOrHeartNews) {
                        icon.visibility = View.GONE
                        rightLayout.visibility = View.GONE
                    }
                    ppVideoView?.startButton?.visibility = View.GONE
                    setCoverVisibility(View.VISIBLE)
                }

                // The remaining steps run only in video or heart-news channels, where the player
                // starts with the shared mute flag.
                override fun onStart(ppVideoView: PPVideoView?) {
                    super.onStart(ppVideoView)
                    waterMark.visibility = View.GONE
                    setCoverVisibility(View.INVISIBLE)
                    if (!isVideoOrHeartNews) return
                    channelVideo.setMute(AutoPlayerHelper.isAutoPlayEnabled())
                    // A playing voice session takes priority: the video is forced mute and the
                    // icon is shown selected, with no tip.
                    if (VoiceSession.getInstance().isPlaying()) {
                        channelVideo.setMute(true)
                        icon.isSelected = true
                        icon.visibility = View.VISIBLE
                        rightLayout.visibility = View.GONE
                    } else if (channelVideo.isMute()) {
                        if (!isPlayTipShown) {
                            setMuteState(true)
                            icon.visibility = View.GONE
                            rightLayout.visibility = View.VISIBLE
                            startPlayTipTimer()
                        }
                    } else {
                        setMuteState(false)
                    }
                    waterMark.showButtons()
                }
            })
            // Each start records the content id in the play record.
            channelVideo.setOnStartListener { _ -> body?.let { PlayRecordHelper.getInstance().record(it.contId) } }
        }
    }

    /**
     * Resets per-item state: layout style, control visibility, player binding, click handlers,
     * meta texts, praise and the share payload. A null body leaves the views as the previous bind
     * set them.
     */
    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            val titleView: TextView
            // The "头条" headline layout drops card margins, padding, background and corner radius.
            // It shows the title in summaryText instead of titleText.
            if ("头条" == body.cornerLabelDesc) {
                (contentLayout.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    topMargin = 0
                    bottomMargin = 0
                    rightMargin = 0
                    marginEnd = 0
                }
                contentLayout.setPadding(0, 0, 0, 0)
                contentLayout.background = null
                cardView.cardElevation = 0f
                cardView.radius = 0f
                summaryText.visibility = View.VISIBLE
                titleText.visibility = View.GONE
                titleView = summaryText
                leftLayout.setPadding(
                    UiDimens.get().getHeadlinePaddingStart(), 0,
                    UiDimens.get().getHeadlinePaddingEnd(),
                    0
                )
                lineView.visibility = View.VISIBLE
            } else {
                (contentLayout.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    topMargin = UiDimens.get().getCardMargin()
                    bottomMargin = UiDimens.get().getCardMarginBottom()
                    rightMargin = UiDimens.get().getCardMargin()
                    marginEnd = UiDimens.get().getCardMargin()
                }
                contentLayout.setBackgroundResource(R.drawable.bg_card)
                contentLayout.setPadding(
                    UiDimens.get().getCardPadding(),
                    UiDimens.get().getCardPadding(),
                    UiDimens.get().getCardPadding(), 0
                )
                cardView.cardElevation = 0f
                cardView.radius = UiDimens.get().getCardRadius()
                summaryText.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                titleView = titleText
                leftLayout.setPadding(
                    0, 0, UiDimens.get().getCardMargin(), 0
                )
                lineView.visibility = View.GONE
            }

            // AutoPlayerHelper.isMuted is global and is overwritten by whichever card binds last.
            channelVideo.isVideoChannel = isVideoOrHeartNews
            AutoPlayerHelper.isMuted = isVideoOrHeartNews
            // The mute icon, sound tip and continue prompt start hidden, and the player starts
            // shown; player callbacks and the autoplay methods change them later.
            icon.visibility = View.GONE
            rightLayout.visibility = View.GONE
            bottomLayout.visibility = View.GONE
            channelVideo.visibility = View.VISIBLE

            // The share button inside the player reuses this card's onShare.
            channelVideo.bind(ContentConverter.toListContObject(body), false, "paper.prop", "video_tiny") { _ ->
                this@Card134VH.onShare()
            }
            // The watermark gets the loaded thumbnail as its blur root, so the blur follows the
            // cover image shown in the player.
            val options = if (UserUtils.isWaterMarkCover(body.waterMark)) ImageLoader.waterMarkCoverOptions() else ImageLoader.coverOptions()
            channelVideo.setThumbLoader { iv ->
                options.setOnLoadedListener { waterMark.setBlurRootView(iv) }
                ImageLoader.getInstance().load(body.pic, iv, options)
            }
            // 封面点击：按频道与播放状态决定进详情页或控制播放
            val onCoverClick = View.OnClickListener {
                // Video and heart-news channels always open the detail page. Elsewhere, content
                // that can't play inline opens the detail page, and a player that is neither
                // started nor loading starts. Otherwise the tap pauses the player, but only when
                // it is the one VideoManager currently tracks.
                if (isVideoOrHeartNews) {
                    onTitleClick(it)
                    if (isAudioStream) {
                        Analytics.onEvent("278", this@Card134VH.itemView.context.getString(R.string.event_label_video_card))
                    }
                    return@OnClickListener
                } else if (!UserUtils.canPlayInline(body)) {
                    onTitleClick(it)
                    return@OnClickListener
                } else if (!channelVideo.isStarted() && !channelVideo.isLoading()) {
                    channelVideo.startPlay()
                    return@OnClickListener
                }
                if (isAudioStream) {
                    Analytics.onEvent("278", this@Card134VH.itemView.context.getString(R.string.event_label_video_card))
                }
                if (VideoManager.getInstance().isCurrentView(channelVideo)) {
                    channelVideo.pause()
                }
            }
            // Debounces the tap before running the cover logic, then tracks it as a detail click
            // even when the cover logic only starts or pauses playback.
            val click = View.OnClickListener { v ->
                if (ClickUtil.isFastClick(v)) return@OnClickListener
                binding?.also {
                    onCoverClick.onClick(v)
                    ActionTracker.trackClick(body, "封面区_进详情页")
                }
            }
            // The video container opens the detail page only in video channels; the thumbnail does
            // so everywhere.
            if (isVideoOrHeartNews) channelVideo.videoContainer.setOnClickListener(click)
            channelVideo.thumb.setOnClickListener(click)

            waterMark.setWaterMark(body.waterMark)
            // The watermark play button acts as a thumbnail tap, only while this card's player is
            // the current one.
            waterMark.setPlayClickListener {
                if (VideoManager.getInstance().isCurrentView(channelVideo)) {
                    channelVideo.thumb.callOnClick()
                }
            }

            updateBtnMenu()

            // The trim drops leading and trailing characters up to the space, control characters
            // included, and a null name stays null.
            titleView.text = body.name?.trim { it <= ' ' }
            if (!TextUtils.isEmpty(body.contId)) {
                ReadMarkHistory.applyTitleStyle(titleView, body.contId)
            }
            labelText.visibility = if (TextUtils.isEmpty(body.adLabel)) View.GONE else View.VISIBLE
            val topDesc = body.cornerLabelDesc
            tagText.text = topDesc
            tagText.visibility = if (TextUtils.isEmpty(topDesc)) View.GONE else View.VISIBLE
            sourceText.visibility = View.GONE

            // Outside column feeds the source shows the author's name, or the node name when there
            // is no author; in column feeds it stays hidden.
            if (!DataSources.isColumnFeed(dataSource)) {
                if (null != body.authorInfo) {
                    sourceText.visibility = View.VISIBLE
                    sourceText.text = body.authorInfo.sname
                } else {
                    sourceText.visibility = View.VISIBLE
                    sourceText.text = body.nodeBody?.name
                }
            }

            val pubTime = body.pubTime
            if (TextUtils.isEmpty(CharUtil.formatTime(pubTime))) {
                timeText.visibility = View.GONE
            } else {
                timeText.visibility = View.VISIBLE
                timeText.text = CharUtil.formatTime(pubTime)
            }
            // The divider separates time and source, so it is shown only when both are.
            if (timeText.visibility != View.GONE && sourceText.visibility != View.GONE) {
                actionDivider.visibility = View.VISIBLE
            } else {
                actionDivider.visibility = View.GONE
            }
            countText.text = body.interactionNum
            // INVISIBLE rather than GONE keeps the count's space, so the layout doesn't shift when
            // the number is not valid.
            countText.visibility = if (UserUtils.isValidNum(body.interactionNum)) View.VISIBLE else View.INVISIBLE

            val isPraised = UserUtils.checkPraise(body.closePraise)
            if (closePraiseYes == body.closePraise) {
                praiseView.visibility = View.GONE
            } else {
                praiseView.visibility = View.VISIBLE
                praiseView.setHasPraised(body.isPraised)
                praiseView.setSubmitBigData(true)
                praiseView.setListContObject(body)
                praiseView.setup(body.contId, body.praiseTimes, !isPraised)
                // praiseStyle is parsed with toInt(), which throws if it is not a number string.
                praiseView.setPostPraiseStyle(body.praiseStyle.toInt())
                praiseView.setOnClickListener {
                    praiseView.onClick(it)
                    ActionTracker.trackClick(body, "点赞")
                }
            }

            val isComment = body.closeComment
            // Comments are hidden in simple mode or when the item has comments closed; share is
            // hidden only in simple mode.
            moreImage.visibility = if (!DeviceUtils.isSimpleMode() && !isComment) View.VISIBLE else View.GONE
            sideImage.visibility = if (!DeviceUtils.isSimpleMode()) View.VISIBLE else View.GONE

            // A fullscreen share payload is built only when a listener was passed in and the item
            // carries parseable share info; otherwise the player keeps whatever share listener it
            // had.
            this@Card134VH.fullscreenShareListener?.let { listener ->
                ContentUtils.getShareInfo(body.shareInfo)?.let { shareInfo ->
                    val object2 = ContentObject()
                    object2.name = body.name
                    object2.summary = shareInfo.summary
                    object2.sharePic = shareInfo.sharePic
                    object2.shareUrl = shareInfo.shareUrl
                    object2.setCoverPic(shareInfo.coverPic)
                    object2.qrCodeShareUrl = shareInfo.qrCodeShareUrl
                    object2.hideVideoFlag = body.hideVideoFlag
                    object2.contId = body.contId
                    object2.shareInfo = shareInfo
                    object2.forwordType = body.forwardType
                    channelVideo.setShareListener(listener, object2)
                }
            }
        }
    }

    /**
     * Items without live info may autoplay. Live items may autoplay unless liveType is "0", so
     * liveType "1" gives true and "0" gives false.
     */
    override fun canAutoPlay(): Boolean = if (body?.liveInfo == null) {
        true
    } else {
        body?.liveInfo?.let { !TextUtils.equals("0", it.liveType) } == true
    }

    /**
     * The menu is cleared first and turned back on only for video, live or video-topic forward
     * types; the watermark buttons follow the same choice.
     */
    private fun updateBtnMenu() {
        binding?.also { b ->
            b.channelVideo.hasMenu = false
            val isVideo = UserUtils.isVideoType(body?.forwardType)
                    || UserUtils.isLiveType(body?.forwardType)
                    || UserUtils.isVideoTopicType(body?.forwardType)
            if (!isVideo) {
                b.waterMark.hideButtons()
            } else {
                b.waterMark.showButtons()
                b.channelVideo.hasMenu = true
            }
        }
    }

    /**
     * Releases the player and hides both mute controls, so a card scrolled away keeps no sound
     * tip.
     */
    override fun stopAutoPlay() {
        binding?.also {
            it.channelVideo.release()
            it.icon.visibility = View.GONE
            it.rightLayout.visibility = View.GONE
        }
    }

    /**
     * Requires the whole player height to be on screen. With a 300 px player, a visible rect of
     * top 0 and bottom 300 passes; top 100 and bottom 300 gives 200 and fails. Outside video
     * channels this always returns false.
     */
    override fun isPlayerFullyVisible(): Boolean = if (isVideoOrHeartNews) {
        binding?.let {
            val rect = Rect()
            it.channelVideo.getLocalVisibleRect(rect)
            val shown = it.channelVideo.isShown && rect.bottom > 0
            val full = rect.bottom - rect.top >= it.channelVideo.height
            shown && full
        } ?: false
    } else {
        false
    }

    /**
     * Mode 1 plays on any network and mode 2 only on Wi-Fi; any other mode does nothing. A player
     * that is already playing or preparing is left alone, and a paused one resumes instead of
     * restarting.
     */
    override fun autoPlay() {
        when (PlaySettings.getAutoPlayMode()) {
            1 -> {}
            2 -> {
                val wifi = NetworkUtil.isWifi(itemView.context)
                if (!wifi) return
            }
            else -> return
        }
        binding?.also {
            if (it.channelVideo.isPlaying() || it.channelVideo.isPreparing()) return
            if (it.channelVideo.isPaused()) {
                it.channelVideo.resume()
            } else {
                startFresh(it.channelVideo)
            }
        }
    }

    /**
     * Clears the tip flag, seeks to the time AutoPlayerHelper saved for this URL, and starts with
     * the shared mute flag. It also registers the voice listener so that a finished voice session
     * restores the mute state.
     */
    private fun startFresh(channelVideo: PaperVideoViewCardChannel) {
        isPlayTipShown = false
        channelVideo.setContinueProgress(AutoPlayerHelper.getPlayTime(channelVideo.getUrl()))
        channelVideo.setAutoPlay(true)
        channelVideo.startPlay(AutoPlayerHelper.isAutoPlayEnabled(), false)
        VoiceSession.getInstance().addListener(voiceListener)
    }

    /**
     * labelText is toggled only while it is not GONE, so a label hidden because adLabel is empty
     * stays hidden through player state changes.
     */
    protected open fun setCoverVisibility(visibility: Int) {
        binding?.apply {
            if (labelText.visibility != View.GONE) {
                labelText.visibility = visibility
            }
        }
    }

    /**
     * true shows the player, watermark and mute icon and hides the continue prompt. false does the
     * reverse and resets the player. Both hide the sound tip.
     */
    private fun setVideoVisibility(show: Boolean, channelVideo: PaperVideoViewCardChannel) {
        binding?.also {
            it.rightLayout.visibility = View.GONE
            it.waterMark.visibility = if (show) View.VISIBLE else View.INVISIBLE
            it.icon.visibility = if (show) View.VISIBLE else View.INVISIBLE
            it.bottomLayout.visibility = if (show) View.GONE else View.VISIBLE
            channelVideo.visibility = if (show) View.VISIBLE else View.INVISIBLE
            if (!show) channelVideo.resetState()
        }
    }

    /**
     * Decided by the node the list belongs to, not by the bound item, so every card in one list
     * takes the same branch.
     */
    private val isVideoOrHeartNews: Boolean
        get() = mNodeBody?.isHeartNews() == true || mNodeBody?.isVideo() == true

    /**
     * True for the home feed and home channel data sources; it selects the "首页-" open source and
     * the extra analytics event.
     */
    private val isAudioStream: Boolean
        get() = DataSources.isHomeFeed(dataSource)
                || DataSources.isHomeChannel(dataSource)

    /**
     * Debounced by the title layout id for every caller, thumbnail and container included, so they
     * share one fast-click window.
     */
    private fun onTitleClick(it: View?) {
        if (ClickUtil.isFastClickById(R.id.layout_title)) return
        clickSource = when (it?.id) {
            R.id.video_thumb, R.id.video_container -> "picture"
            else -> "other"
        }
        binding?.let {
            ActionTracker.trackClick(body, "标题_进入详情页")
            openDetail(false)
        }
    }

    /**
     * The author's home is preferred and the node page is the fallback. With neither, only the
     * click is tracked.
     */
    private fun onAuthorClick(view: View?) {
        if (ClickUtil.isFastClick(view)) return
        body?.let { b ->
            ActionTracker.trackClick(b, "栏目")
            b.authorInfo?.let { author ->
                ContentJumper.openUserHome(author)
                ChannelTracker.trackAuthorClick(b.newLogObject, author.userId, ActObjectTypeMapper.fromUserType(author.userType))
            } ?: run {
                b.nodeBody?.let { node ->
                    ContentJumper.openNode(node)
                    ChannelTracker.trackAuthorClick(b.newLogObject, node.nodeId, "node")
                }
            }
        }
    }

    /**
     * Before sharing, a log with a cloned objectInfo and the page id is cached under contId for
     * the share flow. Items whose watermark needs a share image take the path that also gets the
     * context.
     */
    private fun onShare() {
        if (ClickUtil.isFastClickById(R.id.video_share)) return
        val b = body ?: return
        ActionTracker.trackClick(b, "分享")
        if (!TextUtils.isEmpty(b.contId)) {
            ChannelTracker.cacheShareLog(b.contId, LogObject().apply {
                objectInfo = b.objectInfo?.clone()
                pageInfo.page_id = b.newLogObject?.page_id
            })
        }
        if (UserUtils.isWaterMarkShare(b.waterMark)) {
            ActionTracker.shareWithWaterMark(body, this.itemView.context, fragmentManager)
        } else {
            ActionTracker.share(body, fragmentManager)
        }
    }

    private fun onCommentClick() {
        if (ClickUtil.isFastClickById(R.id.video_comment)) return
        ActionTracker.trackClick(body, "评论")
        openDetail(true)
    }

    /**
     * openFrom is "首页-<node>" for home streams, "视频-全部瀑布流" for the node named 全部, and "视频-<node>"
     * otherwise.
     */
    private fun openDetail(toComment: Boolean) {
        val b = body ?: return
        binding?.apply {
            val resources = itemView.context.resources
            if (isAudioStream) {
                b.openFrom = "首页-" + mNodeBody?.name
                Analytics.onEvent("278", resources.getString(R.string.event_label_video_card))
            } else if ("全部" == mNodeBody?.name) {
                b.openFrom = "视频-" + mNodeBody?.name + "瀑布流"
            } else {
                b.openFrom = "视频-" + mNodeBody?.name
            }
            b.toComment = toComment
            if (toComment) ChannelTracker.trackOpenComment(b) else ActionTracker.trackOpenDetail(b, clickSource)
            if (UserUtils.isVideoDetailType(b.forwardType) || isVideoOrHeartNews) {
                // A playing or paused player passes its position, and its paused flag as "true" or
                // "false", so the detail page can continue. A paused player at 42000 ms gives
                // progress "42000" with status "true"; an idle player gives "0" and no status.
                b.progress = if (channelVideo.isPlaying() || channelVideo.isPaused()) {
                    b.setPlayStatus(channelVideo.isPaused().toString())
                    channelVideo.getCurrentPosition()
                } else {
                    0L
                }.toString()
            }
            ContentJumper.openContent(b)
            // Both title views are restyled because bindData shows one or the other, depending on
            // the headline layout.
            if (!TextUtils.isEmpty(b.contId)) {
                ReadMarkHistory.markRead(b.contId)
                ReadMarkHistory.applyTitleStyle(titleText, b.contId)
                ReadMarkHistory.applyTitleStyle(summaryText, b.contId)
            }
        }
    }

    /**
     * Setting any explicit mute state shows the icon and removes the sound tip.
     */
    private fun setMuteState(isMute: Boolean) {
        binding?.also {
            it.channelVideo.setMute(isMute)
            it.icon.isSelected = isMute
            it.icon.visibility = View.VISIBLE
            it.rightLayout.visibility = View.GONE
        }
    }

    /**
     * Outside mode 3 this shows the player and then calls autoPlay, which starts playback only in
     * mode 1 or in mode 2 on Wi-Fi.
     */
    fun autoPlayIfNeeded() {
        val mode = PlaySettings.getAutoPlayMode()
        if (isVideoOrHeartNews && mode != 3) {
            binding?.also {
                setVideoVisibility(true, it.channelVideo)
                autoPlay()
            }
        }
    }

    /**
     * Mode 1 shows and starts the player. Any other mode except 3, such as 2, hides it behind the
     * continue prompt, whose tap plays it.
     */
    fun refreshAutoPlayState() {
        val mode = PlaySettings.getAutoPlayMode()
        if (isVideoOrHeartNews && mode != 3) {
            binding?.also {
                if (mode == 1) {
                    setVideoVisibility(true, it.channelVideo)
                    autoPlay()
                } else {
                    setVideoVisibility(false, it.channelVideo)
                }
            }
        }
    }

    /** 3 秒后隐藏声音提示，按播放状态显示静音按钮。 */
    private fun startPlayTipTimer() {
        // The previous timer is disposed first, so repeated starts leave one timer. The delay runs
        // off the main thread and the views are touched back on it.
        disposable?.dispose()
        disposable = Observable.just(0L)
            .delay(3L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding?.also { b ->
                    b.rightLayout.visibility = View.GONE
                    // After the tip, the icon shows selected (muted) only while playing, and the
                    // tip is marked as shown.
                    if (b.channelVideo.isPlaying()) b.icon.visibility = View.VISIBLE else b.icon.visibility = View.GONE
                    b.icon.isSelected = true
                    isPlayTipShown = true
                }
            }
    }

    private fun resetMute() {
        binding?.also {
            it.rightLayout.visibility = View.GONE
            it.channelVideo.setMute(false)
            it.icon.isSelected = false
            it.icon.visibility = View.VISIBLE
            // The shared flag is set from the player's reported mute state after unmuting, so
            // later cards and the icon toggle read it.
            AutoPlayerHelper.setAutoPlayEnabled(it.channelVideo.isMute())
        }
    }

    override fun getBindingClass(): Class<ItemCard134Binding> = ItemCard134Binding::class.java
}
