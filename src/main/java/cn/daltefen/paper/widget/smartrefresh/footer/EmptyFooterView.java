/*
 * A FalsifyFooter subclass, styled by ViewHelper when it is built, that tells one optional
 * listener about each release of the footer before the base class handles that release.
 */
package cn.daltefen.paper.widget.smartrefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.FalsifyFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.daltefen.paper.lib.display.ViewHelper;

public class EmptyFooterView extends FalsifyFooter {
    private EmptyFooterViewV2.OnReleaseListener listener;

    public EmptyFooterView(Context context) {
        this(context, null);
    }

    public EmptyFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewHelper.apply(this);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The listener runs before super.onReleased, so it is told before the base release
        // handling starts; a null listener is skipped.
        if (listener != null) {
            listener.onFooterReleased();
        }
        super.onReleased(refreshLayout, height, maxDragHeight);
    }

    public EmptyFooterView setListener(EmptyFooterViewV2.OnReleaseListener listener) {
        this.listener = listener;
        return this;
    }
}
