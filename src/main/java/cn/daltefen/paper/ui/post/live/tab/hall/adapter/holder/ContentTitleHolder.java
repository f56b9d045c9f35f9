/*
 * Shows the timeline and title for a live post. Top posts get a date-plus-time label and all
 * others get the bare time.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import com.blankj.utilcode.util.StringUtils;

public class ContentTitleHolder extends BaseHolder {

    public TextView timeView;
    public TextView dateView;
    public View dateLayout;
    public LinearLayout timeLineLayout;
    public TextView titleView;

    public ContentTitleHolder(View itemView) {
        super(itemView);
    }

    public void bind(LiveCont item) {
        // Both time views are hidden first and only one is shown again, so a recycled holder never
        // shows both.
        dateLayout.setVisibility(View.GONE);
        timeView.setVisibility(View.GONE);
        if (item.isTopCont()) {
            String text;
            // With no date the label is the time alone. Otherwise date and time go through the
            // R.string.joint format, date first and then time.
            if (StringUtils.isEmpty(item.getPubDate())) {
                text = item.getPubTime();
            } else {
                text = context.getResources().getString(R.string.joint, item.getPubDate(), item.getPubTime());
            }
            dateView.setText(text);
            dateLayout.setVisibility(View.VISIBLE);
        } else {
            timeView.setText(item.getPubTime());
            timeView.setVisibility(View.VISIBLE);
        }
        titleView.setText(item.getName());
        // An empty or null name hides the title view instead of leaving a blank gap.
        titleView.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        timeView = view.findViewById(R.id.lh_time);
        dateView = view.findViewById(R.id.lh_date);
        dateLayout = view.findViewById(R.id.layout_date);
        timeLineLayout = view.findViewById(R.id.lh_time_line_layout);
        titleView = view.findViewById(R.id.lh_title);
    }

}
