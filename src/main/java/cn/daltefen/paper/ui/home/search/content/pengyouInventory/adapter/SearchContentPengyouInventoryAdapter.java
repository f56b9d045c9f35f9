/*
 * Binds search result rows, each showing the author's avatar, name and verified badge, the hit
 * title, the summary and the publish time. The adapter keeps the result's search list as items:
 * setData replaces it, addData appends a next page to it, and both redraw the whole list. Tapping
 * a row sends an analytics event with the keyword and a one-based position and then opens the
 * item. Tapping the author area opens the user's home page using the UserInfo that bind stored as
 * the view's tag.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.HtmlTextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchContentPengyouInventoryAdapter extends RecyclerAdapter<NodeContList> {
    private ArrayList<ListContObject> items;
    private String keyword;

    public SearchContentPengyouInventoryAdapter(Context context, NodeContList data) {
        super(context);
        // The list may be null, in which case getItemCount reports 0.
        items = data.getSearchList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventoryViewHolder(inflater.inflate(R.layout.item_home_search_inventory, parent, false));
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        InventoryViewHolder inventoryViewHolder = (InventoryViewHolder) holder;
        inventoryViewHolder.bind(items.get(position));
        // The lambda captures the position at bind time; notifyDataSetChanged rebinds every row,
        // so positions are refreshed after each data change.
        inventoryViewHolder.layoutContainer.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tab", "");
        // The word is null if setKeyword was never called.
        params.put("word", keyword);
        // Positions are reported one-based: the first row, position 0, is sent as "1".
        params.put("position", String.valueOf(position + 1));
        AnalyticsHelper.trackEventWithMap("", params);
        PageRouter.openListContent(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void setData(NodeContList data) {
        items = data.getSearchList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeContList data) {
        // Appends to items, so items must already be non-null from the constructor or from
        // setData.
        items.addAll(data.getSearchList());
        notifyDataSetChanged();
    }

    static class InventoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * summary : 正文摘要
         * hitTitle : 标题
         * pubTime : 发布时间
         */
        public ViewGroup layoutContainer;
        public ViewGroup userContainer;
        public ImageView authorImg;
        public ImageView userVip;
        public TextView authorName;
        public SongYaTextView title;
        public SongYaTextView content;
        public TextView time;

        public InventoryViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void onUserClick(View v) {
            // A repeated tap on the same view id is ignored.
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            PageRouter.openUserHome((UserInfo) v.getTag());
        }

        public void bind(ListContObject listContObject) {
            UserInfo userInfo = listContObject.getUserInfo();
            if (userInfo != null) {
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), authorImg, ImageLoader.headOptions());
                authorName.setText(userInfo.getSname());
                userVip.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
                // The tag is set only when userInfo is present, and onUserClick reads it back.
                userContainer.setTag(userInfo);
            }
            boolean isHaveTitle = !TextUtils.isEmpty(listContObject.getHitTitle());
            title.setVisibility(isHaveTitle ? View.VISIBLE : View.GONE);
            // Bold is applied on every bind, since holders are reused.
            title.getPaint().setFakeBoldText(true);
            HtmlTextUtils.setHtmlText(title, listContObject.getHitTitle());
            boolean isHaveSummary = !TextUtils.isEmpty(listContObject.getSummary());
            content.setVisibility(isHaveSummary ? View.VISIBLE : View.GONE);
            HtmlTextUtils.setHtmlText(content, listContObject.getSummary());
            // The time view is never hidden, even when the value is empty.
            time.setText(listContObject.getPubTime());
        }

        public void findViews(View rootView) {
            layoutContainer = rootView.findViewById(R.id.layout_container);
            userContainer = rootView.findViewById(R.id.user_container);
            authorImg = rootView.findViewById(R.id.author_img);
            userVip = rootView.findViewById(R.id.user_vip);
            authorName = rootView.findViewById(R.id.author_name);
            title = rootView.findViewById(R.id.title);
            content = rootView.findViewById(R.id.content);
            time = rootView.findViewById(R.id.time);
            // Only the author area gets its listener here; the adapter sets the row container's
            // click listener in bindItemViewHolder.
            userContainer.setOnClickListener(this::onContainerClick);
        }

        private void onContainerClick(View v) {
            onUserClick(v);
        }
    }
}
