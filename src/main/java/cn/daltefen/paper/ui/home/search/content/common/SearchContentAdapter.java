/*
 * Renders NodeContList search hits as rows with title, time, snippet, source name, interaction
 * count and thumbnail, and opens the tapped item. Each time data is set or appended, fillPageInfo
 * stamps every item with analytics page and position info built from searchType and searchWord.
 * The rows read from nodeContList's search list, which addData grows in place. The view holder
 * reads the adapter's searchWord and searchType when it reports a click, then routes to the item
 * stored in the row's tag during binding.
 */
package cn.daltefen.paper.ui.home.search.content.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.common.ContextUtils;
import cn.daltefen.paper.util.ui.HtmlTextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchContentAdapter extends RecyclerAdapter<NodeContList> {

    /**
     * Current result page; its search list backs every row, and the page must be non-null from
     * construction on.
     */
    NodeContList nodeContList;

    /**
     * Type code from the owning fragment; "5" hides the interaction count, and every code picks
     * the logged sub type.
     */
    String searchType;

    /**
     * Changed by setSearchWord; page info that is already stamped keeps the old word until the
     * next setData or addData, while clicks use the new word at once.
     */
    String searchWord;

    public void setSearchWord(String newWord) {
        searchWord = newWord;
    }

    /**
     * Casts, so a BaseInfo that is not a NodeContList throws ClassCastException.
     */
    public void setInfo(BaseInfo nodeContList) {
        setInfoData((NodeContList) nodeContList);
    }

    public void appendInfo(BaseInfo nodeContList) {
        appendInfoData((NodeContList) nodeContList);
    }

    public SearchContentAdapter(Context ctx, NodeContList nodeContList, String searchKeyword, String searchType) {
        super(ctx);

        this.nodeContList = nodeContList;
        this.searchWord = searchKeyword;
        this.searchType = searchType;

        // Dereferences nodeContList, so the constructor needs a non-null page.
        fillPageInfo(this.nodeContList.getSearchList());
    }

    @Override
    public void setData(NodeContList nodeContList) {
        // Replaces the whole page, and positions are renumbered from 1.
        this.nodeContList = nodeContList;

        fillPageInfo(this.nodeContList.getSearchList());
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeContList nodeContList) {
        // Appends into the existing list rather than keeping pages apart, then restamps every
        // item, so positions continue: after 20 rows, the first appended item gets pos_index "21".
        // Both lists must be non-null.
        this.nodeContList.getSearchList().addAll(nodeContList.getSearchList());

        fillPageInfo(this.nodeContList.getSearchList());
        notifyDataSetChanged();
    }

    public void setInfoData(NodeContList nodeContList) {
        setData(nodeContList);
    }

    public void appendInfoData(NodeContList nodeContList) {
        addData(nodeContList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup
                                                              viewGroup, int viewType) {
        // One row layout serves every view type.
        return new SearchContentViewHolder(inflater.inflate(R.layout.item_home_search_detail_view, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchContentViewHolder viewHolder = (SearchContentViewHolder) holder;
        ListContObject listContObject = nodeContList.getSearchList().get(position);

        // A non-empty hit title is shown as HTML in preference to the plain name; with neither,
        // the title view is hidden.
        if (listContObject.getHitTitle() != null && !TextUtils.isEmpty(listContObject.getHitTitle())) {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(viewHolder.titleView, listContObject.getHitTitle());
        } else {
            viewHolder.titleView.setVisibility(TextUtils.isEmpty(listContObject.getName()) ? View.GONE : View.VISIBLE);
            HtmlTextUtils.setHtmlText(viewHolder.titleView, listContObject.getName());
        }

        // Time and snippet are each hidden when empty; the snippet is also rendered as HTML.
        viewHolder.timeView.setVisibility(TextUtils.isEmpty(listContObject.getPubTime()) ? View.GONE : View.VISIBLE);
        viewHolder.timeView.setText(listContObject.getPubTime());

        viewHolder.contentView.setVisibility(TextUtils.isEmpty(listContObject.getHitCont()) ? View.GONE : View.VISIBLE);
        HtmlTextUtils.setHtmlText(viewHolder.contentView, listContObject.getHitCont());

        // The source line takes the first one present of category name, government affairs name,
        // author short name and node name; each is hidden when its text is empty.
        if (!TextUtils.isEmpty(listContObject.getCategoryName())) {//显示板块名
            viewHolder.govView.setVisibility(View.VISIBLE);
            viewHolder.govView.setText(listContObject.getCategoryName());
        } else if (listContObject.getGovAffairsNum() != null) {//显示政务信息
            viewHolder.govView.setVisibility(TextUtils.isEmpty(listContObject.getGovAffairsNum().getName()) ? View.GONE : View.VISIBLE);
            viewHolder.govView.setText(listContObject.getGovAffairsNum().getName());
        } else if (listContObject.getAuthorInfo() != null) {//显示自媒体
            viewHolder.govView.setVisibility(TextUtils.isEmpty(listContObject.getAuthorInfo().getSname()) ? View.GONE : View.VISIBLE);
            viewHolder.govView.setText(listContObject.getAuthorInfo().getSname());
        } else if (listContObject.getNodeInfo() != null) {//显示受关注板块
            // For a node, a repost that carries an author shows the author's short name instead of
            // the node name.
            String nodeName = null;
            NodeObject nodeObject = listContObject.getNodeInfo();
            if (nodeObject != null) {
                if (PaperCheckUtils.isRepostWithAuthor(nodeObject)) {
                    nodeName = nodeObject.getAuthorInfo().getSname();
                } else {
                    nodeName = nodeObject.getName();
                }
            }

            // If the attention entry is a forward of type "1" or "2" or an authored repost and
            // resolves to the same name, the node name is blanked so the name is not shown twice;
            // node "Finance" with attention "Finance" hides the line.
            NodeObject attentionObject = listContObject.getAttentionInfo();
            if (attentionObject != null) {
                String forwardType = attentionObject.getForwordType();
                if (TextUtils.equals(forwardType, "1") || TextUtils.equals(forwardType, "2") || PaperCheckUtils.isRepostWithAuthor(attentionObject)) {
                    String attentionName;
                    if (PaperCheckUtils.isRepostWithAuthor(attentionObject)) {
                        attentionName = attentionObject.getAuthorInfo().getSname();
                    } else {
                        attentionName = attentionObject.getName();
                    }
                    if (TextUtils.equals(attentionName, nodeName)) {
                        nodeName = "";
                    }
                }
            }

            boolean isEmptyName = TextUtils.isEmpty(nodeName);
            viewHolder.govView.setVisibility(isEmptyName ? View.GONE : View.VISIBLE);
            viewHolder.govView.setText(nodeName);
        }

        // Hidden for blank counts and for type "5"; otherwise shown only when
        // PaperCheckUtils.isNonZeroNonBlank accepts the count, formatted through comment_nums_str.
        if (StringUtils.isTrimEmpty(listContObject.getInteractionNum()) || (!StringUtils.isEmpty(searchType) && StringUtils.equals(searchType, "5"))) {//专题没有“xx篇内容”
            viewHolder.viewsView.setVisibility(View.GONE);
        } else {
            viewHolder.viewsView.setVisibility(PaperCheckUtils.isNonZeroNonBlank(listContObject.getInteractionNum()) ? View.VISIBLE : View.GONE);
            viewHolder.viewsView.setText(context.getString(R.string.comment_nums_str, listContObject.getInteractionNum()));
        }

        // Without a picture, or when the view's context is no longer valid, the image is skipped;
        // the watermark goes INVISIBLE rather than GONE, so it keeps its layout space.
        if (StringUtils.isTrimEmpty(listContObject.getPic()) || !ContextUtils.isContextValid(viewHolder.imageView.getContext())) {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.waterMarkView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrl(listContObject.getPic(), viewHolder.imageView, ImageLoader.picOptions());
            WaterMark waterMark = listContObject.getWaterMark();
            boolean hasWaterMark = waterMark != null;
            // The watermark is bound only when the item has one.
            viewHolder.waterMarkView.setVisibility(hasWaterMark ? View.VISIBLE : View.INVISIBLE);
            if (hasWaterMark) {
                viewHolder.waterMarkView.setWaterMark(waterMark);
            }
        }

        // The click handler reads this tag to know which item to open.
        viewHolder.itemLayout.setTag(listContObject);
    }

    @Override
    public int getItemCount() {
        // A null search list counts as zero rows.
        return nodeContList.getSearchList() != null ? nodeContList.getSearchList().size() : 0;
    }

    private void fillPageInfo(ArrayList<ListContObject> allList) {
        if (allList != null) {
            // Positions are 1-based: the third item gets pos_index "3".
            int index = 1;
            for (ListContObject listContObject : allList) {
                String pageSubType;
                // Unlike the fragment's logs, code "6" falls into the default "news" here.
                if (TextUtils.equals(searchType, "1")) {
                    pageSubType = "news";
                } else if (TextUtils.equals(searchType, "2")) {
                    pageSubType = "video";
                } else if (TextUtils.equals(searchType, "3")) {
                    pageSubType = "special";
                } else if (TextUtils.equals(searchType, "5")) {
                    pageSubType = "topic";
                } else {
                    pageSubType = "news";
                }

                listContObject.getPageInfo().setPage_type("search");
                listContObject.getPageInfo().setPage_sub_type(pageSubType);
                listContObject.getPageInfo().setPage_id(searchWord);
                // Each item gets its own nanoTime-based pv_id, so ids differ between items of one
                // page.
                listContObject.getPageInfo().setPv_id(System.nanoTime() + "");
                listContObject.getObjectInfo().setArea_id("flows");
                listContObject.getObjectInfo().setPos_index(String.valueOf(index));
                listContObject.getExtraInfo().setSearch_word(searchWord);
                index++;
            }
        }
    }

    /**
     * Inner class, so it reads the adapter's current searchType and searchWord at click time.
     */
    class SearchContentViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public TextView timeView;
        public TextView viewsView;
        public TextView govView;
        public TextView contentView;
        public LinearLayout itemLayout;
        public RelativeLayout imageContainer;
        public BaseWaterMarkView waterMarkView;

        SearchContentViewHolder(View v) {
            super(v);
            initViews(v);
        }

        public void initViews(View v) {
            imageView = v.findViewById(R.id.img);
            titleView = v.findViewById(R.id.title);
            timeView = v.findViewById(R.id.time);
            viewsView = v.findViewById(R.id.views);
            govView = v.findViewById(R.id.gov_name);
            contentView = v.findViewById(R.id.content);
            itemLayout = v.findViewById(R.id.linear_item);
            imageContainer = v.findViewById(R.id.ocv_image_container);
            waterMarkView = v.findViewById(R.id.water_mark_layout);
            itemLayout.setOnClickListener(this::onLayoutClick);
        }

        private void onLayoutClick(View view) {
            onItemClick(view);
        }

        public void onItemClick(View v) {
            // Drops a repeated tap on the same view id, as judged by CallGuard.
            if (CallGuard.isRepeatedCall(v.getId())) return;

            final HashMap<String, String> eventParams = new HashMap<>();

            String param;
            if (TextUtils.equals(searchType, "1")) {
                param = "";
            } else if (TextUtils.equals(searchType, "2")) {
                param = "";
            } else if (TextUtils.equals(searchType, "3")) {
                param = "";
            } else if (TextUtils.equals(searchType, "5")) {
                param = "";
            } else {
                param = "";
            }
            eventParams.put("tab", param);
            eventParams.put("word", searchWord);
            // Adds 1 so the reported position matches the 1-based pos_index.
            eventParams.put("position", String.valueOf(getAdapterPosition() + 1));

            AnalyticsHelper.trackEventWithMap("", eventParams);

            // Opens the item stored as the row's tag in bindItemViewHolder.
            PageRouter.openListContent((ListContObject) v.getTag());
        }
    }
}
