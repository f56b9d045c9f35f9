/*
 * Binds one item of a vertical home video feed: the video detail body's text, author card, praise
 * button, comment count, series tags and link ad, plus an ExoPlayer borrowed from a shared player
 * pool. bindView stores the body and resolves a media source from the preload helper. Attaching
 * the item view asks the pool for a player, and the pool's callback (setupPlayer) keeps it only if
 * the holder is still attached and has a source. Detaching hands the player back and disposes any
 * ad request. Listeners are registered once in init and most of them read whichever body is
 * currently bound, while the adapter drives playback, lock, speed, voice and font changes through
 * the public methods.
 */
package cn.daltefen.paper.ui.main.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.bean.PraiseResult
import cn.daltefen.paper.share.helper.ComplainUploader
import cn.daltefen.paper.share.platform.SharePlatformListener
import cn.daltefen.paper.ui.base.praise.base.PraiseListener
import cn.daltefen.paper.ui.dialog.comment.BottomSheetCommentsDialogFragment
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.video.HomeVideoPlayControlView
import cn.daltefen.paper.video.OnTouchSpeedListener
import cn.daltefen.paper.video.PreloadPlayHelper
import cn.daltefen.paper.video.VideoAnalyticsListener
import cn.daltefen.paper.widget.VoiceAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.TimeBar
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemHomeVideoBinding
import com.calnolor.paper.databinding.ItemOrderVerticalBinding
import com.calnolor.paper.databinding.ItemVerticalVideoAdBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.playback.PlayerHelper
import cn.daltefen.paper.data.observer.ObserverAdapter
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.ui.main.adapter.FullscreenShareCallback
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.BitmapUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.ui.main.adapter.MorePopup
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.display.ScreenDimens
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * As a View.OnAttachStateChangeListener it receives the item view's attach and detach calls, which
 * acquire and release the player. As a TimeBar.OnScrubListener it is added to the time bar only
 * between those two calls.
 */
class HomeVideoViewHolder(
    private val adapter: HomeVideoAdapter,
    private val binding: ItemHomeVideoBinding,
    private val preloadPlayHelper: PreloadPlayHelper,
) : RecyclerView.ViewHolder(binding.root), View.OnAttachStateChangeListener,
    TimeBar.OnScrubListener {
    /**
     * Null when the body has no video URL or the preload helper yields no source for it;
     * setupPlayer then hands any pooled player straight back.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Held only between a successful setupPlayer and the next releasePlayer. Attaching requests a
     * player from the pool only while this is null, so a holder never asks for two.
     */
    private var player: ExoPlayer? = null
    private val analyticsListener = VideoAnalyticsListener()
    private val playerPool = preloadPlayHelper.getPlayerPool()
    /**
     * Read by the asynchronous pool callback in setupPlayer, which may arrive after the view has
     * already detached.
     */
    private var isAttached = false
    /**
     * Set in bindVideoInfo; chooses between the playlist and non-playlist analytics codes and the
     * comment dialog's page code.
     */
    private var isPlaylistItem = false
    /**
     * Field copy of the author check in bindVideoInfo; toggleDetails reads it to leave the editor
     * and check-user lines hidden while the author card is shown.
     */
    private var hasAuthor = false
    /**
     * Set by the double-tap gesture before it clicks the praise view, so onPraiseSuccess can
     * report the praise as a double tap. It is cleared there and on every bindView.
     */
    private var doubleTapped = false
    /**
     * Null until the bottom stub is inflated for the first body with an author; after that it is
     * reused for every later body.
     */
    private var authorBinding: ItemOrderVerticalBinding? = null
    /**
     * Null until the top stub is inflated for the first fetched ad that gets bound.
     */
    private var adBinding: ItemVerticalVideoAdBinding? = null
    private var morePopup: MorePopup? = null
    private var videoBody: VideoDetailBody? = null
    /**
     * Non-null from subscription until detach disposes it. Attach refetches the link ad only when
     * this is null, so a finished request is not repeated while the view stays attached.
     */
    private var adDisposable: Disposable? = null

    init {
        binding.apply {
            // Fast clicks are ignored before anything is reported. Both directions are reported,
            // but only entering fullscreen is acted on here.
            playView.setFullscreenButtonClickListener { isFullscreen ->
                if (ClickUtil.isFastClick(isFullscreen)) {
                    return@setFullscreenButtonClickListener
                }
                if (isFullscreen) {
                    ChannelTracker.reportFullscreenEnter(videoBody?.videos)
                } else {
                    ChannelTracker.reportFullscreenExit(videoBody?.videos)
                }
                if (isFullscreen) {
                    val activity = ActivityStackManager.getTopActivity()
                    // Moves the play view using the top activity and the play container, then
                    // restores the status bar style after a delay.
                    PlayerHelper.enterFullscreen(activity, playView, flPlayContainer)
                    scheduleImmersiveBar()
                }
            }
            // Wiring goes by the view names as they stand: likeCountText opens sharing, titleText
            // opens comments and sourceText opens the more popup.
            likeCountText.setOnClickListener(::onShareClicked)
            titleText.setOnClickListener(::onCommentClicked)
            sourceText.setOnClickListener(::onMoreClicked)
            playView.dataSource = 5
            playView.setTimeBar(timeBar)
            // These are the same seven views whose alpha setControlsAlpha changes, so the two
            // lists should stay in step.
            playView.setHiddenViews(
                likeLayout,
                controlBar,
                sourceText,
                likeCountText,
                titleText,
                praiseView,
                collectLayout,
            )
            playView.setGestureListener(object : HomeVideoPlayControlView.VideoGestureListener {
                override fun onDoubleTap() {
                    // Raised before performClick so the praise success callback, which arrives
                    // later, can tell a double tap from a button press.
                    doubleTapped = true
                    // When praise is closed nothing happens, not even the animation; the style
                    // check decides only whether the animation plays.
                    if (!UserUtils.isClosePraise(videoBody?.closePraise)) {
                        if (UserUtils.isPraiseStyleAllowed("${videoBody?.praiseStyle}")) {
                            playPraiseAnimation()
                        }
                        // Goes through the praise view's own click handling, which ends in the
                        // listener set in bindPraise.
                        binding.praiseView.performClick()
                    }
                }

                override fun onGestureButtonClick() {
                    // Without a MainActivity on top there is no fragment manager and the gesture
                    // does nothing.
                    val fragmentManager = getFragmentManager() ?: return
                    val fullscreenShareFragment =
                        FullscreenShareFragment.newInstance(true)
                    fullscreenShareFragment.show(
                        fragmentManager, FullscreenShareFragment::class.java.simpleName
                    )
                    // The callback is set after show; picking a platform shares the current body
                    // and closes the sheet.
                    fullscreenShareFragment.setShareCallback(object : FullscreenShareCallback {
                        override fun onPlatformPicked(platformType: String) {
                            shareToPlatform(platformType, videoBody)
                            fullscreenShareFragment.dismiss()
                        }
                    })
                }

                override fun onScale(scale: Float) {
                }
            })
            // Touch-speed events are forwarded to the adapter's listener if it has one. The
            // overlay controls are hidden when speeding starts and shown again when it ends.
            playView.setTouchSpeedListener(object : OnTouchSpeedListener {
                override fun onSpeedEnd() {
                    adapter.getTouchSpeedListener()?.onSpeedEnd()
                    setControlsAlpha(1f)
                }

                override fun onSpeedChange(x: Float, y: Float) {
                    adapter.getTouchSpeedListener()?.onSpeedChange(x, y)
                }

                override fun onSpeedStart(x: Float, y: Float) {
                    adapter.getTouchSpeedListener()?.onSpeedStart(x, y)
                    setControlsAlpha(0f)
                }

            })
            collectLayout.setOnClickListener(::toggleDetails)
            tvNode.setOnClickListener(::onNodeClicked)
            voiceView.setOnVoiceClickListener(object : VoiceAnimationView.VoiceClickListener {
                override fun onClick() {
                    // Unmutes through the pool rather than a single player, then lets the adapter
                    // record the click and refresh the voice state for this position.
                    playerPool.setMute(false)
                    adapter.setVoiceClicked(true)
                    adapter.updateVoice(position, false)
                }
            })
            // shareButton does not share: it replays the flipper layout's click, which clicks the
            // tag currently shown.
            shareLayout.setOnClickListener(::onPlayClicked)
            flipperLayout.setOnClickListener(::onFlipClicked)
            shareButton.setOnClickListener(::onFlipIconClicked)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        Logger.tag("HomeVideoAdapter").debug("onView  AttachedToWindow: $bindingAdapterPosition")
        val s = System.currentTimeMillis()
        isAttached = true
        // The pool delivers the player through a callback; setupPlayer rechecks isAttached because
        // the view may detach before it runs.
        if (player == null) {
            playerPool.obtain(bindingAdapterPosition) { player ->
                setupPlayer(player)
            }
        }
        // Any exception from adding the scrub listener is swallowed; detach removes it the same
        // way.
        kotlin.runCatching {
            binding.timeBar.addListener(this)
        }
        // Restarts the link ad request that the last detach disposed, if a body is bound.
        if (adDisposable == null) {
            videoBody?.let { loadLinkAd(it) }
        }
        Logger.tag("HomeVideoAdapter")
            .debug("onViewAttachedToWindow ,duration:${System.currentTimeMillis() - s}")
    }

    override fun onViewDetachedFromWindow(v: View) {
        Logger.tag("HomeVideoAdapter").debug("onViewDetachedFromWindow: $bindingAdapterPosition")
        // Cleared first so a pool callback still pending after this point recycles its player
        // instead of keeping it.
        isAttached = false
        kotlin.runCatching {
            binding.timeBar.removeListener(this)
        }
        // Disposing and nulling here is what lets the next attach fetch the ad again.
        adDisposable?.dispose()
        adDisposable = null
        releasePlayer(player)
    }

    /**
     * The end listener hides the animation view and removes itself, so repeated praises do not
     * pile up listeners on the same view.
     */
    private fun playPraiseAnimation() {
        binding.praiseAnimation.visibility = View.VISIBLE
        binding.praiseAnimation.playAnimation()
        binding.praiseAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.praiseAnimation.visibility = View.GONE
                binding.praiseAnimation.removeAnimatorListener(this)
            }
        })
    }

    /**
     * Detaches analytics, records the play position, returns the player to the pool under this
     * adapter position and clears the play view's references so it no longer drives a recycled
     * player.
     */
    private fun releasePlayer(exoPlayer: ExoPlayer?) {
        exoPlayer?.removeAnalyticsListener(analyticsListener)
        // With no player the saved position is 0.
        analyticsListener.savePlayPosition(exoPlayer?.currentPosition ?: 0L)
        // A null argument falls back to the held player, so detach can pass player directly.
        playerPool.recycle(bindingAdapterPosition, exoPlayer ?: player)
        player = null
        binding.playView.playerPool = null
        binding.playView.player = null
        binding.playView.setShowPlayerButton(false)
    }

    /**
     * Starts a request only when the body's ad info has a non-empty link URL; otherwise any ad
     * view already shown is left as it is.
     */
    private fun loadLinkAd(videoBody: VideoDetailBody) {
        if (!videoBody.adInfo?.linkAdUrl.isNullOrEmpty()) {
            videoBody.adInfo?.linkAdUrl?.let {
                fetchAdInfo(it)
            }
        }
    }

    /**
     * Shows the ad row only for ad info whose link URL is empty, which is the shape of a fetched
     * ad stored by fetchAdInfo. Null ad info, or info that still carries a link URL, hides an
     * already inflated row.
     */
    private fun bindAdView(adInfo: AdvertisingBody?) {
        if (adInfo != null && TextUtils.isEmpty(adInfo.linkAdUrl)) {
            var isNeedBind = false
            // A ViewStub loses its parent once inflated, so a non-null parent means the ad row has
            // not been created yet.
            if (binding.topStub.parent != null) {
                adBinding = ItemVerticalVideoAdBinding.bind(binding.topStub.inflate())
                isNeedBind = true
            }
            adBinding?.apply {
                // The click listener is attached only on the first inflation, since the inflated
                // row is reused afterwards.
                if (isNeedBind) {
                    contentLayout.setOnClickListener(::openAdPage)
                }
            }
            adBinding?.apply {
                FontUtils.setFont(actionButton, "fonts/FZBIAOYSK.TTF")
                FontUtils.setFont(adText, "fonts/FZBIAOYSK.TTF")
                contentLayout.visibility = View.VISIBLE
                actionButton.text = adInfo.adflag
                adText.text = adInfo.adtitle
            }
        } else {
            adBinding?.apply {
                contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Pool callback with three outcomes: no media source gives the player back and stops; a
     * detached holder gives it back; otherwise this player replaces any different one held, gets
     * the source, is prepared and is handed to the play view.
     */
    private fun setupPlayer(player: ExoPlayer) {
        val s = System.currentTimeMillis()
        Logger.tag("HomeVideoAdapter")
            .debug("setupPlayer , position:$position ,isInView:$isAttached , mediaSource:$mediaSource")
        if (mediaSource == null) {
            releasePlayer(player)
            return
        } else if (!isAttached) {
            releasePlayer(player)
        } else {
            // A different player still held would otherwise stay out of the pool.
            if (player != this.player) {
                releasePlayer(this.player)
            }
            // Loops the single item.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.setMediaSource(mediaSource!!)
            player.seekTo(player.currentPosition)
            this.player = player
            Logger.tag("HomeVideoAdapter")
                .debug("setupPlayer222 , duration:${System.currentTimeMillis() - s}")
            binding.playView.mThumb?.visibility = View.VISIBLE
            binding.playView.mThumb?.setImageBitmap(null)
            // The thumbnail uses the body's picture, or the video cover URL when the picture is
            // null or empty. For example a body with pic "" and a cover URL loads the cover.
            BitmapUtil.load(
                videoBody?.pic.orEmpty().ifEmpty { videoBody?.videos?.coverUrl }) {
                binding.playView.setThumbSize(it)
            }
            player.prepare()
            Logger.tag("HomeVideoAdapter")
                .debug("setupPlayer333 , duration:${System.currentTimeMillis() - s}")
            // The pool is bound to the body and the view gets the pool and player only after
            // prepare.
            playerPool.bind(player, videoBody)
            binding.playView.playerPool = playerPool
            binding.playView.player = player
            Logger.tag("HomeVideoAdapter")
                .debug("setupPlayer111 , duration:${System.currentTimeMillis() - s}")
            player.addAnalyticsListener(analyticsListener)
            // The play button is shown only for the adapter's current item, and only when the pool
            // reports this player as not playing.
            if (adapter.currentPosition == position) {
                if (!playerPool.isPlaying(player)) {
                    binding.playView.setShowPlayerButton(true)
                }
            }
        }
        Logger.tag("HomeVideoAdapter")
            .debug("setupPlayer , duration:${System.currentTimeMillis() - s}")
    }

    /**
     * Marks the share log object first, then shares straight to the chosen platform and reports
     * the platform picked.
     */
    private fun shareToPlatform(platformType: String, videoDetailBody: VideoDetailBody?) {
        setDoubleTappedLog(true)
        // Returns silently when no MainActivity is on top.
        val fragmentManager = getFragmentManager() ?: return
        ComplainUploader(videoDetailBody?.shareInfo).share(
            fragmentManager, platformType, object : SharePlatformListener() {
                override fun onPlatformSelected(platFormType: String) {
                    super.onPlatformSelected(platFormType)
                    ChannelTracker.getInstance().report(
                        platFormType, "3", "2", videoDetailBody?.contId
                    )
                }
            })
    }

    /**
     * Writes play_style into the share info's log extras: "all" for a true argument (sharing from
     * the fullscreen gesture) and "default" for false (the share button). Nothing happens without
     * share info.
     */
    private fun setDoubleTappedLog(isSingle: Boolean) {
        if (videoBody != null && videoBody?.shareInfo != null) {
            videoBody?.shareInfo?.newLogObject?.extraInfo?.play_style =
                if (isSingle) "all" else "default"
        }
    }

    /**
     * Only items that are not playlist items report the comment click.
     */
    private fun logCommentClick() {
        if (!isPlaylistItem) {
            val map = mutableMapOf<String, String>()
            map["channel"] = ForwardTypeMapper.getChannelName(videoBody)
            map["click_item"] = "评论层"
            Analytics.track("621", map)
        }
    }

    /**
     * Binds whatever ad info the body already carries, then starts a fetch if it carries a link
     * URL.
     */
    private fun bindAdSection(videoBody: VideoDetailBody) {
        bindAdView(videoBody.adInfo)
        loadLinkAd(videoBody)
    }

    /**
     * Fills every text view for the body and resets the views a recycled holder may still show
     * from an earlier body, so each branch sets both the visible and the hidden case.
     */
    private fun bindVideoInfo(videoBody: VideoDetailBody) {
        // A null answer from the helper counts as not being a playlist item.
        isPlaylistItem =
            preloadPlayHelper.isPlaylistBody(videoBody) ?: false
        val authorInfo = videoBody.authorInfo
        // The local copy decides the line break below; the field copy serves toggleDetails later.
        val hasAuthor: Boolean
        // The author card needs an author with a non-empty user id; otherwise a card inflated
        // earlier is hidden.
        if (authorInfo != null && !TextUtils.isEmpty(authorInfo.userId)) {
            var isNeedBind = false
            // Same ViewStub check as the ad row: a non-null parent means the stub is not inflated
            // yet, and the listener is set only then.
            if (binding.bottomStub.parent != null) {
                authorBinding = ItemOrderVerticalBinding.bind(binding.bottomStub.inflate())
                isNeedBind = true
            }
            authorBinding?.apply {
                if (isNeedBind) {
                    container?.setOnClickListener(::openAuthorPage)
                }
            }
            authorBinding?.orderView?.bindOrder(authorInfo, null, "600")
            authorBinding?.orderView?.setPageType(10002)
            authorBinding?.container?.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                authorInfo.pic, authorBinding?.authorImage, ImageLoader.defaultOptions()
            )
            if (UserUtils.isVerified(authorInfo)) {
                authorBinding?.avatar?.visibility = View.VISIBLE
            } else {
                authorBinding?.avatar?.visibility = View.INVISIBLE
            }
            // The author name is shortened by StringUtil.ellipsize with a limit of 11 and a suffix
            // read from resources.
            authorBinding?.name?.text =
                StringUtil.ellipsize(authorInfo.sname, itemView.context.getString(R.string.k2), 11)
            this.hasAuthor = true
            hasAuthor = true
        } else {
            this.hasAuthor = false
            hasAuthor = false
            authorBinding?.container?.visibility = View.GONE
        }
        binding.summaryText.text = videoBody.name.orEmpty()
        binding.tvDesc.text = videoBody.summary.orEmpty()
        binding.tvAuthor.text = videoBody.author.orEmpty()
        // The line is pubTime, two spaces plus location, one space, then the formatted source.
        // With pubTime "T", location "L" and source "S" and no author it reads "T  L " followed by
        // the source string; with an author the source starts on a new line.
        val spannableStringBuilder = SpannableStringBuilder()
        if (videoBody.pubTime?.isNotEmpty() == true) {
            spannableStringBuilder.append(videoBody.pubTime)
        }
        val location = videoBody.location.orEmpty()
        spannableStringBuilder.append("  ${location.ifEmpty { "" }}")
        spannableStringBuilder.append(" ")
        if (videoBody.source?.isNotEmpty() == true) {
            if (hasAuthor) {
                spannableStringBuilder.append("\n")
            }
            spannableStringBuilder.append(itemView.context.getString(R.string.Xb, videoBody.source))
        }
        binding.replayText.text = spannableStringBuilder
        // The editor line holds the response editor and image editor strings, separated by a space
        // when both exist, and is empty when neither does.
        val authorBuilder = SpannableStringBuilder()
        if (videoBody.responEditor?.isNotEmpty() == true) {
            authorBuilder.append(
                itemView.context.getString(
                    R.string.F9, videoBody.responEditor
                )
            )
            authorBuilder.append(" ")
        }
        if (videoBody.imageEditor?.isNotEmpty() == true) {
            authorBuilder.append(
                itemView.context.getString(
                    R.string.c4, videoBody.imageEditor
                )
            )
        }
        binding.tvEditor.text = authorBuilder
        if (videoBody.checkUser?.isNotEmpty() == true) {
            binding.tvCheckUser.text = itemView.context.getString(R.string.L0, videoBody.checkUser)
        } else {
            // Cleared explicitly so a recycled holder does not keep an earlier body's check user.
            binding.tvCheckUser.text = ""
        }
        binding.tvRecommend.isVisible = !videoBody.cornerLabelDesc.isNullOrEmpty()
        binding.tvRecommend.text = videoBody.cornerLabelDesc
        // The live style shows the watermark and the detail button; the pub time and time bar show
        // only when the watermark is not empty.
        if (preloadPlayHelper.isLiveStyle(
                videoBody
            )
        ) {
            val isWaterMarkEmpty = UserUtils.isWaterMarkEmpty(videoBody.waterMark)
            binding.waterMarkView.visibility = View.VISIBLE
            binding.waterMarkView.bind(videoBody.waterMark)
            binding.tvNode.visibility = View.GONE
            binding.shareLayout.visibility = View.VISIBLE
            if (!isWaterMarkEmpty) {
                binding.authorText.visibility = View.VISIBLE
                binding.timeBar.visibility = View.VISIBLE
                binding.authorText.text = videoBody.pubTime
            } else {
                binding.authorText.visibility = View.GONE
                binding.timeBar.visibility = View.GONE
            }
        } else {
            // Every other body hides the watermark and the detail button, keeps the time bar, and
            // shows the node label only when the node has a name.
            binding.shareLayout.visibility = View.GONE
            binding.waterMarkView.visibility = View.GONE
            binding.timeBar.visibility = View.VISIBLE
            binding.tvNode.isVisible = !videoBody.nodeInfo?.name.isNullOrEmpty()
            binding.tvNode.text = videoBody.nodeInfo?.name
        }
        // bindAdSection also calls loadLinkAd after this; fetchAdInfo disposes the earlier
        // request, so only the later one can deliver.
        loadLinkAd(videoBody)
        // An expanded details section is collapsed again; the click runs toggleDetails, which
        // flips the selected state back to false.
        if (binding.collectLayout.isSelected) {
            binding.collectLayout.performClick()
        }
    }

    /**
     * Hides the praise view when praise is closed for the body; otherwise loads its state, count
     * and style and installs a listener that reports successful praises.
     */
    private fun bindPraise(videoBody: VideoDetailBody) {
        val closePraise = UserUtils.isClosePraise(videoBody.closePraise)
        if (UserUtils.isClosePraise(videoBody.closePraise)) {
            binding.praiseView.visibility = View.GONE
        } else {
            binding.praiseView.visibility = View.VISIBLE
            binding.praiseView.setHasPraised(videoBody.isPraised)
            binding.praiseView.setSubmitBigData(false)
            binding.praiseView.setListContObject(videoBody)
            binding.praiseView.setPraiseData(
                videoBody.contId, videoBody.praiseTimes, closePraise
            )
            binding.praiseView.setPostPraiseStyle(videoBody.praiseStyle)
            binding.praiseView.setPostPraiseChangeListener(object :
                PraiseListener {
                // Picks the style label from the praise style (light, hand, or default with the
                // animation), copies the body's log object with this content as the acted object,
                // then reports it as a double tap, a long press or a plain click.
                override fun onPraiseSuccess(praiseResult: PraiseResult) {
                    val map = HashMap<String, String>()
                    var type = ""
                    if (UserUtils.isLightStyle(NumberParser.toStyle(videoBody.praiseStyle))) {
                        type = "light"
                        map["style"] = "蜡烛"
                    } else {
                        if (UserUtils.isHandStyle(NumberParser.toStyle(videoBody.praiseStyle))) {
                            type = "hand"
                            map["style"] = "合手"
                        } else {
                            map["style"] = "默认"
                            playPraiseAnimation()
                            type = "default"
                        }
                    }
                    val newLogObject = LogCopier.copy(videoBody.newLogObject)
                    newLogObject?.let {
                        it.extraInfo.act_object_id = videoBody.contId
                        it.extraInfo.act_object_type = "content"
                    }
                    // A double tap always reports type click, and the flag is consumed here so the
                    // next button press is reported normally.
                    if (doubleTapped) {
                        doubleTapped = false
                        map["click_item"] = "双击点赞"
                        map["type"] = "点击"
                        ChannelTracker.reportPraise(newLogObject, "mc_praise_double", type)
                    } else {
                        map["type"] = if (binding.praiseView.isLongPress) "长按" else "点击"
                        map["click_item"] = "点赞btn"
                        ChannelTracker.reportPraise(
                            newLogObject,
                            if (binding.praiseView.isLongPress) "mc_praise_long" else "mc_praise",
                            type
                        )
                    }
                    map["channel"] = ForwardTypeMapper.getChannelName(videoBody)
                    // The analytics code depends on whether the item is a playlist item.
                    if (isPlaylistItem) {
                        Analytics.track("565", map)
                    } else {
                        Analytics.track("619", map)
                    }
                }

                override fun onPraiseStateChanged(praised: Boolean) {

                }

                override fun onPraiseCancelled() {
                }
            })
        }
    }

    /**
     * Must run before the view attaches if the attach is to find a media source, since setupPlayer
     * reads mediaSource and videoBody. It resets per-item state, then binds info, praise, comment
     * count, tags, ad and fonts in that order.
     */
    fun bindView(newVideoBody: VideoDetailBody, position: Int) {
        videoBody = newVideoBody
        doubleTapped = false
        newVideoBody.shareBody?.let {
            adapter.shareController.setShareBody(it)
        }
        // The source is looked up by URL and position; when none is cached the body is preloaded
        // and the lookup tried once more, and a second miss leaves mediaSource null.
        val hdUrl = preloadPlayHelper.getVideoUrl(newVideoBody)
        Logger.tag("HomeVideoAdapter")
            .debug("bindView : ,hdUrl:$hdUrl ,position:$position , title:${newVideoBody.name}")
        mediaSource = if (!hdUrl.isNullOrEmpty()) {
            var source = preloadPlayHelper.getMediaSource(hdUrl, position)
            if (source == null) {
                preloadPlayHelper.preload(newVideoBody, position)
                source = preloadPlayHelper.getMediaSource(hdUrl, position)
            }
            source
        } else {
            null
        }
        binding.playView.body = newVideoBody
        analyticsListener.setItemPosition(position)
        analyticsListener.setNewLogObject(videoBody?.videos?.newLogObject)
        // The voice button is hidden while the adapter is locked.
        binding.voiceView.isVisible = !adapter.isLocked
        bindVideoInfo(newVideoBody)
        bindPraise(newVideoBody)
        // Comments closed hides the count. Otherwise a null, empty or "0" interaction count shows
        // a resource string instead of the number, so "0" never appears.
        if (newVideoBody.closeComment) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            if (newVideoBody.interactionNum?.isNotEmpty() == true && !TextUtils.equals(
                    newVideoBody.interactionNum, "0"
                )
            ) {
                binding.titleText.text = newVideoBody.interactionNum
            } else {
                binding.titleText.text = binding.root.context.getString(R.string.Y7)
            }
        }

        // The flipper is stopped and emptied before bindSeriesTags adds this body's tags; without
        // it tags from earlier bodies would accumulate.
        if (binding.viewFlipper.childCount != 0) {
            if (binding.viewFlipper.isFlipping) {
                binding.viewFlipper.stopFlipping()
            }
            binding.viewFlipper.removeAllViews()
        }
        bindSeriesTags()
        bindAdSection(newVideoBody)
        changeFont()
    }

    /**
     * Returns true and calls enterFullscreen again only when the play view already reports
     * fullscreen; otherwise it returns false without acting.
     */
    fun enterFullscreenIfPlaying(): Boolean {
        if (binding.playView.isFullScreen) {
            val activity = ActivityStackManager.getTopActivity()
            PlayerHelper.enterFullscreen(activity, binding.playView, binding.flPlayContainer)
            return true
        }
        return false
    }

    fun pausePlayer() {
        updatePlayState(false)
    }

    fun resumePlayer() {
        updatePlayState(true)
    }

    fun performHapticFeedback() {
        ViewCompat.performHapticFeedback(binding.bottomVideoSpeed, HapticFeedbackConstants.LONG_PRESS)
    }

    /**
     * Resets the whole pool on every call. When playing is wanted and a player is held but the
     * pool reports it idle, the play button is shown; nothing else starts playback here.
     */
    fun updatePlayState(shouldPlay: Boolean) {
        Logger.tag("HomeVideoAdapter").debug("position :\$")
        playerPool.reset()
        if (shouldPlay) {
            player?.let {
                if (!playerPool.isPlaying(it)) {
                    binding.playView.setShowPlayerButton(true)
                }
            }
        }
    }

    /**
     * The second flag chooses which speed bar method receives the first one.
     */
    fun setLockState(locked: Boolean, unlocked: Boolean) {
        if (unlocked) {
            binding.bottomVideoSpeed.setUnLock(locked)
        } else {
            binding.bottomVideoSpeed.setLock(locked)
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }

    /**
     * The time bar is moved up by the speed bar height when the speed bar shows and by the bottom
     * bar height when it hides; both values are negated before moving.
     */
    fun updateBottomSpeedVisibility(isVisible: Boolean) {
        binding.bottomVideoSpeed.isVisible = isVisible
        ViewUtils.moveY(
            binding.timeBar,
            -if (isVisible) ScreenDimens.getInstance().getSpeedBarHeight() else ScreenDimens.getInstance().getBottomBarHeight()
        )
    }

    /**
     * A muted state returns early and leaves the voice view as it is.
     */
    fun showVoiceView(mute: Boolean) {
        Logger.tag("HomeVideoAdapter").debug("showVoiceView :$mute")
        if (mute) return
        setVoiceViewVisible(true)
        binding.voiceView.restartAnimation()
    }

    fun setVoiceViewVisible(visible: Boolean) {
        binding.voiceView.isVisible = visible
    }

    fun getBottomSpeedY(): Float {
        return binding.bottomVideoSpeed.y
    }

    /**
     * Reports 0 when no player is held.
     */
    fun getPlayerDuration(): Long {
        return player?.duration ?: 0L
    }

    /**
     * Only a MainActivity on top yields a fragment manager; the dialogs and sheets in this class
     * do nothing otherwise.
     */
    fun getFragmentManager(): FragmentManager? {
        val activity = ActivityStackManager.getTopActivity()
        return if (activity !is MainActivity) null else activity.supportFragmentManager
    }

    fun stopVoiceAnimation() {
        binding.voiceView.stopAnimation()
    }

    /**
     * Seeks only when the bound body resolves to the given URL, through the play view's player
     * reference, which releasePlayer clears.
     */
    fun seekIfSameUrl(progress: Long, url: String) {
        if (preloadPlayHelper.getVideoUrl(videoBody) == url) {
            binding.playView.player?.seekTo(progress)
        }
    }

    /**
     * While a body with series tags is scrubbed, the tag row is hidden; onScrubStop shows it
     * again.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        val tagList = videoBody?.seriesTagList
        if (!tagList.isNullOrEmpty()) {
            if (binding.llSearch.visibility == View.VISIBLE) {
                binding.llSearch.visibility = View.GONE
            }
        }
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        val tagList = videoBody?.seriesTagList
        if (!tagList.isNullOrEmpty()) {
            if (binding.llSearch.visibility == View.GONE) {
                binding.llSearch.visibility = View.VISIBLE
            }
        }
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {

    }

    /**
     * Disposes any request in flight, remembers which body asked, and stores the result on that
     * body even if the holder has since been rebound.
     */
    fun fetchAdInfo(linkAdUrl: String) {
        adDisposable?.dispose()
        val requestBody = videoBody
        AppConfig.getApi().getAdInfo(linkAdUrl).compose(TimerScheduler.io()).subscribe(object :
            ObserverAdapter<AdvertisingBody>() {
            // Kept so detach or the next fetch can dispose this request.
            override fun onSubscribe(d: Disposable) {
                adDisposable = d
            }

            // The fetched ad is stored on the body it was requested for, and bound only while
            // that body is still bound.
            override fun onNext(it: AdvertisingBody) {
                requestBody?.adInfo = it
                if (requestBody === videoBody) {
                    bindAdView(it)
                }
            }
        })
    }

    /**
     * Opens the comment sheet for the bound body, telling it there are no comments when the
     * interaction count is empty or "0", then reports the click.
     */
    private fun onCommentClicked(view: View) {
        if (ClickUtil.isFastClick(view)) return
        val fragmentManager = getFragmentManager() ?: return
        val contId = videoBody?.contId
        val noComment = TextUtils.isEmpty(videoBody?.interactionNum) ||
                TextUtils.equals(videoBody?.interactionNum, "0")
        BottomSheetCommentsDialogFragment.newInstance(contId, "", noComment, false, "2")
            .setNewLogObject(videoBody?.newLogObject)
            .setPageCode(if (isPlaylistItem) "566" else "621")
            .showDialog(fragmentManager)
        logCommentClick()
    }

    /**
     * A popup already showing blocks a second one. A new popup is built for the current body on
     * each open, and its fast-click checks are keyed on that popup.
     */
    private fun onMoreClicked(view: View) {
        if (ClickUtil.isFastClick(view)) return
        if (morePopup?.isShowing == true) return
        val context = itemView.context
        morePopup = MorePopup(context, videoBody)
        morePopup?.setListener(object : MorePopup.OnMoreClickListener {
            override fun onReportClick() {
                if (ClickUtil.isFastClick(morePopup)) return
                ContentJumper.openReport("1", videoBody?.contId)
                ChannelTracker.reportComplainClick(videoBody)
            }

            // Only the stored font path flips here; views change when changeFont runs.
            override fun onFontClick() {
                if (ClickUtil.isFastClick(morePopup)) return
                // Switches between the bundled font and the system font
                AppConfig.setFontPath(
                    if (AppConfig.getFontPath() == "fonts/FZBIAOYSK.TTF") "fonts/SYSTEM.TTF" else "fonts/FZBIAOYSK.TTF"
                )
            }

            // After the switch the status bar style is restored with the same delay as fullscreen.
            override fun onLandscapeClick() {
                if (ClickUtil.isFastClick(morePopup)) return
                val activity = ActivityStackManager.getTopActivity()
                PlayerHelper.enterLandscape(activity, binding.playView)
                scheduleImmersiveBar()
            }

            override fun onDismiss() {
            }
        })
        morePopup?.show(view)
    }

    private fun onNodeClicked(view: View) {
        ContentJumper.openNode(videoBody?.nodeInfo, null)
    }

    /**
     * The fast-click check is keyed on the view id. Depending on the helper, the detail page opens
     * plainly or with the current playback position and URL so playback can continue.
     */
    private fun onPlayClicked(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        if (preloadPlayHelper.shouldOpenPlainDetail(videoBody)) {
            ContentJumper.openVideo(videoBody?.contId, false, "")
        } else {
            ContentJumper.openVideoWithProgress(
                videoBody?.contId,
                binding.playView.player?.currentPosition,
                preloadPlayHelper.getVideoUrl(videoBody)
            )
        }
    }

    /**
     * Forwards to the tag view currently shown, whose listener was set in bindSeriesTags; an empty
     * flipper does nothing.
     */
    private fun onFlipClicked(view: View) {
        binding.viewFlipper.currentView?.performClick()
    }

    private fun onFlipIconClicked(view: View) {
        binding.flipperLayout.callOnClick()
    }

    /**
     * Reports the click before the fragment manager check, so the click is counted even when no
     * sheet opens.
     */
    private fun onShareClicked(view: View) {
        if (ClickUtil.isFastClick(view)) return
        val map = mutableMapOf<String, String>()
        map["channel"] = ForwardTypeMapper.getChannelName(videoBody)
        Analytics.track("569", map)
        var shareInfo = videoBody?.shareInfo
        // A share info without live type takes it from the body's live info, changing the body's
        // own share info.
        if (shareInfo?.liveType.isNullOrEmpty()) {
            shareInfo?.liveType = videoBody?.liveInfo?.getLiveType()
        }
        setDoubleTappedLog(isSingle = false)
        val closePosterShare = shareInfo?.closePosterShare
        val fragmentManager = getFragmentManager() ?: return
        ComplainUploader(shareInfo).withListener(object : SharePlatformListener() {
            override fun onPlatformSelected(platFormType: String) {
                super.onPlatformSelected(platFormType)
                ChannelTracker.getInstance().report(
                    platFormType, "3", "2", videoBody?.contId
                )
            }
        }).show(
            fragmentManager,
            UserUtils.isClosePosterShare(closePosterShare)
        )
    }

    /**
     * The view's selected state is the expanded flag. Expanding shows the description and author
     * only when they have text; collapsing hides all detail lines and swaps the label and icon.
     */
    private fun toggleDetails(view: View) {
        val newValue = !view.isSelected
        if (newValue) {
            if (!binding.tvDesc.text.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.VISIBLE
            }
            if (!binding.tvAuthor.text.isNullOrEmpty()) {
                binding.tvAuthor.visibility = View.VISIBLE
            }
            binding.replayText.visibility = View.VISIBLE
            // The editor and check-user lines are shown only for bodies without an author card,
            // and then only when their text is not empty.
            if (!hasAuthor) {
                binding.tvEditor.text.isNotEmpty().let {
                    if (it) {
                        binding.tvEditor.visibility = View.VISIBLE
                    } else {
                        binding.tvEditor.visibility = View.GONE
                    }
                }
                binding.tvCheckUser.text.isNotEmpty().let {
                    if (it) {
                        binding.tvCheckUser.visibility = View.VISIBLE
                    } else {
                        binding.tvCheckUser.visibility = View.GONE
                    }
                }
            }
            binding.vSpace1.isVisible = true
            binding.progressText.text = binding.progressText.context.getString(R.string.Y4)
            binding.moreButton.setImageResource(R.drawable.F2)
        } else {
            binding.tvDesc.visibility = View.GONE
            binding.tvAuthor.visibility = View.GONE
            binding.replayText.visibility = View.GONE
            binding.tvEditor.visibility = View.GONE
            binding.tvCheckUser.visibility = View.GONE
            binding.vSpace1.isVisible = false
            binding.progressText.text = binding.progressText.context.getString(R.string.N2)
            binding.moreButton.setImageResource(R.drawable.H2)
        }
        // Stored last so the next click toggles the other way; bindVideoInfo relies on this flag
        // to collapse recycled items.
        view.isSelected = newValue
    }

    private fun openAuthorPage(authorView: View) {
        if (ClickUtil.isFastClick(authorView)) return
        ContentJumper.openAuthor(videoBody?.authorInfo)
    }

    private fun openAdPage(clickedView: View) {
        if (ClickUtil.isFastClick(clickedView)) return
        ContentJumper.openAd(
            videoBody?.adInfo
        )
    }

    /**
     * The same seven views passed to setHiddenViews in init; the speed gesture uses 0 and 1.
     */
    fun setControlsAlpha(alpha: Float) {
        binding.likeLayout.alpha = alpha
        binding.controlBar.alpha = alpha
        binding.sourceText.alpha = alpha
        binding.likeCountText.alpha = alpha
        binding.titleText.alpha = alpha
        binding.praiseView.alpha = alpha
        binding.collectLayout.alpha = alpha
    }

    /**
     * Resets the play view's controls and reapplies fonts to every text view, including the
     * optional author and ad rows and an open more popup, so the call can be repeated after the
     * font setting changes.
     */
    fun changeFont() {
        val s = System.currentTimeMillis()
        binding.playView.resetControlView()
        FontUtils.setFont(binding.summaryText, "fonts/FZCYSJW.TTF")
        FontUtils.setFont(binding.tvDesc, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvAuthor, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.replayText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvEditor, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvCheckUser, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvRecommend, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvNode, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.progressText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.titleText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.likeCountText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.sourceText, "fonts/FZBIAOYSK.TTF")
        // The praise count text may be absent.
        binding.praiseView.countText?.let {
            FontUtils.setFont(it, "fonts/FZBIAOYSK.TTF")
        }
        authorBinding?.apply {
            FontUtils.setFont(name, "fonts/FZBIAOYSK.TTF")
            orderView.refreshOrderViews()
        }
        adBinding?.apply {
            FontUtils.setFont(actionButton, "fonts/FZBIAOYSK.TTF")
            FontUtils.setFont(adText, "fonts/FZBIAOYSK.TTF")
        }
        // A closed popup is not refreshed; the next open builds a new one.
        if (morePopup?.isShowing == true) {
            morePopup?.refresh()
        }
        binding.voiceView.applyCustomFont()
        Logger.tag("HomeVideoAdapter").debug("changeFont ,duration:${System.currentTimeMillis() - s}")
    }

    /**
     * Adds one text view per series tag to the flipper and expects bindView to have emptied it
     * first. With no tags the tag row is hidden and nothing is added.
     */
    fun bindSeriesTags() {
        val tagList = videoBody?.seriesTagList
        if (tagList == null || tagList.size <= 0) {
            binding.llSearch.visibility = View.GONE
            return
        }

        binding.llSearch.visibility = View.VISIBLE

        // Each tag opens its tag page and reports the tag with the bound video's id, or an empty
        // id if no body is bound when clicked.
        tagList.forEach {
            val textView = createTagView(binding.viewFlipper.context)
            textView.text = binding.viewFlipper.context.getString(R.string.k9, it.tag)
            textView.setOnClickListener { view ->
                ContentJumper.openTag(
                    null,
                    "竖视频",
                    false,
                    null,
                    it.tag
                )
                // 点击埋点
                val map = mutableMapOf<String, String>()
                map["choice"] = "tab页视频入口"
                map["video_id"] = videoBody?.contId ?: ""
                map["tag_id"] = it.tag
                Analytics.track("653", map)
            }
            binding.viewFlipper.addView(textView)
        }

        // Flipping starts automatically only with two or more tags; a single tag stays still.
        if (tagList.size > 1) {
            binding.viewFlipper.setAutoStart(true)
        } else {
            binding.viewFlipper.setAutoStart(false)
            binding.viewFlipper.stopFlipping()
        }
    }

    private fun createTagView(context: Context) = TextView(context).apply {
        textSize = 14f
        setTextColor(context.getColor(R.color.V0))
        isSingleLine = true
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
        ellipsize = TextUtils.TruncateAt.END
        // -1 is MATCH_PARENT for both width and height.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        FontUtils.applyDefaultFont(this)
    }

    /**
     * Runs 300 ms later on the play view's queue, after the fullscreen or landscape call has
     * returned.
     */
    private fun scheduleImmersiveBar() {
        binding.playView.postDelayed({ applyImmersiveBar() }, 300)
    }

    private fun applyImmersiveBar() {
        // With no top activity nothing is applied; otherwise the status bar uses light icons.
        val activity = ActivityStackManager.getTopActivity() ?: return
        ImmersionBar.with(activity).statusBarDarkFont(false).init()
    }
}
