/*
 * Binds the TimelineView inside a TimelineViewHolder's item layout to the holder, and clears it on
 * unbind.
 */
package cn.daltefen.paper.ui.post.timeline.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.timeline.TimelineView;

public class TimelineViewHolder_ViewBinding implements Unbinder {
    private TimelineViewHolder target;

    public TimelineViewHolder_ViewBinding(TimelineViewHolder target, View source) {
        this.target = target;

        // The id must resolve to a TimelineView, so the item layout has to contain that custom
        // view or binding throws IllegalStateException.
        target.timelineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'mTimelineView'", TimelineView.class);
    }

    @Override
    public void unbind() {
        TimelineViewHolder target = this.target;
        // A second unbind call throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timelineView = null;
    }
}
