/*
 * Shows a video advertisement as a feed card, with a muted autoplay preview, a short countdown
 * before the sound toggle appears, and text labels below the video. bindData fills the card and
 * resets the shared mute flag. applyPlayState, playWhenVisible and tryAutoPlay then decide from
 * the stored auto-play mode whether to start or resume the player. The player listener and
 * refreshPlayState keep the sound icon, countdown and watermark in step with the player's state.
 * The sound choice is kept in AutoPlayerHelper.isMuted, which this card both reads and writes.
 */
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
import com.bratetia.player.listener.PlayerViewListener
import com.bratetia.player.source.PPVideoObject
import cn.daltefen.paper.app.PlaySettings
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.paper.bean.VoiceInfo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class FeedVideoAdvertiseView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    // Inflated without a parent and added as the only child in init, so every lookup below goes
    // through this binding.
    private val binding: ItemListVideoBinding = ItemListVideoBinding.inflate(LayoutInflater.from(context))

    // Used only for tracking and logging; it may stay null, and the tracker calls then receive
    // null.
    private var streamBody: StreamBody? = null
    // Null until bindData runs, so openDetail does nothing before the card is bound.
    private var advertisingBody: AdvertisingBody? = null

    // Holds the pending countdown timer so a new schedule, a completed video or a closed float
    // channel can cancel it.
    private var timerDisposable: Disposable? = null
    // Set once the countdown has finished, so later starts of a muted video skip the countdown.
    // Each fresh start in tryAutoPlay or continuePlay clears it.
    private var channelReady = false

    // Built on the first thumb load and reused by every later bindData.
    private val displayOptions by lazy { createDisplayOptions() }
    // Rebuilt on every bindData and shown again by refreshPlayState once the player is no longer
    // buffering or preparing.
    private var adWaterMark: WaterMarkBody? = null

    // Held here because the audio manager keeps its listeners weakly.
    private val voiceListener = object : VoiceContentView {
        override fun onVoiceToggled(voiceInfo: VoiceInfo?, isChecked: Boolean) {
            // When the voice playback stops, the mute state is restored from the stored setting.
            if (!isChecked) setMuteState(AutoPlayerHelper.isMuted)
        }

        override fun getAudioPosition(): Rect = Rect()

        override fun getContId(): String? = null
    }

    init {
        addView(binding.root)
        binding.root.setOnClickListener {
            openDetail(it)
        }
        binding.ytVideolayout.iconImage.setOnClickListener {
            stopAudioIfPlaying()
            toggleSound(it)
        }
        binding.ytVideolayout.countText.setOnClickListener {
            closeFloatChannel(it)
        }
        binding.ytVideolayout.titleText.setOnClickListener {
            continuePlay(it)
        }
        binding.ytVideolayout.checkBox.setOnClickListener {
            keepCheckState(it)
        }
        binding.ytVideolayout.videoView.addPlayerViewListener(
            object : PlayerViewListener<PPVideoView> {
                // First applies the stored mute flag. Global audio playback wins over it and
                // forces mute with the icon selected. A muted start before the countdown has
                // finished shows the countdown. An unmuted start shows the icon unselected. A
                // muted start after channelReady leaves the controls unchanged.
                override fun onPlayerStart(view: PPVideoView?) {
                    refreshPlayState()
                    // The value from AutoPlayerHelper.isMuted is used as the mute setting
                    // here and in toggleSound, so true starts the video muted.
                    binding.ytVideolayout.videoView.setMute(AutoPlayerHelper.isMuted)
                    if (GlobalAudioManager.getInstance().isPlaying()) {
                        binding.ytVideolayout.videoView.setMute(true)
                        binding.ytVideolayout.iconImage.isSelected = true
                        binding.ytVideolayout.iconImage.visibility = VISIBLE
                        binding.ytVideolayout.countText.visibility = GONE
                    } else if (binding.ytVideolayout.videoView.isMute()) {
                        if (!channelReady) {
                            setMuteState(true)
                            binding.ytVideolayout.iconImage.visibility = GONE
                            binding.ytVideolayout.countText.visibility = VISIBLE
                            scheduleChannelShow()
                        }
                    } else {
                        setMuteState(false)
                    }
                }

                override fun onPlayerPause(view: PPVideoView?) {
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }

                override fun onPlayerPrepared(view: PPVideoView?) {
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }

                override fun onPlayerBuffering(view: PPVideoView?) {
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }

                // Disposing the timer here stops a pending countdown from showing the sound icon
                // again after playback has ended.
                override fun onPlayerComplete(view: PPVideoView?) {
                    binding.ytVideolayout.iconImage.visibility = GONE
                    binding.ytVideolayout.countText.visibility = GONE
                    timerDisposable?.dispose()
                }

                override fun onPlayerIdle(view: PPVideoView?) {
                    refreshPlayState()
                }

                override fun onPlayerError(view: PPVideoView?) {
                    view?.startButton?.visibility = GONE
                    refreshPlayState()
                }
            },
        )
    }

    // Hides both sound controls as well, so a later start begins without stale icon state.
    fun releasePlayer() {
        binding.ytVideolayout.videoView.release()
        binding.ytVideolayout.iconImage.visibility = GONE
        binding.ytVideolayout.countText.visibility = GONE
        refreshPlayState()
    }

    /** True while the ad video plays. */
    val videoEnable: Boolean
        get() = binding.ytVideolayout.videoView.isPlaying()

    /** Pauses a playing ad video; playWhenVisible starts it again. */
    fun onViewPause() {
        if (binding.ytVideolayout.videoView.isPlaying()) {
            binding.ytVideolayout.videoView.pause()
        }
    }

    // True only when the whole video height is visible. For example, with a height of 400, a
    // visible rect from 0 to 400 passes, but one from 100 to 400 gives 300 and fails.
    fun isVisibleOnScreen(): Boolean {
        val rect = Rect()
        binding.ytVideolayout.videoView.getLocalVisibleRect(rect)
        return binding.ytVideolayout.videoView.isShown && rect.bottom > 0 &&
            (rect.bottom - rect.top) >= binding.ytVideolayout.videoView.height
    }

    // Makes the watermark view visible every time. While the player is buffering or preparing, it
    // shows empty marks in place of the stored duration and size.
    private fun refreshPlayState() {
        if (binding.ytVideolayout.waterMarkView.visibility != VISIBLE) {
            binding.ytVideolayout.waterMarkView.visibility = VISIBLE
        }
        if (binding.ytVideolayout.videoView.isBuffering() || binding.ytVideolayout.videoView.isPreparing()) {
            binding.ytVideolayout.waterMarkView.showMark("", "")
        } else {
            binding.ytVideolayout.waterMarkView.showWaterMark(adWaterMark)
        }
    }

    // Ignores rapid repeat clicks and cards without bound ad data before tracking the click and
    // opening the ad.
    private fun openDetail(view: View?) {
        if (ClickUtil.isFastClick(view)) {
            return
        }
        val body = advertisingBody ?: return
        ChannelTracker.onCardClick(streamBody, "标题_进入详情页")
        ContentJumper.openAdvertise(body)
    }

    // Flips the shared mute flag and reports the change first. For example, with isMuted true the
    // sound-on event is tracked, the icon is deselected, the player is unmuted and isMuted becomes
    // false. Later cards that read the flag start unmuted.
    private fun toggleSound(view: View) {
        val mutedBefore = AutoPlayerHelper.isMuted
        Analytics.onEvent("393", "封面区_" + (if (mutedBefore) "打开声音" else "关闭声音"))
        if (mutedBefore) {
            ChannelTracker.trackSoundOn(streamBody?.newLogObject)
        } else {
            ChannelTracker.trackSoundOff(streamBody?.newLogObject)
        }
        view.isSelected = !mutedBefore
        setMuteState(!mutedBefore)
        AutoPlayerHelper.isMuted = !mutedBefore
    }

    // After three seconds, hide the countdown and show the mute toggle while playing.
    private fun scheduleChannelShow() {
        // Cancels any earlier countdown, so at most one timer is pending.
        timerDisposable?.dispose()
        // The delay runs off the main thread. The view updates are observed on the main thread
        // because they touch views.
        timerDisposable = Observable
            .just(0L)
            .delay(3L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // Shows the icon only if the video is still playing when the three seconds end. In
                // every case it marks the icon as muted and sets channelReady.
                binding.ytVideolayout.countText.visibility = GONE
                if (binding.ytVideolayout.videoView.isPlaying()) {
                    binding.ytVideolayout.iconImage.visibility = VISIBLE
                } else {
                    binding.ytVideolayout.iconImage.visibility = GONE
                }
                binding.ytVideolayout.iconImage.isSelected = true
                channelReady = true
            }
    }

    // With isShow true, the player and sound icon are shown and the constraint layout is hidden.
    // With false, the reverse happens, and the player is also released so it does not keep playing
    // while invisible.
    private fun setChannelVisibility(
        isShow: Boolean,
        view: PaperVideoViewCardChannel,
    ) {
        binding.ytVideolayout.countText.visibility = GONE
        binding.ytVideolayout.iconImage.visibility = if (isShow) VISIBLE else INVISIBLE
        binding.ytVideolayout.constraintLayout.visibility = if (isShow) GONE else VISIBLE
        view.visibility = if (isShow) VISIBLE else INVISIBLE
        if (!isShow) {
            view.release()
        }
        refreshPlayState()
    }

    // A container click opens the detail directly. A thumb click also drops fast repeats and
    // tracks a cover-area card click after opening.
    private fun bindClickListeners() {
        val clickListener =
            OnClickListener {
                openDetail(it)
            }
        binding.ytVideolayout.videoView.videoContainer?.setOnClickListener(clickListener)
        OnClickListener {
            if (ClickUtil.isFastClick(it)) return@OnClickListener
            clickListener.onClick(it)
            ChannelTracker.onCardClick(streamBody, "封面区_进详情页")
        }.also { binding.ytVideolayout.videoView.thumb?.setOnClickListener(it) }
    }

    // Unmutes the player and writes the resulting state back into the shared flag, so after this
    // call isMuted is false for later starts and toggles.
    private fun restoreSmallPlayer() {
        binding.ytVideolayout.countText.visibility = GONE
        binding.ytVideolayout.videoView.setMute(false)
        binding.ytVideolayout.iconImage.isSelected = false
        binding.ytVideolayout.iconImage.visibility = VISIBLE
        AutoPlayerHelper.isMuted = binding.ytVideolayout.videoView.isMute()
    }

    // Stopping global audio before the toggle lets the video sound be turned on without both
    // playing at once.
    private fun stopAudioIfPlaying() {
        if (GlobalAudioManager.getInstance().isPlaying()) {
            GlobalAudioManager.getInstance().stopPlaying()
        }
    }

    // Keeps the player's mute state and the selected state of the sound icon in agreement. It also
    // replaces the countdown with the icon.
    private fun setMuteState(isMute: Boolean) {
        binding.ytVideolayout.videoView.setMute(isMute)
        binding.ytVideolayout.iconImage.isSelected = isMute
        binding.ytVideolayout.iconImage.visibility = VISIBLE
        binding.ytVideolayout.countText.visibility = GONE
    }

    private fun keepCheckState(view: View?) {
        val checkBox = view as? CheckBox ?: return
        if (checkBox.isChecked) {
            checkBox.isChecked = true
        } else {
            checkBox.isChecked = false
        }
    }

    // Cancels the pending countdown so its timer cannot later overwrite the unmuted state that
    // restoreSmallPlayer sets.
    private fun closeFloatChannel(view: View) {
        timerDisposable?.dispose()
        restoreSmallPlayer()
    }

    // Reports whether the checkbox was checked, using a copy of the card's log object with the act
    // and result changed. The result is "1" when checked and "2" otherwise. It then shows the
    // player and resumes it, or starts it from the saved progress.
    private fun continuePlay(view: View) {
        Analytics.onEvent(
            "393",
            "封面区_继续播放" +
                (if (binding.ytVideolayout.checkBox.isChecked) "不再提醒被勾选" else "不在提醒未被勾选"),
        )
        // Copied before changing act and result so the card's own log object keeps its values for
        // other tracking calls.
        val newLog = LogCopier.copy(streamBody?.newLogObject)
        newLog?.apply {
            act = "mc_player_continue"
            extraInfo.result = if (binding.ytVideolayout.checkBox.isChecked) "1" else "2"
        }?.let { NewBigDataReporter.report(it) }

        setChannelVisibility(true, binding.ytVideolayout.videoView)
        if (binding.ytVideolayout.videoView.isPaused()) {
            binding.ytVideolayout.videoView.resume()
        } else if (!binding.ytVideolayout.videoView.isPlaying() && !binding.ytVideolayout.videoView.isPreparing()) {
            channelReady = false
            binding.ytVideolayout.videoView.setContinueProgress(
                AutoPlayerHelper.getPlayTime(binding.ytVideolayout.videoView.url),
            )
            binding.ytVideolayout.videoView.startPlay(AutoPlayerHelper.isMuted, true)
            // Registered on each fresh start so that a stop of global voice playback restores the
            // video's mute state from the shared flag.
            GlobalAudioManager.getInstance().addFragmentListener(voiceListener)
        }
        // A checked box stores mode 1, after which applyPlayState and tryAutoPlay start playback
        // without the network check.
        if (binding.ytVideolayout.checkBox.isChecked) {
            PlaySettings.setAutoPlayMode(1)
        }
    }

    fun isAutoPlayEnabled(): Boolean = true

    // Mode 3 leaves the card untouched. Mode 1 shows the player and tries to play. Any other mode
    // hides the player and releases it through setChannelVisibility.
    fun applyPlayState() {
        val playMode = PlaySettings.getAutoPlayMode()
        if (playMode == 3) return
        if (playMode == 1) {
            setChannelVisibility(true, binding.ytVideolayout.videoView)
            tryAutoPlay()
        } else {
            setChannelVisibility(false, binding.ytVideolayout.videoView)
        }
    }

    // Unlike applyPlayState, every mode except 3 shows the player here. In mode 2, tryAutoPlay
    // then starts playback only on Wi-Fi.
    fun playWhenVisible() {
        if (PlaySettings.getAutoPlayMode() == 3) return
        setChannelVisibility(true, binding.ytVideolayout.videoView)
        tryAutoPlay()
    }

    fun bindData(
        data: StreamBody?,
        body: AdvertisingBody,
        mCard: Int,
    ) {
        streamBody = data
        advertisingBody = body
        val video = PPVideoObject().apply {
            url = body.videoURL
            videoSize = body.feedSize
            title = body.adtitle
        }

        // Every bind resets the shared flag, so a newly bound ad starts muted even if the user
        // unmuted an earlier video.
        AutoPlayerHelper.isMuted = true
        // Hides the sound controls left from a previous binding. They reappear only through the
        // player callbacks or the countdown.
        binding.ytVideolayout.iconImage.visibility = GONE
        binding.ytVideolayout.countText.visibility = GONE
        binding.ytVideolayout.constraintLayout.visibility = GONE
        binding.ytVideolayout.videoView.visibility = VISIBLE
        binding.ytVideolayout.videoView.setUp(
            video,
            body.adtitle,
            isAutoPlayEnabled(),
            "paper.prop",
            "video_tiny",
        )
        binding.ytVideolayout.videoView.setThumbLoader { view ->
            ImageLoader.getInstance().load(body.creative, view, displayOptions)
        }

        // Called after setUp, which may supply the player's container and thumb views that the
        // listeners are attached to.
        bindClickListeners()
        binding.ytVideolayout.waterMarkView.setOnClickListener {
            // Play clicks are forwarded to the thumb only when this player is the one
            // VideoManager reports as current.
            if (VideoManager.getInstance().isCurrentView(binding.ytVideolayout.videoView)) {
                binding.ytVideolayout.videoView.thumb.callOnClick()
            }
        }
        // Built from the ad's duration and size and stored so that refreshPlayState can show it
        // again after buffering.
        adWaterMark = WaterMarkBody("1", body.feedDuration, body.feedSize)
        binding.ytVideolayout.waterMarkView.setWaterMark(adWaterMark)
        refreshPlayState()

        binding.description.descriptionText.text = body.adtitle

        // Each label row is shown only for non-blank text, so null and whitespace-only values both
        // hide it.
        if (body.feedFlag.isNullOrBlank()) {
            binding.bottom.firstText.visibility = GONE
        } else {
            binding.bottom.firstText.text = body.feedFlag
            binding.bottom.firstText.visibility = VISIBLE
        }
        binding.ytVideolayout.cover.visibility = if (UserUtils.showAdMark(body)) VISIBLE else GONE

        if (body.feedColumn.isNullOrBlank()) {
            binding.bottom.secondText.visibility = GONE
        } else {
            binding.bottom.secondText.visibility = VISIBLE
            binding.bottom.secondText.text = body.feedColumn
        }

        if (body.adDate.isNullOrBlank()) {
            binding.bottom.thirdText.visibility = GONE
        } else {
            binding.bottom.thirdText.visibility = VISIBLE
            binding.bottom.thirdText.text = body.adDate
        }

        // The separator is shown only when the publish time and a label before it are both visible.
        if (binding.bottom.thirdText.visibility != GONE) {
            if (binding.bottom.firstText.visibility == GONE &&
                binding.bottom.secondText.visibility == GONE
            ) {
                binding.bottom.secondDivider.visibility = GONE
            } else {
                binding.bottom.secondDivider.visibility = VISIBLE
            }
        } else {
            binding.bottom.secondDivider.visibility = GONE
        }

        // The last text and both icons are hidden for every ad, whatever the body holds.
        val invisibility = GONE
        binding.bottom.lastText.visibility = invisibility
        binding.bottom.secondIcon.visibility = invisibility
        binding.bottom.firstIcon.visibility = invisibility
    }

    // Plays in mode 1, or in mode 2 only on Wi-Fi. It does nothing while the player is already
    // playing or preparing, so repeated calls do not restart it. A paused player resumes.
    // Otherwise playback starts from the time AutoPlayerHelper saved for this URL, with the shared
    // mute flag.
    fun tryAutoPlay() {
        val playMode = PlaySettings.getAutoPlayMode()
        if (playMode == 1 || (playMode == 2 && NetworkUtil.isWifi(context))) {
            if (!binding.ytVideolayout.videoView.isPlaying() && !binding.ytVideolayout.videoView.isPreparing()) {
                if (binding.ytVideolayout.videoView.isPaused()) {
                    binding.ytVideolayout.videoView.resume()
                } else {
                    channelReady = false
                    binding.ytVideolayout.videoView.setContinueProgress(
                        AutoPlayerHelper.getPlayTime(binding.ytVideolayout.videoView.url),
                    )
                    binding.ytVideolayout.videoView.startPlay(AutoPlayerHelper.isMuted, true)
                    GlobalAudioManager.getInstance().addFragmentListener(voiceListener)
                }
            }
        }
    }

    companion object {
        /**
         * Supplies the cover image options that the lazy displayOptions field uses for thumb
         * loads.
         */
        private fun createDisplayOptions(): ImageOptions = ImageLoader.videoCoverOptions()
    }
}
