/*
 * Fills the title overlay of one top-banner page and opens the item when its image is tapped. bind
 * copies an ad's creative and title into the item, then sets the visibility of the title, time,
 * comment count, info row and recommend label from which fields are empty. After that, pre-draw
 * listeners adjust the view once the title is laid out: one shrinks the font while the laid-out
 * text differs from the title, and the other moves the info row beside the last title line when
 * there is room. The click handler relies on the node and card list saved by the most recent bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BigBannerTopTitleViewHolder {
    @BindView(R.id.banner_image)
    public ImageView mBannerImage;
    @BindView(R.id.banner_title_layout)
    ViewGroup mBannerTitleLayout;
    @BindView(R.id.banner_title)
    TextView mBannerTitle;
    @BindView(R.id.common_label)
    TextView mCommonLabel;
    @BindView(R.id.banner_info)
    LinearLayout mBannerInfo;

    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.comment_num)
    TextView mCommentNum;


    NodeObject node;
    ArrayList<ListContObject> cards;
    private float mTitleTextSize;

    public BigBannerTopTitleViewHolder(View view) {
        view.setTag(this);
        ButterKnife.bind(this, view);
        // The layout's title size is captured once so every bind can restore it, undoing font
        // shrinking left over from an earlier item on this reused view.
        mTitleTextSize = mBannerTitle.getTextSize();
    }

    public void bind(Context context, NodeObject node, final ListContObject obj, int actualPosition,
            ArrayList<ListContObject> cards, boolean hasDuration) {

        obj.setTabPosition(actualPosition);
        mBannerImage.setTag(obj);
        // Saved for the click handler, which builds the playlist from cards and decides tracking
        // from node.
        this.cards = cards;
        this.node = node;
        AdInfo adInfo = obj.getAdInfo();
        boolean isAd = CardAdUtil.isAdCardMode(obj.getCardMode()) && adInfo != null;
        boolean isBigBanner = isAd && (CardAdUtil.isBigBannerAd(adInfo) || CardAdUtil.isBigBannerStyleAd(adInfo));
        if (isAd) {
            obj.setPic(isBigBanner ? adInfo.getCreative() : adInfo.getCreativeBig());
            // For ads the ad title replaces the name, so noTitle below reflects the ad title.
            obj.setName(adInfo.getAdtitle());
        }

        boolean noTitle = TextUtils.isEmpty(obj.getName());
        mBannerTitle.setVisibility(noTitle ? View.GONE : View.VISIBLE);
        mBannerTitle.setTextSize(0, mTitleTextSize);
        mBannerTitle.setText(obj.getName());
        // Example: a titled item with an empty publish time and hasDuration false still hides the
        // time, because the publish time is empty.
        boolean hideTime = TextUtils.isEmpty(obj.getPubTime()) || noTitle || hasDuration;
        mTime.setVisibility(hideTime ? View.GONE : View.VISIBLE);
        mTime.setText(obj.getPubTime());
        boolean hideCommentNum = !CardAdUtil.hasInteractionNum(obj.getInteractionNum()) || noTitle || hasDuration;
        mCommentNum.setVisibility(hideCommentNum ? View.GONE : View.VISIBLE);
        mCommentNum.setText(context.getString(R.string.comment_nums_str, obj.getInteractionNum()));
        boolean isListPic = isAd && CardAdUtil.isListPicAdType(adInfo.getAdtype());
        // INVISIBLE rather than GONE keeps the title layout's space for list-picture ads.
        mBannerTitleLayout.setVisibility(isListPic ? View.INVISIBLE : View.VISIBLE);
        // Example: a titled item with no time, no comment count and no watermark hides the row,
        // but a watermark alone keeps it visible.
        boolean isHideBannerInfo = noTitle || (hideTime && hideCommentNum && TextUtils.isEmpty(obj.getWatermark()));
        mBannerInfo.setVisibility(isHideBannerInfo ? View.GONE : View.VISIBLE);
        // The recommend label shows only for items that are neither ads nor carry an ad label.
        mCommonLabel.setVisibility(isAd || CardAdUtil.hasAdLabel(obj.getAdLabel()) ? View.GONE : View.VISIBLE);
        mCommonLabel.setText(R.string.top_banner_recommend);


        // A listener is added on each bind. The text check at the start of each callback makes a
        // listener left over from an earlier item do nothing once the view shows another title.
        if (!noTitle) {
            mBannerTitle.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(mBannerTitle, () -> {
                if (!TextUtils.equals(mBannerTitle.getText(), obj.getName())) return true;
                TextView textView = mBannerTitle;
                Layout layout = textView.getLayout();
                if (layout == null) {
                    return true;
                }
                // When the layout's text differs from the view's text, the size drops by 1px and
                // false is handed to LineCountListener; the check runs again on a later pass.
                if (!TextUtils.equals(String.valueOf(textView.getText()), String.valueOf(layout.getText()))) {
                    // 布局中的文字与标题不一致时,每次将字号缩小1px
                    textView.setTextSize(0, textView.getTextSize() - 1);
                    return false;
                } else {
                    return true;
                }
            }));
        }

        // Runs only when the info row is visible but holds neither time nor comment count, so the
        // watermark is its only content.
        if (!isHideBannerInfo && hideTime && hideCommentNum) {
            mBannerTitle.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(mBannerTitle, () -> {
                if (!TextUtils.equals(mBannerTitle.getText(), obj.getName())) return true;
                TextView textView = mBannerTitle;
                Layout layout = textView.getLayout();
                if (layout == null) {
                    return true;
                }

                // Room the row needs beside the text: the label's width plus 15px.
                int with = mCommonLabel.getWidth() + 15;
                int lineCount = layout.getLineCount();
                int width = layout.getWidth();
                int height = layout.getHeight();
                // Width of the last title line, rounded up by one pixel.
                int lineWidth = (int) layout.getLineWidth(lineCount - 1) + 1;
                int lineHeight = height / lineCount;

                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) mBannerInfo.getLayoutParams();
                if (width > (lineWidth + with)) {
                    params.topMargin = -mBannerInfo.getHeight() - (lineHeight - mBannerInfo.getHeight()) / 2;
                    mBannerInfo.setLayoutParams(params);
                } else {
                    params.topMargin = SizeUtils.dp2px(7);
                    mBannerInfo.setLayoutParams(params);
                }
                return false;
            }));
        }
    }

    @OnClick
    void onCardLayoutClick(View view) {
        // A repeated fast tap on the same view id is ignored.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // The item comes from the tag bind set on mBannerImage; an untagged view does nothing.
        ListContObject obj = (ListContObject) view.getTag();
        if (obj == null) {
            return;
        }
        // Event 413 carries the tab position that bind stored from actualPosition.
        if (CardAdUtil.isTrackedNode(node)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("position", String.valueOf(obj.getTabPosition()));
            EventTracker.trackEvent("413", "", map);
        }
        // The playlist is updated before navigating. Ad items open the ad and mark the ad
        // URL read, while other items open the content and mark its id read.
        GlobalAudioManager.buildPlaylist(cards, obj);
        EventTracker.trackContClick(obj);
        if (obj.getAdInfo() == null) {
            PageRouter.openListContent(obj);
            ReadMarkHistory.markRead(obj.getContId());
        } else {
            PageRouter.openAd(obj.getAdInfo());
            ReadMarkHistory.markRead(obj.getAdUrl());
        }
    }

    /** next: the pager has a following page; showTime false hides time and comment count. */
    public void bind(Context context, NodeObject node, ListContObject obj, int actualPosition,
            ArrayList<ListContObject> cards, boolean next, boolean showTime) {
        // Passes !showTime through as hasDuration. If a watermark is present, the info row still
        // shows and the margin listener applies.
        bind(context, node, obj, actualPosition, cards, !showTime);
    }
}
