/*
 * Shows topic words as clickable rows in a RecyclerView, reading them from the topic word list of
 * a ChannelContList rather than from the adapter's generic item type. Binding renders each word's
 * text through HtmlTextUtils and attaches a click handler. A click first logs an analytics event
 * with the current keyword and the row position. It then either passes the word to the registered
 * WordClickListener or opens a label detail page by the word's id, depending on the constructor
 * flag. setData replaces the list and addData appends to it, each followed by a full refresh.
 */
package cn.daltefen.paper.ui.home.search.content.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.HtmlTextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchContentTopicAdapter extends RecyclerAdapter<ChannelContList> {
    /**
     * Backing list for every row: setData replaces it and addData grows it in place, while
     * getItemCount treats null as an empty list.
     */
    private ArrayList<PyqTopicWord> wordList;
    private WordClickListener wordListener;
    /**
     * Fixed at construction: true routes clicks to wordListener, false opens the label detail page
     * directly.
     */
    private final boolean useCallback;
    /**
     * Read only when building the analytics map on click, so it should be set through setKeyword
     * before rows are tapped.
     */
    private String keyword;

    public SearchContentTopicAdapter(Context hostContext, ChannelContList channelContList, boolean useCallback) {
        super(hostContext);
        this.wordList = channelContList.getTopicWordList();
        this.useCallback = useCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(inflater.inflate(R.layout.search_topic_item_view, parent, false));
    }

    public void setKeyword(String word) {
        this.keyword = word;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        String text = wordList.get(position).getWord();
        HtmlTextUtils.setHtmlText(topicViewHolder.contentView, text);
        // The lambda captures the bind-time position, so a click uses that index until the row is
        // rebound.
        topicViewHolder.containerView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tab", "");
        map.put("word", keyword);
        // Positions are logged one-based, so the first row, index 0, is reported as "1".
        map.put("position", String.valueOf(position + 1));
        AnalyticsHelper.trackEventWithMap("", map);
        // When useCallback is true, a listener must be set through setLoadMoreListener before any
        // click, because wordListener is called without a check.
        if (this.useCallback) {
            this.wordListener.onWordClick(wordList.get(position));
        } else {
            PageRouter.openLabelDetailForPush(wordList.get(position).getWordId());
        }
    }

    @Override
    public int getItemCount() {
        return wordList != null ? wordList.size() : 0;
    }

    @Override
    public void setData(ChannelContList channelContList) {
        wordList = channelContList.getTopicWordList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(ChannelContList channelContList) {
        // Unlike setData, this needs wordList to be non-null already, since it appends to the
        // existing list.
        wordList.addAll(channelContList.getTopicWordList());
        notifyDataSetChanged();
    }

    /**
     * Sets the listener that onItemClick calls when useCallback is true.
     */
    public void setLoadMoreListener(WordClickListener listener) {
        this.wordListener = listener;
    }

    public interface WordClickListener {
        void onWordClick(PyqTopicWord word);
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public View containerView;

        public TopicViewHolder(View view) {
            super(view);
            this.bindViews(view);
        }

        public void bindViews(View view) {
            contentView = view.findViewById(R.id.topic_content);
            containerView = view.findViewById(R.id.layout_container);
        }
    }

    /**
     * A listener that does nothing, usable when useCallback is true but a click should have no
     * effect beyond the analytics event.
     */
    public static class EmptyWordClickListener implements WordClickListener {

        @Override
        public void onWordClick(PyqTopicWord word) {

        }
    }
}
