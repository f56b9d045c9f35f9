/*
 * Drives the list on a video detail screen. Row 0 is a single content card built from the current
 * ContDetailPage, and the view type of every later row is looked up in CommentAdapter at its
 * position minus one. The detail page arrives with the CommentList in the constructor and setData,
 * or alone through updateDetail, and each of these paths calls findRelatedCont again.
 * ContentViewHolder keeps the card's views and its expand flag, and bindContent resets that flag
 * on every bind. The holder's click handlers open the node or an ad, or post a ShareEvent on the
 * default EventBus.
 */
package cn.daltefen.paper.ui.post.videonorm.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ShareEvent;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.BannerOrderView;
import cn.daltefen.paper.ui.main.base.CommentAdapter;
import cn.daltefen.paper.ui.post.video.nom.adapter.RelateContAdapter;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VideoNormAdapter extends CommentAdapter {
    /**
     * Replaced only by non-null pages from setData or updateDetail, so the card keeps showing the
     * last page it received.
     */
    ContDetailPage detailPage;
    /**
     * Holds the item picked by findRelatedCont. It is not cleared when a later search finds
     * nothing, so it can still hold an item from an earlier page.
     */
    public ListContObject relatedCont;
    /**
     * Holds the most recently created content holder, assigned in onCreateViewHolder.
     */
    ContentViewHolder contentHolder;

    public VideoNormAdapter(Context context, @NonNull CommentList commentList) {
        // The list must carry a detail page, because findRelatedCont dereferences detailPage
        // straight away.
        super(context, commentList, 1, false, false);
        this.detailPage = commentList.getContDetailPage();
        findRelatedCont();
    }

    public int getHeaderCount() {
        return 0;
    }

    public int getContentCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // View type 0 is the content card, which getItemViewType returns for position 0.
                // Every other type is created by CommentAdapter.
                contentHolder = new ContentViewHolder(inflater.inflate(R.layout.video_norm_item_content_view, parent, false));
                return contentHolder;
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than its view type; a holder of any other class
        // is left unbound.
        if (holder instanceof ContentViewHolder) {
            bindContent((ContentViewHolder) holder);
        } else if (holder instanceof CommentViewHolder) {
            super.bindCommentCell((CommentViewHolder) holder, position);
        }
    }

    private void bindContent(ContentViewHolder holder) {
        ContentObject contentObject = this.detailPage.getContent();

        holder.mArticleTitle.setText(contentObject.getName());
        holder.mArticleTime.setText(
                contentObject.getPubTime() + " " + contentObject.getAuthor());

        // 文章来源
        if (!TextUtils.isEmpty(contentObject.getSource())) {
            holder.mArticleSource.setVisibility(View.VISIBLE);
            holder.mArticleSource.setText(this.context.getString(R.string.source_from, contentObject.getSource()));
        } else {
            holder.mArticleSource.setVisibility(View.GONE);
        }

        // 文章摘要
        boolean hasSummary = !TextUtils.isEmpty(contentObject.getSummary());
        // With a summary, the summary and its arrow are shown and mArticleBottom is hidden.
        // Without one, the arrow is hidden and mArticleBottom is shown in its place.
        if (hasSummary) {
            holder.mArticleSummary.setVisibility(View.VISIBLE);
            holder.mArticleArrow.setVisibility(View.VISIBLE);
            holder.mArticleSummary.setText(contentObject.getSummary());
            holder.mArticleBottom.setVisibility(View.GONE);
        } else {
            holder.mArticleSummary.setVisibility(View.GONE);
            holder.mArticleArrow.setVisibility(View.GONE);
            holder.mArticleBottom.setVisibility(View.VISIBLE);
        }
        // A recycled holder may still be expanded, so the flag is reset here along with the views
        // below. The next accepted tap in clickArrow therefore expands the summary.
        holder.expanded = false;

        // 责任编辑
        if (!TextUtils.isEmpty(this.detailPage.getResponEditor())) {
            // The editor text is set here, but the view is hidden again below. It appears only
            // when clickArrow expands the summary.
            holder.mArticleEditor.setText(context.getString(R.string.responsibility_editor,
                    this.detailPage.getResponEditor()));
        } else {
            holder.mArticleEditor.setVisibility(View.GONE);
        }

        // 分享额外布局
        holder.mShareExtLayout.setVisibility(hasSummary ? View.GONE : View.VISIBLE);

        // extend status recover
        holder.mArticleSummary.setMaxLines(1);
        holder.mArticleEditor.setVisibility(View.GONE);
        holder.articleArrowChange.setImageResource(R.drawable.ic_new_arrow_down);
        holder.mArticleSummary.setTextIsSelectable(false);

        // 栏目跳转
        NodeObject nodeObject = detailPage.getContent().getNodeInfo();
        // The node id is stored as the tag on both node views so clickNode can read it back from
        // either one.
        ImageLoader.getInstance().displayImage(nodeObject.getPic(), holder.mNodeImg, ImageLoader.headOptions());
        holder.mNodeTxt.setText(nodeObject.getDisplayName());
        holder.mNodeImg.setTag(nodeObject.getNodeId());
        holder.mNodeTxt.setTag(nodeObject.getNodeId());
        holder.mBannerOrder.setOrderState(nodeObject);

        // 视频底部广告位布局
        AdInfo adInfo = detailPage.getAdInfo();
        // noFooterAd also decides the ancillary ad's top padding and whether the related-section
        // spacer is shown.
        boolean noFooterAd = adInfo == null;
        holder.mFooterAdLayout.setVisibility(noFooterAd ? View.GONE : View.VISIBLE);
        if (!noFooterAd) {
            ImageLoader.getInstance().displayImage(adInfo.getCreative(), holder.mFooterAd, ImageLoader.adOptions(adInfo));
            holder.ad_mark.setVisibility(PaperCheckUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
            // This tag is the AdInfo that clickAdvertise passes to ContentJumper.jumpToAd.
            holder.mFooterAd.setTag(adInfo);
        }

        // 视频底部辅广告位布局
        AdInfo adInfoancillary = detailPage.getAdInfo2();
        boolean noFooterancilaryAd = adInfoancillary == null;
        holder.mFooterAncillaryAdLayout.setVisibility(noFooterancilaryAd ? View.GONE : View.VISIBLE);
        if (!noFooterancilaryAd) {
            int padding = holder.mFooterAncillaryAdLayout.getPaddingBottom();
            // Reuses the layout's bottom padding for the left, right and bottom sides. The top
            // padding drops to zero when the main ad is shown above. With a bottom padding of
            // 12px, the result is (12, 12, 12, 12) alone and (12, 0, 12, 12) under the main ad.
            holder.mFooterAncillaryAdLayout.setPadding(padding, noFooterAd ? padding : 0, padding, padding);
            ImageLoader.getInstance().displayImage(adInfoancillary.getCreative(), holder.mFooterAncillaryAd, ImageLoader.adOptions(adInfoancillary));
            holder.ancillary_ad_mark.setVisibility(PaperCheckUtils.showAdMark(adInfoancillary) ? View.VISIBLE : View.GONE);
            holder.mFooterAncillaryAd.setTag(adInfoancillary);
        }

        // 两个底部广告位都不显示时，才显示“更多推荐”的顶部间距
        holder.mRelateContainerTopMargin.setVisibility((noFooterAd && noFooterancilaryAd) ? View.VISIBLE : View.GONE);

        // 相关推荐
        ArrayList<ListContObject> relateList = detailPage.getRelateConts();
        // A null or empty list hides the whole related section.
        if (relateList != null && relateList.size() > 0) {
            holder.mRelateContainer.setVisibility(View.VISIBLE);
            RecyclerView.Adapter relateContAdapter = holder.mGridView.getAdapter();
            // The grid's adapter is created on the first bind. Later binds replace its items only
            // when the list differs by equals, and an adapter of any other class is left as it is.
            if (relateContAdapter == null) {
                holder.mGridView.setAdapter(new RelateContAdapter(relateList));
            } else {
                if (relateContAdapter instanceof RelateContAdapter
                        && !((RelateContAdapter) relateContAdapter).getItems().equals(relateList)) {
                    ((RelateContAdapter) relateContAdapter).setItems(relateList);
                }
            }
        } else {
            holder.mRelateContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the card; later positions ask CommentAdapter with one subtracted, which
        // matches the extra row in getItemCount. For example, position 3 returns CommentAdapter's
        // type for position 2.
        if (position == 0) {
            return 0;
        } else {
            return super.getItemViewType(position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the content card.
        return super.getItemCount() + 1;
    }

    @Override
    public void setData(CommentList commentList) {
        // A CommentList without a detail page keeps the current one. findRelatedCont then runs
        // against whichever page is held, before CommentAdapter receives the list.
        ContDetailPage contDetailPage = commentList.getContDetailPage();
        if (contDetailPage != null) {
            this.detailPage = contDetailPage;
        }
        findRelatedCont();
        super.setData(commentList);
    }

    @Override
    public void addData(CommentList commentList) {
        super.addData(commentList);
    }

    public void refreshContent() {
        // The content card is at adapter position 0, so only that row is rebound.
        notifyItemChanged(0);
    }

    /** A detail-only reload (e.g. after login): the content row shows the new detail. */
    public void updateDetail(ContDetailPage contDetailPage) {
        // A null page is ignored entirely, with neither the search nor the refresh.
        if (contDetailPage != null) {
            this.detailPage = contDetailPage;
            findRelatedCont();
            refreshContent();
        }
    }

    // 找出第一个非直播、且不是当前内容的相关推荐
    private void findRelatedCont() {
        // Scans in list order and stops at the first match. With no list, the previous relatedCont
        // is left unchanged. For example, given [live item, item with the current contId, item C],
        // C is chosen.
        ArrayList<ListContObject> relateList = detailPage.getRelateConts();
        if (relateList == null) {
            return;
        }
        for (ListContObject listContObject : relateList) {
            if (TextUtils.isEmpty(listContObject.getLiveType()) && !TextUtils.equals(detailPage.getContent().getContId(), listContObject.getContId())) {
                relatedCont = listContObject;
                break;
            }
        }
    }

    /**
     * Holds the card's views, filled by ButterKnife, plus the summary's expanded flag, which
     * bindContent resets and clickArrow toggles.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.article_title)
        TextView mArticleTitle;
        @BindView(R.id.article_time)
        TextView mArticleTime;
        @BindView(R.id.article_source)
        TextView mArticleSource;
        @BindView(R.id.article_summary)
        TextView mArticleSummary;
        @BindView(R.id.article_editor)
        TextView mArticleEditor;
        @BindView(R.id.article_arrow)
        LinearLayout mArticleArrow;
        @BindView(R.id.article_bottom)
        View mArticleBottom;
        @BindView(R.id.node_img)
        ImageView mNodeImg;
        @BindView(R.id.node_txt)
        TextView mNodeTxt;
        @BindView(R.id.banner_order)
        BannerOrderView mBannerOrder;
        @BindView(R.id.footer_ad_layout)
        ViewGroup mFooterAdLayout;
        @BindView(R.id.footer_ad)
        ImageView mFooterAd;
        @BindView(R.id.ad_mark)
        ImageView ad_mark;
        @BindView(R.id.footer_ancillary_ad)
        ImageView mFooterAncillaryAd;
        @BindView(R.id.ancillary_ad_mark)
        ImageView ancillary_ad_mark;
        @BindView(R.id.footer_ancillary_ad_layout)
        ConstraintLayout mFooterAncillaryAdLayout;
        @BindView(R.id.grid_view)
        RecyclerView mGridView;
        @BindView(R.id.article_arrow_change)
        ImageView articleArrowChange;
        @BindView(R.id.relate_container)
        ViewGroup mRelateContainer;
        @BindView(R.id.relate_container_top_margin)
        View mRelateContainerTopMargin;
        @BindView(R.id.share_ext_layout)
        ViewGroup mShareExtLayout;

        // 简介是否已展开
        boolean expanded;

        public ContentViewHolder(View itemView) {
            super(itemView);
            expanded = false;
            // Binding fills the fields first, so the lines after it can use the bound views. The
            // margin cast further down requires mShareExtLayout's parent to be a LinearLayout, and
            // dp2px converts 20dp to pixels for the current density.
            ButterKnife.bind(this, itemView);
            mGridView.setFocusableInTouchMode(false);
            //额外增加分享控件距离文章简介的顶部距离
            ((LinearLayout.LayoutParams)mShareExtLayout.getLayoutParams()).topMargin = SizeUtils.dp2px(20);
        }

        @OnClick(R.id.article_arrow)
        void clickArrow(View view) {
            // A tap that ClickUtils.isFastClick reports for this view id is ignored, on top of the
            // listener's own debouncing.
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }

            // Expanding lifts the one-line limit, makes the summary selectable and reveals the
            // editor and share layout. Collapsing restores the state that bindContent sets.
            if (!expanded) {
                expanded = true;
                mArticleSummary.setMaxLines(Integer.MAX_VALUE);
                mArticleSummary.setTextIsSelectable(true);
                mArticleEditor.setVisibility(View.VISIBLE);
                mShareExtLayout.setVisibility(View.VISIBLE);
                articleArrowChange.setImageResource(R.drawable.ic_new_arrow);
            } else {
                expanded = false;
                mArticleSummary.setMaxLines(1);
                mArticleSummary.setTextIsSelectable(false);
                mArticleEditor.setVisibility(View.GONE);
                mShareExtLayout.setVisibility(View.GONE);
                articleArrowChange.setImageResource(R.drawable.ic_new_arrow_down);
            }
        }

        @OnClick(value = {R.id.node_img, R.id.node_txt})
        void clickNode(View view) {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            ContentJumper.jumpToNode((String) view.getTag());
        }

        @OnClick(value = {R.id.footer_ad, R.id.footer_ancillary_ad})
        void clickAdvertise(View view) {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            // Each footer ad view carries its own AdInfo tag, so one handler serves both.
            ContentJumper.jumpToAd((AdInfo) view.getTag());
        }

        @OnClick(value = {R.id.share_ext_to_sina, R.id.share_ext_to_wechat_moments, R.id.share_ext_to_wechat_friends, R.id.share_ext_qr_code})
        void shareIconClick(View view) {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }

            // platform stays 0 when the id matches none of the cases. The chosen code travels in
            // the ShareEvent posted to the default EventBus.
            int platform = 0;
            Analytics.trackEvent("");
            // Maps each share icon id to a fixed platform code: 1, 2, 3 and 5, in the order of the
            // cases.
            switch (view.getId()) {
                case R.id.share_ext_to_sina:
                    platform = 1;
                    Analytics.trackEvent("");
                    break;
                case R.id.share_ext_to_wechat_moments:
                    platform = 2;
                    Analytics.trackEvent("");
                    break;
                case R.id.share_ext_to_wechat_friends:
                    platform = 3;
                    Analytics.trackEvent("");
                    break;
                case R.id.share_ext_qr_code:
                    platform = 5;
                    Analytics.trackEvent("");
                    break;
            }
            EventBus.getDefault().post(new ShareEvent(platform));
        }

    }
}
