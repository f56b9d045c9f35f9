/*
 * Binds a TimelineFragment to its layout: the fake status bar view, the TimelineView and the
 * SmartRefreshLayout go into fragment fields, and taps on the outer see-more container reach
 * onSeeMoreClick. unbind clears those fields, detaches the click listener and throws on a second
 * call.
 */
package cn.daltefen.paper.ui.post.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimelineFragment_ViewBinding implements Unbinder {
    private TimelineFragment target;

    private View seeMoreView;

    public TimelineFragment_ViewBinding(TimelineFragment target, View source) {
        this.target = target;

        // Taken as a plain View, so only its presence is checked.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.timelineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'mTimelineView'", TimelineView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // Kept only in this binding so unbind can remove its listener later.
        seeMoreView = Utils.findRequiredView(source, R.id.see_more_container_out, "method 'seeMore'");
        seeMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onSeeMoreClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        TimelineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.timelineView = null;
        target.refreshLayout = null;

        // Removing the listener matters because it holds the constructor's target, not the nulled
        // field.
        seeMoreView.setOnClickListener(null);
        seeMoreView = null;
    }
}
