/*
 * Binds one ad row of a home feed list and picks one of three presentations by ad type: a big
 * image card, a small card or a generic advertise view. bindWithAppBar first hides every layout
 * and then shows only the one the type selects. The big and small cards share bindCardViews
 * through AdCardViews, which supplies one set of views. bindAdvertisingUri is a separate entry
 * point that fetches the ad for a row's address, keeps it on the row and binds it through the same
 * path. Taps on either card read the ListContObject stored as the card layout's tag and open its
 * ad.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.adrequest.AdRequest;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class AdHolder extends RecyclerView.ViewHolder {
    /**
     * 广告
     */
    public AdvertiseCardView advertiseView;

    /**
     * 广告卡片样式区分
     */
    public View adCardLayout;
    public View adTxtLayout;
    public View oneLine;

    /**
     * 大广告卡片
     */
    public ImageView bigCardImage;
    public ImageView bigCardAdMark;
    public TextView bigCardTitle;
    public BaseWaterMarkView bigCardWaterMark;
    public View bigCardInfo;
    public TextView bigCardNode;
    public TextView bigCardTime;
    public TextView bigCardCommentNum;
    public PostPraiseView bigCardPraise;
    public CornerLabelTextView bigCardLabel;
    public ConstraintLayout bigCardLayout;

    /**
     * 小广告卡片
     */
    public ImageView smallCardImage;
    public ImageView smallCardAdMark;
    public TextView smallCardTitle;
    public BaseWaterMarkView smallCardWaterMark;
    public View smallCardInfo;
    public TextView smallCardNode;
    public TextView smallCardTime;
    public TextView smallCardCommentNum;
    public PostPraiseView smallCardPraise;
    public CornerLabelTextView smallCardLabel;
    public ConstraintLayout smallCardLayout;

    /**
     * Row most recently passed to bindAdvertisingUri. An asynchronous ad result is bound only
     * while it still matches, so a holder recycled to another row ignores the late result.
     */
    private AdInfoHolder boundRow;

    public AdHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    /**
     * An ad row of the home live channel (LiveAdapter): the ad its address names, loaded once and kept on the row,
     * bound as a home ad card. A row without an address stays blank.
     */
    public void bindAdvertisingUri(int position, AdInfoHolder row) {
        // Everything is hidden first, so the row stays blank when the address is empty or the
        // request fails, and nothing from the holder's previous item shows while the request is
        // pending.
        adCardLayout.setVisibility(View.GONE);
        adTxtLayout.setVisibility(View.GONE);
        bigCardLayout.setVisibility(View.GONE);
        smallCardLayout.setVisibility(View.GONE);
        boundRow = row;
        String url = row == null ? null : row.getAdvertisingUri();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A row whose ad was already fetched binds at once, without a new request.
        if (row.getAdInfo() != null) {
            bindAdInfo(position, row.getAdInfo());
            return;
        }
        // The row's setter is handed to the request, which pairs with the stored-ad check above on
        // later binds. A failed request reaches the empty error handler, so the row stays hidden.
        AdRequest.requestAdInfo(url, row::setAdInfo).compose(RxCacheUtils.ioToMain())
                .subscribe(info -> {
                    if (boundRow == row) {
                        bindAdInfo(position, info);
                    }
                }, error -> { });
    }

    private void bindAdInfo(int position, AdInfo info) {
        // A new ListContObject wraps the ad because the card binders read everything from its ad
        // info. No dividers are hidden for these rows.
        ListContObject obj = new ListContObject();
        obj.setAdInfo(info);
        bind(position, obj, false, false);
    }

    public void bind(int position, ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider) {
        bindWithAppBar(position, obj, hideTopDivider, hideBottomDivider, false);

    }

    public void bindWithAppBar(int position, ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider, boolean appBar) {
        adCardLayout.setVisibility(View.GONE);
        adTxtLayout.setVisibility(View.GONE);
        bigCardLayout.setVisibility(View.GONE);
        smallCardLayout.setVisibility(View.GONE);
        // The app-bar flag is passed to the advertise view before the switch, whichever branch
        // then runs.
        advertiseView.setSupportAppBar(appBar);
        // obj must carry ad info, because its type is read unconditionally. An empty type leaves
        // every layout hidden, "4" and "6" pick the big and small cards, and any other non-empty
        // type uses the generic advertise view.
        String adType = obj.getAdInfo().getAdtype();
        if (!TextUtils.isEmpty(adType)) {
            switch (adType) {
                // 大卡片
                case "4":
                    bindBigCard(obj, hideTopDivider, hideBottomDivider);
                    break;
                // 小卡片
                case "6":
                    bindSmallCard(obj, hideTopDivider, hideBottomDivider);
                    break;
                default:
                    bindAdvertiseView(position, obj, hideTopDivider, hideBottomDivider);
                    break;
            }
        }
    }

    private void bindAdvertiseView(int position, ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider) {
        adCardLayout.setVisibility(View.VISIBLE);
        // The generic view receives the ad, the item, the list position and a 20 dp size.
        advertiseView.bindAdWithContent(obj.getAdInfo(), obj, position, SizeUtils.dp2px(20));
    }

    private void bindBigCard(ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider) {
        adTxtLayout.setVisibility(View.VISIBLE);
        bindCardViews(AdCardViews.create(true, this), obj, hideTopDivider, hideBottomDivider, true, true);
    }

    private void bindSmallCard(ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider) {
        adTxtLayout.setVisibility(View.VISIBLE);
        // Small ads use the big card's views in reading mode two and the small card's views
        // otherwise. The same flag decides whether a picture ratio is applied, and the fixed-ratio
        // branch is never taken for small ads.
        boolean isReadingModeTwo = PaperCheckUtils.isReadingModelTwo();
        bindCardViews(AdCardViews.create(isReadingModeTwo, this), obj, hideTopDivider, hideBottomDivider, false, isReadingModeTwo);
    }

    /**
     * Both card variants pass through here. It shows the chosen layout, stores the item as the
     * layout's tag for onClick and reports an exposure on every bind. Fields with empty values are
     * hidden, and the watermark, comment count and praise views are always hidden.
     */
    private void bindCardViews(AdCardViews views, ListContObject obj, boolean hideTopDivider
            , boolean hideBottomDivider, boolean isFixScaleSize, boolean isShowPicSize){
        final AdInfo adInfo = obj.getAdInfo();
        views.layout.setVisibility(View.VISIBLE);
        views.layout.setTag(obj);
        AdTracker.trackExposure(adInfo);

        // 设置图片宽高比
        if (isShowPicSize) {
            // The ratio is rewritten on the image's own params. The old ratio goes to
            // ViewDialogUtils together with the new params, the layout and the image, and the
            // creative is then loaded at the params' width and height.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) views.image.getLayoutParams();
            String oldRatio = params.dimensionRatio;
            if (isFixScaleSize) {
                // Only a non-empty corrected height produces a formatted ratio. A missing
                // corrected width defaults to "690", so an empty width with height 388 formats the
                // ratio string from 690 and 388.
                if (!StringUtils.isEmpty(adInfo.getCorrectHeight())) {
                    String width = StringUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
                    params.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, width, adInfo.getCorrectHeight());
                } else {
                    params.dimensionRatio = PaperCheckUtils.isAdSizeOne(adInfo) ? "" : "";
                }
            } else {
                params.dimensionRatio = "";
            }
            views.image.setLayoutParams(params);
            ViewDialogUtils.applyAspectRatio(oldRatio, params, views.layout, views.image);

            ImageLoader.getInstance()
                    .loadUrl(adInfo.getCreative(), views.image, ImageLoader.pictureOptions(isShowPicSize, true)
                            .setOverrideSize(params.width, params.height));
        } else {
            // Without the ratio step, the creative loads with no override size.
            ImageLoader.getInstance().loadUrl(adInfo.getCreative(), views.image, ImageLoader.pictureOptions(isShowPicSize, true));
        }

        views.title.setText(adInfo.getAdtitle());
        views.title.setVisibility(TextUtils.isEmpty(adInfo.getAdtitle()) ? View.GONE : View.VISIBLE);

        views.waterMark.setVisibility(View.GONE);
        views.adMark.setVisibility(PaperCheckUtils.isFlagNotZero(adInfo) ? View.VISIBLE : View.GONE);
        views.commentNum.setVisibility(View.GONE);
        views.praise.setVisibility(View.GONE);

        boolean isTextNodeEmpty = TextUtils.isEmpty(adInfo.getFeedColumn());
        views.node.setVisibility(isTextNodeEmpty ? View.GONE : View.VISIBLE);

        boolean isTextTimeEmpty = TextUtils.isEmpty(adInfo.getAdDate());
        views.time.setVisibility(isTextTimeEmpty ? View.GONE : View.VISIBLE);

        boolean isTextLabelEmpty = TextUtils.isEmpty(adInfo.getFeedFlag());
        views.label.setVisibility(isTextLabelEmpty ? View.GONE : View.VISIBLE);

        // The info row collapses only when node, time and label are all empty. For example, a feed
        // column with no date or flag shows the row with just the node.
        views.info.setVisibility((isTextNodeEmpty && isTextTimeEmpty && isTextLabelEmpty) ? View.GONE : View.VISIBLE);

        views.node.setText(adInfo.getFeedColumn());
        views.time.setText(adInfo.getAdDate());
        views.label.setText(adInfo.getFeedFlag());

        oneLine.setVisibility(View.VISIBLE);
    }

    /**
     * Both card layouts share this handler. The tag is the item set in bindCardViews, so a tap
     * opens the ad of the last bind, and CallGuard drops repeated taps per view id before any
     * tracking.
     */
    public void onClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        ListContObject o = (ListContObject) v.getTag();
        AnalyticsHelper.trackChannelDetail(o);
        PageRouter.openAd(o.getAdInfo());
    }

    public void findViews(View v) {
        advertiseView = v.findViewById(R.id.advertise_view);
        adCardLayout = v.findViewById(R.id.ad_card_layout);
        adTxtLayout = v.findViewById(R.id.layout_ad_txt);
        oneLine = v.findViewById(R.id.one_line);

        bigCardImage = v.findViewById(R.id.big_card_image);
        bigCardAdMark = v.findViewById(R.id.big_card_ad_mark);
        bigCardTitle = v.findViewById(R.id.big_card_title);
        bigCardWaterMark = v.findViewById(R.id.big_card_water_mark);
        bigCardInfo = v.findViewById(R.id.big_card_info);
        bigCardNode = v.findViewById(R.id.big_card_node);
        bigCardTime = v.findViewById(R.id.big_card_time);
        bigCardCommentNum = v.findViewById(R.id.big_card_comment_num);
        bigCardPraise = v.findViewById(R.id.big_card_post_praise);
        bigCardLabel = v.findViewById(R.id.big_card_label);
        bigCardLayout = v.findViewById(R.id.big_card_layout);

        smallCardImage = v.findViewById(R.id.small_card_image);
        smallCardAdMark = v.findViewById(R.id.small_card_ad_mark);
        smallCardTitle = v.findViewById(R.id.small_card_title);
        smallCardWaterMark = v.findViewById(R.id.small_card_water_mark);
        smallCardInfo = v.findViewById(R.id.small_card_info);
        smallCardNode = v.findViewById(R.id.small_card_node);
        smallCardTime = v.findViewById(R.id.small_card_time);
        smallCardCommentNum = v.findViewById(R.id.small_card_comment_num);
        smallCardPraise = v.findViewById(R.id.small_card_post_praise);
        smallCardLabel = v.findViewById(R.id.small_card_label);
        smallCardLayout = v.findViewById(R.id.small_card_layout);
        // Only the two card layouts are wired to onClick here.
        bigCardLayout.setOnClickListener(this::onBigCardClick);
        smallCardLayout.setOnClickListener(this::onSmallCardClick);
    }

    private void onBigCardClick(View v) {
        onClick(v);
    }

    private void onSmallCardClick(View v) {
        onClick(v);
    }
}
