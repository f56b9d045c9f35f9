/*
 * A relative layout that, on every touch it dispatches, asks its parent chain not to intercept, so
 * gestures that start inside it stay with it and its children.
 */
package cn.daltefen.paper.custom.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class PriorRelativeLayout extends RelativeLayout {

    public PriorRelativeLayout(Context context) {
        super(context);
    }

    public PriorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriorRelativeLayout(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // keep the parent from intercepting touch events
        disallowParentIntercept(true);
        return super.dispatchTouchEvent(ev);
    }

    protected void disallowParentIntercept(boolean is) {
        // The parent clears this request at the start of each gesture, so calling it on every
        // event keeps it in force; an attached parent is required.
        getParent().requestDisallowInterceptTouchEvent(is);
    }
}
