/*
 * Binds one event row of a timeline list: the title, an optional time, and a link area when the
 * event points to related content outside share mode. The event and the source, timeline id and
 * news id are kept in fields. onItemClick later uses them, when the card is tapped, to send an
 * analytics event and open the related content through PageRouter.
 */
package cn.daltefen.paper.ui.post.timeline.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TimelineEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public class OccurrenceEventViewHolder extends RecyclerView.ViewHolder {
    //卡片背景
    public ViewGroup cardLayout;
    //事件发生时间
    public TextView occurrenceTime;
    //两行之间的线
    public View lhLine;
    //事件标题
    public TextView eventTitle;
    //上方线条
    public View topLine;
    //上方占位
    public View topSpace;
    //内容布局
    public LinearLayout lhContent;
    //跳转文章链接布局
    public LinearLayout linkLayout;
    //传进来的数据
    TimelineEvent event;
    //来自哪个页面
    String source;
    //时间线id
    String timelineId;
    //新闻id
    String newsId;

    public OccurrenceEventViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }


    public void bind(Context context, TimelineEvent event, String source, boolean isShare, String timelineId, String contId, boolean isLast) {
        // These are kept for onItemClick, which runs later on a tap.
        this.event = event;
        this.source = source;
        this.timelineId = timelineId;
        this.newsId = contId;

        // The link area is shown only outside share mode and only when the related item has a
        // non-empty content id; onItemClick applies the same content-id test before it navigates.
        if (!isShare && event.getRelated() != null && !TextUtils.isEmpty(this.event.getRelated().getContId())) {
            //有外链
            eventTitle.setText(event.getName());

            linkLayout.setVisibility(View.VISIBLE);
        } else {
            //无外链，或分享时不展示外链
            eventTitle.setText(event.getName());
            // On the list's last row with no time, lhLine's visibility waits for layout. A
            // TextView reports 0 lines before it is laid out, so the check runs from a pre-draw
            // callback, once the title's lines are known.
            if (isLast) {
                if(StringUtils.isEmpty(event.getOccurrenceTime())){
                    eventTitle.getViewTreeObserver().addOnPreDrawListener(
                            new LineCountListener(eventTitle, () -> updateLineVisibility()));
                }
            }
        }

        //事件时间，无时间则隐藏
        if (StringUtils.isEmpty(event.getOccurrenceTime())) {
            occurrenceTime.setVisibility(View.GONE);
        } else {
            occurrenceTime.setVisibility(View.VISIBLE);
            occurrenceTime.setText(event.getOccurrenceTime());
        }

    }

    private boolean updateLineVisibility(){
        // Shows the divider only when the title wraps onto two or more lines; the method always
        // returns true.
        if (eventTitle.getLineCount() > 1) {
            lhLine.setVisibility(View.VISIBLE);
        } else {
            lhLine.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    public void onItemClick(View view) {
        //屏蔽连续的点击
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // Only events with a related content id respond to a tap. The analytics keys match the
        // ones TimelineFragment sends when it opens the share dialog.
        if (event.getRelated() != null && !TextUtils.isEmpty(event.getRelated().getContId())) {
            //打点
            HashMap<String, String> param = new HashMap<>(8);
            param.put("source", source);
            param.put("choice", "");
            param.put("timeline_id", timelineId);
            param.put("news_id", newsId);
            AnalyticsHelper.trackEventWithMap("", param);

            //跳转
            ListContObject listContObject = new ListContObject();
            // Only the content id, the forward type and the link are copied from the related item
            // into the object given to PageRouter.
            listContObject.setContId(event.getRelated().getContId());
            listContObject.setForwordType(event.getRelated().getForwordType());
            listContObject.setLink(event.getRelated().getLink());
            PageRouter.openListContent(listContObject);
        }
    }

    public void bindViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        occurrenceTime = view.findViewById(R.id.occurrence_time);
        lhLine = view.findViewById(R.id.lh_line);
        eventTitle = view.findViewById(R.id.event_title);
        topLine = view.findViewById(R.id.timeline_top_line);
        topSpace = view.findViewById(R.id.timeline_top_space);
        lhContent = view.findViewById(R.id.lh_content_layout);
        linkLayout = view.findViewById(R.id.timeline_link_layout);
        // The whole card is the click target.
        cardLayout.setOnClickListener(v -> onItemClick(v));
    }
}
