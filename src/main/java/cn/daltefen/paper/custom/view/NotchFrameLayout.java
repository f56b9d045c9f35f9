/*
 * A FrameLayout that passes itself to AdTracker.adaptNotch each time window insets are dispatched
 * to it, and then applies the default inset handling.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.util.display.AdTracker;

public class NotchFrameLayout extends FrameLayout {
        public NotchFrameLayout(@NonNull Context context) {
        super(context);
    }

    public NotchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Called before super, so any change adaptNotch makes is in place when the default
        // handling runs; the result of super is returned unchanged.
        AdTracker.adaptNotch(this);
        return super.onApplyWindowInsets(insets);
    }

}
