/*
 * Renders ask-type search hits, one row per entry in the response's search list. Each row shows a
 * title, a time and hit content, and each is hidden when empty. The title prefers the hit title
 * and falls back to the name. A row click sends an analytics event carrying the keyword and a
 * 1-based position, then opens the item stored in the row's tag.
 */
package cn.daltefen.paper.ui.home.search.content.ask.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.HtmlTextUtils;

import java.util.HashMap;

public class SearchContentAskAdapter extends RecyclerAdapter<NodeContList> {

    /**
     * Whole response held by reference; rows are read from its search list.
     */
    NodeContList data;

    /**
     * 关键字
     */
    String keyword;

    public SearchContentAskAdapter(Context context, NodeContList data,String keyword) {
        super(context);
        this.data = data;
        this.keyword=keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setData(NodeContList data) {
        // Replaces the held response and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeContList data) {
        // Appends the next page's entries into the current list in place. This needs a non-null
        // held response whose search list is non-null.
        this.data.getSearchList().addAll(data.getSearchList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_search_ask_view, parent, false);
        return new AskViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AskViewHolder askHolder = (AskViewHolder) holder;
        ListContObject itemInfo = data.getSearchList().get(position);
        // A non-empty hit title wins. Otherwise the name is shown and hidden when empty.
        if (itemInfo.getHitTitle() != null && !TextUtils.isEmpty(itemInfo.getHitTitle())) {
            askHolder.title.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(askHolder.title, itemInfo.getHitTitle());
        } else {
            askHolder.title.setVisibility(TextUtils.isEmpty(itemInfo.getName()) ? View.GONE : View.VISIBLE);
            HtmlTextUtils.setHtmlText(askHolder.title, itemInfo.getName());
        }
        askHolder.time.setVisibility(TextUtils.isEmpty(itemInfo.getPubTime()) ? View.GONE : View.VISIBLE);
        askHolder.time.setText(itemInfo.getPubTime());
        askHolder.content.setVisibility(TextUtils.isEmpty(itemInfo.getHitCont()) ? View.GONE : View.VISIBLE);
        HtmlTextUtils.setHtmlText(askHolder.content, itemInfo.getHitCont());
        // The tag carries the bound item to the click handler, so a click opens whatever item was
        // last bound to this row.
        askHolder.container.setTag(itemInfo);
    }

    @Override
    public int getItemCount() {
        // A null search list counts as zero rows.
        return data.getSearchList() != null ? data.getSearchList().size() : 0;
    }

    /**
     * An inner, non-static class, so a click reads the adapter's keyword as it is at click time.
     */
    class AskViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView time;
        public TextView content;
        public LinearLayout container;

        AskViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            content = (TextView) itemView.findViewById(R.id.content);
            container = (LinearLayout) itemView.findViewById(R.id.linear_item);
            container.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            HashMap<String , String> params = new HashMap<>();
            params.put("tab" , "");
            params.put("word" , keyword);
            // getAdapterPosition() is zero-based, so the first row reports "1". A holder no longer
            // bound reports -1, which gives "0".
            params.put("position" , String.valueOf(getAdapterPosition() + 1));
            AnalyticsHelper.trackEventWithMap("" , params);
            PageRouter.openListContent((ListContObject) view.getTag());
        }

    }
}
