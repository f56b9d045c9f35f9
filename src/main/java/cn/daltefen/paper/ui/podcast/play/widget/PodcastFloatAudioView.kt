/*
 * A floating podcast player widget that lets the user play or pause, skip 15 seconds either way
 * and cycle the playback speed for the content set by setData, while its cover spins when that
 * content is playing. Once attached it registers with GlobalAudioManager as a VoiceActivityView,
 * and play-state callbacks drive the play button and the cover rotation. Touches that move past
 * the touch slop are taken from the child buttons and move the whole view through
 * viewOffsetHelper, and on release the horizontal offset animates back to 0. An options panel
 * slides between a full and a collapsed width with two ObjectAnimators that share the slideOffset
 * and avgLayoutShown state.
 */
package cn.daltefen.paper.ui.podcast.play.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.math.MathUtils


import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.paper.bean.VoiceInfo

import com.bumptech.glide.GenericTransitionOptions
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPodcastFloatViewBinding

import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

import kotlin.math.abs

/**
 * The audio manager reads contId, the host activity and the on-screen rect through the
 * VoiceActivityView overrides, so setData should run before those are read; until then getContId
 * returns an empty string.
 */
class PodcastFloatAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), VoiceActivityView {
    val binding =
        ItemPodcastFloatViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The move distance a gesture must pass in onInterceptTouchEvent before the view takes it over
     * as a drag.
     */
    val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isDragging = false
    var currentSpeed = 1f
    private var rotateAnimator: ObjectAnimator? = null
    private var isRotating = false
    private var hideAnimator: ObjectAnimator? = null
    private var showAnimator: ObjectAnimator? = null
    /**
     * Translation the show animation starts from. It is 0 until the first hideAvgLayout, which
     * sets it to the collapsed position.
     */
    private var slideOffset = 0f
    /**
     * Set true in init, so showAvgLayout does nothing until a hide has finished. Only the end
     * callbacks of the two panel animators change it after that.
     */
    private var avgLayoutShown = false
    /**
     * The last raw touch point. onTouchEvent overwrites it on every move so each delta is
     * incremental, not measured from the gesture start.
     */
    var downX = 0f
    var downY = 0f
    var moveX = 0f
    var moveY = 0f

    /**
     * Where the gesture began. The slop check measures total displacement from here.
     */
    var startDownX = 0f
    var startDownY = 0f

    var body: ContDetailPage? = null
    private var isSeeking = false
    var mVoiceInfo: VoiceInfo? = null

    // 快进、快退步长 15 秒
    private var seekStep = 15000L

    val viewOffsetHelper: ViewOffsetHelper = ViewOffsetHelper(this)

    var onAudioSpeedChangeCallback: (() -> Unit)? = null
    var screenWidth = 0
    var minOffsetX = 0
    /**
     * For example, a 1080 px screen and a 300 px wide view give 780, the largest horizontal offset
     * moveByDelta allows.
     */
    val maxOffsetX: Int
        get() = screenWidth - width
    /**
     * Upper bound of the top/bottom offset in moveByDelta. minOffsetX serves as its lower bound
     * there.
     */
    var maxOffsetY = 0
    /**
     * Initial vertical offset that onLayout applies once and then resets to 0. A 2340 px screen at
     * density 3 gives 2340 - 480 = 1860.
     */
    var tempTopBottomOffset = 0
    /**
     * Lower bound of the horizontal offset range. Nothing in this class assigns it, so the range
     * runs from 0 to maxOffsetX.
     */
    var minWidth = 0
        private set
    /**
     * The drag state last applied to view1. setDragState uses it to skip repeated calls with the
     * same value.
     */
    private var dragOld = false

    init {
        seekStep = 15 * 1000L

        avgLayoutShown = true

        binding.imageView2.setOnClickListener {
            onPlayButtonClick()
        }
        binding.alternateBoldTextView.setOnClickListener {
            changeSpeed(it)
            onAudioSpeedChangeCallback?.invoke()
            Analytics.onEvent(
                "668", hashMapOf(
                    "click_item" to "倍速"
                )
            )

        }
        binding.imageView4.setOnClickListener {
            // Rapid repeat taps are dropped before any seek or analytics call.
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            val compare = GlobalAudioManager.getInstance().getCurrentPosition() - seekStep
            // Clamped at 0, so from 10000 ms a 15000 ms step goes to 0 and not to -5000.
            val seekTo = if (compare < 0) 0L else compare
            // Makes the next onVoiceToggled leave the play button's selected state unchanged while
            // the seek settles.
            isSeeking = true
            seekTo(seekTo)
            Analytics.onEvent(
                "668", hashMapOf(
                    "click_item" to "倒回15s"
                )
            )

        }
        binding.imageView3.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            isSeeking = true
            val current = GlobalAudioManager.getInstance().getCurrentPosition()
            val duration = GlobalAudioManager.getInstance().getDuration()
            val seekTo = current + seekStep
            // Clamped at the duration. From 50000 ms in a 60000 ms track, 65000 becomes 60000.
            seekTo(if (seekTo <= duration) seekTo else duration)
            Analytics.onEvent(
                "668", hashMapOf(
                    "click_item" to "前进15s"
                )
            )

        }
        binding.imageView1.setOnClickListener {
            showAvgLayout()
        }

        // The label is read from the stored speed, so it matches the value last saved by
        // changeSpeed.
        currentSpeed = AppConfig.getAudioSpeed()
        binding.alternateBoldTextView.text =
            resources.getString(R.string.audio_speed_format, currentSpeed.toString())
        screenWidth = DensityUtils.getScreenWidth(context)
        val screenHeight = DensityUtils.getScreenHeight(context)
        this.minOffsetX = DensityUtils.dp2px(45F, context)
        this.tempTopBottomOffset = screenHeight - DensityUtils.dp2px(160F, context)
        this.maxOffsetY =
            screenHeight - DensityUtils.dp2px(45F, context)
        // Must run before anything calls startRotation, which silently does nothing while
        // rotateAnimator is null.
        initRotateAnimator()

        refreshSelected()
    }

    fun setFloatVisible(visible: Boolean) {
        // Returns early when the view is already in the requested state. Any real change goes
        // through the overridden setVisibility, which also refreshes the speed label and tries to
        // show the panel.
        if (visible == (this.visibility == VISIBLE)) return
        if (visible) {
            // The view is shown only when the audio manager reports this content as playing.
            // Hiding needs no check.
            if (GlobalAudioManager.getInstance().isContentPlaying(contId)) {
                this.visibility = VISIBLE
            }
        } else {
            this.visibility = GONE
        }
    }

    /**
     * Syncs the play button with the manager's current state for this content, without waiting for
     * a toggle callback.
     */
    fun refreshSelected() {
        val playing = GlobalAudioManager.getInstance().isContentPlaying(contId)
        binding.imageView2.isSelected = playing

    }

    fun setDragOld(dragOld: Boolean) {
        this.dragOld = dragOld
    }

    fun setData(data: ContDetailPage) {
        body = data
        val voiceInfo = data.contentDetail.voiceInfo
        mVoiceInfo = voiceInfo
        loadCover(voiceInfo?.imgSrc)
    }

    private fun changeSpeed(view: View) {
        //1.0\1.2、1.5、2、3\0.7
        var nextSpeed = 1.0f
        val speed = AppConfig.getAudioSpeed()
        // The first threshold above the stored speed picks the next step, giving the cycle 1.0,
        // 1.2, 1.5, 2.0, 3.0, 0.7 and back to 1.0. A stored 1.3 becomes 1.5, and 3.0 or more wraps
        // to 0.7.
        if (speed < 1.0f) {
            nextSpeed = 1.0f
        } else if (speed < 1.2f) {
            nextSpeed = 1.2f
        } else if (speed < 1.5f) {
            nextSpeed = 1.5f
        } else if (speed < 2.0f) {
            nextSpeed = 2.0f
        } else if (speed < 3.0f) {
            nextSpeed = 3.0f
        } else {
            nextSpeed = 0.7f
        }

        // The speed is saved before it is applied, so later label refreshes read the new value.
        AppConfig.setAudioSpeed(nextSpeed)
        binding.alternateBoldTextView.text =
            resources.getString(R.string.audio_speed_format, nextSpeed.toString())

        // 切换并同步播放速度
        GlobalAudioManager.getInstance().setSpeed(mVoiceInfo, nextSpeed)
    }

    override fun onVoiceBound(voiceInfo: VoiceInfo?) {
    }

    override fun onVoiceVisibilityChanged(voiceInfo: VoiceInfo?, isVisible: Boolean) {}

    override fun onVoiceStateChanged(voiceInfo: VoiceInfo?, isPrepare: Boolean) {

    }

    fun onBufferingChanged(voiceInfo: VoiceInfo?, isBuffering: Boolean) {
    }

    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        isSameVoice(voiceInfo)
        // A null voiceInfo always counts as not playing.
        val isPlayingVoice = voiceInfo != null && isPlaying
        if (!isSeeking) {
            binding.imageView2.isSelected = isPlayingVoice
        }
        // The seek flag covers only one callback and is cleared even when the update was skipped.
        isSeeking = false

        if (isPlayingVoice) {
            // Rotation starts only while attached. The attach handler starts it again later if
            // playback is still running.
            if (isAttachedToWindow) {
                startRotation()
            }
        } else {
            pauseRotation()
        }
    }

    override fun onVoiceProgress(voiceInfo: VoiceInfo?, progress: Int) {

    }

    override fun getActivity(): Activity {
        return ActivityUtils.getActivity(context)
    }

    /**
     * Screen coordinates of the visible part of the view. dismissIfOutside compares touch
     * positions against this rect.
     */
    override fun getAudioPosition(): Rect {
        val location = Rect()
        this.getGlobalVisibleRect(location)
        return location
    }

    override fun getContId(): String {
        return body?.contentDetail?.contId ?: ""

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 监听播放状态
        GlobalAudioManager.getInstance().addActivityListener(this)
        // 根据当前播放状态启动旋转动画
        if (GlobalAudioManager.getInstance().isContentPlaying(body?.contentDetail?.contId)) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pausing instead of cancelling lets a later resume continue from the current angle.
        pauseRotation()
    }

    private fun pauseRotation() {
        // The isRotating flag keeps start and pause balanced, so repeated callbacks neither
        // restart nor double-pause the animator.
        if (!isRotating) return
        rotateAnimator?.pause()
        isRotating = false
    }

    private fun startRotation() {
        if (isRotating) return
        rotateAnimator?.let { animator ->
            if (animator.isPaused) {
                animator.resume()
            } else {
                animator.start()
            }
        }
        isRotating = true
    }

    private fun seekTo(position: Long) {
        GlobalAudioManager.getInstance().seekTo(mVoiceInfo, position)
    }

    /**
     * dx 正值向左，负值向右
     * dy 正值向上，负值向下
     */
    private fun moveByDelta(dx: Float, dy: Float) {
        // The offset is subtracted from the delta, so a finger moving down 30 px (dy = -30) takes
        // a top offset of 1860 to 1890.
        val top = viewOffsetHelper.getTopAndBottomOffset()
        if (dy != 0f) {
            // 上下
            val offsetY = top.toFloat()
            val y = offsetY - dy
            Logger.tag("PodcastFloatAudioView")
                .log("setTopAndBottomOffset  :dy :$dy newOffsetY :$y ,topAndBottomOffset :$top")
            // A move is applied only if the current offset already lies in the allowed range, and
            // the new value is clamped to that range. An offset outside the range is never moved
            // by dragging.
            if (top in minOffsetX..maxOffsetY) {
                val newOffsetY = MathUtils.clamp(y, minOffsetX.toFloat(), maxOffsetY.toFloat())
                if (offsetY != newOffsetY) {
                    viewOffsetHelper.setTopAndBottomOffset(newOffsetY.toInt())
                }
            }
        }

        val offsetX = viewOffsetHelper.getLeftAndRightOffset()
        if (dx != 0f) {
            // 左右
            val maxOffsetX = maxOffsetX

            // 计算新的偏移位置
            val targetX = offsetX.toFloat() - dx
            Logger.tag("PodcastFloatAudioView")
                .log("setLeftAndRightOffset  :dy :$dy newOffsetX :$targetX ,leftAndRightOffset :$offsetX , maxOffsetX:$maxOffsetX")
            // The same rule holds horizontally: the offset must already be within
            // minWidth..maxOffsetX before the clamped target is applied.
            if (offsetX in minWidth..maxOffsetX) {
                val newOffsetX = MathUtils.clamp(targetX, minWidth.toFloat(), maxOffsetX.toFloat())
                if (offsetX.toFloat() != newOffsetX) {
                    viewOffsetHelper.setLeftAndRightOffset(newOffsetX.toInt())
                }
            }
        }
    }

    // 松手后水平偏移回到 0
    private fun settleHorizontal() {
        // With no horizontal offset there is nothing to animate, so only the drag state is
        // cleared.
        if (viewOffsetHelper.getLeftAndRightOffset() == 0) {
            setDragState(false)
            return
        }
        val valueAnimator = ValueAnimator.ofInt(viewOffsetHelper.getLeftAndRightOffset(), 0)
        valueAnimator.addUpdateListener {
            val value = valueAnimator.animatedValue as Int
            // Passing current minus the animated value as dx makes moveByDelta land exactly on the
            // animated value, so the range clamp still applies on every frame.
            moveByDelta((viewOffsetHelper.getLeftAndRightOffset() - value).toFloat(), 0F)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setDragState(false)
            }
        })
        val distance = (DensityUtils.getScreenWidth(ActivityStackManager.getAppContext()) - DensityUtils.dp2px(
            69F,
            ActivityStackManager.getAppContext()
        )) * 1.0f
        // The duration scales with the distance left to travel. An offset of 390 px over 1080 -
        // 207 = 873 px takes about 134 ms. A zero result falls back to 300 ms.
        var duration = (viewOffsetHelper.getLeftAndRightOffset() * 1.0f / distance) * 300
        duration = if (duration > 0) duration else 300F
        valueAnimator.duration = duration.toLong()
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.start()
    }

    /**
     * Every event is consumed, so a drag that started here keeps receiving moves and the up event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                moveX = event.rawX
                val moveY = event.rawY
                val dy = downY - moveY
                val dx = downX - moveX

                // The current point becomes the base for the next move, so each move adds only the
                // newest step.
                downY = moveY
                downX = moveX
                // Entering the drag state hides view1. settleHorizontal restores it when the
                // snap-back finishes.
                setDragState(true)
                moveByDelta(dx, dy)
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Release starts the horizontal snap back to 0. The vertical position stays where
                // it was dropped.
                settleHorizontal()
            }

        }

        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Both the incremental and the origin points are reset here, because once a drag
                // is intercepted onTouchEvent continues from downX and downY.
                isDragging = false
                downX = ev.rawX
                downY = ev.rawY

                startDownX = ev.rawX
                startDownY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - startDownX
                val dy = ev.rawY - startDownY

                // Exceeding the slop on either axis steals the gesture from the child buttons.
                // Below it, taps reach the children's click listeners.
                if (abs(dx) > mTouchSlop || abs(dy) > mTouchSlop) {
                    isDragging = true
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragging = false
            }
        }

        return isDragging
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-applies the stored offsets after the normal layout pass, which would otherwise put
        // the view back at its laid-out position.
        viewOffsetHelper.onViewLayout()
        viewOffsetHelper.applyOffsets()
        // The initial vertical offset is applied on the first layout only, because the field is
        // zeroed right after.
        if (tempTopBottomOffset > 0) {
            viewOffsetHelper.setTopAndBottomOffset(tempTopBottomOffset)
            tempTopBottomOffset = 0
        }
    }

    private fun loadCover(imgUrl: String?) {
        getContext().let {
            // The cover skips the memory cache, so each setData loads it again through the
            // configured transition.
            ImageLoader.with(it).load(imgUrl)
                .transition(GenericTransitionOptions.with(R.anim.cover_enter))
                .apply(ImageLoader.coverOptions()).skipMemoryCache(true).into(binding.imageView1)

        }
    }

    private fun initRotateAnimator() {
        // One turn from 0 to 359 degrees every 20 s, repeated forever at a constant rate.
        rotateAnimator = ObjectAnimator.ofFloat(
            binding.imageView1,
            "rotation",
            0f,
            359f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 20000
        }
    }

    private fun isSameVoice(voiceInfo: VoiceInfo?): Boolean {
        if (this.mVoiceInfo == null || voiceInfo == null) return false
        return TextUtils.equals(this.mVoiceInfo?.contId, voiceInfo.contId)
    }

    fun showAvgLayout() {
        // Does nothing if the panel is already shown or a show animation is running, so
        // overlapping calls never start a second animator.
        if (avgLayoutShown) return
        if (showAnimator != null && showAnimator!!.isRunning) {
            return
        }
        val linearLayout = binding.avgLayoutOptions
        val linearLayout12 = binding.avgLayoutOptionsChild
        linearLayout.clearAnimation()
        // Slides from the collapsed position saved by the last hide back to 0. The listener widens
        // the child to WRAP_CONTENT at the start and marks the panel shown at the end.
        showAnimator = ObjectAnimator.ofFloat(linearLayout, "translationX", slideOffset, 0f)
        showAnimator?.addListener(OptionsAnimatorListener(linearLayout12, this))
        showAnimator?.interpolator = DecelerateInterpolator()
        showAnimator?.duration = 300
        showAnimator?.start()
    }

    fun hideAvgLayout() {
        if (!avgLayoutShown) return
        if (hideAnimator != null && hideAnimator!!.isRunning) {
            return
        }
        val linearLayout = binding.avgLayoutOptions
        val frameLayout = binding.avgLayoutCover
        val linearLayout12 = binding.avgLayoutOptionsChild
        linearLayout.clearAnimation()
        // The collapsed position leaves the cover and 10 dp visible. For example, a 600 px panel,
        // a 150 px cover and 30 px give -420.
        slideOffset = (-linearLayout.width + frameLayout.width + DensityUtils.dp2px(
            10F,
            context
        )).toFloat()
        hideAnimator = ObjectAnimator.ofFloat(linearLayout, "translationX", 0f, slideOffset)

        val listenerAdapter: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                avgLayoutShown = false
                // At the end the child shrinks to 22 dp and translation returns to 0, so the
                // narrow width keeps the panel collapsed without a standing translation.
                val linearLayout1 = linearLayout12.layoutParams as LinearLayout.LayoutParams
                linearLayout1.width = DensityUtils.dp2px(22F, linearLayout12.context)
                linearLayout12.layoutParams = linearLayout1
                linearLayout.translationX = 0f
            }
        }
        hideAnimator?.addListener(listenerAdapter)
        hideAnimator?.interpolator = DecelerateInterpolator()
        hideAnimator?.duration = 300
        hideAnimator?.start()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every visibility change reloads the stored speed into currentSpeed and the label, then
        // tries to open the panel.
        currentSpeed = AppConfig.getAudioSpeed()
        binding.alternateBoldTextView.text =
            resources.getString(R.string.audio_speed_format, currentSpeed.toString())
        showAvgLayout()
    }

    fun setDragState(isDrag: Boolean) {
        if (this.dragOld == isDrag) return
        this.dragOld = isDrag
        // view1 is hidden while dragging and shown again when the drag ends.
        binding.view1.visibility = if (dragOld) GONE else VISIBLE
    }

    internal class OptionsAnimatorListener internal constructor(
        private val layout: LinearLayout, private val view: PodcastFloatAudioView
    ) : AnimatorListenerAdapter() {
        /**
         * Widening the child at the start lets the whole panel be visible while it slides in.
         */
        override fun onAnimationStart(animation: Animator) {
            val linearLayout1 = layout.layoutParams as LinearLayout.LayoutParams
            linearLayout1.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layout.layoutParams = linearLayout1
        }

        override fun onAnimationEnd(animation: Animator) {
            view.avgLayoutShown = true
        }
    }

    fun onPlayButtonClick() {
        Analytics.onEvent(
            "668", hashMapOf(
                "click_item" to if (binding.imageView2.isSelected) "播放按钮" else "暂停按钮"
            )
        )
        GlobalAudioManager.getInstance().playVoice(ActivityStackManager.getTopActivity(), mVoiceInfo)
    }

    fun dismissIfOutside(ev: MotionEvent?) {
        if (ev == null) return
        if (this.visibility == VISIBLE) {
            val audioPosition = this.audioPosition
            // A touch to the right of, above or below the view's visible rect collapses the panel
            // after 300 ms. Touches to its left are not tested.
            if (ev.x > audioPosition.right || ev.y < audioPosition.top || ev.y > audioPosition.bottom) {
                DelayedRunner.postDelayed(
                    this,
                    300
                ) { hideAvgLayout() }
            }
        }
    }
}
