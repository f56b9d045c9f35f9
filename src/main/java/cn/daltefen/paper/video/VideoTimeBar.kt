/*
 * Draws a custom seek bar for an ExoPlayer TimeBar: a thin progress line during playback, replaced
 * by a thicker bar and a different thumb drawable while the user drags. The player pushes values
 * in through setPosition and setDuration; each recomputes scrubberBar, whose right edge marks the
 * played point, and redraws. onLayout must run before positions mean anything, because it sizes
 * seekBounds and both bars. A touch inside seekBounds starts a scrub, moves report positions to
 * the registered OnScrubListeners, and lifting or cancelling ends it; dragging far above the bar
 * slows the scrub to a third of the finger's motion.
 */
package cn.daltefen.paper.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.max
import kotlin.math.min

class VideoTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), TimeBar {

    private val logTag = "VideoTimeBar"
    /**
     * Pixel height of the touchable seek band; 26 is the fallback, replaced in init by a layout
     * attribute or raised to the scrubber drawable's minimum height.
     */
    private var barHeight: Int = 26
    /**
     * Set in init to 1dp and 5dp; the thin bar is drawn during playback and the thick one only
     * while scrubbing.
     */
    private var progressBarHeight = 0
    private var touchBarHeight = 0
    private var duration: Long = 0
    private var position: Long = 0
    private var scrubbing: Boolean = false
    /**
     * Position, in the same units as duration, that the drag currently points at; listeners
     * receive it on move and stop.
     */
    private var scrubPosition: Long = 0
    /**
     * Last x seen in the normal touch zone; slowed scrubbing measures finger motion relative to
     * it.
     */
    private var lastTouchX: Int = 0

    private val seekBounds: Rect by lazy { createSeekBounds() }
    private val progressBar: Rect by lazy { createProgressBar() }
    private val touchProgressBar : Rect by  lazy { createTouchProgressRect() }
    private val scrubberBar: Rect by lazy {createScrubberBar()}
    private val touchPosition: Point by lazy {createTouchPoint()}
    private val unplayedPaint: Paint by lazy { createUnplayedPaint(context) }
    private val playedPaint: Paint by lazy { createPlayedPaint(context) }
    private val touchPlayedPaint :Paint by lazy { createTouchPlayedPaint(context) }
    /**
     * In view coordinates, so slow scrubbing starts once the finger is more than 50 px above the
     * view's top edge.
     */
    private val touchTopThreshold = -50
    private val touchSpeedRatio = 3
    private val scrubberDrawable: Drawable? by lazy { createScrubberDrawable(context) }
    private val normalScrubberDrawable: Drawable? by lazy { createNormalScrubberDrawable(context) }
    /**
     * A copy-on-write set ignores duplicate listeners and lets callbacks add or remove listeners
     * while the set is being iterated.
     */
    private val listeners: CopyOnWriteArraySet<TimeBar.OnScrubListener> by lazy { createListeners() }

    companion object {
        private fun createSeekBounds(): Rect  = Rect()
        private fun createProgressBar(): Rect = Rect()
        private fun createTouchProgressRect() : Rect =  Rect()
        private fun createScrubberBar(): Rect = Rect()
        private fun createTouchPoint(): Point  = Point()
        private fun createUnplayedPaint(context: Context): Paint = Paint().apply {
            color =  context.getColor(R.color.G)
        }

        private fun createPlayedPaint(context: Context): Paint = Paint().apply {
            color = context.getColor(R.color.S)
        }

        private fun createTouchPlayedPaint(context: Context): Paint = Paint().apply {
            color = context.getColor(R.color.v)
        }



        private fun createScrubberDrawable(context: Context): Drawable? = context.getDrawable(R.drawable.a9)

        private fun createNormalScrubberDrawable(context: Context): Drawable? = context.getDrawable(R.drawable.b9)

        private fun createListeners(): CopyOnWriteArraySet<TimeBar.OnScrubListener> = CopyOnWriteArraySet()
    }


    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.c1)
            val barHeightAttr = typedArray.getDimensionPixelSize(R.styleable.c1_vtbBarHeight, 0)
            typedArray.recycle()
            if (barHeightAttr > 0) {
                barHeight = barHeightAttr
            } else {
                // A zero or missing attribute keeps the larger of the default and the scrubber
                // drawable's minimum height, so the band is at least as tall as that drawable
                // asks.
                barHeight = max(scrubberDrawable?.minimumHeight ?: 0, barHeight)
            }
        } else {
            barHeight = max(scrubberDrawable?.minimumHeight ?: 0, barHeight)
        }

        // These heights feed onLayout, where each bar is centered vertically.
        progressBarHeight = DensityUtils.dp2px(1f,context)
        touchBarHeight = DensityUtils.dp2px(5f,context)
    }

    /**
     * Rebuilds the played rect from whichever bar is active, using scrubPosition while dragging
     * and position otherwise, then sets its right edge proportionally: a 1000 px bar at 30000 of
     * duration 120000 gives 1000*30000/120000 = 250 px from the left. The edge is capped at the
     * bar's right end, and a zero or negative duration collapses the rect to zero width.
     */
    private fun updateScrubberBar() {
        val barRect = if (scrubbing) touchProgressBar else progressBar
        scrubberBar.set(barRect)
        val scrubberPosition = if (scrubbing) scrubPosition else position
        if (duration > 0) {
            val pixelOffset = ((barRect.width() * scrubberPosition).toFloat() / duration).toInt()
            scrubberBar.right = min(barRect.left + pixelOffset, barRect.right)
        } else {
            scrubberBar.right = progressBar.left
        }
        invalidate()
    }

    /**
     * Listeners hear only about real changes; repeating the same position during a drag sends
     * nothing.
     */
    private fun moveScrubber(scrubPosition: Long) {
        if (this.scrubPosition == scrubPosition) {
            return
        }
        this.scrubPosition = scrubPosition
        for (listener in listeners) {
            listener.onScrubMove(this, scrubPosition)
        }
    }

    private fun getCurrentScrubberDrawable(): Drawable? {
        return if (scrubbing) scrubberDrawable else normalScrubberDrawable
    }


    /**
     * Inverse of updateScrubberBar: played width over bar width times duration, so 250 px of a
     * 1000 px bar with duration 120000 maps back to 30000. Zero width or duration returns 0
     * instead of dividing by zero.
     */
    private fun getScrubberPosition():Long {
        if (progressBar.width() <= 0 || duration <= 0) {
            return 0L
        }
        return scrubberBar.width() * duration / progressBar.width()
    }

    private fun drawPlayhead(canvas: Canvas) {
        if (duration <= 0) {
            return
        }
        // The thumb x stays between the played rect's left edge and the thin bar's right end, even
        // if scrubberBar overshoots.
        val playheadX = Util.constrainValue(scrubberBar.right, scrubberBar.left, progressBar.right)
        val playheadY = scrubberBar.centerY()

        val scrubberDrawable = getCurrentScrubberDrawable()
        scrubberDrawable?.apply {
            val scrubberDrawableWidth = intrinsicWidth
            val scrubberDrawableHeight = intrinsicHeight
            Log.d(logTag,"drawPlayHead , playheadX:$playheadX ,playheadY:$playheadY ,scrubberDrawableWidth:$scrubberDrawableWidth ,scrubberDrawableHeight:$scrubberDrawableHeight")
            // Centers the drawable on the playhead using half its intrinsic size; odd sizes lose
            // one pixel to integer division.
            setBounds(playheadX-scrubberDrawableWidth/2
                ,playheadY-scrubberDrawableHeight/2,
                playheadX+scrubberDrawableWidth/2,
                playheadY+scrubberDrawableHeight/2
                )
            draw(canvas)
        }
    }


    private fun drawTimeBar(canvas:Canvas) {
        val barRect = if (scrubbing) touchProgressBar else progressBar
        val playedPaint = if (scrubbing) touchPlayedPaint else playedPaint
        val progressBarHeight = barRect.height()
        // Derives the active bar's top from its center and height.
        val barTop = barRect.centerY() - progressBarHeight / 2
        val barBottom = barTop + progressBarHeight
        if (duration <= 0) {
            // Without a duration only the unplayed color is drawn, across the whole bar.
            canvas.drawRect(barRect.left.toFloat(), barTop.toFloat(), barRect.right.toFloat(), barBottom.toFloat(), unplayedPaint)
            return
        }
        var unplayedBarStartPosition = barRect.left
        val unplayedBarEndPosition = barRect.right
        // The unplayed part starts where the played part ends, so the two segments never overlap.
        unplayedBarStartPosition = unplayedBarStartPosition.coerceAtLeast(scrubberBar.right)
        if (unplayedBarEndPosition > unplayedBarStartPosition) {
            canvas.drawRect(unplayedBarStartPosition.toFloat(), barTop.toFloat(), unplayedBarEndPosition.toFloat(), barBottom.toFloat(), unplayedPaint)
        }
        if (scrubberBar.width() > 0) {
            canvas.drawRect(scrubberBar.left.toFloat(),barTop.toFloat(),scrubberBar.right.toFloat(),barBottom.toFloat(),playedPaint)
        }
    }

    private fun isTouchInSeekBounds(x: Float, y: Float):Boolean {
        return seekBounds.contains(x.toInt(), y.toInt())
    }

    /**
     * Only the right edge moves, clamped to the thin bar's ends; the left edge keeps the value the
     * last updateScrubberBar gave it.
     */
    private fun moveScrubberTo(xPosition: Float) {
        scrubberBar.right = Util.constrainValue(xPosition.toInt(), progressBar.left, progressBar.right)
    }

    /**
     * Reuses one Point per event instead of allocating.
     */
    private fun updateTouchPosition(event: MotionEvent): Point {
        touchPosition.set(event.x.toInt(), event.y.toInt())
        return touchPosition
    }

    private fun startScrub(scrubPosition:Long) {
        this.scrubPosition = scrubPosition
        scrubbing = true
        isPressed = true
        // Stops the parent from intercepting the rest of the gesture, so a scrolling container
        // cannot take over the drag.
        parent?.requestDisallowInterceptTouchEvent(true)
        for (listener in listeners) {
            listener.onScrubStart(this, scrubPosition)
        }
    }

    /**
     * canceled is true only for ACTION_CANCEL or for a duration dropping to zero mid-drag;
     * listeners still receive the last scrubPosition.
     */
    private fun stopScrub(canceled:Boolean) {
        scrubbing = false
        isPressed = false
        parent?.requestDisallowInterceptTouchEvent(false)
        invalidate()
        for (listener in listeners) {
            listener.onScrubStop(this, scrubPosition, canceled)
        }
    }

    override fun setEnabled(enabled: Boolean) {

    }

    override fun addListener(listener: TimeBar.OnScrubListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        listeners.remove(listener)
    }

    override fun setKeyTimeIncrement(time: Long) {

    }

    override fun setKeyCountIncrement(count: Int) {

    }

    override fun setPosition(position: Long) {
        this.position = position
        updateScrubberBar()
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
    }

    override fun setDuration(duration: Long) {
        this.duration = duration
        // A drag in progress ends as canceled when the duration becomes zero or negative, since
        // pixels can no longer be mapped to positions.
        if (scrubbing && duration <= 0) {
            stopScrub(true)
        }
        updateScrubberBar()
    }

    override fun getPreferredUpdateDelay(): Long {
        return 0
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The bar is drawn before the playhead so the thumb sits on top.
        drawTimeBar(canvas)
        drawPlayhead(canvas)
        canvas.restore()
    }


    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
    }

    /**
     * All rects are in local coordinates: seekBounds spans the width inside the padding and is
     * barHeight tall; the two bars share its horizontal extent and are each centered vertically,
     * e.g. height 26 and a 3 px bar put the bar from y 11 to 14.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top
        val barY = (height - barHeight) / 2
        val touchBarY = (height - touchBarHeight) / 2
        val progressBarY = (height - progressBarHeight) / 2
        val seekLeft = paddingLeft
        val seekRight = right - left - paddingRight
        seekBounds
            .set(seekLeft, barY, seekRight, barY + barHeight)
        progressBar.set(seekBounds.left, progressBarY, seekBounds.right, progressBarY + progressBarHeight)
        touchProgressBar.set(seekBounds.left,touchBarY,seekBounds.right,touchBarY + touchBarHeight)
        updateScrubberBar()
    }

    /**
     * Width is taken from the spec as given; height falls back to barHeight when unconstrained and
     * is capped by it under AT_MOST, while an exact height is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        heightSize = when (heightMode) {
            MeasureSpec.AT_MOST -> min(barHeight, heightSize)
            MeasureSpec.UNSPECIFIED -> barHeight
            else -> heightSize
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a positive duration no touch is consumed, so the event goes on to other views.
        if (!isEnabled || duration <= 0) {
            return false
        }
        val touchPosition = updateTouchPosition(event)
        val x = touchPosition.x
        val y = touchPosition.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down outside seekBounds is not consumed, and with no scrub started, later
                // moves and ups are ignored too.
                if (isTouchInSeekBounds(x.toFloat(), y.toFloat())) {
                    // The scrubber jumps to the finger first, so the start position reflects the
                    // touch point rather than the playback position.
                    moveScrubberTo(x.toFloat())
                    startScrub(getScrubberPosition())
                    updateScrubberBar()
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrubbing) {
                    // Finger far above the bar: scrub at reduced speed relative to the last normal touch point
                    if (y < touchTopThreshold) {
                        // Integer division slows motion to a third and truncates: a finger 90 px
                        // from lastTouchX moves the scrubber 30 px, and a 2 px drift moves it
                        // none.
                        val dx = (x - lastTouchX) / touchSpeedRatio
                        moveScrubberTo((lastTouchX + dx).toFloat())
                    } else {
                        // Only the normal zone updates lastTouchX, so slow-mode offsets stay
                        // anchored to where the finger left that zone instead of accumulating.
                        lastTouchX = x
                        moveScrubberTo(x.toFloat())
                    }
                    // Pixels are converted back to a position after the move, and listeners are
                    // told only if it changed.
                    moveScrubber(getScrubberPosition())
                    updateScrubberBar()
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->{
                if (scrubbing) {
                    stopScrub(event.action == MotionEvent.ACTION_CANCEL)
                    return true
                }
            }
        }
        return false
    }
}
