/*
 * A FalsifyFooter subclass, styled by ViewHelper when it is built, that calls up to two optional
 * listeners on each release in a fixed order and then lets the base class finish the release. It
 * also declares the OnReleaseListener callback that EmptyFooterView uses.
 */
package cn.daltefen.paper.widget.smartrefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.FalsifyFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.daltefen.paper.lib.display.ViewHelper;

public class EmptyFooterViewV2 extends FalsifyFooter {

    /** Told when the footer is let go after a pull. */
    public interface OnReleaseListener {
        void onFooterReleased();
    }

    private OnReleaseListener listener;
    /**
     * Set through setSecondListener, which returns this so calls can be chained.
     */
    private OnReleaseListener secondListener;

    public EmptyFooterViewV2(Context context) {
        this(context, null);
    }

    public EmptyFooterViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewHelper.apply(this);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The order is fixed: listener first, then secondListener, then super.onReleased. Any
        // listener that is null is skipped.
        if (listener != null) {
            listener.onFooterReleased();
        }
        if (secondListener != null) {
            secondListener.onFooterReleased();
        }
        super.onReleased(refreshLayout, height, maxDragHeight);
    }

    public EmptyFooterViewV2 setSecondListener(OnReleaseListener secondListener) {
        this.secondListener = secondListener;
        return this;
    }
}
