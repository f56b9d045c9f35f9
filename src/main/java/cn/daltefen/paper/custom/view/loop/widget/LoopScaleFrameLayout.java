/*
 * A FrameLayout that adds only the three standard constructors and an onVisibilityChanged override
 * that just calls the superclass, so it lays out and reacts to visibility exactly like a plain
 * FrameLayout.
 */
package cn.daltefen.paper.custom.view.loop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LoopScaleFrameLayout extends FrameLayout {
    public LoopScaleFrameLayout(Context context) {
        super(context);
    }

    public LoopScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopScaleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }
}
