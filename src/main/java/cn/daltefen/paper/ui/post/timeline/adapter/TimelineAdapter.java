/*
 * Flattens a NewsTimeline into one list of rows. For each date entry, a new day row of type 0
 * (added only when its day text is non-empty) is followed by that date's events, marked type 1.
 * TimelineHelper.getTimelineLimit(style) caps the number of event rows, and day rows do not count
 * toward it. The row type picks the holder, and style 3 switches both holders to their share
 * layouts.
 */
package cn.daltefen.paper.ui.post.timeline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.TimelineData;
import cn.daltefen.paper.bean.TimelineEvent;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.timeline.adapter.holder.OccurrenceDayViewHolder;
import cn.daltefen.paper.ui.post.timeline.adapter.holder.OccurrenceEventViewHolder;
import cn.daltefen.paper.util.ui.TimelineHelper;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerAdapter<NewsTimeline> {

    protected ArrayList<TimelineEvent> events = new ArrayList<>();

    protected NewsTimeline timeline;

    private final int style;

    private final boolean isShare;

    private final String source;

    private final String contId;

    public TimelineAdapter(Context context, NewsTimeline timeline, int style,String source, String contId) {
        super(context);
        this.timeline = timeline;
        this.style = style;
        this.source = source;
        this.contId = contId;
        //3 为分享样式
        this.isShare = style == 3;

        // Rows are built at once, so the timeline passed in needs a date list.
        buildEvents();
    }

    @Override
    public void setData(NewsTimeline newsTimeline) {
        // Replaces the timeline, rebuilds every row and redraws the whole list.
        timeline = newsTimeline;
        buildEvents();
        notifyDataSetChanged();
    }


    protected void buildEvents() {
        // Example with a limit of 3 and two dates of two events each: day A, a1, a2, day B, b1.
        // count reaches 3 inside B, and both loops stop. With a limit of 0 or less, no row is
        // added. A date with no events still adds its day row.
        events.clear();

        int limit = TimelineHelper.getTimelineLimit(style);
        int count = 0;

        for (TimelineData data : timeline.getDateList()) {
            if (count >= limit) {
                break;
            }

            if (!TextUtils.isEmpty(data.getOccurrenceDay())) {
                TimelineEvent day = new TimelineEvent();
                //0 为日期条目
                day.setType(0);
                day.setOccurrenceTime(data.getOccurrenceDay());
                events.add(day);
            }

            int pos = 0;
            // The timeline's own event objects are changed in place: they get type 1 and a
            // position counted from 0 within their own date.
            for (TimelineEvent event : data.getEventList()) {
                //1 为事件条目
                event.setType(1);
                event.setPosition(pos);
                events.add(event);
                pos++;
                count++;

                if (count >= limit) {
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 1, including 0 for day rows, gets a day holder.
        if (viewType != 1) {
            return new OccurrenceDayViewHolder(inflater.inflate(isShare?R.layout.item_occurrence_day_by_share:R.layout.item_occurrence_day, parent, false));
        }
        return new OccurrenceEventViewHolder(inflater.inflate(isShare?R.layout.item_occurrence_event_by_share:R.layout.item_occurrence_event, parent, false));
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Event rows are told whether they are the list's very last row; day rows get their
        // adapter position, so row 0 can hide its top line.
        if (holder instanceof OccurrenceDayViewHolder) {
            ((OccurrenceDayViewHolder) holder).bind(context, events.get(position), position);
        } else if (holder instanceof OccurrenceEventViewHolder) {
            ((OccurrenceEventViewHolder) holder).bind(context, events.get(position), source, isShare, timeline.getTimelineId(), contId, position == getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(events == null || events.isEmpty()){
            return -1;
        }
        return events.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void addData(NewsTimeline newsTimeline) {

    }
}
