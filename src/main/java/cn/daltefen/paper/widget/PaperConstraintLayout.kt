/*
 * Lays out children as a ConstraintLayout and passes touch interception straight to the
 * superclass, so it intercepts exactly as ConstraintLayout does.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout


class PaperConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var onInterceptTouchEventListener: OnInterceptTouchEventListener?
        get() = null
        set(value) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }
}
