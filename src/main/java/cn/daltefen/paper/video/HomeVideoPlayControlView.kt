/*
 * Provides the on-screen controls for a video player: play/pause, fullscreen and gesture buttons,
 * time texts, two time bars and touch gestures. Player and fullscreen changes from
 * BasePlayControlView reach updateProgress, updateControls and updateFullScreenButton, which
 * redraw button state and times. While playback is ongoing, updateControls reposts itself through
 * updateProgressRunnable. In fullscreen, taps toggle the top and center layouts, and
 * hideControlsRunnable hides them again after three seconds. Touches feed a GestureDetector and a
 * ScaleGestureDetector: double taps, pinches and the gesture button go to VideoGestureListener,
 * and a long press near either edge drives OnTouchSpeedListener until the finger lifts.
 */
package cn.daltefen.paper.video

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import cn.daltefen.android.BasePlayControlView
import cn.daltefen.network.response.body.VideoDetailBody
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.TimeBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPlayControlBinding
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.playback.PlayerHelper
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.user.UserUtils
import java.util.Formatter
import java.util.Locale

class HomeVideoPlayControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasePlayControlView(context, attrs), TimeBar.OnScrubListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
    ScaleGestureDetector.OnScaleGestureListener {
    var playerPool: PlayerPool? = null
    var body: VideoDetailBody? = null
    /**
     * Setting an external time bar also registers this view as its scrub listener, once per
     * assignment.
     */
    var timeBar: VideoTimeBar? = null
        set(value) {
            field = value
            field?.addListener(this)
        }
    /**
     * Compared with 5 in onLongPress to decide whether long-press speed control may start.
     */
    var dataSource: Int = 0
    private var isScrubbing: Boolean = false
    var onGestureListener: VideoGestureListener? = null
    var onTouchSpeedListener: OnTouchSpeedListener? = null
    /**
     * Setting this refreshes the play/pause button at once. The play/pause click sets it true, and
     * updateProgress reads it outside fullscreen.
     */
    var showPlayerButton = false
        set(value) {
            field = value
            updateProgress()
        }
    private var sourceName: String? = null
    private var sourcePosition: Int = 0
    private var isLongPressing: Boolean = false

    /**
     * Delay between progress refreshes while playing; paused or buffering playback refreshes every
     * 5000 ms instead.
     */
    private var progressIntervalMs: Long = 200L
    /**
     * Shared by every TimeFormatter.format call in this view together with timeFormatter.
     */
    private val timeBuilder = StringBuilder()
    private val timeFormatter: Formatter = Formatter(timeBuilder, Locale.getDefault());
    /**
     * Self-rescheduling tick: updateControls posts this runnable again. Once started, it keeps
     * running until playback ends or goes idle, or until the view is hidden or detached.
     */
    private val updateProgressRunnable = Runnable {
        updateProgress()
        updateControls()
    }
    private val hideControlsRunnable = Runnable {
        setAllVisibleChange(false)
    }
    /**
     * Views faded to alpha 0 during a scrub outside fullscreen and restored when the scrub stops.
     * Filled through addSeekingHideViews.
     */
    val mSeekingHideList = arrayListOf<View>()
    /**
     * Width in pixels of the left and right bands where a long press counts as an edge touch.
     */
    private val touchEdgeWidth = DensityUtils.dpToPx(70F, context)

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning true claims the gesture. onTouchEvent returns the detector's result for
     * ACTION_DOWN, and without it this view would not receive the later events that taps, long
     * presses and double taps need.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }

    val binding: ItemPlayControlBinding
    private val gestureDetector: GestureDetector
    private val scaleGestureDetector: ScaleGestureDetector
    /**
     * The detector confirms a single tap only after the double-tap timeout, so a double tap does
     * not also trigger the root click.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        binding.root.performClick()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onGestureListener?.onDoubleTap()
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        onGestureListener?.onScale(detector.scaleFactor)
        Logger.tag("HomePlayContr").d("onScale , count :${detector.scaleFactor}")
        return true
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_play_control, this)
        binding = ItemPlayControlBinding.bind(this)
        // Marks the button as user-requested, then hands the player to the pool. Play/pause is
        // toggled directly when that call yields null, which includes the case where playerPool is
        // null.
        binding.secondImage.setOnClickListener {
            this.showPlayerButton = true
            playerPool?.setReady(false)
            playerPool?.bindPlayer(player) ?: PlayerHelper.togglePlayPause(player)
        }
        // In fullscreen, a tap toggles the overlay depending on whether the top layout is shown.
        // Otherwise it acts like the play/pause button.
        binding.root.setOnClickListener {
            if (this@HomeVideoPlayControlView.isFullScreen) {
                setAllVisibleChange(!binding.topLayout.isVisible)
            } else {
                binding.secondImage.performClick()
            }
        }
        binding.firstImage.setOnClickListener {
            this.fullscreenButtonClickListener?.onFullscreenButtonClick(true)
        }
        binding.thirdImage.setOnClickListener {
            this.fullscreenButtonClickListener?.onFullscreenButtonClick(true)
        }
        binding.viewTimeBar.addListener(this@HomeVideoPlayControlView)
        binding.fourthImage.setOnClickListener {
            onGestureListener?.onGestureButtonClick()
        }
        // onTouchEvent relies on both detectors being set here at the end of init.
        gestureDetector = GestureDetector(context, this)
        scaleGestureDetector = ScaleGestureDetector(context, this)
    }

    /**
     * Shows or hides the top and center layouts and the play/pause button together. Any pending
     * auto-hide is cancelled first, so showing restarts the 3-second timer instead of stacking
     * posts. The loading bar shows only in fullscreen while the overlay is hidden: fullscreen with
     * false shows it, and outside fullscreen it is always hidden.
     */
    private fun setAllVisibleChange(isVisibility: Boolean) {
        removeCallbacks(hideControlsRunnable)
        binding.topLayout.isVisible = isVisibility
        binding.centerLayout.isVisible = isVisibility
        binding.secondImage.isVisible = isVisibility
        if (isVisibility) {
            postDelayed(hideControlsRunnable, 3000)
        }
        binding.loadingBar.isVisible = !isVisibility && isFullScreen
    }

    /**
     * Skips the seek when the player does not allow seeking in the current item, but refreshes the
     * controls either way.
     */
    private fun seekToPosition(player: Player, positionMs: Long) {
        Logger.d("seekToTimeBarPosition , positionMs:$positionMs")
        if (player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
            player.seekTo(positionMs)
        }
        updateControls()
    }

    /**
     * 全屏状态改变
     */
    override fun onFullScreenChanged(isFullScreen: Boolean) {
        // Entering fullscreen shows the overlay and starts its auto-hide; leaving fullscreen hides
        // it. The play/pause button is then recomputed.
        setAllVisibleChange(isFullScreen)
        updateProgress()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            binding.secondImage.isVisible = true
        }
    }


    /**
     * Does nothing while the view is hidden or detached. A selected button means "not playing".
     * Outside fullscreen the button shows when playback has ended, or when it is paused without a
     * player error and either the user requested it or the pool reports ready. For example, paused
     * with showPlayerButton false and the pool not ready keeps it hidden.
     */
    override fun updateProgress() {
        if (isVisible && isAttachedToWindow) {
            val ivPlayPause: ImageView = binding.secondImage

            ivPlayPause.isSelected = !PlayerHelper.isPlaying(player)
            Logger.d("updatePlayPauseButton ,isShowPlayerButton:$showPlayerButton , isShowPlayerButton:${playerPool?.isReady()}")
            if (!isFullScreen) {
                ivPlayPause.isVisible = !binding.secondImage.isSelected && player?.playerError == null &&
                        ( showPlayerButton ||  playerPool?.isReady() == true) || (player?.playbackState == Player.STATE_ENDED)
            }
        }
    }

    /**
     * Reads the content position, which is 0 without a player or the needed command. It writes the
     * position to the fullscreen texts and bar and to the external time bar, then schedules the
     * next tick.
     */
    override fun updateControls() {
        val start = System.currentTimeMillis()
        if (isVisible && isAttachedToWindow) {
            val player = player
            var position: Long = 0
            if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
                position = player.contentPosition
                val currentPosition = player.bufferedPosition
            }
            if (isFullScreen) {
                val positionText = TimeFormatter.format(timeBuilder, timeFormatter, position)
                binding.durationText.text = positionText
                binding.titleText.text = positionText
                binding.primaryText.text = positionText
                // 更新 TimeBar 的位置
                binding.viewTimeBar.setPosition(position)
            }
            timeBar?.setPosition(position)
            // 移除之前的回调函数（如果有的话）
            removeCallbacks(updateProgressRunnable)

            // A null player counts as idle, which stops the refresh loop.
            val playbackState = player?.playbackState ?: Player.STATE_IDLE
            if (player?.isPlaying == true) {
                // 下一次更新
                postDelayed(updateProgressRunnable, progressIntervalMs)
            } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
                // 暂停时延迟更新
                postDelayed(updateProgressRunnable, 5000)
            }
        }
    }


    /**
     * Refreshes the duration display, treating an unset duration as 0. Both time bars receive it,
     * and updateControls then refreshes the position and restarts ticking.
     */
    override fun updateFullScreenButton() {
        val start = System.currentTimeMillis()
        val player = player
        val durationUs = if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) player.contentDuration else C.TIME_UNSET
        val duration: Long = if (durationUs != C.TIME_UNSET) durationUs else 0L
        Logger.d("updateTimeline=============== durationMs :${duration}")
        val timeFormat = TimeFormatter.format(timeBuilder, timeFormatter, duration)
        binding.timeText.text = timeFormat
        binding.tertiaryText.text = timeFormat
        // 更新 TimeBar 的时长
        timeBar?.setDuration(duration)
        binding.viewTimeBar.setDuration(duration)
        updateControls()
        Logger.d("updateTimeline ,duration:${System.currentTimeMillis() - start}")

    }

    /**
     * Stops both posted runnables. The tick restarts only when updateControls runs again while the
     * view is visible and attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(updateProgressRunnable)
        removeCallbacks(hideControlsRunnable)
    }

    /**
     * Only the primary text follows the drag; the seek waits for onScrubStop.
     */
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        binding.primaryText.text = TimeFormatter.format(timeBuilder, timeFormatter, position)
    }

    /**
     * Cancels auto-hide so the overlay stays during the drag. Outside fullscreen it also shows the
     * bottom layout and fades the registered views.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        removeCallbacks(hideControlsRunnable)
        if (!isFullScreen) {
            binding.bottomLayout.visibility = VISIBLE
            mSeekingHideList.forEach {
                it.alpha = 0f
            }
        }

    }

    /**
     * A canceled scrub does not seek. Outside fullscreen the bottom layout and faded views are
     * restored, and auto-hide is rescheduled in both modes.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        isScrubbing = false
        Logger.d("seekToTimeBarPosition , positionMs:$position ,canceled:$canceled")
        val player = player
        if (!canceled && player != null) {
            seekToPosition(player, position)
        }
        if (!isFullScreen) {
            binding.bottomLayout.visibility = GONE
            mSeekingHideList.forEach {
                it.alpha = 1f
            }
        }
        // 在进度条滑动结束后开始计时，并在一定时间后隐藏控制条
        postDelayed(hideControlsRunnable, 3000)
    }

    /**
     * 接管整个onTouchEvent，onTouchEvent的返回值
     * 判断是否需要拦截事件给pager
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With exactly two pointers the parent is asked not to intercept, so a pinch reaches the
        // scale detector instead of a scrolling parent. Any other pointer count allows
        // interception again.
        val count = event.pointerCount
        if (count == 2) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }

        Logger.tag("HomePlayContr").d("onTouchEvent , count :$count")
        val downX = event.x
        val downY = event.y
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // While the long-press speed gesture is active, moves keep the parent from
                // intercepting and report the finger position to the speed listener.
                if (isLongPressing) {
                    requestDisallowInterceptTouchEvent(true);
                    onTouchSpeedListener?.onSpeedChange(downX, downY)
                }
                scaleGestureDetector.onTouchEvent(event)
                return gestureDetector.onTouchEvent(event)
            }

            // Lifting or cancelling ends the speed gesture and gives interception back to the
            // parent. The event still falls through to the detectors below.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isLongPressing) {
                    onTouchSpeedListener?.onSpeedEnd()
                    isLongPressing = false;
                    requestDisallowInterceptTouchEvent(false);
                }

            }
        }
        scaleGestureDetector.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val count = ev.pointerCount
        Logger.tag("HomePlayContr").d("onInterceptTouchEvent , count :$count")
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Speed control starts only within touchEdgeWidth of either side. When UserUtils.hasWaterMark
     * is true for the body's waterMark, a toast is shown instead. Once started, isLongPressing
     * makes onTouchEvent forward moves until ACTION_UP or ACTION_CANCEL.
     */
    override fun onLongPress(e: MotionEvent) {
        // long-press speed playback is only offered for data source 5
        if (dataSource != 5) {
            return
        }
        if (isEdgeTouch(e)) {
            if (UserUtils.hasWaterMark(body?.waterMark)) {
                ToastUtil.show("直播不支持倍速播放")
                return
            }
            this.requestDisallowInterceptTouchEvent(true)
            isLongPressing = true
            onTouchSpeedListener?.onSpeedStart(e.x, e.y)
            this.performHapticFeedback(MotionEvent.ACTION_DOWN)
        }
    }

    fun addSeekingHideViews(vararg view: View) {
        mSeekingHideList.addAll(view)
    }

    fun loadCustomFonts() {
        FontUtils.setCustomFont(binding.primaryText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setCustomFont(binding.tertiaryText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setCustomFont(binding.timeText, "fonts/FZBIAOYSK.TTF")
        FontUtils.setCustomFont(binding.durationText, "fonts/FZBIAOYSK.TTF")
    }

    /**
     * True when x lies in the left or right edge band. For example, with touchEdgeWidth 200 px on
     * a 1080 px wide view, x below 200 or above 880 qualifies.
     */
    fun isEdgeTouch(event: MotionEvent): Boolean {
        val downX = event.x
        val downY = event.y
        Logger.d("checkSpeedTouch ,x :$downX , downY :$downY ,startTouchSpeedX: $touchEdgeWidth ,measuredWidth: $measuredWidth")
        if (downX < touchEdgeWidth) {
            return true
        }
        if (downX > (measuredWidth - touchEdgeWidth)) {
            return true
        }
        return false
    }

    fun setSourceInfo(name: String?, position: Int) {
        this.sourceName = name
        this.sourcePosition = position
    }

    /**
     * Implemented by the host to receive gesture-button clicks, double taps and the pinch scale
     * factors passed on by onScale.
     */
    interface VideoGestureListener {
        fun onGestureButtonClick()

        fun onDoubleTap()
        fun onScale(scale: Float)
    }
}
