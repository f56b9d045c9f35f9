/*
 * A FrameLayout header that gives CoordinatorLayout its own HeaderBehavior through
 * AttachedBehavior, so drag, fling and offset handling all live in that one behavior instance.
 * collapse and the listener setter forward to it.
 */
package cn.daltefen.paper.ui.podcast.play.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * 播放器头部滑动控件
 */
class HeaderLayout @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), CoordinatorLayout.AttachedBehavior {
    private val mBehavior = HeaderBehavior()

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun collapse():Boolean{
        return mBehavior.collapse(this)
    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Nothing moves while the view's top is 0. Otherwise target must be the CoordinatorLayout,
        // and the header scrolls by dyConsumed within -headerHeight..0.
        if(top == 0){
            return
        }
        mBehavior.scrollHeaderBy(target as CoordinatorLayout, this, dyConsumed )
    }

    override fun getBehavior(): HeaderBehavior {
        return mBehavior
    }

    fun setHeaderBehaviorListener(listener:HeaderBehavior.OffsetListener) {
        mBehavior.setOffsetListener(listener)
    }

}
