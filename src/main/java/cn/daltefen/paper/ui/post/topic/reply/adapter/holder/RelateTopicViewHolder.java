/*
 * Holds the related-topics row of the reply list and fills a nested RecyclerView with a
 * RelatedTopicContAdapter. It shows or hides the row's container and empty view according to the
 * topic list and the showRelate flag.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;

import java.util.ArrayList;

public class RelateTopicViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    public ViewGroup relateContLayout;
    public RecyclerView recyclerView;
    public View emptyView;

    public RelateTopicViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        findViews(itemView);
        // Keeps the nested list from taking focus in touch mode.
        recyclerView.setFocusableInTouchMode(false);
    }

    public void bindTopics(ArrayList<TopicInfo> topics, boolean showRelate) {
        // A null or empty list hides both views whatever showRelate says. With topics present,
        // showRelate false also hides them and leaves the nested adapter untouched.
        if (topics != null && topics.size() > 0) {
            relateContLayout.setVisibility(showRelate ? View.VISIBLE : View.GONE);
            emptyView.setVisibility(showRelate ? View.VISIBLE : View.GONE);
            if (showRelate) {
                // The first visible bind creates the adapter and a layout manager with scrolling
                // and nested scrolling turned off, so the nested list does not scroll on its own
                // inside the outer list. Later binds reuse that adapter and only hand it the new
                // list.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(new RelatedTopicContAdapter(context, topics));
                    recyclerView.setNestedScrollingEnabled(false);
                    ScrollVCtrlLinearLayoutManager manager = new ScrollVCtrlLinearLayoutManager(context);
                    manager.setScrollEnabled(false);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setFocusable(false);
                } else {
                    ((RelatedTopicContAdapter) recyclerView.getAdapter()).setTopicList(topics);
                }
            }
        } else {
            relateContLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public void findViews(View view) {
        relateContLayout = view.findViewById(R.id.relate_cont_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
    }
}
