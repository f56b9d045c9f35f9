/*
 * Binds a card share fragment on top of the cover-and-QR binding. It stores the refresh layout and
 * the content layout on the fragment. It also wires three views, the refresh layout, an image and
 * a scroll view, so that a tap on any of them calls the fragment's clickDismiss. Each click
 * handler wraps that call in enter and exit instrumentation hooks.
 */
package cn.daltefen.sharesdk.view.pengyouquan;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PyqCardShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {
    private PyqCardShareDialogFragment target;

    /**
     * Hold the three views that received click listeners.
     */
    private View refreshView;
    private View imageView;
    private View scrollView;

    public PyqCardShareDialogFragment_ViewBinding(final PyqCardShareDialogFragment target, View view) {
        super(target, view);
        this.target = target;

        // One lookup serves both the field and the click binding; castView then checks that this
        // same view is a SmartRefreshLayout.
        View getViewRefresh = Utils.findRequiredView(view, R.id.refresh_view, "field 'refreshLayout' and method 'clickDismiss'");
        target.refreshLayout = Utils.castView(getViewRefresh, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
        refreshView = getViewRefresh;
        // The debouncing listener drops a repeat click that arrives before the main thread
        // re-enables clicks, so a fast double tap does not call clickDismiss twice.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDismiss(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mContentLayout = Utils.findRequiredViewAsType(view, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);

        // The image and scroll view are looked up only for their click handlers and are not stored
        // on the fragment.
        View getViewImage = Utils.findRequiredView(view, R.id.image_view, "method 'clickDismiss'");
        imageView = getViewImage;
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDismiss(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View getViewScroll = Utils.findRequiredView(view, R.id.scroll_view, "method 'clickDismiss'");
        scrollView = getViewScroll;
        scrollView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDismiss(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
