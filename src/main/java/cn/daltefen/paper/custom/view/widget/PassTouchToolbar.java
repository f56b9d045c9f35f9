/*
 * A skinnable toolbar that, by default, declines touches on its own background so they can reach
 * the views behind or around it. Every constructor turns pass-through on.
 */
package cn.daltefen.paper.custom.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import skin.support.widget.SkinCompatToolbar;

public class PassTouchToolbar extends SkinCompatToolbar {

    protected boolean passTouchEnabled;

    public PassTouchToolbar(Context context) {
        super(context);
        enablePassTouch();
    }

    public PassTouchToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        enablePassTouch();
    }

    public PassTouchToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enablePassTouch();
    }

    protected void enablePassTouch() {
        this.passTouchEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With pass-through on, this returns false without calling the toolbar's own handling;
        // turning it off restores normal toolbar touch handling.
        return !passTouchEnabled && super.onTouchEvent(event);
    }

    public void setPassTouchEnable(boolean enable) {
        this.passTouchEnabled = enable;
    }
}
