/*
 * Binds a topic card that shows one content in a big or small layout, with an author row, related
 * topics and an optional live row. bindTopicCard stores the content and its list, hands the chosen
 * views to a TopicNormCardBinder to fill, and returns that binder. The click handlers wired by
 * ButterKnife read both stored fields and data from view tags, so they rely on bindTopicCard
 * having run and on the tags being set. In a pre-draw pass, after the live row's title is laid
 * out, it gets a living or recorded icon and is shortened to fit.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.daltefen.paper.custom.view.topic.TopicLinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardBinder;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

public class HomeNormTopicCardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.big_card_label)
    public CornerLabelTextView mBigCardLabel;

    @BindView(R.id.big_card_image)
    public ImageView mBigCardImage;

    @BindView(R.id.big_card_title)
    public TextView mBigCardTitle;

    @BindView(R.id.big_card_question_icon)
    public ImageView mBigCardQuestionIcon;

    @BindView(R.id.big_card_question_num)
    public TextView mBigCardQuestionNum;

    @BindView(R.id.purple_layout)
    public LinearLayout mBigCardLayout;

    @BindView(R.id.big_card_post_praise)
    public PostPraiseView mBigCardPostPraise;

    @BindView(R.id.small_card_label)
    public CornerLabelTextView mSmallCardLabel;

    @BindView(R.id.small_card_image)
    public ImageView mSmallCardImage;

    @BindView(R.id.small_card_title)
    public TextView mSmallCardTitle;

    @BindView(R.id.small_card_question_icon)
    public ImageView mSmallCardQuestionIcon;

    @BindView(R.id.small_card_question_num)
    public TextView mSmallCardQuestionNum;

    @BindView(R.id.gray_layout)
    public LinearLayout mSmallCardLayout;

    @BindView(R.id.small_card_post_praise)
    public PostPraiseView mSmallCardPostPraise;

    @BindView(R.id.user_name)
    public TextView mUserName;

    @BindView(R.id.user_icon)
    public ImageView mUserIcon;

    @BindView(R.id.user_desc)
    public TextView mUserDesc;

    @BindView(R.id.user_v)
    public ImageView mUserV;

    @BindView(R.id.one_line)
    public View mOneLine;

    @BindView(R.id.to_ask)
    public LinearLayout mToAsk;

    @BindView(R.id.to_ask_them)
    public LinearLayout mToAskThem;

    @BindView(R.id.space)
    public View mSpace;

    @BindView(R.id.topic_user_layout)
    public RelativeLayout mTopicUserLayout;

    @BindView(R.id.multi_user_container)
    public RelativeLayout mMultiUserContainer;

    @BindView(R.id.topic_multi_user)
    public TopicCardMultiUserView mTopicMultiUser;

    @BindView(R.id.relate_topics_layout)
    public TopicLinearLayout mRelateTopicsLayout;

    @BindView(R.id.topic_live_info)
    public TextView mTopicLiveInfo;

    @BindView(R.id.mount_layout)
    public LinearLayout mMountLayout;

    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;

    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;

    /**
     * Drawable for the live row icon, chosen in the pre-draw pass by live type and theme.
     */
    private int liveIconRes;
    /**
     * Set on every bindTopicCard call and read by the click handlers; listContObjects is the
     * surrounding list, used to build the audio playlist.
     */
    protected ListContObject listContObject;
    protected ArrayList<ListContObject> listContObjects;

    public HomeNormTopicCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Rapid repeat clicks are ignored. The handler builds the audio playlist from the bound list
     * starting at this content, tracks the click, and opens the ListContObject held in the clicked
     * view's tag, marking it read. Both titles are then rewritten from the tag's name with the day
     * or night HTML template and the ask label, whether or not each layout is visible.
     */
    @OnClick({R.id.relate_topics_layout})
    protected void relateTopicsClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        GlobalAudioManager.buildPlaylist(listContObjects, listContObject);
        EventTracker.trackClick(listContObject);
        // A content event is tracked only when there is a non-empty user list or an author;
        // otherwise only the click is tracked.
        if (listContObject.getUserList() != null && listContObject.getUserList().size() > 0) {
            EventTracker.trackContEvent(listContObject, "");
        } else if (listContObject.getAuthorInfo() != null) {
            EventTracker.trackContEvent(listContObject, "");
        }
        ListContObject tagData = (ListContObject) view.getTag();
        PageJumper.openCont(tagData);
        ReadMarkHistory.markRead(tagData.getContId());
        boolean isDay = !PaperApp.getThemeDark();
        mBigCardTitle.setText(
                Html.fromHtml(PaperApp.appContext.getString(isDay ? R.string.home_topic_card_title : R.string.home_topic_card_title_night,
                        PaperApp.appContext.getString(R.string.bottom_bar_ask), tagData.getName())));
        mSmallCardTitle.setText(
                Html.fromHtml(PaperApp.appContext.getString(isDay ? R.string.home_topic_card_title : R.string.home_topic_card_title_night,
                        PaperApp.appContext.getString(R.string.bottom_bar_ask), tagData.getName())));
    }

    @OnClick({R.id.to_ask})
    void toAskClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The auto-ask flag goes on the object returned by clone(), and that object is opened only
        // when the default login check passes; the event is tracked on the bound content, not on
        // the tag.
        ListContObject tagData = (ListContObject) view.getTag();
        ListContObject clonedContObject = tagData.clone();
        clonedContObject.setAutoAsk(true);
        if (LoginGuard.checkLoginDefault()) {
            EventTracker.trackContEvent(listContObject, "");
            PageJumper.openCont(clonedContObject);
        }
    }

    /**
     * The tag is the LiveNodeInfo set in bindTopicCard, which happens only when the live row is
     * shown; opening it marks it read and greys the live text at once.
     */
    @OnClick({R.id.mount_layout})
    void liveClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackClick(listContObject);
        LiveNodeInfo tagInfo = (LiveNodeInfo) view.getTag();
        PageJumper.openLive(tagInfo.getContId());
        EventTracker.trackEvent("");
        ReadMarkHistory.markRead(tagInfo.getContId());
        BetterTextViewCompat.setTextAppearance(mTopicLiveInfo, R.style.SkinTextView_999999);
    }

    /**
     * The view's tag must hold the UserInfo to open, or the cast fails.
     */
    @OnClick({R.id.user_icon})
    void userIconClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackContEvent(listContObject, "");
        PageJumper.openUser((UserInfo) view.getTag());
    }

    /**
     * Returns the filled binder. hideTopMargin only matters when the card has a live row;
     * hideBottomMargin also decides the divider line.
     */
    public TopicNormCardBinder bindTopicCard(Context context, NodeObject nodeObject, ArrayList<ListContObject> objects, ListContObject listContObject, boolean hideTopMargin,
            boolean hideBottomMargin) {
        this.listContObject = listContObject;
        this.listContObjects = objects;
        if (mRelateTopicsLayout != null) {
            mRelateTopicsLayout.setListContObject(listContObject);
        }
        // A show event is tracked on every bind, including rebinds of a recycled holder.
        EventTracker.trackShow(listContObject);
        // A big card without image forces the big layout and later hides its image; otherwise
        // isBigCardMode decides. For example, useAdPolitical true gives largeNode true and a
        // hidden image at the image step below.
        final boolean useAdPolitical = cn.daltefen.paper.util.CommonUtils.isBigCardWithoutImage(listContObject);
        boolean largeNode = useAdPolitical || cn.daltefen.paper.util.CommonUtils.isBigCardMode(listContObject);
        this.listContObject = listContObject;
        mBigCardLayout.setVisibility(largeNode ? View.VISIBLE : View.GONE);
        mSmallCardLayout.setVisibility(largeNode ? View.GONE : View.VISIBLE);
        // Each slot gets the big or small variant; the author, multi-user, ask, space and
        // related-topic views are shared by both layouts.
        TopicNormCardBinder cardViews = new TopicNormCardBinder();
        cardViews.cardImage = largeNode ? mBigCardImage : mSmallCardImage;
        cardViews.cardTitle = largeNode ? mBigCardTitle : mSmallCardTitle;
        cardViews.interactionIcon = largeNode ? mBigCardQuestionIcon : mSmallCardQuestionIcon;
        cardViews.interactionNum = largeNode ? mBigCardQuestionNum : mSmallCardQuestionNum;
        cardViews.cornerLabel = largeNode ? mBigCardLabel : mSmallCardLabel;
        cardViews.interactionLayout = largeNode ? mBigCardLayout : mSmallCardLayout;
        cardViews.praiseView = largeNode ? mBigCardPostPraise : mSmallCardPostPraise;
        cardViews.authorName = mUserName;
        cardViews.authorImage = mUserIcon;
        cardViews.authorDesc = mUserDesc;
        cardViews.authorVIcon = mUserV;
        cardViews.authorLayout = mTopicUserLayout;
        cardViews.multiUserLayout = mMultiUserContainer;
        cardViews.multiUserView = mTopicMultiUser;
        cardViews.multiUserPraiseLayout = mToAskThem;
        cardViews.authorPraiseLayout = mToAsk;
        cardViews.spaceView = mSpace;
        cardViews.relateTopicsLayout = mRelateTopicsLayout;
        cardViews.bindData(context, listContObject, largeNode, false, useAdPolitical);

        final LiveNodeInfo cardLiveNodeInfo = listContObject.getLiveNodeInfo();
        // A live row is shown only when there is live info with a non-empty content id.
        boolean liveNodeInfoIsEmpty = cardLiveNodeInfo == null || TextUtils.isEmpty(cardLiveNodeInfo.getContId());
        mMountLayout.setVisibility(liveNodeInfoIsEmpty ? View.GONE : View.VISIBLE);
        if (!liveNodeInfoIsEmpty) {
            final String title = cardLiveNodeInfo.getName();
            // The plain title is set first, so the TextView has a layout that the pre-draw pass
            // can measure.
            mTopicLiveInfo.setText(title);
            mTopicLiveInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes the pass run once per bind. When there is
                    // no layout yet, it returns false, which skips this frame and leaves the plain
                    // title.
                    mTopicLiveInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    Layout layout = mTopicLiveInfo.getLayout();
                    int maxLines = mTopicLiveInfo.getMaxLines();
                    if (layout != null) {
                        TextPaint textPaint = mTopicLiveInfo.getPaint();
                        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                        boolean isDay = !PaperApp.getThemeDark();
                        if (cn.daltefen.paper.util.CommonUtils.isLiving(cardLiveNodeInfo.getLiveType())) {
                            liveIconRes = isDay ? R.drawable.living : R.drawable.living_night;
                        } else {
                            liveIconRes = isDay ? R.drawable.record : R.drawable.record_night;
                        }
                        android.text.style.IconImageSpan imageSpan = new android.text.style.IconImageSpan(context, liveIconRes);
                        // The space reserved is the icon width plus 50 pixels, taken from the
                        // total width of maxLines full lines.
                        int space = 50;
                        int imageWidth = imageSpan.getSize(textPaint, "", 0, 0, fontMetricsInt) + space;
                        int tmpMaxWith = layout.getWidth() * maxLines - imageWidth;
                        if (mTopicLiveInfo.getLineCount() < mTopicLiveInfo.getMaxLines()) {
                            maxLines = maxLines - 1;
                        }
                        for (int cur = 0; cur < maxLines - 1; cur++) {
                            tmpMaxWith = (int) (tmpMaxWith - (layout.getWidth() - layout.getLineWidth(cur)));
                        }
                        String ellipsizeText = (String) TextUtils.ellipsize(title, textPaint, tmpMaxWith, TextUtils.TruncateAt.END, true, null);
                        // Three spaces are prepended and the icon span covers only the first, so
                        // the other two leave a gap before the text.
                        String showText = "   " + ellipsizeText;
                        Spannable span = new SpannableString(showText);
                        span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTopicLiveInfo.setText(span);
                        //强制刷新drawable
                        mTopicLiveInfo.refreshDrawableState();
                        return true;
                    }
                    return false;
                }
            });

            // Read entries get the grey style; unread ones get an explicit color, since a recycled
            // holder may still carry the grey style.
            if (ReadMarkHistory.contains(cardLiveNodeInfo.getContId())) {
                BetterTextViewCompat.setTextAppearance(mTopicLiveInfo, R.style.SkinTextView_999999);
            } else {
                mTopicLiveInfo.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
            }
            mMountLayout.setTag(cardLiveNodeInfo);
        }
        // The image shows only for cards that are not big-without-image and that
        // CommonUtils.shouldShowImage accepts.
        cardViews.cardImage.setVisibility(!useAdPolitical && cn.daltefen.paper.util.CommonUtils.shouldShowImage(cardViews.cardImage) ? View.VISIBLE : View.GONE);
        // Both margins appear only with a live row and only when not hidden. The divider line
        // appears only without a live row and when the bottom margin is not hidden. For example,
        // no live row and hideBottomMargin false give no margins and a visible divider.
        mCardTopMargin.setVisibility(!liveNodeInfoIsEmpty && !hideTopMargin ? View.VISIBLE : View.GONE);
        mCardBottomMargin.setVisibility(!liveNodeInfoIsEmpty && !hideBottomMargin ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility(!liveNodeInfoIsEmpty || hideBottomMargin ? View.GONE : View.VISIBLE);

        return cardViews;
    }
}
