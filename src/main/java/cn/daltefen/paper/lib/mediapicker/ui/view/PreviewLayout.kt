/*
 * Shows or hides the preview area. A GestureDetector sees each touch both as it passes to the
 * children and when the layout handles it itself. A fling that is more upward than sideways calls
 * shrink, which hides the view and runs the shrink listener.
 */
package cn.daltefen.paper.lib.mediapicker.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The picker's preview area above the media grid. [expand] shows it; an upward fling on it
 * shrinks it and calls the listener of [setOnShrinkListener].
 */
class PreviewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onShrink: (() -> Unit)? = null

    var isExpanded = true
        private set

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Upward speed is negative: (300, -1200) shrinks, while (-1500, -1200) does not
            // because the sideways speed is larger.
            if (velocityY < 0 && -velocityY > Math.abs(velocityX)) {
                shrink()
                return true
            }
            return false
        }
    })

    fun setOnShrinkListener(listener: (() -> Unit)?) {
        onShrink = listener
    }

    fun expand() {
        isExpanded = true
        visibility = VISIBLE
    }

    fun shrink() {
        // Once hidden, further flings or calls do nothing, so the listener fires once per expand.
        if (!isExpanded) return
        isExpanded = false
        visibility = GONE
        onShrink?.invoke()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestures.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestures.onTouchEvent(event) || super.onTouchEvent(event)
}
