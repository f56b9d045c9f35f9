/*
 * Vertical exposure-tracking layout that reports window attach and detach to one optional
 * listener. Each lifecycle callback runs the superclass first, then passes true on attach and
 * false on detach. With no listener set, the events are not reported.
 */
package android.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class TopicLinearLayout extends CardExposureVerticalLayout {

    private OnWindowAttachListener attachListener;

    public TopicLinearLayout(Context context) {
        super(context);
    }

    public TopicLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onWindowAttach(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachListener != null) {
            attachListener.onWindowAttach(false);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setAttachListener(OnWindowAttachListener attachListener) {
        this.attachListener = attachListener;
    }

    public interface OnWindowAttachListener{
        void onWindowAttach(boolean isOnAttach);
    }
}
