/*
 * A vertical layout built on CardExposureVerticalLayout that reports being attached to or detached
 * from a window to one optional listener. Each report is made after the superclass has handled the
 * event, and the value passed is true on attach and false on detach.
 */
package cn.daltefen.paper.custom.view.topic;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public class TopicLinearLayout extends CardExposureVerticalLayout {

    /**
     * Only one listener is held; setting a new one replaces the old one, and null turns the
     * reports off.
     */
    private OnAttachedListener attachListener;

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
            attachListener.onAttachedChanged(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachListener != null) {
            attachListener.onAttachedChanged(false);
        }
    }

    public void setAttachListener(OnAttachedListener listener){
        this.attachListener = listener;
    }

    public interface OnAttachedListener{
        void onAttachedChanged(boolean isAttached);
    }
}
