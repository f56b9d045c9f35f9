/*
 * Binds one episode of a short-video series to a RecyclerView item and runs that item's playback
 * as the item view is attached to and detached from the window. bind stores the episode body, gets
 * a media source from the preload helper, and fills the title, praise, comment, lock and ad views.
 * onViewAttachedToWindow then gets a player from the shared pool, and setupPlayer prepares it with
 * that source; onViewDetachedFromWindow hands the player back. bind must run before attach,
 * because setupPlayer reads the mediaSource, resumePosition and videoBody that bind sets.
 * Clear-screen, speed, full-screen view and current position live on the adapter and are shared by
 * every holder, and clicks are forwarded to the adapter's callbacks.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.adapter

import jp.wasabeef.glide.transformations.BlurTransformation

import cn.daltefen.paper.lib.activity.ActivityStackManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.bean.PraiseResult
import cn.daltefen.paper.ui.base.praise.base.PostPraiseChangeListener
import cn.daltefen.paper.video.HomeVideoPlayControlView
import cn.daltefen.paper.video.PlayLogListener
import cn.daltefen.paper.video.PreloadPlayHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardShortVideoBinding
import com.calnolor.paper.databinding.ItemOrderVerticalBinding
import com.calnolor.paper.databinding.ItemVerticalVideoAdBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.android.FullscreenButtonClickListener
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.playback.PlayerHelper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.playback.PlaybackManager
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.data.observer.ObserverAdapter
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.BitmapUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

/**
 * Holds playback state for one item. The adapter supplies shared settings and click callbacks, and
 * the preload helper supplies media sources and the player pool.
 */
class ShortVideoViewDetailHolder(
    private val adapter: ShortVideoDetailAdapter,
    private val binding: ItemCardShortVideoBinding,
    private val preloadPlayHelper: PreloadPlayHelper
) : RecyclerView.ViewHolder(binding.root), View.OnAttachStateChangeListener {

    // 添加播放器状态记录
    private var isInView = false

    // 新增播放相关变量
    private var videoBody: VideoDetailBody? = null
    /**
     * Set by bind from the preload helper. It is null when the episode has no play URL or the
     * helper returns no source, and in that case setupPlayer gives any acquired player straight
     * back.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Milliseconds, copied from the body's progress in bind. setupPlayer seeks here once and then
     * resets it to 0, so a later setup starts from the held player's position instead.
     */
    private var resumePosition: Long = 0
    /**
     * The player prepared for this item. It is non-null only between a full setupPlayer and
     * releasePlayer, and onViewAttachedToWindow checks it so it does not acquire a second player.
     */
    private var player: ExoPlayer? = null
    private var orderBinding: ItemOrderVerticalBinding? = null
    private var adBinding: ItemVerticalVideoAdBinding? = null
    private var isVertical = false
    /**
     * Pool from the preload helper. setupPlayer binds players to it, releasePlayer recycles into
     * it, and controlPlayback pauses all of its players, not just this item's.
     */
    private val playerPool = preloadPlayHelper.obtainPlayerPool()
    /**
     * One listener reused across players. setupPlayer attaches it, releasePlayer removes it and
     * reports progress through it, and bind gives it the position and log object.
     */
    private val analyticsListener = PlayLogListener()
    /**
     * Set on a double tap, so the praise success callback in bindPraise reports the praise as a
     * double-tap instead of a button press.
     */
    private var doubleTapped = false

    init {
        // 视频播放器配置
        binding.nvContent.fullscreenButtonClickListener = object : FullscreenButtonClickListener {
            override fun onFullscreenButtonClick(fullScreen: Boolean) {
                if (ClickUtil.isFastClick(fullScreen)) return
                if (fullScreen) {
                    ChannelTracker.logFullscreenOn(videoBody?.videos)
                } else {
                    ChannelTracker.logFullscreenOff(videoBody?.videos)
                }
                if (fullScreen) {
                    adapter.onFullScreenClick?.invoke(false)
                    val activity = ActivityStackManager.getTopActivity()
                    PlayerHelper.exitFullScreen(activity, binding.nvContent, binding.flPlayContainer)
                    adapter.playView = null
                    ChannelTracker.logExitFullScreen(videoBody?.newLogObject)
                }
            }
        }


        // Reports this item's adapter position to onPlayerEnd when playback reaches STATE_ENDED.
        // setupPlayer turns repeat off, so a finished video reaches that state instead of looping.
        binding.nvContent.playbackStateChanged = {
            if (it == Player.STATE_ENDED) {
                adapter.onPlayerEnd?.invoke(absoluteAdapterPosition)
            }
        }

        binding.tvVideoShare.setOnClickListener(::onShareClick)
        binding.comment.setOnClickListener(::onCommentClick)
        binding.tvMore.setOnClickListener(::onMoreClick)

        binding.nvContent.setTimeBar(binding.tvCurrentTime)

        // The same overlay views that updateClearScreen toggles, apart from tvMore.
        binding.nvContent.setHiddenViews(
            binding.llBottomUser, binding.llBottomDesc,
            binding.tvVideoShare, binding.comment, binding.praiseView
        )
        binding.nvContent.setGestureListener(object : HomeVideoPlayControlView.VideoGestureListener {
            override fun onGestureButtonClick() {
                // The gesture button reuses the share callback with true as its third argument;
                // the share button passes false.
                adapter.onShareClick?.invoke(videoBody, absoluteAdapterPosition, true)
            }

            override fun onDoubleTap() {

                doubleTapped = true

                // When closePraise is empty, bindPraise has hidden the praise view, so a double
                // tap then only sets the flag.
                if (UserUtils.isEmptyText(videoBody?.closePraise)) return

                // A missing praiseStyle is passed on as the text "null".
                if (UserUtils.isValidPraiseStyle(videoBody?.praiseStyle?.toString() ?: "null")) {
                    playGuideAnimation()
                }
                // Goes through the praise view's own click handling, so the success listener set
                // in bindPraise runs and sees doubleTapped set.
                binding.praiseView.performClick()
            }

            override fun onScale(scaleFactor: Float) {
                // A dead band around 1.0. Pinching out past 1.01 turns clear screen on, pinching
                // in below 0.99 turns it off, and a factor such as 1.005 leaves the flag
                // unchanged.
                if (scaleFactor > 1.01) {
                    adapter.clearScreen = true
                } else if (scaleFactor < 0.99) {
                    adapter.clearScreen = false
                }
                Logger.tag("ShortVideoDetail").log("scaleFactor : $scaleFactor")
            }
        })

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvSpeed.setOnClickListener(::onSpeedClick)
        binding.ivFullScreen.setOnClickListener(::onFullScreenClick)
        binding.ivCast.setOnClickListener(::onCastClick)
        binding.tvVideoTitle.setOnClickListener(::onForwardClick)
        binding.shapeFrameLayout.setOnClickListener(::onListClick)
        binding.flLock.setOnClickListener(::onLockClick)
        binding.tvDetail.setOnClickListener(::onDetailClick)
        binding.ivClearScreen.setOnClickListener(::onClearScreenClick)

    }


    /**
     * Called by the pool with the acquired player after attach. With no media source, or when the
     * item has left the window before the callback, the player is released at once. Otherwise any
     * other player this holder still holds is released first. The new player then gets the source,
     * a start position and a cover thumbnail unless the episode is paywalled, and is prepared and
     * bound to the pool and the control view.
     */
    private fun setupPlayer(player: ExoPlayer) {
        val stime = System.currentTimeMillis()
        Logger.tag("ShortVideoListAdapter")
            .log("setupPlayer , position:$position ,isInView:$isInView , mediaSource:$mediaSource")
        if (mediaSource == null) {
            releasePlayer(player)
            return
        }
        if (!isInView) {
            releasePlayer(player)
        } else {
            // releasePlayer sets this.player to null, so after this branch the seek below falls
            // back to 0. Only when the pool returns the same player does playback keep its current
            // position.
            if (player != this.player) {
                releasePlayer(this.player)
            }

            player.repeatMode = Player.REPEAT_MODE_OFF
            player.setMediaSource(mediaSource!!)
            if (resumePosition > 0) {
                // Delayed by 100 ms. For example, a stored progress of 30000 seeks to 30 s and
                // then resets resumePosition, so later setups do not repeat the seek.
                DelayedRunner.runDelayed(player, 100) {
                    player.seekTo(resumePosition)
                    resumePosition = 0
                }
            } else {
                player.seekTo(this.player?.currentPosition ?: 0)
            }
            this.player = player
            Logger.tag("ShortVideoDetailAdapter")
                .log("setupPlayer222 , duration:${System.currentTimeMillis() - stime}")
            val thumb = binding.nvContent.mThumb
            // Clears the earlier frame before a new cover is loaded into the thumb.
            thumb?.setImageBitmap(null)
            if (!isPayWalled()) {
                thumb?.visibility = View.VISIBLE
                BitmapUtil.loadCover(videoBody?.videos?.coverUrlFirstFrame) {
                    binding.nvContent.setThumbSize(it)
                }
            }
            player.prepare()
            Logger.tag("ShortVideoDetailAdapter")
                .log("setupPlayer333 , duration:${System.currentTimeMillis() - stime}")
            playerPool.bindPlayer(player, videoBody)
            binding.nvContent.playerPool = playerPool
            binding.nvContent.player = player
            Logger.tag("ShortVideoDetailAdapter")
                .log("setupPlayer111 , duration:${System.currentTimeMillis() - stime}")

            // Added again for each player, because releasePlayer removed it from the previous one.
            player.addAnalyticsListener(analyticsListener)
            // Only the first item clears the adapter's autoPlay flag; nothing else in this method
            // reads it.
            if (absoluteAdapterPosition == 0) {
                if (adapter.autoPlay) {
                    adapter.autoPlay = false
                }
            }
            // On the current page, a player that is not yet playing shows the play button.
            if (adapter.currentPosition == position) {
                if (!playerPool.isPlaying(player)) {
                    binding.nvContent.setShowPlayerButton(true)
                }
            }
        }
        Logger.tag("ShortVideoDetailAdapter")
            .log("setupPlayer , duration:${System.currentTimeMillis() - stime}")
    }

    /**
     * Removes the listener and reports the last position and duration, which are 0 and 0 when both
     * players are null. A null argument falls back to this.player for the casting check and the
     * recycle. The holder's player, the view's player and pool, and the play button are always
     * cleared.
     */
    private fun releasePlayer(player: ExoPlayer?) {
        player?.removeAnalyticsListener(analyticsListener)
        analyticsListener.reportPlayProgress(player?.currentPosition ?: 0, player?.duration ?: 0)
        // A player that is being cast stays out of the pool; onCastClick has handed it to
        // PlaybackManager.
        if (!PlaybackManager.getInstance().isCasting(player ?: this.player)) {
            playerPool.recyclePlayer(bindingAdapterPosition, player ?: this.player)
        }
        this.player = null
        binding.nvContent.playerPool = null
        binding.nvContent.player = null
        binding.nvContent.setShowPlayerButton(false)
    }

    /**
     * Only a non-empty linkAdUrl starts a request, which is why the non-null assertion below
     * holds.
     */
    private fun checkLinkAd(streamBody: VideoDetailBody) {
        if (streamBody.adInfo?.linkAdUrl.isNullOrEmpty()) return
        fetchAdvertising(streamBody.adInfo!!.linkAdUrl)
    }

    /**
     * Shows the ad strip with the body's flag and title only when the body is non-null and its
     * linkAdUrl is empty; any other input hides the strip. Neither branch does anything while
     * adBinding is null.
     */
    private fun bindAdvertising(advertisingBody: AdvertisingBody?) {
        val binding = adBinding
        if (advertisingBody != null && TextUtils.isEmpty(advertisingBody.linkAdUrl)) {
            if (binding != null) {
                FontUtils.setFont(binding.actionButton, "fonts/FZBIAOYSK.TTF")
                FontUtils.setFont(binding.adText, "fonts/FZBIAOYSK.TTF")
                binding.constraintLayout.visibility = View.VISIBLE
                binding.actionButton.text = advertisingBody.adflag
                binding.adText.text = advertisingBody.adtitle
            }
            return
        }
        if (binding != null) {
            binding.constraintLayout.visibility = View.GONE
        }
    }

    /////////////////////////////////////////////////////////////////////////////


    fun bind(streamBody: VideoDetailBody, position: Int) {
        // 基本数据设置
        videoBody = streamBody
        // The lock overlay follows isPayWalled, and its visibility then decides whether cast and
        // full screen are enabled below.
        binding.flLock.isVisible = isPayWalled()
        // Episodes count from 1, so adapter position 0 reads as episode 1. The total is the
        // programList size and is printed as "null" when that list is missing.
        binding.tvEpisode.text = "第${absoluteAdapterPosition + 1}集 · 全${adapter.detailBody?.programList?.size}集"
        if (binding.flLock.isVisible) {
            binding.ivCast.setImageResource(R.drawable.x3)
            binding.ivCast.isEnabled = false
            binding.ivFullScreen.setImageResource(R.drawable.y3)
            binding.ivFullScreen.isEnabled = false

            // The cover shown behind the lock is blurred and kept out of the memory cache.
            val defaultImageOptions =
                ImageOptions().skipMemoryCache(true).setTransformation(BlurTransformation(200, 2))

            ImageLoader.getInstance().load(
                videoBody?.videos?.coverUrlFirstFrame,
                binding.ivLockCover,
                defaultImageOptions
            )
        } else {
            binding.ivCast.setImageResource(R.drawable.c2)
            binding.ivCast.isEnabled = true
            binding.ivFullScreen.setImageResource(R.drawable.z3)
            binding.ivFullScreen.isEnabled = true
        }

        // 视频URL处理
        val hdUrl = streamBody.videos?.getPlayUrl()
        Logger.tag("ShortVideoListAdapter")
            .log("bindView : ,hdUrl:${hdUrl} ,position:${position}")

        // 进度处理
        resumePosition = streamBody.progress
        // The body's progress is zeroed after it is copied, so binding the same body again does
        // not seek a second time.
        streamBody.progress = 0

        // 加载媒体源
        mediaSource = if (hdUrl.isNullOrEmpty()) {
            null
        } else {
            // Looks in the cache first. On a miss it preloads the episode and looks again, and the
            // result can still be null.
            preloadPlayHelper.getMediaSource(hdUrl, position) ?: run {
                preloadPlayHelper.preload(streamBody, position)
                preloadPlayHelper.getMediaSource(hdUrl, position)
            }
        }

        // 数据上报相关
        analyticsListener.setPosition(position)
        // The listener's log object is the video's, while other logging here uses the body's own
        // newLogObject.
        analyticsListener.setLogObject(videoBody?.videos?.newLogObject)

        // 内容显示
        binding.ivFullScreen.isVisible = streamBody.videos?.isVertical() == false

        bindTitleAndSummary(streamBody)

        // 点赞功能
        bindPraise(streamBody)

        // 视频播放器基本设置
        binding.nvContent.setPlayingVideo(adapter.detailBody?.contentDetail?.name, position)

        // 评论功能
        if (streamBody.closeComment) {
            binding.comment.visibility = View.GONE
        } else {
            binding.comment.visibility = View.VISIBLE
            // An empty count or "0" shows a fixed string resource instead of the number.
            if (TextUtils.isEmpty(streamBody.interactionNum) ||
                TextUtils.equals(streamBody.interactionNum, "0")
            ) {
                binding.comment.text = binding.root.context.getString(R.string.Y7)
            } else {
                binding.comment.text = streamBody.interactionNum
            }
        }

        // 绑定链接广告
        bindLinkAd(streamBody)

        // changeFont also resets the control view, so each binding starts with a fresh control
        // state.
        changeFont()

        updateSpeedText()

        // Applies the adapter-wide clear-screen flag, so a rebound item matches the others.
        updateClearScreen(adapter.clearScreen)

    }

    /**
     * Shows the like animation and hides the view again when the animation ends.
     */
    private fun playGuideAnimation() {
        binding.animatedLike.visibility = View.VISIBLE
        binding.animatedLike.playAnimation()
        // 动画结束后隐藏
        binding.animatedLike.addAnimatorListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.animatedLike.visibility = View.GONE
            }
        })
    }

    /**
     * Resets the control view, then sets fixed asset fonts on the text views, on the praise count
     * when present, and on the order and ad bindings when they exist. The time spent is logged.
     */
    fun changeFont() {
        val stime = System.currentTimeMillis()
        binding.nvContent.resetControlView()
        FontUtils.setFont(binding.tvVideoTitle, "fonts/FZCYSJW.TTF")
        FontUtils.setFont(binding.tvSubTitle, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvLabel, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.comment, "fonts/FZBIAOYSK.TTF")

        FontUtils.setFont(binding.tvVideoShare, "fonts/FZBIAOYSK.TTF")
        FontUtils.setFont(binding.tvAlbumLabel, "fonts/FZCYSJW.TTF")
        FontUtils.setFont(binding.tvDetail, "fonts/FZCYSJW.TTF")
        FontUtils.setFont(binding.tvEpisode, "fonts/FZBIAOYSK.TTF")
        binding.praiseView.praiseNumText?.let { FontUtils.setFont(it, "fonts/FZBIAOYSK.TTF") }

        orderBinding?.let {
            FontUtils.setFont(it.name, "fonts/FZBIAOYSK.TTF")
            it.orderView.changeFont()
        }
        adBinding?.let {
            FontUtils.setFont(it.actionButton, "fonts/FZBIAOYSK.TTF") //跳转标签
            FontUtils.setFont(it.adText, "fonts/FZBIAOYSK.TTF") //跳转标题
        }
        Logger.tag("ShortVideoDetailAdapter")
            .log("changeFont ,duration:${System.currentTimeMillis() - stime}")
    }

    fun updateSpeedText() {
        // The label is the adapter's speed followed by X; for example, a speed of 1.5 shows
        // "1.5X".
        binding.tvSpeed.text = "${adapter.speed}X"
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so toggling does not shift the
     * rest of the item.
     */
    fun updateClearScreen(isClearScreen: Boolean) {
        Logger.tag("ShortVideoDetailAdapter")
            .log("changeClearScreen , isClearScreen:${isClearScreen} ,position:$position")
        val visibility = if (isClearScreen) View.INVISIBLE else View.VISIBLE
        binding.llBottomUser.visibility = visibility
        binding.llBottomDesc.visibility = visibility
        binding.tvVideoShare.visibility = visibility
        binding.comment.visibility = visibility
        binding.praiseView.visibility = visibility
        binding.tvMore.visibility = if (isClearScreen) View.INVISIBLE else View.VISIBLE
        binding.ivClearScreen.setImageResource(if (isClearScreen) R.drawable.c5 else R.drawable.b5)
    }

    private fun bindLinkAd(streamBody: VideoDetailBody) {
        checkLinkAd(streamBody)
    }

    /**
     * Requests the ad asynchronously through the app API with TimerScheduler's schedulers. On
     * success the result is stored on whatever body is bound when it arrives, and then bound to
     * the ad views.
     */
    fun fetchAdvertising(adUrl: String) {
        AppConfig.getApi().fetchAdvertisingByUrl(adUrl)
            .compose(TimerScheduler.applySchedulers())
            .subscribe(object : ObserverAdapter<AdvertisingBody>() {
                override fun onNext(body: AdvertisingBody) {
                    videoBody?.adInfo = body
                    bindAdvertising(body)
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }
            })
    }

    /**
     * Title and summary come from the series detail on the adapter, not from the episode body. The
     * description is hidden when the summary is null or empty.
     */
    private fun bindTitleAndSummary(streamBody: VideoDetailBody) {
        isVertical = streamBody.videos?.isVertical() ?: false
        binding.tvVideoTitle.text = adapter.detailBody?.contentDetail?.name

        val summary = adapter.detailBody?.contentDetail?.summary
        binding.tvDescription.isVisible = summary.isNullOrEmpty() == false
        // Text is set even when hidden, prefixed with the 1-based episode number; for example,
        // position 2 gives episode 3.
        binding.tvDescription.applyText("第${absoluteAdapterPosition + 1}集 | $summary")
    }

    /**
     * An empty closePraise hides the praise view. Otherwise the view is set up with the episode's
     * id, count, style, praised state and a success listener.
     */
    private fun bindPraise(streamBody: VideoDetailBody) {
        val showFloat = UserUtils.isEmptyText(streamBody.closePraise)
        if (UserUtils.isEmptyText(streamBody.closePraise)) {
            binding.praiseView.isVisible = false
        } else {
            binding.praiseView.isVisible = true
            binding.praiseView.setHasPraised(streamBody.isPraised)
            binding.praiseView.setSubmitBigData(false)
            binding.praiseView.setListContObject(streamBody)
            binding.praiseView.setup(
                streamBody.contId,
                streamBody.praiseTimes,
                showFloat
            )
            binding.praiseView.setPostPraiseStyle(streamBody.praiseStyle)
            binding.praiseView.setPostPraiseChangeListener(object : PostPraiseChangeListener {
                // Builds a style label and a copied log object, then logs the praise under an
                // event name chosen by the trigger: double tap, long press or plain click. Only
                // the default style plays the like animation here.
                override fun onPraiseSuccess(praiseResult: PraiseResult) {
                    val hashMap = mutableMapOf<String?, String?>()
                    var styleName = "default"
                    if (UserUtils.isLightStyle(streamBody.praiseStyle.toString())) {
                        hashMap["style"] = "蜡烛"
                        styleName = "light"
                    } else if (UserUtils.isHandStyle(streamBody.praiseStyle.toString())) {
                        hashMap["style"] = "合手"
                        styleName = "hand"
                    } else {
                        hashMap["style"] = "默认"
                        playGuideAnimation()
                    }
                    // Works on a copy, so the extra info written below leaves the body's own log
                    // object unchanged; a null copy skips that step.
                    val logObject = LogCopier.copy(streamBody.newLogObject)
                    if (logObject != null) {
                        logObject.extraInfo.act_object_id = streamBody.contId
                        logObject.extraInfo.act_object_type = "content"
                    }

                    if (doubleTapped) {
                        hashMap["click_item"] = "双击点赞"
                        hashMap["type"] = "点击"
                        ChannelTracker.logPraise(logObject, "mc_praise_double", styleName)
                    } else {
                        hashMap["type"] =
                            if (binding.praiseView.isLongPress()) "长按" else "点击"
                        hashMap["click_item"] = "点赞btn"
                        ChannelTracker.logPraise(
                            logObject,
                            if (binding.praiseView.isLongPress()) "mc_praise_long" else "mc_praise",
                            styleName
                        )
                    }
                }

            })
        }
    }

    // 播放锁屏状态判断
    fun isPayWalled(): Boolean {
        // True only when the body is marked paywalled and userPaymentFlag is false. A null body or
        // null flags give false.
        return videoBody?.paywalled == true && videoBody?.userPaymentFlag == false
    }

    /**
     * 视图附加到窗口时调用，初始化播放器
     */
    override fun onViewAttachedToWindow(v: View) {
        // Paywalled items never acquire a player and isInView stays false, so nothing plays behind
        // the lock.
        val isPayWalled = isPayWalled()
        if (isPayWalled) return

        // 添加日志记录
        Logger.tag("ShortVideoListAdapter").log("onView  AttachedToWindow: $bindingAdapterPosition  isPayWalled:${isPayWalled}")
        val stime = System.currentTimeMillis()
        // 设置为可见状态
        isInView = true

        // 如果播放器为空，则从播放器池获取
        if (player == null) {
            // isInView is already true when the pool delivers the player to setupPlayer, so
            // setupPlayer accepts it instead of releasing it.
            playerPool.acquirePlayer(bindingAdapterPosition) { setupPlayer(it) }
        }
        Logger.tag("ShortVideoDetailAdapter")
            .log("onViewAttachedToWindow ,duration:${System.currentTimeMillis() - stime}")
    }

    /**
     * 视图从窗口分离时调用，释放播放器资源
     */
    override fun onViewDetachedFromWindow(v: View) {
        // 添加日志记录
        Logger.tag("ShortVideoListAdapter").log("onViewDetachedFromWindow: $bindingAdapterPosition")

        // 设置为不可见状态
        isInView = false
        // 释放播放器资源
        releasePlayer(player)
    }


    /**
     * Returns true only when the control view was in full screen and has been moved back, so the
     * caller can tell whether anything was undone.
     */
    fun restoreIfFullScreen(): Boolean {
        if (binding.nvContent.isFullScreen) {
            PlayerHelper.exitFullScreen(
                ActivityStackManager.getTopActivity(),
                binding.nvContent,
                binding.flPlayContainer
            )
            return true
        }
        return false
    }


    /**
     * Pauses every player in the pool without showing the play button.
     */
    fun pausePlay() {
        controlPlayback(false)
    }

    /**
     * Also pauses every pool player first; the difference from pausePlay is that this item's play
     * button is shown when its player is not playing.
     */
    fun resumePlay() {
        controlPlayback(true)
    }


    /**
     * 暂停播放器池，需要时显示播放按钮
     * @param isPlay 是否显示播放按钮
     */
    fun controlPlayback(isPlay: Boolean) {
        Logger.tag("ShortVideoDetailAdapter").log("position :${isPlay}")
        // Pauses every player in the shared pool, including other items' players.
        playerPool.pauseAll()
        if (isPlay) {
            player?.let {
                // 未在播放时显示播放按钮
                if (!playerPool.isPlaying(it)) {
                    binding.nvContent.setShowPlayerButton(true)
                }
            }
        }
    }

    /**
     * Without a full-screen container it returns and nothing changes. Otherwise it moves nvContent
     * from its parent into that container at match-parent size (-1, -1) and stores flPlayContainer
     * in the tag so the view can be put back. After 500 ms a paywalled episode is taken out of
     * full screen again.
     */
    fun enterFullScreen() {
        val rootView =
            PlayerHelper.getFullScreenContainer(ActivityStackManager.getTopActivity()) ?: return
        (binding.nvContent.parent as ViewGroup).removeView(binding.nvContent)
        rootView.addView(binding.nvContent, ViewGroup.LayoutParams(-1, -1))
        binding.nvContent.isFullScreen = true
        adapter.playView = binding.nvContent
        binding.nvContent.tag = binding.flPlayContainer
        // 添加一个延迟执行的任务，在0.5秒后运行
        binding.nvContent.postDelayed({
            // 检查isPayWalled是否为真
            if (isPayWalled()) {
                // 调用exitFullScreen()方法退出全屏
                exitFullScreen()
            }
        }, 500) // 延迟时间为500毫秒
    }

    /**
     * Notifies the adapter, returns the view to flPlayContainer through PlayerHelper, clears
     * adapter.playView and logs the exit.
     */
    fun exitFullScreen() {
        adapter.onFullScreenClick?.invoke(false)
        val activity = ActivityStackManager.getTopActivity()
        PlayerHelper.exitFullScreen(activity, binding.nvContent, binding.flPlayContainer)
        adapter.playView = null
        ChannelTracker.logExitFullScreen(videoBody?.newLogObject)
    }


    private fun onShareClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        // Passes false as the third argument, unlike the gesture button, which passes true.
        adapter.onShareClick?.invoke(videoBody, absoluteAdapterPosition, false)
    }

    private fun onCommentClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        adapter.onCommentClick?.invoke(videoBody, false)
    }

    private fun onMoreClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        adapter.onMoreClick?.invoke(videoBody)
        ChannelTracker.logMoreClick(videoBody?.newLogObject)
    }

    private fun onLockClick(view: View) {
    }

    /**
     * The speed changes on the adapter; this label changes only when updateSpeedText runs.
     */
    private fun onSpeedClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        adapter.toggleSpeed()
    }


    /**
     * Unlike enterFullScreen, this path has no delayed paywall check, but bind disables the button
     * on locked items.
     */
    private fun onFullScreenClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        adapter.onFullScreenClick?.invoke(true)
        PlayerHelper.enterFullScreen(
            ActivityStackManager.getTopActivity(),
            binding.nvContent
        )
        adapter.playView = binding.nvContent
        adapter.playView?.tag = binding.flPlayContainer
        ChannelTracker.logEnterFullScreen(videoBody?.newLogObject)
    }

    /**
     * Acts only when a player and a video exist. It logs the click and stops if casting is not
     * available. Otherwise it detaches the player from the view and the pool, fills in the series
     * name, episode and content id on the video, and hands the video and player to
     * PlaybackManager.
     */
    private fun onCastClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        val activity = ActivityStackManager.getTopActivity() ?: return

        player?.let {
            if (videoBody?.videos != null) {
                ChannelTracker.logCastClick(videoBody?.newLogObject)
                if (!PlaybackManager.getInstance().checkCastAvailable(activity)) {
                    return
                }
                binding.nvContent.player = null
                // Detaching here, together with the casting check in releasePlayer, keeps the pool
                // from recycling the player while it is being cast.
                playerPool.detachPlayer(player)
                videoBody!!.videos!!.shortVideoName = adapter.detailBody?.contentDetail?.name
                // Uses the zero-based adapter position, unlike the 1-based episode label set in
                // bind.
                videoBody!!.videos!!.episodes = "${absoluteAdapterPosition}"
                videoBody!!.videos!!.contId = adapter.detailBody?.contentDetail?.contId
                PlaybackManager.getInstance().startCast(activity, videoBody!!.videos!!, player!!)
            }
        }
    }

    /**
     * A title click goes through the list button, so it shares that button's fast-click guard and
     * synopsis callback.
     */
    private fun onForwardClick(view: View) {
        binding.shapeFrameLayout.performClick()
    }

    private fun onListClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        adapter.onSynopsisClick?.invoke(videoBody)
    }

    private fun onBackClick(view: View) {
        // Finishes whichever activity is on top; if there is none, nothing happens.
        ActivityStackManager.getTopActivity()?.finish()
    }

    private fun onDetailClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        ContentJumper.openContentDetail(adapter.detailBody?.contentDetail)
    }

    private fun onClearScreenClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        // Flips the adapter-wide flag, which bind applies to each item through updateClearScreen.
        adapter.clearScreen = !adapter.clearScreen
    }

}
