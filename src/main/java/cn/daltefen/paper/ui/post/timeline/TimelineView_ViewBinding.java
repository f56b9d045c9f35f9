/*
 * Binds a TimelineView's title, list, see-more container and two separator views, and hooks two
 * debounced clicks: the see-more container calls onMoreClick and the share view calls
 * onShareClick. The see-more container is both a field on the view and a click source, while the
 * share view is only a click source. Each clicked view is kept in this binding so unbind can
 * detach its listener; after unbind the fields are null and a repeat call throws.
 */
package cn.daltefen.paper.ui.post.timeline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TimelineView_ViewBinding implements Unbinder {
    private TimelineView target;

    private View seeMoreContainerView;
    private View timelineShareView;

    public TimelineView_ViewBinding(TimelineView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.time_line_title, "field 'mTimelineTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.time_line_recycler_view, "field 'mTimeLineRecyclerView'", RecyclerView.class);
        // Found first as a View so the same instance gets the listener, then cast to ViewGroup for
        // the field; a view of another type at this id throws IllegalStateException.
        seeMoreContainerView = Utils.findRequiredView(source, R.id.see_more_container, "field 'mSeeMoreContainer' and method 'seeMoreContainer'");
        target.seeMoreContainer = Utils.castView(seeMoreContainerView, R.id.see_more_container, "field 'mSeeMoreContainer'", ViewGroup.class);
        seeMoreContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onMoreClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The separators are bound as plain Views, so only their presence is checked.
        target.topSeparate = Utils.findRequiredView(source, R.id.top_separate, "field 'mTopSeparate'");
        target.bottomSeparate = Utils.findRequiredView(source, R.id.bottom_separate, "field 'mBottomSeparate'");
        // The share view gets no field on TimelineView; this binding keeps it only so the listener
        // can be removed.
        timelineShareView = Utils.findRequiredView(source, R.id.time_line_share, "method 'timelineShare'");
        timelineShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onShareClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        TimelineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.seeMoreContainer = null;
        target.topSeparate = null;
        target.bottomSeparate = null;

        // Both listeners captured the constructor's target, so each must be cleared here or taps
        // would still call into the view after unbind.
        seeMoreContainerView.setOnClickListener(null);
        seeMoreContainerView = null;
        timelineShareView.setOnClickListener(null);
        timelineShareView = null;
    }
}
