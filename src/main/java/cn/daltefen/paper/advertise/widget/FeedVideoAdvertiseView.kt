package cn.daltefen.paper.advertise.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.tracker.ChannelTracker
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.network.response.body.home.WaterMarkBody
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import com.bratetia.player.VideoManager
import com.bratetia.player.video.PPVideoView
import com.calnolor.paper.databinding.ItemListVideoBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.bratetia.android.util.NetworkUtil
import playerlistener.PlayerListenerAdapter
import cn.daltefen.paper.app.PlaySettings
import voice.VoiceSession
import voice.VoiceSessionListener
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class FeedVideoAdvertiseView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    // Inflated without a parent; the root is attached in init.
    private val binding: ItemListVideoBinding = ItemListVideoBinding.inflate(LayoutInflater.from(context))

    private var streamBody: StreamBody? = null
    private var advertisingBody: AdvertisingBody? = null

    private var timerDisposable: Disposable? = null
    private var channelReady = false

    private val displayOptions by lazy { createDisplayOptions() }

    init {
        addView(binding.root)
        binding.root.setOnClickListener {
            openDetail(it)
        }
        binding.videoChannel.ivcPpVideoView.setOnSmallClickListener {
            ChannelTracker.onSmallWindowClick(false, null)
        }
        binding.videoChannel.iconImage.setOnClickListener {
            stopAudioIfPlaying()
            toggleSound(it)
        }
        binding.videoChannel.countText.setOnClickListener {
            closeFloatChannel(it)
        }
        binding.videoChannel.titleText.setOnClickListener {
            continuePlay(it)
        }
        binding.videoChannel.checkBox.setOnClickListener {
            keepCheckState(it)
        }
        binding.videoChannel.ivcPpVideoView.addPlayListener(
            object : PlayerListenerAdapter<PPVideoView>() {
                override fun onStart(view: PPVideoView?) {
                    super.onStart(view)
                    refreshPlayState()
                    // The value from AutoPlayerHelper.getIsAutoPlay() is used as the mute setting
                    // here and in toggleSound, so true starts the video muted.
                    binding.videoChannel.ivcPpVideoView.setMute(AutoPlayerHelper.getIsAutoPlay())
                    // While VoiceSession is playing, the video is forced muted and the icon is
                    // shown in its selected state instead of the countdown.
                    if (VoiceSession.getInstance().isPlaying()) {
                        binding.videoChannel.ivcPpVideoView.setMute(true)
                        binding.videoChannel.iconImage.isSelected = true
                        binding.videoChannel.iconImage.visibility = VISIBLE
                        binding.videoChannel.countText.visibility = GONE
                    } else if (binding.videoChannel.ivcPpVideoView.isMute()) {
                        // channelReady stays false only until the three-second timer fires after a
                        // fresh start, so the countdown is scheduled once per start, not on every
                        // resume.
                        if (!channelReady) {
                            setMuteState(true)
                            binding.videoChannel.iconImage.visibility = GONE
                            binding.videoChannel.countText.visibility = VISIBLE
                            scheduleChannelShow()
                        }
                    } else {
                        setMuteState(false)
                    }
                }

                override fun onPause(view: PPVideoView?) {
                    super.onPause(view)
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }

                override fun onPrepare(view: PPVideoView?) {
                    super.onPrepare(view)
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }

                override fun onBuffering(view: PPVideoView?) {
                    super.onBuffering(view)
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }

                override fun onComplete(view: PPVideoView?) {
                    super.onComplete(view)
                    binding.videoChannel.iconImage.visibility = GONE
                    binding.videoChannel.countText.visibility = GONE
                    // Cancels the pending countdown so it cannot bring the icon back after
                    // playback has ended.
                    timerDisposable?.dispose()
                }

                override fun onNormal(view: PPVideoView?) {
                    super.onNormal(view)
                    refreshPlayState()
                }

                override fun onError(view: PPVideoView?) {
                    super.onError(view)
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }
            },
        )
    }

    fun releasePlayer() {
        binding.videoChannel.ivcPpVideoView.release()
        binding.videoChannel.iconImage.visibility = GONE
        binding.videoChannel.countText.visibility = GONE
        refreshPlayState()
    }

    fun isVisibleOnScreen(): Boolean {
        val rect = Rect()
        binding.videoChannel.ivcPpVideoView.getLocalVisibleRect(rect)
        // True only when the player is shown and its visible rect spans its whole height.
        return binding.videoChannel.ivcPpVideoView.isShown && rect.bottom > 0 &&
            (rect.bottom - rect.top) >= binding.videoChannel.ivcPpVideoView.height
    }

    private fun refreshPlayState() {
        // The watermark view is made visible first, then its content is hidden while buffering or
        // preparing and shown otherwise.
        if (binding.videoChannel.waterMarkView.visibility != VISIBLE) {
            binding.videoChannel.waterMarkView.visibility = VISIBLE
        }
        if (binding.videoChannel.ivcPpVideoView.isBuffering() || binding.videoChannel.ivcPpVideoView.isPreparing()) {
            binding.videoChannel.waterMarkView.hideWaterMark()
        } else {
            binding.videoChannel.waterMarkView.showWaterMark()
        }
    }

    private fun openDetail(view: View?) {
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // Clicks before bindData do nothing.
        val body = advertisingBody ?: return
        // The card click is reported before the jump.
        ChannelTracker.onCardClick(streamBody, "标题_进入详情页")
        ContentJumper.openAdvertise(body)
    }

    private fun toggleSound(view: View) {
        // The value before toggling picks the event label: muted before means the user is turning
        // sound on. The flipped value is stored back so later starts use it.
        val mutedBefore = AutoPlayerHelper.getIsAutoPlay()
        Analytics.onEvent("393", "封面区_" + (if (mutedBefore) "打开声音" else "关闭声音"))
        if (mutedBefore) {
            ChannelTracker.trackSoundOn(streamBody?.newLogObject)
        } else {
            ChannelTracker.trackSoundOff(streamBody?.newLogObject)
        }
        view.isSelected = !mutedBefore
        setMuteState(!mutedBefore)
        AutoPlayerHelper.setIsAutoPlay(!mutedBefore)
    }

    // After three seconds, hide the countdown and show the mute toggle while playing.
    private fun scheduleChannelShow() {
        // Dispose any earlier timer so only one countdown is pending.
        timerDisposable?.dispose()
        timerDisposable = Observable
            .just(0L)
            .delay(3L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // The icon appears only if playback is still running, but it is marked selected
                // either way. Setting channelReady then stops onStart from rescheduling the
                // countdown.
                binding.videoChannel.countText.visibility = GONE
                if (binding.videoChannel.ivcPpVideoView.isPlaying()) {
                    binding.videoChannel.iconImage.visibility = VISIBLE
                } else {
                    binding.videoChannel.iconImage.visibility = GONE
                }
                binding.videoChannel.iconImage.isSelected = true
                channelReady = true
            }
    }

    // With isShow true, the player is shown and contentLayout hidden. With false, the player keeps
    // its space (INVISIBLE), is stopped, and contentLayout is shown. The countdown is hidden in
    // both cases.
    private fun setChannelVisibility(
        isShow: Boolean,
        view: PaperVideoViewCardChannel,
    ) {
        binding.videoChannel.countText.visibility = GONE
        binding.videoChannel.iconImage.visibility = if (isShow) VISIBLE else INVISIBLE
        binding.videoChannel.contentLayout.visibility = if (isShow) GONE else VISIBLE
        view.visibility = if (isShow) VISIBLE else INVISIBLE
        if (!isShow) {
            view.stopPlay()
        }
        refreshPlayState()
    }

    private fun bindClickListeners() {
        val clickListener =
            OnClickListener {
                openDetail(it)
            }
        binding.videoChannel.ivcPpVideoView.videoContainer?.setOnClickListener(clickListener)
        // The thumb listener adds a fast-click guard and a cover-area click report on top of the
        // shared detail listener.
        OnClickListener {
            if (ClickUtil.isFastClick(it)) return@OnClickListener
            clickListener.onClick(it)
            ChannelTracker.onCardClick(streamBody, "封面区_进详情页")
        }.also { binding.videoChannel.ivcPpVideoView.thumb?.setOnClickListener(it) }
    }

    private fun restoreSmallPlayer() {
        binding.videoChannel.countText.visibility = GONE
        binding.videoChannel.ivcPpVideoView.setMute(false)
        binding.videoChannel.iconImage.isSelected = false
        binding.videoChannel.iconImage.visibility = VISIBLE
        // Stores the player's actual mute state, which is false after the unmute above.
        AutoPlayerHelper.setIsAutoPlay(binding.videoChannel.ivcPpVideoView.isMute())
    }

    private fun stopAudioIfPlaying() {
        if (VoiceSession.getInstance().isPlaying()) {
            VoiceSession.getInstance().stop()
        }
    }

    private fun setMuteState(isMute: Boolean) {
        binding.videoChannel.ivcPpVideoView.setMute(isMute)
        binding.videoChannel.iconImage.isSelected = isMute
        binding.videoChannel.iconImage.visibility = VISIBLE
        binding.videoChannel.countText.visibility = GONE
    }

    private fun keepCheckState(view: View?) {
        val checkBox = view as? CheckBox ?: return
        if (checkBox.isChecked) {
            checkBox.isChecked = true
        } else {
            checkBox.isChecked = false
        }
    }

    private fun closeFloatChannel(view: View) {
        // The pending timer is cancelled first so it cannot re-mark the icon as selected after
        // restoreSmallPlayer unmutes.
        timerDisposable?.dispose()
        restoreSmallPlayer()
    }

    private fun continuePlay(view: View) {
        Analytics.onEvent(
            "393",
            "封面区_继续播放" +
                (if (binding.videoChannel.checkBox.isChecked) "不再提醒被勾选" else "不在提醒未被勾选"),
        )
        val newLog = LogCopier.copy(streamBody?.newLogObject)
        newLog?.apply {
            act = "mc_player_continue"
            // Result is "1" when the checkbox is checked, "2" otherwise.
            extraInfo.result = if (binding.videoChannel.checkBox.isChecked) "1" else "2"
        }?.let { NewBigDataReporter.report(it) }

        // The player is shown before playback is resumed or started.
        setChannelVisibility(true, binding.videoChannel.ivcPpVideoView)
        if (binding.videoChannel.ivcPpVideoView.isPaused()) {
            binding.videoChannel.ivcPpVideoView.resume()
        } else {
            tryAutoPlay()
        }
        // A checked box switches to mode 1, so later calls autoplay on any network.
        if (binding.videoChannel.checkBox.isChecked) {
            PlaySettings.setAutoPlayMode(1)
        }
    }

    // Always true for this view.
    fun isAutoPlayEnabled(): Boolean = true

    fun applyPlayState() {
        val playMode = PlaySettings.getAutoPlayMode()
        // Mode 3 leaves the view untouched.
        if (playMode == 3) return
        if (playMode == 1) {
            setChannelVisibility(true, binding.videoChannel.ivcPpVideoView)
            tryAutoPlay()
        } else {
            // Any mode other than 1 or 3, including 2, hides and stops the player here.
            setChannelVisibility(false, binding.videoChannel.ivcPpVideoView)
        }
    }

    fun playWhenVisible() {
        // tryAutoPlay still applies its own network check, so in mode 2 off Wi-Fi the player is
        // shown but not started.
        if (PlaySettings.getAutoPlayMode() == 3) return
        setChannelVisibility(true, binding.videoChannel.ivcPpVideoView)
        tryAutoPlay()
    }

    fun bindData(
        data: StreamBody?,
        body: AdvertisingBody,
        mCard: Int,
    ) {
        streamBody = data
        advertisingBody = body
        // The ad's title and video replace the stream body's own before setUp, so the player is
        // set up with the ad video. A null data reaches setUp as null.
        data?.name = body.adtitle
        data?.videos =
            VideoBody(
                videoURL = body.videoURL,
                feedSize = body.feedSize,
                videoName = body.adtitle,
            )

        binding.videoChannel.ivcPpVideoView.isAdvertise = true
        AutoPlayerHelper.setIsMuted(true)
        // Icon and countdown stay hidden until onStart decides which one to show.
        binding.videoChannel.iconImage.visibility = GONE
        binding.videoChannel.countText.visibility = GONE
        binding.videoChannel.contentLayout.visibility = GONE
        binding.videoChannel.ivcPpVideoView.visibility = VISIBLE
        binding.videoChannel.ivcPpVideoView.setUp(
            data,
            AppConfig.videoPlaySetting(),
            "paper.prop",
            "video_tiny",
            null,
        )
        binding.videoChannel.ivcPpVideoView.setThumbLoader { view ->
            ImageLoader.getInstance().load(body.creative, view, displayOptions)
        }

        bindClickListeners()
        binding.videoChannel.waterMarkView.setPlayClickListener {
            // Play clicks are forwarded to the thumb only when this player is the one
            // VideoManager reports as current.
            if (VideoManager.getInstance().isCurrentView(binding.videoChannel.ivcPpVideoView)) {
                binding.videoChannel.ivcPpVideoView.thumb.callOnClick()
            }
        }
        binding.videoChannel.waterMarkView.setWaterMark(
            WaterMarkBody("1", body.feedDuration, body.feedSize),
        )
        refreshPlayState()
        binding.videoChannel.ivcPpVideoView.isFeedCard = true

        binding.descriptionBinding.title.text = body.adtitle

        if (body.feedFlag.isNullOrBlank()) {
            binding.bottomBinding.hotType.visibility = GONE
        } else {
            binding.bottomBinding.hotType.text = body.feedFlag
            binding.bottomBinding.hotType.visibility = VISIBLE
        }
        binding.videoChannel.coverImage.visibility = if (UserUtils.showAdMark(body)) VISIBLE else GONE

        if (body.feedColumn.isNullOrBlank()) {
            binding.bottomBinding.channelName.visibility = GONE
        } else {
            binding.bottomBinding.channelName.visibility = VISIBLE
            binding.bottomBinding.channelName.text = body.feedColumn
        }

        if (body.adDate.isNullOrBlank()) {
            binding.bottomBinding.pubTime.visibility = GONE
        } else {
            binding.bottomBinding.pubTime.visibility = VISIBLE
            binding.bottomBinding.pubTime.text = body.adDate
        }

        // The separator is shown only when the publish time and a label before it are both visible.
        if (binding.bottomBinding.pubTime.visibility != GONE) {
            if (binding.bottomBinding.hotType.visibility == GONE &&
                binding.bottomBinding.channelName.visibility == GONE
            ) {
                binding.bottomBinding.dotSeparator.visibility = GONE
            } else {
                binding.bottomBinding.dotSeparator.visibility = VISIBLE
            }
        } else {
            binding.bottomBinding.dotSeparator.visibility = GONE
        }

        // Comment count, comment icon and tag label are always hidden on ad cards.
        val invisibility = GONE
        binding.bottomBinding.commentCount.visibility = invisibility
        binding.bottomBinding.commentIcon.visibility = invisibility
        binding.bottomBinding.tagLabel.visibility = invisibility
    }

    fun tryAutoPlay() {
        val playMode = PlaySettings.getAutoPlayMode()
        // Mode 1 plays on any network and mode 2 only on Wi-Fi. Other modes never start playback
        // here.
        if (playMode == 1 || (playMode == 2 && NetworkUtil.isWifi(context))) {
            if (!binding.videoChannel.ivcPpVideoView.isPlaying() && !binding.videoChannel.ivcPpVideoView.isPreparing()) {
                if (binding.videoChannel.ivcPpVideoView.isPaused()) {
                    binding.videoChannel.ivcPpVideoView.resume()
                } else {
                    // Only a fresh start resets channelReady and restores the saved progress for
                    // this url. A paused player resumes where it stopped.
                    channelReady = false
                    binding.videoChannel.ivcPpVideoView.setContinueProgress(
                        AutoPlayerHelper.getPlayTime(binding.videoChannel.ivcPpVideoView.url),
                    )
                    binding.videoChannel.ivcPpVideoView.startPlay(AutoPlayerHelper.getIsAutoPlay(), true)
                    VoiceSession.getInstance().addListener(
                        object : VoiceSessionListener {
                            override fun onFinish() {
                                // When the voice session finishes, the mute state is restored from
                                // the stored setting.
                                setMuteState(AutoPlayerHelper.getIsAutoPlay())
                            }
                        },
                    )
                }
            }
        }
    }

    companion object {
        private fun createDisplayOptions(): ImageOptions = ImageLoader.videoCoverOptions()
    }
}
