/*
 * Shows the empty state of the topic Q&A list: the statistics text, plus a non-scrolling list of
 * related topics when there are any. The holder looks up its views in bindViews.
 * bindEmptyViewHolder then fills them and sizes the empty container, so it wraps its content when
 * related topics are present and fills the parent when they are not.
 */
package cn.daltefen.paper.ui.post.topic.qa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;

import java.util.ArrayList;

public class TopicQaEmptyAdapter extends EmptyAdapter {
    private final String statisticsText;
    private final ArrayList<TopicInfo> relateTopics;

    public TopicQaEmptyAdapter(Context context, String text, ArrayList<TopicInfo> relateTopics) {
        super(context);
        statisticsText = text;
        this.relateTopics = relateTopics;
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(final ViewGroup parent) {
        return new TopicQaEmptyViewHolder(inflater.inflate(R.layout.view_empty_wenba_topic, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder viewHolder) {
        super.bindEmptyViewHolder(viewHolder);
        if (viewHolder instanceof TopicQaEmptyViewHolder) {
            TopicQaEmptyViewHolder holder = (TopicQaEmptyViewHolder) viewHolder;
            // The statistics text is set only when non-empty; otherwise the layout's own text
            // stays.
            if (holder.statisticsView != null && !TextUtils.isEmpty(statisticsText)) {
                holder.statisticsView.setText(statisticsText);
            }
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.emptyContainer.getLayoutParams();
            if (relateTopics != null && relateTopics.size() > 0) {
                // A new inner adapter and layout manager are set on every bind, with scrolling off
                // so the inner list moves with the outer one.
                holder.relateRecycler.setAdapter(new RelatedTopicContAdapter(context, relateTopics));
                holder.relateRecycler.setNestedScrollingEnabled(false);
                final ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
                layoutManager.setScrollEnabled(false);
                holder.relateRecycler.setLayoutManager(layoutManager);
                holder.relateRecycler.setFocusable(false);

                // With related topics present, the container wraps its content so the list below
                // it has room.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            else {
                holder.relateContLayout.setVisibility(View.GONE);

                // Without related topics, the related block is hidden and the container fills the
                // parent.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // The edited params are set back on the container so the new height takes effect.
            holder.emptyContainer.setLayoutParams(layoutParams);
            holder.emptyContainer.refreshDrawableState();
        }
    }

    public class TopicQaEmptyViewHolder extends EmptyAdapter.EmptyViewHolder {
        public ViewGroup relateContLayout;
        public RecyclerView relateRecycler;
        public TextView statisticsView;
        public ViewGroup emptyContainer;

        TopicQaEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            // These views are looked up here rather than in the constructor, after the base holder
            // has bound its own.
            emptyContainer = view.findViewById(R.id.empty_container);
            statisticsView = view.findViewById(R.id.statistics_tv);
            relateContLayout = view.findViewById(R.id.relate_cont_layout);
            relateRecycler = view.findViewById(R.id.recycler_view);
        }
    }
}
