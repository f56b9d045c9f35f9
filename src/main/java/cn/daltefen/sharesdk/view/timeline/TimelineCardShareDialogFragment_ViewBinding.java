/*
 * Binds a timeline card share fragment after the cover-and-QR parent binding runs. It sets the
 * fragment's refresh layout and content layout, and makes taps on the refresh layout, an image
 * view and a scroll view all call clickDismiss with the tapped view. Each call sits between
 * instrumentation enter and exit hooks.
 */
package cn.daltefen.sharesdk.view.timeline;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimelineCardShareDialogFragment_ViewBinding extends CoverQrShareDialogFragment_ViewBinding {
    private TimelineCardShareDialogFragment target;

    /**
     * Views kept after their click listeners are attached.
     */
    private View refreshView;
    private View imageView;
    private View scrollView;

    public TimelineCardShareDialogFragment_ViewBinding(final TimelineCardShareDialogFragment target, View view) {
        super(target, view);
        this.target = target;

        // A single findRequiredView result is both cast into the refreshLayout field and given a
        // listener; castView throws if it is not a SmartRefreshLayout.
        View getViewRefresh = Utils.findRequiredView(view, R.id.refresh_view, "field 'refreshLayout' and method 'clickDismiss'");
        target.refreshLayout = Utils.castView(getViewRefresh, R.id.refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
        refreshView = getViewRefresh;
        // Debouncing ignores a second click posted before the first has been handled, so
        // clickDismiss runs once for a rapid double tap.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDismiss(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mContentLayout = Utils.findRequiredViewAsType(view, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);

        // These two lookups exist only for click handling; the fragment gets no field for the
        // image or scroll view.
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
