/*
 * Binds one banner page and handles taps on it. The constructor tags the page view with this
 * holder and wires listeners on the image, info block and node name. bind stores the item in those
 * three views' tags, and the click handlers read it back from the clicked view. For an ad item
 * (isFive card mode with ad info), bind overwrites the item's picture and name with the ad's,
 * hides the watermark, scales with FIT_XY and records an exposure. Otherwise the ad mark follows
 * the item's ad label. Image or info taps log analytics, build an audio playlist, open the content
 * or ad and mark it read. Node-name taps open the node's list.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner.adapter.bannerItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;

public class BannerItemHolder {

    public ImageView bannerImage;

    public ImageView adMark;

    public BaseWaterMarkView waterMark;

    public TextView fakeTitle;

    public TextView bannerTitle;

    public TextView nodeName;

    public TextView pubTime;

    public TextView commentNum;

    public TextView labelTop;

    public TextView label;

    public LinearLayout bannerInfo;

    public ConstraintLayout bannerPagerLayout;

    /**
     * The adapter's filtered list, passed with the tapped item to buildPlaylist.
     */
    private final ArrayList<ListContObject> listItems;

    /**
     * Its name is the description for every click event in onContentClick.
     */
    private final NodeObject node;

    public BannerItemHolder(View itemView,
                            ArrayList<ListContObject> listItems,
                            NodeObject node) {
        // Tagging comes first so the adapter can recover this holder from a recycled view.
        itemView.setTag(this);

        bindViews(itemView);

        this.listItems = listItems;
        this.node = node;
    }

    public void bind(Context context,
                     ListContObject cont,
                     ListContObject longestCont,
                     int tabPosition) {
        // Read back by the switch in onContentClick.
        cont.setTabPosition(tabPosition);
        // Each listener casts getTag to ListContObject, so all three clickable views must carry
        // the item.
        nodeName.setTag(cont);
        bannerInfo.setTag(cont);
        bannerImage.setTag(cont);

        // Reset on every bind because holders are reused across items; the ad branch overrides it
        // with FIT_XY.
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        bannerImage.setScaleType(scaleType);

        AdInfo adInfo = cont.getAdInfo();
        boolean isShowAd = PaperCheckUtils.isFive(cont.getCardMode()) && adInfo != null;

        if (isShowAd) {
            // These setters change the item itself, so cont.getPic below returns the creative and
            // the new name stays on the shared item.
            cont.setPic(adInfo.getCreative());
            cont.setName(adInfo.getAdtitle());
            cont.setWatermark("");
            adMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(adInfo) ? View.VISIBLE : View.GONE);
            scaleType = ImageView.ScaleType.FIT_XY;
            bannerImage.setScaleType(scaleType);
            // Runs every time an ad item is bound, so a page bound again reports another exposure.
            AdTracker.trackExposure(adInfo);
        } else {
            if (PaperCheckUtils.isAdLabel(cont.getAdLabel())) {
                adMark.setVisibility(View.VISIBLE);
            } else {
                adMark.setVisibility(View.GONE);
            }
        }

        boolean isGoWeb = isShowAd;

        ImageOptions options = new ImageOptions().setLoadImage(true).setFitXY(true).setPlaceholder(R.drawable.image_default_pic);
        ImageLoader.getInstance().loadUrl(
                cont.getPic(),
                bannerImage,
                isGoWeb ? options.asBitmap() : (ImageOptions) options.centerCrop());

        WaterMark waterMarkBean = cont.getWaterMark();
        boolean showWaterMark = !isGoWeb && waterMarkBean != null;
        // INVISIBLE rather than GONE keeps the watermark's layout space on every page.
        waterMark.setVisibility(showWaterMark ? View.VISIBLE : View.INVISIBLE);
        if (showWaterMark) {
            waterMark.setWaterMark(waterMarkBean);
        }

        // Every page gets the longest name. longestCont is non-null here because bind is reached
        // only with an in-range position, which needs a non-empty list.
        fakeTitle.setText(longestCont.getName());

        boolean isTitleGone = TextUtils.isEmpty(cont.getName());
        bannerTitle.setVisibility(isTitleGone ? View.GONE : View.VISIBLE);
        bannerTitle.setText(cont.getName());
        // Styles the title by read state; onContentClick applies it again after marking the item
        // read.
        ReadMarkHistory.applyTitleStyle(bannerTitle, cont.getContId());

        // A repost with author shows the author's sname, otherwise the node name; with no node
        // info the view is hidden.
        String name = null;
        NodeObject nodeInfo = cont.getNodeInfo();
        if (nodeInfo != null) {
            if (PaperCheckUtils.isRepostWithAuthor(nodeInfo)) {
                name = nodeInfo.getAuthorInfo().getSname();
            } else {
                name = nodeInfo.getName();
            }
        }

        boolean isNodeGone = TextUtils.isEmpty(name);
        nodeName.setVisibility(isNodeGone ? View.GONE : View.VISIBLE);
        nodeName.setText(name);

        boolean isTimeGone = TextUtils.isEmpty(cont.getPubTime());
        pubTime.setVisibility(isTimeGone ? View.GONE : View.VISIBLE);
        pubTime.setText(cont.getPubTime());

        // The text is set even when hidden; the helper decides whether the interaction number
        // counts as shown.
        boolean isCommentGone = !PaperCheckUtils.isNonZeroNonBlank(cont.getInteractionNum());
        commentNum.setVisibility(isCommentGone ? View.GONE : View.VISIBLE);
        commentNum.setText(context.getString(R.string.comment_nums_str, cont.getInteractionNum()));

        boolean isLabelGone = TextUtils.isEmpty(cont.getCornerLabelDesc());
        // Ad-labelled items never show a corner label.
        isLabelGone = PaperCheckUtils.isAdLabel(cont.getAdLabel()) || isLabelGone;

        // Both are hidden first so a recycled page does not keep the previous item's label.
        label.setVisibility(View.GONE);
        labelTop.setVisibility(View.GONE);

        if (!isLabelGone) {

            if (TextUtils.equals(cont.getCornerLabelDesc(), "")) {
                labelTop.setVisibility(View.VISIBLE);
            } else {
                label.setVisibility(View.VISIBLE);
            }

            // Both views get the same text; only the visible one shows it.
            label.setText(cont.getCornerLabelDesc());
            labelTop.setText(cont.getCornerLabelDesc());
        }
    }

    public void onContentClick(View v) {
        // Repeated taps on the same view id are ignored.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        ListContObject cont = (ListContObject) v.getTag();

        // Each case logs the same event with the node name; positions outside 0 to 6 log nothing
        // here.
        switch (cont.getTabPosition()) {
            case 0:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
            case 1:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
            case 2:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
            case 3:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
            case 4:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
            case 5:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
            case 6:
                AnalyticsHelper.trackEventWithDesc("", node.getName());
                break;
        }

        GlobalAudioManager.buildPlaylist(listItems, cont);

        AnalyticsHelper.trackChannelDetail(cont);

        // Non-ad items open as content and are marked read by contId; ad items open the ad and are
        // marked by ad URL. The title style below is always checked by contId.
        if (cont.getAdInfo() == null) {
            PageRouter.openListContent(cont);
            ReadMarkHistory.markRead(cont.getContId());
        } else {
            PageRouter.openAd(cont.getAdInfo());
            ReadMarkHistory.markRead(cont.getAdUrl());
        }
        ReadMarkHistory.applyTitleStyle(bannerTitle, cont.getContId());
    }

    /**
     * Reached only from the node-name listener; it opens the node list for the tagged item.
     */
    public void onAdClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        ListContObject cont = (ListContObject) v.getTag();
        PageRouter.openNodeOfList(cont);
    }

    public void bindViews(View view) {

        bannerImage = (ImageView) view.findViewById(R.id.banner_image);
        adMark = (ImageView) view.findViewById(R.id.ad_mark);
        waterMark = (BaseWaterMarkView) view.findViewById(R.id.card_water_mark);
        fakeTitle = (TextView) view.findViewById(R.id.fake_banner_title);
        bannerTitle = (TextView) view.findViewById(R.id.banner_title);
        nodeName = (TextView) view.findViewById(R.id.node);
        pubTime = (TextView) view.findViewById(R.id.time);
        commentNum = (TextView) view.findViewById(R.id.comment_num);
        labelTop = (TextView) view.findViewById(R.id.label_top);
        label = (TextView) view.findViewById(R.id.label);
        bannerInfo = (LinearLayout) view.findViewById(R.id.banner_info);
        bannerPagerLayout = (ConstraintLayout) view.findViewById(R.id.banner_pager_layout);

        // Image and info taps share onContentClick; node-name taps go to onAdClick.
        bannerImage.setOnClickListener(this::onImageClick);
        bannerInfo.setOnClickListener(this::onInfoClick);
        nodeName.setOnClickListener(this::onNodeClick);
    }

    // region: 控件响应
    private void onImageClick(View v) {
        onContentClick(v);
    }

    private void onInfoClick(View v) {
        onContentClick(v);
    }

    private void onNodeClick(View v) {
        onAdClick(v);
    }

    // endregion

}
