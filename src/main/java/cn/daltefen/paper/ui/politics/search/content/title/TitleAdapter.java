/*
 * Lists search results as article rows with a highlighted title, source name, publish time,
 * comment count, an optional picture and an optional live or video badge. Data comes from a
 * NodeContList: setData swaps in a new one and addData appends the next page's search list to the
 * held one, and each is followed by a full redraw. bindItemViewHolder sets every changing view on
 * each bind, because rows are recycled. It also stores the row's ListContObject on the item view,
 * so the holder's click handler can open it through PageJumper.
 */
package cn.daltefen.paper.ui.politics.search.content.title;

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

class TitleAdapter extends RecyclerAdapter {
    private NodeContList contList;
    private String keyWord;

    TitleAdapter(Context context, NodeContList contList, String keyWord) {
        super(context);
        this.contList = contList;
        this.keyWord = keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Keeps the given reference rather than a copy, so later appends go into the caller's list.
     */
    public void setContList(NodeContList contList) {
        this.contList = contList;
        notifyDataSetChanged();
    }

    /**
     * Adds to the held search list in place, so that list must accept addAll.
     */
    public void appendList(NodeContList contList) {
        this.contList.getSearchList().addAll(contList.getSearchList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_politics_search_title_, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        // Rows map one to one onto the search list, with no header offset.
        ListContObject listContObject = contList.getSearchList().get(position);
        holder.title.setText(Html.fromHtml(listContObject.getHitTitle()));
        // A missing GovAffairsNum gives an empty source name, so a recycled row does not keep the
        // previous item's name.
        if (listContObject.getGovAffairsNum() != null) {
            holder.govName.setText(listContObject.getGovAffairsNum().getName());
        } else {
            holder.govName.setText("");
        }
        holder.time.setText(listContObject.getPubTime());
        // The count and its icon hide together when the text is null, empty or whitespace only.
        // For example, " " hides both, while "0" shows "0".
        if (StringUtils.isTrimEmpty(listContObject.getCommentNum())) {
            holder.views.setVisibility(View.GONE);
            holder.viewsImg.setVisibility(View.GONE);
        } else {
            holder.views.setVisibility(View.VISIBLE);
            holder.viewsImg.setVisibility(View.VISIBLE);
            holder.views.setText(listContObject.getCommentNum());
        }
        //有图显示，否则隐藏
        if ((!StringUtils.isTrimEmpty(listContObject.getPic())) && NetworkUtils.shouldShowImage(holder.img.getContext())) {
            holder.img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .load(listContObject.getPic(), holder.img, ImageLoader.picOptions());
        } else {
            holder.img.setVisibility(View.GONE);
        }

        // The badge is hidden first, so a recycled row shows no badge when canLoadImages is false
        // or none of the cases below match.
        holder.mRelateVideoView.setVisibility(View.GONE);
        if (ImageDisplayHelper.canLoadImages()) {
            // The cases are checked in order and the first match wins. For example, an item whose
            // forward type is live and whose live type is also living takes this branch, so it
            // shows the living text without the red point.
            if (ContentUtils.isLiveForwardType(listContObject.getForwordType())) {
                holder.mRelateVideoView.setVisibility(View.VISIBLE);
                holder.mRelateVideoRedPoint.setVisibility(View.GONE);
                holder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                holder.mRelateVideoDesc.setText(R.string.living);
            } else if (ContentUtils.isLiving(listContObject.getLiveType())) {
                holder.mRelateVideoView.setVisibility(View.VISIBLE);
                holder.mRelateVideoRedPoint.setVisibility(View.VISIBLE);
                holder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                holder.mRelateVideoDesc.setText(R.string.living);
            } else if (ContentUtils.isLiveRecord(listContObject.getLiveType())) {
                holder.mRelateVideoView.setVisibility(View.VISIBLE);
                holder.mRelateVideoRedPoint.setVisibility(View.GONE);
                holder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                holder.mRelateVideoDesc.setText(R.string.living_record_simple);
            } else if (!TextUtils.isEmpty(listContObject.getDuration())) {
                holder.mRelateVideoView.setVisibility(View.VISIBLE);
                holder.mRelateVideoRedPoint.setVisibility(View.GONE);
                holder.mRelateVideoDesc.setVisibility(View.VISIBLE);
                holder.mRelateVideoDesc.setText(listContObject.getDuration());
            }
        }

        // handleClick reads this tag back. It must sit on itemView because that is the view
        // carrying the click listener.
        holder.itemView.setTag(listContObject);
    }

    @Override
    public int getItemCount() {
        // A null search list counts as zero rows.
        return contList.getSearchList() != null ? contList.getSearchList().size() : 0;
    }

    public void replaceList(NodeContList contList) {
        setContList(contList);
    }

    public void appendItems(NodeContList contList) {
        appendList(contList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.views) TextView views;
        @BindView(R.id.views_img) View viewsImg;
        @BindView(R.id.gov_name) TextView govName;
        @BindView(R.id.relate_video_view) LinearLayout mRelateVideoView;
        @BindView(R.id.relate_video_red_point) ImageView mRelateVideoRedPoint;
        @BindView(R.id.relate_video_desc) TextView mRelateVideoDesc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder, not on every bind. It finds the row's
            // current item through the tag set in bindItemViewHolder.
            view.setOnClickListener(v -> handleClick(v));
        }

        private static void handleClick(View view) {
            // A click that comes too soon after the last one on the same view id is ignored.
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            ListContObject listContObject = (ListContObject) view.getTag();
            PageJumper.openContent(listContObject);
        }
    }

    @Override
    public void setData(Object info) {
        // info must be a NodeContList, or this cast throws ClassCastException.
        replaceList((NodeContList) info);
    }

    @Override
    public void addData(Object info) {
        appendItems((NodeContList) info);
    }
}
