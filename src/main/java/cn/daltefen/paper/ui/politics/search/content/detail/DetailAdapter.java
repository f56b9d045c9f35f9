/*
 * Shows search results as a RecyclerView list, with one row per ListContObject in a NodeContList's
 * search list. setData replaces the list and addData appends a later page to it, each followed by
 * notifyDataSetChanged. bindItemViewHolder fills a row from its item, hides optional parts whose
 * data is blank, and stores the item as the row's tag. The ViewHolder's click listener reads that
 * tag back and opens the item with PageJumper.
 */
package cn.daltefen.paper.ui.politics.search.content.detail;

import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

/**
 * 搜索详情 - 问政 - 适配器
 */
class DetailAdapter extends RecyclerAdapter {

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.views)
        TextView views;
        @BindView(R.id.views_img)
        View viewsImg;
        @BindView(R.id.gov_name)
        TextView govName;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.relate_video_view)
        LinearLayout mRelateVideoView;
        @BindView(R.id.relate_video_red_point)
        ImageView mRelateVideoRedPoint;
        @BindView(R.id.relate_video_desc)
        TextView mRelateVideoDesc;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The listener is set once per holder. The item it opens is decided at click time from
            // the tag set in bindItemViewHolder, so a recycled row opens its current item.
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private static void onItemClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            // The cast expects the tag written by bindItemViewHolder. ClickGuard is keyed by the
            // view id, which every row shares.
            PageJumper.jump((ListContObject) v.getTag());
        }
    }

    @Override
    public void setData(Object data) {
        // The cast expects a NodeContList, and any other type throws ClassCastException.
        NodeContList nodeContList = (NodeContList) data;
        refreshList(nodeContList);
    }

    @Override
    public void addData(Object data) {
        NodeContList nodeContList = (NodeContList) data;
        loadMoreList(nodeContList);
    }

    private NodeContList list;
    private String keyword;

    DetailAdapter(Context context, NodeContList list, String keyword) {
        super(context);
        this.list = list;
        this.keyword = keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(NodeContList list) {
        this.list = list;

        notifyDataSetChanged();
    }

    public void addList(NodeContList list) {
        // Appends the new page's items to the current list object in place, so this.list and its
        // search list must already be non-null. The passed NodeContList itself is not kept.
        this.list.getSearchList().addAll(list.getSearchList());

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_politics_search_detail_, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ListContObject item = list.getSearchList().get(position);

        // The hit title and summary are parsed as HTML, so markup in them renders as styled text
        // rather than showing as tags.
        viewHolder.title.setText(Html.fromHtml(item.getHitTitle()));
        viewHolder.content.setText(Html.fromHtml(item.getHitSummary()));
        // getGovAffairsNum() must be non-null for every item, or binding throws.
        viewHolder.govName.setText(item.getGovAffairsNum().getName());
        viewHolder.time.setText(item.getPubTime());

        // A blank or whitespace-only comment count hides both the number and its icon. The else
        // branch must restore both, because the holder may be recycled from a row that hid them.
        if (StringUtils.isTrimEmpty(item.getCommentNum())) {
            viewHolder.views.setVisibility(View.GONE);
            viewHolder.viewsImg.setVisibility(View.GONE);
        } else {
            viewHolder.views.setVisibility(View.VISIBLE);
            viewHolder.viewsImg.setVisibility(View.VISIBLE);
            viewHolder.views.setText(item.getCommentNum());
        }

        //加载图片
        if (StringUtils.isTrimEmpty(item.getPic()) || !NetworkUtils.isWifi(viewHolder.img.getContext())) {
            // The picture is shown only when the URL is non-blank and the device is on Wi-Fi.
            // Otherwise the view is GONE and nothing loads.
            viewHolder.img.setVisibility(View.GONE);
        } else {
            viewHolder.img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .load(item.getPic(), viewHolder.img, ImageLoader.getOptions());
        }

        // Reset first, so that a recycled row never keeps another item's badge. Only one of the
        // branches below shows it again.
        viewHolder.mRelateVideoView.setVisibility(View.GONE);

        if (ImageDisplayHelper.canLoadImages() && !StringUtils.isEmpty(item.getPic())) {
            // The branches are checked in order and only the first match applies: forward type,
            // then live, then live record, then a non-empty duration. Only the live branch shows
            // the red point.
            if (ContentUtils.isVideoForward(item.getForwordType())) {
                viewHolder.mRelateVideoView.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
                viewHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoDesc.setText(R.string.living);
            } else if (ContentUtils.isLiving(item.getLiveType())) {
                viewHolder.mRelateVideoView.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoRedPoint.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoDesc.setText(R.string.living);
            } else if (ContentUtils.isLiveRecord(item.getLiveType())) {
                viewHolder.mRelateVideoView.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
                viewHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoDesc.setText(R.string.living_record_simple);
            } else if (!TextUtils.isEmpty(item.getDuration())) {
                viewHolder.mRelateVideoView.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoRedPoint.setVisibility(View.GONE);
                viewHolder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                viewHolder.mRelateVideoDesc.setText(item.getDuration());
            }
        }

        // Read back by ViewHolder.onItemClick.
        viewHolder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        // A null search list counts as zero rows.
        return (list.getSearchList() == null) ? 0 : list.getSearchList().size();
    }

    public void refreshList(NodeContList list) {
        setList(list);
    }

    public void loadMoreList(NodeContList list) {
        addList(list);
    }
}
