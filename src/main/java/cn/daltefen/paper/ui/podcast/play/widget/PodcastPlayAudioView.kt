/*
 * Displays audio controls for one podcast episode and drives the shared GlobalAudioManager
 * singleton from them. setData binds the content, builds mVoiceInfo, loads the artwork and
 * duration, and restores any cached progress. While the view is attached, the manager's playback
 * callbacks arrive here and are matched to this card by contId. The seekTracking flag pauses
 * progress updates while the user drags the seek bar. The seekPending flag keeps the play button
 * unchanged on the toggle callback that follows a skip button.
 */
package cn.daltefen.paper.ui.podcast.play.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.dialog.speed.SpeedSettingDialog
import com.bratetia.player.audio.PPAudioViewCard
import com.calnolor.paper.R
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.record.AudioRecordStore
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import java.util.HashMap

/**
 * Audio card bound to a single content item. It follows the shared GlobalAudioManager only while
 * attached and ignores callbacks for any other item.
 */
class PodcastPlayAudioView : PPAudioViewCard, VoiceActivityView {
    /**
     * Built in setData and null until then; while it is null, no callback counts as this card's
     * and getContId returns an empty string.
     */
    var mVoiceInfo: VoiceInfo? = null
    var body: ContDetailPage? = null

    /**
     * Receives the raw isPlaying of every toggle callback, including callbacks for other items.
     */
    var audioStateChange: ((Boolean) -> Unit)? = null

    var currentSpeed = 1f
    private var coverView: ImageView? = null
    private var podcastPicView: ImageView? = null
    private var podcastNameView: TextView? = null
    private var speedText: TextView? = null
    /**
     * Step used by both skip buttons, in milliseconds.
     */
    var incrementMs = 15_000L
    private var seekTracking = false
    private var seekPending = false
    private var podcastListContainer: ViewGroup? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        super.initView()
        coverView = findViewById(R.id.dm)
        podcastPicView = findViewById(R.id.xn)
        podcastNameView = findViewById(R.id.GQ)
        speedText = findViewById(R.id.MQ)
        val ivRewind = findViewById<ImageView>(R.id.tn)
        val ivForward = findViewById<ImageView>(R.id.tm)
        podcastListContainer = findViewById(R.id.Fs)

        speedText?.setOnClickListener { view ->
            showSpeedDialog(view)
            Analytics.onEvent("668", hashMapOf("click_item" to "倍速"))
        }
        ivRewind?.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            // Makes the next onVoiceToggled leave playButton's selected state as it is, then the
            // flag is cleared there.
            seekPending = true
            val target = GlobalAudioManager.getInstance().getCurrentPosition() - incrementMs
            // Clamped at the start: at position 9000 the target 9000 - 15000 = -6000 becomes 0.
            seekTo(if (target < 0) 0 else target)
            Analytics.onEvent("668", hashMapOf("click_item" to "倒回15s"))
        }
        ivForward?.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            seekPending = true
            val total = GlobalAudioManager.getInstance().getDuration()
            val target = GlobalAudioManager.getInstance().getCurrentPosition() + incrementMs
            // Clamped at the end: with duration 60000 and position 50000, the target 65000 becomes
            // 60000.
            seekTo(if (target <= total) target else total)
            Analytics.onEvent("668", hashMapOf("click_item" to "前进15s"))
        }
        podcastListContainer?.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            ContentJumper.openPodcastInfo(body?.contentDetail?.podcastInfo)
            Analytics.onEvent("668", hashMapOf("click_item" to "播客节目入口"))
        }
    }

    override fun getLayout(): Int = R.layout.he

    fun onBuffering(voiceInfo: VoiceInfo?, isBuffering: Boolean) {}

    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        val sameVoice = isCurrentVoice(voiceInfo)
        // A callback for another item resets this card's progress to zero but keeps the known
        // total.
        if (!sameVoice) {
            setProgress(0, totalDuration)
            audioSeekBar.isEnabled = false
        }
        val isCurrentPlaying = sameVoice && isPlaying
        if (!seekPending) {
            playButton.isSelected = isCurrentPlaying
        }
        seekPending = false
        // The seek bar is usable only while this card's item is the one the manager reports.
        audioSeekBar.isEnabled = sameVoice
        audioStateChange?.invoke(isPlaying)
    }

    override fun getAudioPosition(): Rect = Rect().also { getGlobalVisibleRect(it) }

    override fun onVoiceVisibilityChanged(voiceInfo: VoiceInfo?, isVisible: Boolean) {
        isCurrentVoice(voiceInfo)
    }

    override fun getContId(): String = mVoiceInfo?.contId.orEmpty()

    override fun onVoiceStateChanged(voiceInfo: VoiceInfo?, isPrepare: Boolean) {}

    override fun onVoiceBound(voiceInfo: VoiceInfo?) {}

    override fun getActivity(): Activity = ActivityUtils.findActivity(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalAudioManager.getInstance().addActivityListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalAudioManager.getInstance().removeActivityListener(this)
    }

    /**
     * progress arrives on a 0..10000 scale and is mapped to milliseconds, for example 2500 of a
     * 200000 ms track gives 50000.
     */
    override fun onVoiceProgress(voiceInfo: VoiceInfo?, progress: Int) {
        Logger.tag("PodcastPlayAudioView").debug("progress :".plus(progress))
        if (isCurrentVoice(voiceInfo) && !seekTracking) {
            // The total is re-read on each tick, so it replaces the duration estimated from the
            // content in setData.
            totalDuration = GlobalAudioManager.getInstance().getDuration().toInt()
            Logger.tag("PodcastPlayAudioView").debug("22 22progress :".plus(progress))
            // The multiplication is done in Long because 10000 times a long track's length can
            // overflow Int.
            setProgress((progress * totalDuration.toLong() / 10_000L).toInt(), totalDuration)
        }
    }

    /**
     * The analytics label is chosen from the button state before playVoice changes it.
     */
    override fun onClick(view: View) {
        Analytics.onEvent(
            "668",
            HashMap<String?, String?>(2).apply {
                put("click_item", if (playButton.isSelected) "暂停按钮" else "播放按钮")
            }
        )
        // Sets the cache type to the same "podcast" type that setData reads back from
        // AudioRecordStore.
        mVoiceInfo?.progressCacheType = "podcast"
        GlobalAudioManager.getInstance().playVoice(ActivityStackManager.getTopActivity(), mVoiceInfo)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        seekTracking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        seekTracking = false
        // Pushes the final thumb position to the manager; progress callbacks resume because
        // seekTracking is now false.
        GlobalAudioManager.getInstance().updateProgress(mVoiceInfo, seekBar.progress)
    }

    /**
     * mVoiceInfo must be assigned before refreshPlayState runs, because contId is derived from it.
     */
    fun setData(data: ContDetailPage) {
        setUp("", data.contentDetail.name, 0)
        body = data
        mVoiceInfo = StreamParamsBuilder.createVoiceInfo(data.contentDetail, "127")
        ImageLoader.getInstance().loadWithOptions(
            data.contentDetail.podcastPic,
            coverView,
            ImageLoader.roundedCornerOptions(DensityUtils.dp2px(4f, context))
        )
        ImageLoader.getInstance().load(data.contentDetail.podcastInfo?.pic, podcastPicView)
        val podcastInfo = data.contentDetail.podcastInfo
        podcastNameView?.text = podcastInfo?.name
        podcastListContainer?.visibility =
            if (podcastInfo?.name.isNullOrEmpty() || UserUtils.isTrue(podcastInfo?.isHideList)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The content duration is in seconds: 125.5 becomes 125500 ms. Any exception here is
        // swallowed, which leaves totalDuration and the duration text unchanged.
        runCatching {
            totalDuration =
                ((data.contentDetail?.podcastAudioDuration?.toFloat() ?: 0f) * 1000).toInt()
            durationText.text = ActivityUtils.formatDuration(totalDuration.toLong())
        }
        refreshPlayState()
        // 读取缓存的播放进度
        AudioRecordStore.getProgressCache("podcast", body?.contentDetail?.contId)?.let {
            // The cached position is applied only when both the position and the duration are
            // positive, so an empty record leaves the bar untouched.
            if (it.position > 0 && it.duration > 0) {
                audioSeekBar?.progress = AudioRecordStore.getProgressPercent(it)
                progressText?.text = ActivityUtils.formatDuration(it.position)
            }
        }
    }

    /**
     * Syncs the button, the speed label and the seek bar's enabled state with what the manager
     * reports for this contId.
     */
    private fun refreshPlayState() {
        playButton.isSelected = GlobalAudioManager.getInstance().isContentPlaying(contId)
        refreshSpeed()
        audioSeekBar.isEnabled = GlobalAudioManager.getInstance().isCurrentContId(contId)
    }

    /**
     * Stops playback only if the manager is currently on this card's content.
     */
    fun stopIfPlaying() {
        if (GlobalAudioManager.getInstance().isCurrentContId(contId)) {
            GlobalAudioManager.getInstance().stopPlaying()
        }
    }

    fun restorePlayback() {
        // Resumes only when the manager holds this content and it is paused; calling it while
        // playing or while on other content does nothing.
        val shouldResume = GlobalAudioManager.getInstance().isCurrentContId(contId) &&
            !GlobalAudioManager.getInstance().isContentPlaying(contId)
        if (shouldResume) {
            GlobalAudioManager.getInstance().play()
        }
    }

    fun releasePlayer() {
        // Acts on the static GlobalAudioManager instance rather than on anything owned by this
        // card.
        GlobalAudioManager.releaseInstance()
    }

    fun refreshSpeed() {
        // Reads the persisted speed so the label matches the speed saved last.
        currentSpeed = AppConfig.getPlaySpeed()
        speedText?.text = context?.getString(R.string.F, currentSpeed.toString())
    }

    private fun showSpeedDialog(view: View) {
        val activity = ActivityStackManager.getTopActivity()
        // Shows nothing when the top activity is not a FragmentActivity.
        if (activity is FragmentActivity) {
            val dialog =
                SpeedSettingDialog.newInstance(currentSpeed).apply {
                    // A chosen speed updates the field, the label, the persisted config and the
                    // manager, all in one pass.
                    setOnSpeedChangedListener { speed ->
                        currentSpeed = speed
                        speedText?.text =
                            getContext()?.getString(R.string.F, speed.toString())
                        AppConfig.setPlaySpeed(currentSpeed)
                        GlobalAudioManager.getInstance().setSpeed(mVoiceInfo, speed)
                    }
                }
            dialog.showDialog(activity.supportFragmentManager)
        }
    }

    private fun seekTo(position: Long) {
        GlobalAudioManager.getInstance().seekTo(mVoiceInfo, position)
    }

    private fun isCurrentVoice(voiceInfo: VoiceInfo?): Boolean =
        this.mVoiceInfo != null && voiceInfo != null && this.mVoiceInfo?.contId == voiceInfo.contId
}
