/*
 * Binds one top banner slide that carries a title. bindData works out whether the item is an ad,
 * fills the title, time, comment count and watermark, and decides which of them show. It then
 * registers pre-draw listeners that shrink an overflowing title and place the info row. The item
 * list and node are kept so that onCardLayoutClick can build the audio playlist, report the click
 * and open either the content or the ad.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerTopTitleViewHolder {

    /**
     * Set on each bind and passed whole to the audio playlist on click; null until the first bind.
     */
    ArrayList<ListContObject> contList;

    NodeObject nodeObject;

    @BindView(R.id.banner_image)
    public ImageView mBannerImage;

    @BindView(R.id.banner_title)
    TextView mBannerTitle;

    @BindView(R.id.banner_title_layout)
    ViewGroup mBannerTitleLayout;

    @BindView(R.id.banner_info)
    LinearLayout mBannerInfo;

    @BindView(R.id.pager_indicator_bg)
    View mPagerIndicatorBg;

    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.comment_num)
    TextView mCommentNum;

    @BindView(R.id.card_water_mark)
    BaseWaterMarkView mCardWaterMark;

    /**
     * Title size in pixels, read at construction. Each bind restores it because the shrink
     * listener lowers the size in place.
     */
    private float mTitleTextSize;

    private ViewTreeObserver.OnPreDrawListener mTitleSizeListener;

    private ViewTreeObserver.OnPreDrawListener mInfoMarginListener;

    public BannerTopTitleViewHolder(View view) {
        view.setTag(this);
        ButterKnife.bind(this, view);
        mTitleTextSize = mBannerTitle.getTextSize();
    }

    public void bindData(Context context, NodeObject nodeObject, ListContObject contObject, int tabPosition, ArrayList<ListContObject> arrayList, boolean isOpen) {
        boolean isAd;
        boolean isTitleEmpty;
        boolean isSpecialAd;
        boolean hasWaterMark;
        boolean hideMergeInfo;
        contObject.setTabPosition(tabPosition);
        mBannerImage.setTag(contObject);
        this.contList = arrayList;
        this.nodeObject = nodeObject;
        AdInfo adInfo = contObject.getAdInfo();
        // Ad status needs both an ad card mode and non-null ad info. For ads, the creative and ad
        // title then overwrite the item's picture and name, so the title checks below see the ad
        // title.
        if (CardAdUtil.isAdMode(contObject.getCardMode()) && adInfo != null) {
            isAd = true;
        } else {
            isAd = false;
        }
        if (isAd) {
            contObject.setPic(adInfo.getCreative());
            contObject.setName(adInfo.getAdtitle());
        }
        if (TextUtils.isEmpty(contObject.getName())) {
            isTitleEmpty = true;
        } else {
            isTitleEmpty = false;
        }
        mBannerTitle.setVisibility(isTitleEmpty ? View.GONE : View.VISIBLE);
        // Both earlier listeners are removed first, so a recycled view never runs size or margin
        // logic meant for its previous item.
        mBannerTitle.getViewTreeObserver().removeOnPreDrawListener(mTitleSizeListener);
        mBannerTitle.getViewTreeObserver().removeOnPreDrawListener(mInfoMarginListener);
        mTitleSizeListener = null;
        mInfoMarginListener = null;
        // Unit 0 is pixels, matching the value getTextSize returned in the constructor.
        mBannerTitle.setTextSize(0, mTitleTextSize);
        mBannerTitle.setText(contObject.getName());
        // Time and comments are hidden when their own data is missing, when there is no title, or
        // when isOpen is set.
        boolean hideTime = TextUtils.isEmpty(contObject.getPubTime())
                || isTitleEmpty
                || isOpen;
        mTime.setVisibility(hideTime ? View.GONE : View.VISIBLE);
        mTime.setText(contObject.getPubTime());
        boolean hideComment = !CardAdUtil.hasComments(contObject.getInteractionNum())
                || isTitleEmpty
                || isOpen;
        mCommentNum.setVisibility(hideComment ? View.GONE : View.VISIBLE);
        mCommentNum.setText(context.getString(R.string.comment_nums_str, contObject.getInteractionNum()));
        if (isAd && CardAdUtil.isSpecialAdType(adInfo.getAdtype())) {
            isSpecialAd = true;
        } else {
            isSpecialAd = false;
        }
        // INVISIBLE rather than GONE keeps the title area and indicator background taking up space
        // while a special ad hides them.
        mBannerTitleLayout.setVisibility(isSpecialAd ? View.INVISIBLE : View.VISIBLE);
        mPagerIndicatorBg.setVisibility(isSpecialAd ? View.INVISIBLE : View.VISIBLE);
        WaterMark waterMark = contObject.getWaterMark();
        if (!isAd && waterMark != null) {
            hasWaterMark = true;
        } else {
            hasWaterMark = false;
        }
        mCardWaterMark.setVisibility(hasWaterMark ? View.VISIBLE : View.GONE);
        if (hasWaterMark) {
            mCardWaterMark.setWaterMark(waterMark);
        }
        // The info row is dropped when there is no title. It is also dropped when time and
        // comments are both hidden and the item's getWatermark string is empty.
        if (isTitleEmpty || (hideTime && hideComment && TextUtils.isEmpty(contObject.getWatermark()))) {
            hideMergeInfo = true;
        } else {
            hideMergeInfo = false;
        }
        LinearLayout linearLayout = mBannerInfo;
        linearLayout.setVisibility(hideMergeInfo ? View.GONE : View.VISIBLE);
        if (!isTitleEmpty) {
            // Shrinks the title text one pixel per pass until the whole title fits in its layout
            mBannerTitle.getViewTreeObserver().addOnPreDrawListener(mTitleSizeListener = new LineCountListener(mBannerTitle, new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    TextView textView = mBannerTitle;
                    // Acts only while the view still shows this item's name, so a pass after the
                    // text has changed leaves the size alone.
                    if (TextUtils.equals(textView.getText(), contObject.getName())) {
                        Layout layout = textView.getLayout();
                        // When the laid-out text differs from the view's text, the size drops by
                        // one pixel and returning false cancels this frame so layout runs again.
                        // For example, a 48 px title that needs three drops is drawn at 45 px.
                        if (layout != null && !TextUtils.equals(String.valueOf(textView.getText()), String.valueOf(layout.getText()))) {
                            textView.setTextSize(0, textView.getTextSize() - 1.0f);
                            return false;
                        }
                    }
                    return true;
                }
            }));
        }
        // Runs only when the info row is shown although time and comments are both hidden. Given
        // the rule above, this means a title exists and getWatermark is not empty.
        if (!hideMergeInfo && hideTime && hideComment) {
            // Moves the info row up beside the last title line when there is room for it, else below the title
            mBannerTitle.getViewTreeObserver().addOnPreDrawListener(mInfoMarginListener = new LineCountListener(mBannerTitle, new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    TextView textView = mBannerTitle;
                    if (TextUtils.equals(textView.getText(), contObject.getName())) {
                        Layout layout = textView.getLayout();
                        if (layout != null) {
                            int waterMarkWidth = mCardWaterMark.getWidth() + 15;
                            int lineCount = layout.getLineCount();
                            int layoutWidth = layout.getWidth();
                            int height = layout.getHeight();
                            int lastLineWidth = ((int) layout.getLineWidth(lineCount - 1)) + 1;
                            int lineHeight = height / lineCount;
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBannerInfo.getLayoutParams();
                            if (layoutWidth > lastLineWidth + waterMarkWidth) {
                                layoutParams.topMargin = (-mBannerInfo.getHeight()) - ((lineHeight - mBannerInfo.getHeight()) / 2);
                                mBannerInfo.setLayoutParams(layoutParams);
                            } else {
                                layoutParams.topMargin = SizeUtils.dp2px(7.0f);
                                mBannerInfo.setLayoutParams(layoutParams);
                            }
                            // Returning false skips the current draw so the new margin is laid out
                            // before anything is shown.
                            return false;
                        }
                    }
                    return true;
                }
            }));
        }
    }

    @OnClick
    void onCardLayoutClick(View view) {
        if (ClickFilter.shouldFilter(view.getId())) {
            return;
        }
        // The tag is the item bindData stored on the banner image. A view never bound has no tag,
        // and the click is ignored.
        ListContObject clickedCont = (ListContObject) view.getTag();
        if (clickedCont == null) {
            return;
        }
        if (CardAdUtil.isSpecialNode(nodeObject)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("position", String.valueOf(clickedCont.getTabPosition()));
            EventTracker.onEvent("413", "", params);
        }
        GlobalAudioManager.buildPlaylist(contList, clickedCont);
        EventTracker.reportCardClick(clickedCont);
        // Items without ad info open as content and are marked read by content id. Ad items open
        // the ad and are marked read by their ad URL.
        if (clickedCont.getAdInfo() == null) {
            PageRouter.openListContent(clickedCont);
            ReadMarkHistory.markRead(clickedCont.getContId());
        } else {
            PageRouter.openAd(clickedCont.getAdInfo());
            ReadMarkHistory.markRead(clickedCont.getAdUrl());
        }
    }
}
