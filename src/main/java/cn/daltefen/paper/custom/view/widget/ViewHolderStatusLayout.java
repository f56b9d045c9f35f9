/*
 * A skinnable frame layout that reports its own window attach and detach to a single optional
 * callback. It calls the callback after the framework's own handling.
 */
package cn.daltefen.paper.custom.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatFrameLayout;

public class ViewHolderStatusLayout extends SkinCompatFrameLayout {

    public static final String TAG = ViewHolderStatusLayout.class.getSimpleName();

    /**
     * 状态变化回调
     */
    public interface StatusCallback {

        void onAttached();

        void onDetached();
    }

    /**
     * Only one callback is held; setting a new one replaces the last, and null stops
     * notifications.
     */
    private StatusCallback callback;

    public ViewHolderStatusLayout(Context context) {
        super(context);
    }

    public ViewHolderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewHolderStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (callback != null) {
            callback.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callback != null) {
            callback.onDetached();
        }
    }

    /**
     * A callback set while the view is already attached receives no onAttached for that
     * attachment, only later events.
     */
    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }
}
