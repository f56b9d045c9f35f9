/*
 * Holds a TimelineView as a list row; bind passes the timeline, source and content id to
 * TimelineView.setData, which builds a new adapter on every bind.
 */
package cn.daltefen.paper.ui.post.timeline.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.ui.post.timeline.TimelineView;

public class TimelineViewHolder extends RecyclerView.ViewHolder{

    public TimelineView timelineView;

    public TimelineViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(Context context, NewsTimeline data, String source, String contId){
        timelineView.setData(context, data, source, contId);
    }

    public void bindViews(View view) {
        // The row layout must contain time_line_view.
        timelineView = view.findViewById(R.id.time_line_view);
    }
}
