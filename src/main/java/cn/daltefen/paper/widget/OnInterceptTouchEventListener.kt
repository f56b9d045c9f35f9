package cn.daltefen.paper.widget

import android.view.MotionEvent

/** Asked by a layout whether it should intercept a touch event. */
fun interface OnInterceptTouchEventListener {
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean
}
