package cn.daltefen.paper.logger.component

import android.graphics.Rect
import android.view.View

/**
 * Tracks whether a view is exposed: attached, visible, and with at least half its height on
 * screen. The owning view forwards its attach, detach, pre-draw and visibility events; listeners
 * hear each start and end of an exposure once.
 */
class ExposureHelper(private val view: View) {

    private val listeners = mutableListOf<ExposureListener>()
    private val visibleRect = Rect()
    private var attached = false
    private var visible = true
    private var exposed = false

    fun addListener(listener: ExposureListener) {
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun onAttach() {
        attached = true
    }

    fun onDetach() {
        attached = false
        update(false)
    }

    /** Always lets the draw pass go on. */
    fun onPreDraw(target: View): Boolean {
        val onScreen = target.getLocalVisibleRect(visibleRect) && visibleRect.height() * 2 >= target.height
        update(attached && visible && target.height > 0 && onScreen)
        return true
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        visible = isVisible
        if (!isVisible) {
            update(false)
        } else {
            onPreDraw(view)
        }
    }

    private fun update(nowExposed: Boolean) {
        if (nowExposed == exposed) {
            return
        }
        exposed = nowExposed
        for (listener in listeners.toList()) {
            if (nowExposed) listener.onExposureStart() else listener.onExposureEnd()
        }
    }
}
