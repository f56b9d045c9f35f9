/*
 * Binds a topic-discussion item as one of three card variants. The comment card, with a multi-user
 * animation, is used when the item has comments. Otherwise a big-image or a small-image card is
 * used, chosen by CommonUtils. bind gathers the shown variant's views into a TopicCardBinding,
 * which binds the shared fields and is returned to the caller. A click on any of the three card
 * layouts tracks the click, opens the content, marks it read and greys the titles. contObject, set
 * in bind, is the item the click handler tracks.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicCardBinding;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

public class TopicDiscussCardViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.card_layout)
  public LinearLayout mCardLayout;
  @BindView(R.id.comment_card_title)
  public TextView mCommentCardTitle;
  @BindView(R.id.comment_card_layout)
  public ViewGroup mCommentCardLayout;
  @BindView(R.id.big_card_label)
  public CornerLabelTextView mBigCardLabel;
  @BindView(R.id.big_card_image)
  public ImageView mBigCardImage;
  @BindView(R.id.big_card_title)
  public TextView mBigCardTitle;
  @BindView(R.id.big_card_comment_icon)
  public ImageView mBigCardCommentIcon;
  @BindView(R.id.big_card_comment_num)
  public TextView mBigCardCommentNum;
  @BindView(R.id.big_card_post_praise)
  public PostPraiseView mBigCardPostPraise;
  @BindView(R.id.big_card_layout)
  public ConstraintLayout mBigCardLayout;
  @BindView(R.id.small_card_label)
  public CornerLabelTextView mSmallCardLabel;
  @BindView(R.id.small_card_image)
  public ImageView mSmallCardImage;
  @BindView(R.id.small_card_title)
  public TextView mSmallCardTitle;
  @BindView(R.id.small_card_comment_icon)
  public ImageView mSmallCardCommentIcon;
  @BindView(R.id.small_card_comment_num)
  public TextView mSmallCardCommentNum;
  @BindView(R.id.small_card_post_praise)
  public PostPraiseView mSmallCardPostPraise;
  @BindView(R.id.small_card_layout)
  public ConstraintLayout mSmallCardLayout;
  @BindView(R.id.topic_multi_user_animation)
  public TopicMultiUserAnimationView mTopicMultiUserAnimation;
  @BindView(R.id.card_exposure_layout)
  public CardExposureVerticalLayout mCardExposureLayout;
  @BindView(R.id.card_top_margin)
  public View mCardTopMargin;
  @BindView(R.id.card_bottom_margin)
  public View mCardBottomMargin;
  @BindView(R.id.one_line)
  public View mOneLine;

  /**
   * Item from the last bind call; used for click tracking, while navigation uses the clicked
   * view's tag.
   */
  protected ListContObject contObject;

  public TopicDiscussCardViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * All three layouts share one handler, and it updates every variant's title because only one
   * variant is visible.
   */
  @OnClick({R.id.big_card_layout, R.id.small_card_layout, R.id.comment_card_layout})
  protected void onCardLayoutClick(View view) {
    if (ClickGuard.guard(view.getId())) {
      return;
    }
    EventTracker.trackCardClick(contObject);
    EventTracker.trackClick(contObject, "");
    ListContObject contObject = (ListContObject) view.getTag();
    contObject.setFlowShow(false);
    PageJumper.openCont(contObject);
    ReadMarkHistory.markRead(contObject.getContId());
    // True in light theme; it picks the grey read colour for the current theme.
    boolean hasRead = !PaperApp.getThemeDark();
    int resImg = hasRead ? R.color.COLOR_999999 : R.color.COLOR_999999_night;
    mCommentCardTitle.setTextColor(ContextCompat.getColor(mCommentCardTitle.getContext(), resImg));

    // The title is rebuilt from the topic_discuss_prefix string and given a foreground span across
    // its whole length. The grey then holds even though the big and small titles never get a text
    // colour here.
    String title = PaperApp.appContext
        .getString(R.string.topic_discuss_prefix, contObject.getName());
    SpannableStringBuilder ssb = new SpannableStringBuilder(title);
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
        PaperApp.appContext.getResources().getColor(resImg));
    ssb.setSpan(foregroundColorSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mBigCardTitle.setText(ssb);
    mSmallCardTitle.setText(ssb);
    mCommentCardTitle.setText(ssb);
  }

  /**
   * Returns the TopicCardBinding for the variant shown, so the caller can work with those views
   * further.
   */
  public TopicCardBinding bind(
      ListContObject listContObject, boolean isFirst, boolean isLast) {
    contObject = listContObject;
    if (mCardExposureLayout != null) {
      mCardExposureLayout.setListContObject(listContObject);
    }
    EventTracker.trackShow(listContObject);

    boolean largeCard = CommonUtils.isLargeCard(listContObject);
    // A large card always counts as big-image; otherwise CommonUtils decides.
    boolean bigImage = largeCard || CommonUtils.isBigImageCard(listContObject);

    // A null comment list and an empty one both count as no comments.
    boolean hasContent = listContObject.getCommentList() != null && !listContObject
        .getCommentList().isEmpty();

    if (hasContent) {
      mTopicMultiUserAnimation.setData(listContObject);
    }

    // Exactly one layout is visible: with comments, the comment card; without comments and with
    // bigImage, the big card; otherwise, the small card.
    mCommentCardLayout.setVisibility(hasContent ? View.VISIBLE : View.GONE);
    mBigCardLayout.setVisibility((!hasContent && bigImage) ? View.VISIBLE : View.GONE);
    mSmallCardLayout.setVisibility((!hasContent && !bigImage) ? View.VISIBLE : View.GONE);

    // Collect the views of whichever card variant is shown
    TopicCardBinding cardViewSet = new TopicCardBinding();
    // The image always comes from the big or small card, even in the comment variant, which has no
    // image view of its own.
    cardViewSet.image = bigImage ? mBigCardImage : mSmallCardImage;
    cardViewSet.title = hasContent ? mCommentCardTitle
        : (bigImage ? mBigCardTitle : mSmallCardTitle);
    // In the comment variant, the icon, count, label and praise views come from the multi-user
    // animation view instead of a card layout.
    cardViewSet.commentIcon = hasContent ? mTopicMultiUserAnimation.commentIcon
        : (bigImage ? mBigCardCommentIcon : mSmallCardCommentIcon);
    cardViewSet.commentNum = hasContent ? mTopicMultiUserAnimation.commentNum
        : (bigImage ? mBigCardCommentNum : mSmallCardCommentNum);
    cardViewSet.cornerLabel = hasContent ? mTopicMultiUserAnimation.labelView
        : (bigImage ? mBigCardLabel : mSmallCardLabel);
    cardViewSet.layout = hasContent ? mCommentCardLayout : (bigImage ? mBigCardLayout : mSmallCardLayout);
    cardViewSet.praiseView = hasContent ? mTopicMultiUserAnimation.praiseView : (bigImage ? mBigCardPostPraise : mSmallCardPostPraise);
    cardViewSet.bind(listContObject, bigImage, false, largeCard);
    // The image is hidden for large cards and whenever CommonUtils.canShowImage rejects it.
    cardViewSet.image.setVisibility(!largeCard && CommonUtils.canShowImage(cardViewSet.image) ? View.VISIBLE : View.GONE);

    // The spacers appear only around the comment variant. For example, a comment card that is not
    // first or last gets both spacers and no divider, and a small card that is not last gets only
    // the divider.
    mCardTopMargin.setVisibility((hasContent && !isFirst) ? View.VISIBLE : View.GONE);
    mCardBottomMargin.setVisibility((hasContent && !isLast) ? View.VISIBLE : View.GONE);
    mOneLine.setVisibility((hasContent || isLast) ? View.GONE : View.VISIBLE);
    return cardViewSet;
  }
}
