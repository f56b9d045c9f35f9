package cn.daltefen.paper.ui.podcast.play.widget

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps a view moved by a vertical and horizontal offset from where its parent laid it out, across
 * later layouts.
 */
class ViewOffsetHelper(private val view: View) {

    private var layoutTop = 0
    private var layoutLeft = 0
    private var offsetTop = 0
    private var offsetLeft = 0

    /** Records the laid-out position; call after each layout, then [applyOffsets]. */
    fun onViewLayout() {
        layoutTop = view.top
        layoutLeft = view.left
    }

    /** Moves the view to its laid-out position plus the offsets. */
    fun applyOffsets() {
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.top - layoutTop))
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.left - layoutLeft))
    }

    /** @return whether the offset changed */
    fun setTopAndBottomOffset(offset: Int): Boolean {
        if (offsetTop == offset) return false
        offsetTop = offset
        applyOffsets()
        return true
    }

    /** @return whether the offset changed */
    fun setLeftAndRightOffset(offset: Int): Boolean {
        if (offsetLeft == offset) return false
        offsetLeft = offset
        applyOffsets()
        return true
    }

    fun getTopAndBottomOffset(): Int = offsetTop

    fun getLeftAndRightOffset(): Int = offsetLeft
}
