/*
 * Renders hot topics as ranked rows in a RecyclerView. The adapter keeps the PyqTopicWord list
 * from a ChannelContList: setData replaces it and addData appends to it, and both redraw every
 * row. Each row shows a one-based rank colored by tier, the topic word and a hot or new label. A
 * row click always logs an analytics event. In post mode it then hands the word to the listener;
 * otherwise it logs the topic id and opens the topic detail page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HotTopicListAdapter extends RecyclerAdapter<ChannelContList> {

    private final boolean fromPost;

    /**
     * Holds the list object returned by getTopicWordList; addData appends into that same list.
     */
    private ArrayList<PyqTopicWord> topicWords;

    /**
     * Used only for clicks in post mode; it is set through setLoadMoreListener.
     */
    private OnTopicClickListener listener;

    public HotTopicListAdapter(Context context, ChannelContList data, boolean fromPost) {
        super(context);
        this.fromPost = fromPost;
        topicWords = data.getTopicWordList();
    }

    @Override
    public void setData(ChannelContList data) {
        topicWords = data.getTopicWordList();
        // notifyDataSetChanged redraws every row without computing a diff.
        notifyDataSetChanged();
    }

    @Override
    public void addData(ChannelContList data) {
        topicWords.addAll(data.getTopicWordList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(inflater.inflate(R.layout.item_hot_topic_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = ((TopicViewHolder) holder);
        // position is zero-based and the shown rank is one-based: position 0 shows "1".
        topicViewHolder.positionView.setText(String.valueOf(position + 1));
        // Positions 0 to 2 (ranks 1 to 3) get the first color, 3 to 9 (ranks 4 to 10) the second,
        // and all later ones gray. The first two tiers pick a night color in dark theme. For
        // example, position 9 shows "10" in the second color and position 10 shows "11" in gray.
        if (position < 3) {
            if (PaperApp.getThemeDark()) {
                topicViewHolder.positionView.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00DDFF_night));
            } else {
                topicViewHolder.positionView.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00DDFF));
            }
        } else if (position < 10) {
            if (PaperApp.getThemeDark()) {
                topicViewHolder.positionView.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00A5EB_night));
            } else {
                topicViewHolder.positionView.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00A5EB));
            }
        } else {
            topicViewHolder.positionView.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF666666));
        }
        String content = topicWords.get(position).getWord();
        String typeLabel = topicWords.get(position).getType();
        topicViewHolder.contentView.setText(content);
        // The label is reset to visible first because a recycled holder may still be hidden from
        // an earlier row.
        topicViewHolder.typeView.setVisibility(View.VISIBLE);
        // The hot check runs first, so a type that matches both hot and new gets the hot label.
        if (PaperCheckUtils.isHotType(typeLabel)) {
            topicViewHolder.typeView.setBackgroundResource(R.drawable.hot_label);
        } else if (PaperCheckUtils.isNewType(typeLabel)) {
            topicViewHolder.typeView.setBackgroundResource(R.drawable.new_label);
        } else {
            topicViewHolder.typeView.setVisibility(View.GONE);
        }
        // A new click listener is set on every bind, replacing the one left on a recycled holder;
        // it uses the position captured at bind time.
        topicViewHolder.itemLayout.setOnClickListener(view -> {
            AnalyticsHelper.trackEvent("");
            if (this.fromPost) {
                listener.onTopicClick(topicWords.get(position));
            } else {
                HashMap<String, String> p = new HashMap<>();
                // Outside post mode the topic's word id is both logged and used to open the topic
                // detail page.
                p.put("topicid", topicWords.get(position).getWordId());
                AnalyticsHelper.trackEventWithMap("", p);
                PageRouter.openLabelDetailForPush(topicWords.get(position).getWordId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return topicWords != null ? topicWords.size() : 0;
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView positionView;

        public TextView contentView;

        public ImageView typeView;

        public View itemLayout;

        public TopicViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * These ids must exist in item_hot_topic_view; a missing id leaves its field null.
         */
        public void bindViews(View rootView) {
            positionView = rootView.findViewById(R.id.list_pos);
            contentView = rootView.findViewById(R.id.content);
            typeView = rootView.findViewById(R.id.type);
            itemLayout = rootView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Sets the listener that receives topic clicks in post mode.
     */
    public void setLoadMoreListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopicClickListener {

        void onTopicClick(PyqTopicWord topicWord);
    }

    /**
     * A no-op implementation, so callers override only onTopicClick.
     */
    public static class EmptyTopicClickListener implements OnTopicClickListener {

        @Override
        public void onTopicClick(PyqTopicWord topicWord) {

        }
    }
}
