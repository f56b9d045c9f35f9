/*
 * Binds a list of content objects to clickable rows with an image, ad mark, title, time and
 * watermark. Each bind stores the row's object as the tag of its outer layout. The click listener,
 * attached once when the holder is created, reads that tag back, so it always opens whatever was
 * last bound to the row. Repeated taps are filtered by view id before anything happens.
 */
package cn.daltefen.paper.ui.post.video.nom.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

/** 视频首详-相关视频 */
public class RelateContAdapter extends RecyclerView.Adapter<RelateContAdapter.RelateContViewHolder> {

    static class RelateContViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup contentLayout;            // 外层布局
        public ImageView contentImage;            // 题图图片
        public ImageView adMark;                   // 广告标签
        public TextView title;                     // 标题
        public TextView pubTime;                   // 时间
        public BaseWaterMarkView watermark;        // 水印

        public RelateContViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        /**
         * The tag read here is the object set by onBindViewHolder, so a recycled row opens its
         * current item and not the one it first showed.
         */
        public void onItemClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            AnalyticsHelper.trackEvent("");
            ListContObject contObject = (ListContObject) view.getTag();
            // The flow-show flag must be set before routing, because openListContent receives this
            // same object.
            contObject.setFlowShow(watermark.shouldRefreshOnNet());
            PageRouter.openListContent(contObject);
        }

        public void findViews(View view) {
            contentLayout = view.findViewById(R.id.cont_layout);
            contentImage = view.findViewById(R.id.cont_img);
            adMark = view.findViewById(R.id.cont_ad_mark);
            title = view.findViewById(R.id.cont_title);
            pubTime = view.findViewById(R.id.riv_pubTime);
            watermark = view.findViewById(R.id.riv_watermark);
            // Registered once per holder; rebinding only changes the tag and never adds listeners.
            contentLayout.setOnClickListener(RelateContAdapter.RelateContViewHolder.this::onItemClick);
        }
    }

    private ArrayList<ListContObject> items;

    /**
     * Keeps the caller's list reference, so later outside changes to that list show up here only
     * once the adapter is notified.
     */
    public RelateContAdapter(ArrayList<ListContObject> items) {
        this.items = items;
    }

    public void setItems(ArrayList<ListContObject> items) {
        this.items = items;
        // Redraws every row, because no per-item change is tracked.
        notifyDataSetChanged();
    }

    public ArrayList<ListContObject> getItems() {
        return items;
    }

    @Override
    public RelateContViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.video_norm_cont_relate_item_view, viewGroup, false);
        return new RelateContViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RelateContViewHolder collapseViewHolder, int position) {
        ListContObject contObject = items.get(position);
        // Kept on the view that carries the click listener, so onItemClick can find the item.
        collapseViewHolder.contentLayout.setTag(contObject);
        ImageLoader.getInstance().loadUrlDefault(contObject.getSmallPic(), collapseViewHolder.contentImage);
        boolean isAd = PaperCheckUtils.isAdLabel(contObject.getAdLabel());
        collapseViewHolder.adMark.setVisibility(isAd ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title. Setting both
        // visibility states is needed because recycled rows keep what they showed before.
        if (!TextUtils.isEmpty(contObject.getName())) {
            collapseViewHolder.title.setVisibility(View.VISIBLE);
            collapseViewHolder.title.setText(contObject.getName());
        } else {
            collapseViewHolder.title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contObject.getPubTime())) {
            collapseViewHolder.pubTime.setVisibility(View.VISIBLE);
            collapseViewHolder.pubTime.setText(contObject.getPubTime());
        } else {
            collapseViewHolder.pubTime.setVisibility(View.GONE);
        }
        // Set on every bind so that a recycled row never keeps the previous item's watermark.
        collapseViewHolder.watermark.setWaterMark(contObject.getWaterMark());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
