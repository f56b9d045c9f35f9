/*
 * A portrait live-video player view that drives an external seek bar, shows timeline marks and
 * handles fullscreen and the danmaku switch. Playback positions map to a seek bar scaled 0..10000,
 * and that bar exists only after setSeekBar. Each progress update checks the marks loaded by
 * setTimeList and shows a mark's picture and title when playback or a drag comes near it.
 * startFullscreen builds a PaperLiveFullView and tags it with the original view and the screen
 * settings. exitFullScreen, called on that fullscreen view, reads those tags back to restore the
 * layout.
 */
package cn.daltefen.paper.lib.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseLongArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import cn.daltefen.network.response.body.TimeBody
import cn.daltefen.paper.bean.LivingRoomInfo
import cn.daltefen.paper.custom.view.progress.SeekProgressBar
import com.bratetia.player.VideoManager
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewLive
import com.calnolor.paper.R
import com.blankj.utilcode.util.VibrateUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.log.Logger
import com.bratetia.player.IPlayerView.PlayState
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.activity.ActivityUtils
import java.util.Formatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

class PaperVideoViewLiveVertical : PPVideoViewLive, SeekProgressBar.SeekProgressListener {
    /**
     * Progress captured when a drag starts; onStopTrackingTouch seeks only if the bar moved from
     * this value, then resets it to 0.
     */
    private var seekProgress: Int = 0

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun usePlayParams(): Boolean {
        return true
    }

    override fun useQualityOptions(): Boolean {
        return true
    }

    /**
     * Passes mediaType == 0 as the live flag to the danmaku switch setup, then turns danmaku on if
     * the view is initialising and danmaku can be shown.
     */
    override fun setUp(url: String, mediaType: Int, isHideDanmaku: Boolean) {
        super.setUp(url, mediaType, isHideDanmaku)
        updateDanmakuSwitch(mediaType == 0, isHideDanmaku)
        refreshSwitch()
    }

    /**
     * Uses only the first source. If the source list is null or empty, or the first URL is null or
     * empty, it returns without setting up. The switch is always hidden here because isHideDanmaku
     * is passed as true.
     */
    fun setUp(liveInfo: LivingRoomInfo) {
        this.liveInfo = liveInfo
        // live type "2" plays as media type 1, everything else as 0
        val mediaType: Int = if (liveInfo.getLiveType().equals("2")) 1 else 0
        if (liveInfo.getVideoLivingRoomSrcs() != null && !liveInfo.getVideoLivingRoomSrcs().isEmpty()) {
            if (liveInfo.getVideoLivingRoomSrcs()[0].getVideoUrl()
                    .isNullOrEmpty()
            ) {
                return
            }
            val url = liveInfo.getVideoLivingRoomSrcs().get(0).getVideoUrl()
            setUp(url!!, mediaType, true)
        }
    }

    /**
     * Throttles vibration per mark. SparseLongArray.get returns 0 for a missing key, so a mark's
     * first hit always vibrates, and later hits vibrate only after more than 800 ms. Example:
     * vibrating at t=1000 blocks t=1500 but allows t=1900.
     */
    private fun vibrateOnMark(mark: Int) {
        val lastTime = this.sparseArray.get(mark)
        val currentTime = System.currentTimeMillis()
        if (lastTime == 0L) {
            VibrateUtils.vibrate(20L)
            this.sparseArray.put(mark, System.currentTimeMillis())
        } else {
            if (currentTime - lastTime > 800) {
                VibrateUtils.vibrate(20L)
                this.sparseArray.put(mark, System.currentTimeMillis())
            }
        }
    }

    /**
     * Scales the position to the 0..10000 bar and divides by 1 when duration is 0. Example:
     * current 30000 of 120000 gives 2500. While the user drags, the bar is not overwritten, so the
     * thumb does not jump back.
     */
    override fun updateProgress(current: Long, duration: Long) {
        val position =
            current * 10000 / (if (duration == 0L) 1L else duration) //保证progress在0~MAX范围之间
        if (getMediaType() != 0 && seekBar != null && !seekBar!!.isDragging()) {
            if (seekBar != null) {
                seekBar!!.setProgress(if (duration <= 0) 0 else position.toInt())
            }
        }
        // The cover and message start hidden on every update and are shown again below only while
        // a mark is in range.
        liveCover?.setVisibility(GONE)
        timeLineMessage?.setVisibility(GONE)
        // The first mark in range wins. The early return leaves the time labels unchanged while a
        // mark preview is shown.
        for (time in timeMarks) {
            if (abs((time - current).toDouble()) <= 500 && seekBar != null && seekBar!!.isDragging()) { //圆点拖动 圆点露出后震动
                vibrateOnMark(time)
            }
            if (abs((time - current).toDouble()) < getDotDuration(duration)) { //展示标记点
                //缩略图
                liveCover?.setVisibility(VISIBLE)
                timeLineMessage?.setVisibility(VISIBLE)
                // timeMarks holds the parsed times of timeList entries that have a time, so the
                // first timeList entry with this time is looked up directly.
                val newBean = timeList!!.first { !TextUtils.isEmpty(it.time) && Integer.parseInt(it.time) == time }
                ChannelTracker.fillLogObject(newBean.newLogObject)
                ChannelTracker.onTimeLineShown(newBean)
                if (liveCover != null) {
                    ImageLoader.with(context)
                        .load(newBean.pic)
                        .into(liveCover!!)
                    timeLineMessage?.setText(newBean.title)
                }
                return
            }
        }
        this.tvCurrentTime?.setText(ActivityUtils.stringForTime(current))
        this.totalTime?.setText(formatTime(duration))
    }

    /**
     * Seeks through the shared VideoManager; position is in the same milliseconds as getDuration.
     */
    fun updateTime(position: Long) {
        videoManager.seekTo(this, position)
    }

    public override fun onStart() {
        super.onStart()
        if (isBuffering()) {
            loadingView.setVisibility(VISIBLE)
        }
        updatePlayState(PlayState.START)
        startButton.setSelected(true)
        startProgressTimer()
        // Only non-live media (mediaType != 0) shows the seek bar.
        if (getMediaType() != 0) {
            seekBar!!.setVisibility(VISIBLE)
        }
        seekBar?.duration = getDuration()
    }

    override fun onPause() {
        super.onPause()
        startButton.setSelected(false)
    }

    /**
     * Pauses only if this view owns the manager's current playback. When idle or completed, it
     * restarts playback, again only for the current view.
     */
    fun togglePlayback() {
        if (!isIdle() && !isCompleted()) {
            if (isPlaying()) {
                if (videoManager.isCurrentView(this)) pause()
            } else if (isPaused()) {
                resume()
            }
        } else if (videoManager.isCurrentView(this)) {
            play()
        }
    }

    fun refreshSwitch() {
        if (isIniting()) if (canShowDanmaku()) {
            switchDanmakuView?.setSelected(true)
            startDanmaku()
            if (isPlaying()) {
                resumeDanmaku()
            }
        }
    }

    /**
     * Last vibration time in milliseconds per mark, keyed by the mark's value.
     */
    val sparseArray = SparseLongArray()

    /**
     * Half-width of the window around a mark in which its preview is shown. It is 10000 for
     * durations up to 30 minutes and grows in proportion above that. Example: 5,400,000 ms gives 3
     * units, so 30000, while exactly 1,800,000 gives 1, which is not above 1, so 10000.
     */
    private fun getDotDuration(duration: Long): Long {
        if (duration == 0L) {
            return 10 * 1000L
        }
        // one unit per 30 minutes of duration
        val currentDot = duration / 1800000f
        Logger.tag("PaperVideoViewLiveVer").d("getDotDuration , currentDot:$currentDot,duration:$duration")
        if (currentDot > 1) {
            return (currentDot * 10000).toLong()
        } else {
            return 10 * 1000L
        }
    }

    /**
     * Zero or negative input gives "00:00", and fractional seconds are truncated. Example:
     * 3,725,000 ms is 3725 s, giving "1:02:05"; 65,000 ms gives "01:05".
     */
    private fun formatTime(timeMs: Long): String {
        var totalSeconds = 0.0
        var str = "00:00"
        if (timeMs > 0) {
            totalSeconds = (timeMs.toDouble()) / 1000 //该总秒数包含小数部分
        } else {
            return str
        }
        val seconds = totalSeconds.toLong() % 60
        val minutes = (totalSeconds.toLong() / 60) % 60
        val hours = totalSeconds.toLong() / 3600
        val mFormatBuilder = StringBuilder()
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        str = if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
        return str
    }


    /**
     * Cancelling the dismiss timer keeps the controls up for the whole drag. The outer content is
     * made transparent, not removed, so its layout stays intact.
     */
    override fun onStartTrackingTouch(seekBar: SeekProgressBar) {
        seekProgress = seekBar.progress
        llTime?.setVisibility(VISIBLE)
        setSeekTouching(true)
        cancelDismissTimer()
        outContentView?.setAlpha(0f)
    }


    /**
     * Int progress times Long duration is done in Long, so no Int overflow occurs. The target is
     * capped at duration - 1; example: progress 10000 of 60000 ms gives 60000, clamped to 59999.
     */
    override fun onStopTrackingTouch(seekBar: SeekProgressBar) {
        llTime?.setVisibility(GONE)
        setSeekTouching(false)
        startDismissTimer()
        if (seekProgress != seekBar.progress) {
            val duration: Long = getDuration()
            val newPosition = (seekBar.progress * duration / 10000)
            updateTime(min(newPosition.toDouble(), (duration - 1).toDouble()).toLong())
        }
        seekProgress = 0
        outContentView?.setAlpha(1f)
    }

    /**
     * During a user drag, this previews marks and time text through updateProgress without
     * seeking. The seek itself happens only in onStopTrackingTouch.
     */
    override fun onProgressChanged(
        seekBar: SeekProgressBar,
        progress: Int,
        fromUser: Boolean
    ) {
        if (!fromUser) {
            // 不是用户拖动 progress滚动时，不需要对时间轴和时间文本进行刷新
            return
        }
        val duration: Long = getDuration()
        val newPosition = (progress * duration / 10000)
        updateProgress(newPosition, duration)
    }

    public override fun onComplete() {
        super.onComplete()
        startButton.setVisibility(VISIBLE)
        startButton.setSelected(false)
        seekBar?.setVisibility(INVISIBLE)
        // The last frame, when one can be captured, stays visible as the thumbnail after
        // completion.
        val bitmap = videoManager.captureFrame(this)
        if (bitmap != null) {
            thumbView.setImageBitmap(bitmap)
        }
    }

    public override fun onError() {
        super.onError()
        // The back button is forced visible only in fullscreen; otherwise its current visibility
        // is kept.
        backButton.setVisibility(if (isFullScreen()) VISIBLE else backButton.getVisibility())
        seekBar?.setVisibility(INVISIBLE)
    }

    /**
     * Views assigned from outside; every use is null-safe, so any of them may be left unset.
     */
    var liveCover: ImageView? = null

    var totalTime: TextView? = null

    var timeLineMessage: TextView? = null

    fun setOutContentView(contentView: ViewGroup?) {
        outContentView = contentView
    }

    var onScreenChangeListener: ScreenChangeListener? = null


    /**
     * Registering this view as the switch's click listener routes taps to the danmaku branch of
     * onClick.
     */
    private fun updateDanmakuSwitch(live: Boolean, isHideDanmaku: Boolean) {
        if (switchDanmakuView != null) {
            if (isHideDanmaku) {
                switchDanmakuView!!.setVisibility(GONE)
            } else {
                switchDanmakuView!!.setOnClickListener(this)
                if (canShowDanmaku()) {
                    switchDanmakuView!!.setSelected(true)
                }
                switchDanmakuView!!.setVisibility(VISIBLE)
            }
        }
    }

    fun setSpeed(speed: Float) {
        currentSpeed = speed
        videoManager.setSpeed(speed)
    }

    /**
     * Parsed times of the timeList entries that have a time, in list order; rebuilt only by
     * setTimeList.
     */
    private val timeMarks = ArrayList<Int>()


    private var gestureDetector: GestureDetector? = null

    /**
     * Carries speed, the speed callback and the screen listener over to the new view. It is
     * vertical unless system fullscreen is used, and it gets the live layout when mediaType is 0.
     */
    protected override fun createFullscreenView(): PPVideoView {
        val fullView = PaperLiveFullView(context)
        fullView.setUsePlayParams(usePlayParams())
        fullView.setVertical(!isSystemFullScreen())
        fullView.setSpeed(currentSpeed)
        fullView.onSpeedChange = onSpeedChange
        fullView.onScreenChangeListener = onScreenChangeListener
        fullView.setLiveLayout(getMediaType() == 0)
        fullView.updateCorners()
        return fullView
    }

    /**
     * Notifies listeners with 0 before switching and sets the window cutout mode on API 28+, which
     * exitFullScreen sets back to 1. The tags X, U and b0 on the new view must be set for
     * exitFullScreen, which casts them without null checks. copyStateTo hands the playback state
     * over to the fullscreen view.
     */
    override fun startFullscreen(): PPVideoView {
        if (onScreenChangeListener != null) {
            onScreenChangeListener!!.onScreenChanged(0)
        }
        val screenBrightness = ActivityUtils.hideActionBar(context)
        val fullView = createFullscreenView()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = (context as Activity).getWindow().getAttributes()

            lp.layoutInDisplayCutoutMode = 2
            (context as Activity).getWindow().setAttributes(lp)

            fullView.findViewById<View>(R.id.Zz)?.setFitsSystemWindows(true)
        }

        val layApplyFullSc = ActivityUtils.getContentView(context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layApplyFullSc.systemUiVisibility = View.INVISIBLE
        layApplyFullSc.addView(fullView, ViewGroup.LayoutParams.MATCH_PARENT, params)
        layApplyFullSc.setTag(com.bratetia.player.R.id.W, fullView)
        val isSystemFullScreen = isSystemFullScreen()
        if (isSystemFullScreen) {
            ActivityUtils.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            ActivityUtils.attachFullScreen(this, fullView)
        }
        copyStateTo(fullView)

        fullView.setId(com.bratetia.player.R.id.W)
        fullView.setTag(com.bratetia.player.R.id.X, this)
        fullView.setTag(com.bratetia.player.R.id.U, screenBrightness)
        fullView.setTag(com.bratetia.player.R.id.b0, isSystemFullScreen)
        fullView.setBottomVisibility(true)
        return fullView
    }

    /**
     * Overload taking a TapListener; it stores the gesture callbacks and does not set a View click
     * listener.
     */
    fun setOnClickListener(listener: TapListener?) {
        this.tapListener = listener
    }


    private var liveInfo: LivingRoomInfo? = null

    interface TapListener {
        fun onDoubleTap()

        fun onSingleTap()
    }

    private var tapListener: TapListener? = null



    /**
     * Touches on the texture go to the gesture detector first and are then passed to the parent,
     * whose result is returned. A confirmed single tap calls the listener and then toggles
     * playback, while a double tap only calls the listener.
     */
    protected override fun initViews() {
        super.initViews()
        titleView.setVisibility(GONE)
        bindFullScreenClick(this)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (tapListener != null) {
                    tapListener!!.onDoubleTap()
                }
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (tapListener != null) {
                    tapListener!!.onSingleTap()
                }
                onSurfaceClick()
                return super.onSingleTapConfirmed(e)
            }
        })
        textureContainer.setOnTouchListener { v, event ->
            gestureDetector!!.onTouchEvent(event)
            (v.parent as View).onTouchEvent(event)
        }
    }

    /**
     * Applies mute and looping before asking the manager to play, so they take effect on the new
     * playback; timeOffset is passed straight through.
     */
    fun startPlay(mute: Boolean, loop: Boolean, timeOffset: Int) {
        setMute(mute)
        if (TextUtils.isEmpty(getUrl())) {
        } else {
        }
        updatePlayState(PlayState.BEFORE)
        setLooping(loop)
        videoManager.play(this, mute, getScaleType(), timeOffset)
    }


    public override fun onSurfaceClick() {
        onStartClick()
    }


    override fun release() {
        super.release()
    }

    /**
     * Acts only when this view owns the manager's current playback, so a stale render event cannot
     * hide another view's thumbnail.
     */
    fun onRenderStart() {
        if (VideoManager.getInstance().isCurrentView(this)) {
            setBottomVisibility(isBottomVisible())
            thumbView.setVisibility(GONE)
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        if (canShowDanmaku()) {
            if (switchDanmakuView != null) {
                switchDanmakuView!!.setSelected(true)
            }
        }
    }

    override fun onReset() {
        super.onReset()
        startButton.setSelected(false)
        thumbView.setVisibility(GONE)
    }

    /**
     * The start button runs onStartClick with the manual-click flag on. Another button exits
     * fullscreen. The danmaku switch flips its selected state, starts or stops danmaku to match,
     * and stores the choice.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == com.bratetia.player.R.id.J) {
            setManualClick(true)
            onStartClick()
            setManualClick(false)
        } else if (id == com.bratetia.player.R.id.v) {
            exitFullScreen()
        } else if (id == R.id.mI) {
            if (switchDanmakuView == null) {
                return
            }
            val newStatus = !switchDanmakuView!!.isSelected
            switchDanmakuView!!.setSelected(newStatus)
            if (newStatus) {
                startDanmaku()
                showDanmaku()
            } else {
                stopDanmaku()
                hideDanmaku()
            }
            setDanmakuDisplay(newStatus)
        }
    }

    private fun bindFullScreenClick(bindSource: View) {
        // Tapping the fullscreen button exits fullscreen instead of entering it.
        fullscreenButton.setOnClickListener(View.OnClickListener { v: View? -> exitFullScreen() })
    }

    /**
     * The back button and mini progress are always hidden here. The visibility request is only
     * passed to the control listener while the view is attached.
     */
    override fun setBottomVisibility(visable: Boolean) {
        backButton.setVisibility(GONE)
        progressMini.setVisibility(GONE)
        if (ViewCompat.isAttachedToWindow(this)) {
            controlVisibleListener?.onControlVisible(visable)
        }
    }

    /**
     * Pausing requires this view to be the manager's current view. From idle or completed,
     * playback starts only for the current view.
     */
    override fun onStartClick() {
        if (!isIdle() && !isCompleted()) {
            if (isPlaying()) {
                setManualClick(true)
                if (videoManager.isCurrentView(this)) pause()
                setManualClick(true)
            } else if (isPaused()) {
                setManualClick(true)
                resume()
            }
        } else {
            setManualClick(true)
            if (videoManager.isCurrentView(this)) play()
            setManualClick(false)
        }
    }

    private var outContentView: ViewGroup? = null

    private var switchDanmakuView: ImageView? = null

    /**
     * Requires a visible switch, so hiding the switch with isHideDanmaku also disables danmaku.
     */
    override fun canShowDanmaku(): Boolean {
        return switchDanmakuView != null && switchDanmakuView!!.getVisibility() == VISIBLE && isDanmakuAvailable()
    }

    /**
     * Runs on the fullscreen view and reads the tags startFullscreen set. With system fullscreen,
     * it returns to portrait, copies the state back to the original view and removes itself from
     * the content view. Otherwise, it detaches via ActivityUtils. Listeners get 1 afterwards.
     */
    override fun exitFullScreen() {
        if (isFullScreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp: WindowManager.LayoutParams = (context as Activity).getWindow().getAttributes()
                lp.layoutInDisplayCutoutMode = 1
                (context as Activity).getWindow().setAttributes(lp)
            }
            val fullView = getTag(com.bratetia.player.R.id.X) as PPVideoView
            val screenBrightness = getTag(com.bratetia.player.R.id.U) as Boolean
            if (screenBrightness) {
                ActivityUtils.showActionBar(context)
            }
            val isSystemFullScreen = getTag(com.bratetia.player.R.id.b0) as Boolean
            if (isSystemFullScreen) {
                ActivityUtils.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                copyStateTo(fullView)
                val layApplyFullSc = ActivityUtils.getContentView(context)
                layApplyFullSc.systemUiVisibility = View.VISIBLE
                layApplyFullSc.removeView(this)
                layApplyFullSc.setTag(com.bratetia.player.R.id.W, null)
                if (videoManager.isViewPlaying(fullView) || videoManager.isViewPaused(fullView)) {
                    fullView.setBottomVisibility(true)
                }
            } else {
                ActivityUtils.detachFullScreen(this, fullView)
            }
            if (onScreenChangeListener != null) {
                onScreenChangeListener!!.onScreenChanged(1)
            }
        }
    }

    interface ScreenChangeListener {
        fun onScreenChanged(screenChangeFlag: Int)
    }

    fun setSwitchDanmakuView(switchDanmaku: ImageView?) {
        this.switchDanmakuView = switchDanmaku
    }

    var onSpeedChange: ((Float) -> Unit)? = null

    var currentSpeed: Float = 1f

    private var seekBar: SeekProgressBar? = null

    /**
     * Max 10000 matches the scale used in updateProgress and the seek callbacks, so this must be
     * called before progress is mapped.
     */
    fun setSeekBar(seekBar: SeekProgressBar?) {
        this.seekBar = seekBar
        if (seekBar != null) {
            seekBar.setMax(10000)
        }
        this.seekBar?.setOnSeekBarChangeListener(this)
    }

    var tvCurrentTime: TextView? = null

    var llTime: LinearLayout? = null

    /**
     * In the error state, resume does nothing.
     */
    override fun resume() {
        if (!isError()) {
            super.resume()
        }
    }

    override fun getLayout(): Int {
        return R.layout.vm
    }

    fun getCache(): Int {
        return 0
    }

    /**
     * Replaces both lists together so lookups in updateProgress stay consistent. Null or empty
     * input clears all marks, entries with empty time are skipped, and non-numeric time makes
     * parseInt throw.
     */
    fun setTimeList(bodies: ArrayList<TimeBody>?) {
        timeList = bodies
        timeMarks.clear()
        if (bodies != null && !bodies.isEmpty()) {
            for (body in bodies) {
                val time = body.time
                if (!TextUtils.isEmpty(time)) {
                    timeMarks.add(Integer.parseInt(time))
                }
            }
        }
    }

    private var timeList: ArrayList<TimeBody>? = ArrayList()
}
