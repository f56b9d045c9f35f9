/*
 * Shows a day row's date and hides the line above it when the row is the first in the list.
 */
package cn.daltefen.paper.ui.post.timeline.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TimelineEvent;

public class OccurrenceDayViewHolder extends RecyclerView.ViewHolder{
    //x月x日
    public TextView dayText;
    //上方线条
    private View topLine;

    public OccurrenceDayViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(Context context,TimelineEvent event,int postion){
        dayText.setText(event.getOccurrenceTime());
        // Both branches set the visibility because the holder is reused for other rows: position 0
        // hides the line, and every later position shows it.
        if(postion < 1){
            topLine.setVisibility(View.INVISIBLE);
        }else {
            topLine.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the line above the day, as for the list's first day when a title row sits above it. */
    public void markAsFirst() {
        topLine.setVisibility(View.INVISIBLE);
    }

    /**
     * The layout must have occurrence_day and timeline_top_line, because bind and markAsFirst use
     * them without checks.
     */
    public void bindViews(View view) {
        dayText = view.findViewById(R.id.occurrence_day);
        topLine = view.findViewById(R.id.timeline_top_line);
    }

}
