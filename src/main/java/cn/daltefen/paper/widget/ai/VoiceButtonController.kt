/*
 * Turns touches on one view into a tap or a hold-to-talk gesture. Down schedules longPress after
 * the system long-press timeout. If the finger is still down and voice is allowed,
 * startVoiceInput's ready callback sets pressed and reports onVoiceStart. While pressed, moves
 * compare the upward travel with cancelDistance and report only changes. Up or cancel ends the
 * voice with the final cancel flag, or a plain up with no voice and no list showing asks for
 * collapse.
 */
package cn.daltefen.paper.widget.ai

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * The AI float's button: a tap opens the recommend list; a long press starts voice input (while the press is
 * held), sliding up past 60dp marks it to be cancelled, and releasing ends it.
 */
class VoiceButtonController(private val view: View, private val listener: Listener) {

    interface Listener {
        fun isRecommendShowing(): Boolean
        fun canStartVoice(): Boolean
        fun onCollapseRequested()
        fun onRecommendTouch(event: MotionEvent): Boolean
        fun onVoiceStart()
        fun onCancelStateChanged(cancel: Boolean)
        fun onVoiceEnd(cancel: Boolean)
        fun startVoiceInput(isSessionActive: () -> Boolean, onReady: () -> Unit, onFailed: () -> Unit)
    }

    private var touching = false
    private var pressed = false
    private var cancelling = false
    private var downY = 0f
    private val cancelDistance = 60 * view.resources.displayMetrics.density
    private val longPress = Runnable {
        // Once the finger lifts, touching is false, so a tap ends without voice. Voice also starts
        // while the recommend list shows, since a press then only gets this far through its voice
        // bar.
        if (touching && (listener.canStartVoice() || listener.isRecommendShowing())) {
            // Passing { touching } lets startVoiceInput confirm the finger is still down when it
            // is ready.
            listener.startVoiceInput({ touching }, {
                pressed = true
                listener.onVoiceStart()
            }, {})
        }
    }

    fun attach() {
        view.setOnTouchListener { _, event -> onTouch(event) }
    }

    fun isPressed() = pressed

    fun isCancelling() = cancelling

    fun cancelPending() {
        view.removeCallbacks(longPress)
    }

    fun reset() {
        cancelPending()
        touching = false
        pressed = false
        cancelling = false
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // With the list open, only a press on its voice bar starts voice input.
                if (listener.isRecommendShowing() && !listener.onRecommendTouch(event)) return false
                touching = true
                downY = event.rawY
                view.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }

            MotionEvent.ACTION_MOVE -> if (pressed) {
                // rawY is screen-based, so moving the view does not shift the measure. With
                // density 2, cancelDistance is 120 px, so a finger 121 px above the down point
                // marks cancel.
                val cancel = downY - event.rawY > cancelDistance
                if (cancel != cancelling) {
                    cancelling = cancel
                    listener.onCancelStateChanged(cancel)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                cancelPending()
                if (pressed) {
                    // A system cancel always ends as cancelled, whatever the finger position.
                    val cancel = cancelling || event.actionMasked == MotionEvent.ACTION_CANCEL
                    pressed = false
                    cancelling = false
                    listener.onVoiceEnd(cancel)
                } else if (event.actionMasked == MotionEvent.ACTION_UP && !listener.isRecommendShowing()) {
                    listener.onCollapseRequested()
                }
            }
        }
        return true
    }
}
