/*
 * Scroll view that takes over upward drags while it sits near the top. When a move has gone up by
 * at least the touch slop from the last down point and scrollY is below that slop,
 * dispatchTouchEvent feeds the event straight to its own onTouchEvent and reports it consumed, so
 * children never see it. onInterceptTouchEvent declines to intercept those same upward moves. Both
 * methods record the down Y in raw screen coordinates.
 */
package cn.daltefen.paper.widget.nestedscroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import cn.daltefen.paper.lib.log.Logger

import kotlin.math.abs

class DispatchNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var lastDownY = 0F

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val maxSlideDis = touchSlop.toFloat()

    fun isNearTop(): Boolean {
        Logger.log("DispatchNestedScrollView maxSlideDis = $maxSlideDis getScrollY =${scrollY}")
        // For example, with a slop of 16 px, scrollY 10 counts as near the top and scrollY 20 does
        // not.
        return scrollY < maxSlideDis
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Logger.log("DispatchNestedScrollView dispatchTouchEvent ACTION ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastDownY = ev.rawY
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - lastDownY
                // dy is negative when the finger has moved up from the down point, e.g. down at
                // 500 and a move at 480 gives -20, which passes the slop check when the slop is 20
                // or less.
                if (dy < 0) {
                    if (abs(dy) >= touchSlop) {
                        //相当于在父控件 拦截事件
                        if (isNearTop()) {
                            onTouchEvent(ev)
                            Logger.log("dispatchTouchEvent 需要拦截")
                            return true
                        } else {
                            Logger.log("dispatchTouchEvent 不需要拦截")
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Logger.log("DispatchNestedScrollView onInterceptTouchEvent ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastDownY = ev.rawY
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - lastDownY
                if (dy < 0) {
                    if (abs(dy) >= touchSlop) {
                        return false
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
