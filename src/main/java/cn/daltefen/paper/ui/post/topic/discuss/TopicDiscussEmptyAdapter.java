/*
 * Supplies the empty page for the topic discussion list through a custom layout. When related
 * topics exist, they appear below the empty message in a nested list that does not scroll. The
 * topics list is fixed at construction, and bindEmptyViewHolder reads it to decide two things:
 * whether the related section is visible, and whether the empty container fills the parent or
 * wraps its content.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;

import java.util.ArrayList;

public class TopicDiscussEmptyAdapter extends EmptyAdapter {
    /**
     * May be null or empty; both cases hide the related section and let the empty container fill
     * the page.
     */
    private final ArrayList<TopicInfo> topics;

    public TopicDiscussEmptyAdapter(Context context, ArrayList<TopicInfo> topics) {
        super(context);
        this.topics = topics;
    }

    /**
     * 复写此方法，可以加载自定义的空页面布局
     */
    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the view to
        // the parent.
        return new TopicDiscussEmptyViewHolder(inflater.inflate(R.layout.view_empty_topic_discuss, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);
        // Only the custom holder carries the container and the nested list; any other holder gets
        // just the base binding.
        if (holder instanceof TopicDiscussEmptyViewHolder) {
            TopicDiscussEmptyViewHolder emptyHolder = (TopicDiscussEmptyViewHolder) holder;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) emptyHolder.emptyContainer.getLayoutParams();
            if (topics != null && topics.size() > 0) {
                emptyHolder.relateContLayout.setVisibility(View.VISIBLE);
                emptyHolder.recyclerView.setAdapter(new RelatedTopicContAdapter(context,
                        topics
                ));
                // Scrolling is switched off both for nested scrolling and in the layout manager,
                // so the outer list alone handles scrolling while the related topics sit inside
                // it.
                emptyHolder.recyclerView.setNestedScrollingEnabled(false);
                ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
                layoutManager.setScrollEnabled(false);
                emptyHolder.recyclerView.setLayoutManager(layoutManager);
                emptyHolder.recyclerView.setFocusable(false);
                // With related topics below it, the container only wraps its content so the list
                // has room.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                emptyHolder.relateContLayout.setVisibility(View.GONE);
                // Without related topics, the container fills the parent so the empty message
                // takes the whole page.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // The changed height takes effect only once the params are set back on the view.
            emptyHolder.emptyContainer.setLayoutParams(layoutParams);
            emptyHolder.emptyContainer.refreshDrawableState();
        }
    }

    /**
     * Holds the three views that binding needs; the fields stay null until bindViews runs.
     */
    public class TopicDiscussEmptyViewHolder extends EmptyViewHolder {
        public ViewGroup emptyContainer;
        public RecyclerView recyclerView;
        public ViewGroup relateContLayout;

        TopicDiscussEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View parent) {
            super.bindViews(parent);
            emptyContainer = parent.findViewById(R.id.empty_container);
            relateContLayout = parent.findViewById(R.id.relate_cont_layout);
            recyclerView = parent.findViewById(R.id.recycler_view);
        }
    }
}
