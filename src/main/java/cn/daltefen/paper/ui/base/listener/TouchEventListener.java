/*
 * Callback that hands a MotionEvent to an implementer and returns a boolean.
 */
package cn.daltefen.paper.ui.base.listener;

import android.view.MotionEvent;

public interface TouchEventListener {

    boolean onTouchEvent(MotionEvent ev);
}
