/*
 * Binds search results to rows. The constructor and setData take the list out of a NodeContList,
 * and addData appends the next page's items to it. Each row's holder fills in author avatars, the
 * hit title and the publish time. Tapping a row sends an analytics event with the keyword set
 * through setKeyword and a 1-based position, then opens the item through PageRouter.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventoryCollection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.custom.view.inventory.InventoryMultiUserView;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.HtmlTextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchContentPengyouInventoryCollectionAdapter extends RecyclerAdapter<NodeContList> {
    private String keyword;
    /**
     * List currently shown; setData replaces it with the new result's list, while addData appends
     * to whichever list is held.
     */
    private ArrayList<ListContObject> items;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public SearchContentPengyouInventoryCollectionAdapter(
        Context context, NodeContList data) {
        super(context);
        items = data.getSearchList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchContentPengyouInventoryCollectionViewHolder(
            inflater.inflate(R.layout.item_home_search_inventory_collection, parent, false));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SearchContentPengyouInventoryCollectionViewHolder viewHolder = (SearchContentPengyouInventoryCollectionViewHolder) holder;
        viewHolder.bind(items.get(position));
        // The listener captures the position at bind time, and onItemClick uses it both for the
        // analytics position and for the item lookup.
        viewHolder.container.setOnClickListener(
            view -> {
                onItemClick(position,view);
            });
    }

    private void onItemClick(int position, View view) {
        HashMap<String, String> clickParams = new HashMap<>();
        clickParams.put("tab", "");
        clickParams.put("word", keyword);
        // Positions are reported from 1, so the first row sends "1".
        clickParams.put("position", String.valueOf(position + 1));
        AnalyticsHelper.trackEventWithMap("", clickParams);
        PageRouter.openListContent(items
            .get(position));
    }

    @Override
    public void setData(NodeContList datas) {
        // Replaces rather than merges, then redraws every row.
        items = datas.getSearchList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeContList datas) {
        items.addAll(datas.getSearchList());
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once in the constructor, so bind only has to set data.
     */
    static class SearchContentPengyouInventoryCollectionViewHolder extends RecyclerView.ViewHolder {


        public ViewGroup container;
        public InventoryMultiUserView authorView;
        public SongYaTextView titleView;

        public TextView timeView;

        public SearchContentPengyouInventoryCollectionViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void bind(ListContObject sourceData) {
            authorView.showUsers(sourceData.getUserList(),20,5);

            boolean hasHitTitle = !TextUtils.isEmpty(sourceData.getHitTitle());
            // With no hit title the view is hidden, though its text is still set below.
            titleView.setVisibility(hasHitTitle?View.VISIBLE:View.GONE);
            titleView.getPaint().setFakeBoldText(true);
            HtmlTextUtils.setHtmlText(titleView, sourceData.getHitTitle());
            timeView.setText(sourceData.getPubTime());

        }

        public void findViews(View root){
            container = root.findViewById(R.id.layout_container);
            authorView= root.findViewById(R.id.multi_author_view);
            titleView = root.findViewById(R.id.title);
            timeView =root.findViewById(R.id.time);
        }

    }

}
