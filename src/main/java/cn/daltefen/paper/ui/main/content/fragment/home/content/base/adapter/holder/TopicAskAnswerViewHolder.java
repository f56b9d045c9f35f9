/*
 * Binds one question-and-answer item in a list: the question text, the answer summary, the author
 * row, the comment count, a praise control, a corner label, and an attached hot-topic title. bind
 * stores the item in contObject and puts the item, TopicInfo and UserInfo objects in view tags.
 * The three click handlers read those tags back, so bind must run before any click.
 * ReadMarkHistory is the shared read state: bind greys text that is already read, and a click
 * marks the item read and greys its text at once, without waiting for a rebind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

public class TopicAskAnswerViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.topic_card_title)
  public TextView mTopicCardTitle;
  @BindView(R.id.view1)
  public View mView1;
  @BindView(R.id.topic_card_label)
  public TextView mTopicCardLabel;
  @BindView(R.id.topic_card_layout)
  public ViewGroup mTopicCardLayout;
  @BindView(R.id.label)
  public CornerLabelTextView mLabel;
  @BindView(R.id.post_praise)
  public PostPraiseView mPostPraise;
  @BindView(R.id.comment_num)
  public TextView mCommentNum;
  @BindView(R.id.comment_icon)
  public ImageView mCommentIcon;
  @BindView(R.id.answer)
  public TextView mAnswer;
  @BindView(R.id.author_per_desc)
  public TextView mAuthorPerDesc;
  @BindView(R.id.author_name)
  public TextView mAuthorName;
  @BindView(R.id.author_vip)
  public ImageView mAuthorVip;
  @BindView(R.id.author_img)
  public ImageView mAuthorImg;
  @BindView(R.id.ask)
  public TextView mAsk;
  @BindView(R.id.card_exposure_layout)
  public CardExposureVerticalLayout mCardExposureLayout;
  @BindView(R.id.card_top_margin)
  public View mCardTopMargin;
  @BindView(R.id.card_bottom_margin)
  public View mCardBottomMargin;
  @BindView(R.id.one_line)
  public View mOneLine;

  /**
   * Topic title shown when the item has no hot topic; it is never assigned in this class, so a
   * subclass or caller must set it.
   */
  protected String defaultTitle;
  /**
   * Item from the last bind call; the click handlers pass it to tracking, while navigation uses
   * the object taken from the view tag.
   */
  protected ListContObject contObject;

  public TopicAskAnswerViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick({R.id.card_exposure_layout})
  protected void onCardLayoutClick(View view) {
    // When ClickGuard.guard returns true for this view id, the click is dropped before any
    // tracking or navigation.
    if (ClickGuard.guard(view.getId())) {
      return;
    }
    EventTracker.trackCardClick(contObject);
    EventTracker.trackClick(contObject, "");
    // This local shadows the field; bind puts the same item in this tag on mCardExposureLayout.
    ListContObject contObject = (ListContObject) view.getTag();
    contObject.setFlowShow(false);
    PageJumper.openCont(contObject);
    ReadMarkHistory.markRead(contObject.getContId());
    // Greys the question text right after marking it read, so the change shows without a rebind.
    BetterTextViewCompat
        .setTextAppearance(mAsk, R.style.SkinTextView_999999);
  }

  @OnClick({R.id.topic_card_layout})
  protected void onTopicClick(View view) {
    if (ClickGuard.guard(view.getId())) {
      return;
    }
    // bind sets this tag only when the item has a hot topic.
    TopicInfo topicInfo = (TopicInfo) view.getTag();
    EventTracker.trackEvent("");
    EventTracker.trackCardClick(contObject);
    EventTracker.trackClick(contObject, "");
    PageJumper.openTopic(topicInfo, contObject);
    ReadMarkHistory.markRead(topicInfo.getTopicId());
    BetterTextViewCompat
        .setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
  }

  @OnClick({R.id.author_img, R.id.author_name})
  protected void onUserClick(View view) {
    if (ClickGuard.guard(view.getId())) {
      return;
    }
    EventTracker.trackClick(contObject, "");
    // The avatar and the name carry the same UserInfo tag, so both open the same user page.
    PageJumper.openUser((UserInfo) view.getTag());
  }

  /**
   * isFirst and isLast only control the top and bottom spacer views at the end of the method.
   */
  public void bind(
      ListContObject listContObject, boolean isFirst, boolean isLast) {
    contObject = listContObject;
    if (mCardExposureLayout != null) {
      mCardExposureLayout.setListContObject(listContObject);
    }
    EventTracker.trackShow(listContObject);
    mCardExposureLayout.setTag(listContObject);
    if (!CommonUtils.isLargeCard(listContObject)) {
      CommonUtils.isBigImageCard(listContObject);
    }

    mAsk.setText(listContObject.getName());

    boolean read = ReadMarkHistory
        .contains(listContObject.getContId());
    // The question colour depends on two inputs, read state and theme; for example, a read item in
    // dark theme gets COLOR_999999_night, and an unread item in light theme gets COLOR_FF000000.
    boolean notDark = !PaperApp.getThemeDark();
    int read2ColorId = notDark ? R.color.COLOR_999999 : R.color.COLOR_999999_night;
    int noRead2ColorId = notDark ? R.color.COLOR_FF000000 : R.color.COLOR_FF000000_night;
    mAsk
        .setTextColor(ContextCompat
            .getColor(mAsk.getContext(), read ? read2ColorId : noRead2ColorId));

    mAsk.setText(listContObject.getName());

    // authorInfo is dereferenced with no null check, so every bound item must carry author info.
    UserInfo authorInfo = listContObject.getAuthorInfo();
    mAuthorImg.setTag(authorInfo);
    mAuthorName.setTag(authorInfo);
    ImageLoader.getInstance().load(authorInfo.getPic(), mAuthorImg, ImageLoader.avatarOptions());
    if (CommonUtils.isVip(authorInfo)) {
      mAuthorVip.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the badge's space, so the name does not move between VIP
      // and non-VIP authors.
      mAuthorVip.setVisibility(View.INVISIBLE);
    }
    mAuthorName.setText(authorInfo.getName());
    mAuthorPerDesc.setText(authorInfo.getDesc());
    // The description and mView1 are always shown or hidden together, depending only on whether
    // the description is empty.
    if (TextUtils.isEmpty(authorInfo.getDesc())) {
      mAuthorPerDesc.setVisibility(View.GONE);
      mView1.setVisibility(View.GONE);
    } else {
      mAuthorPerDesc.setVisibility(View.VISIBLE);
      mView1.setVisibility(View.VISIBLE);
    }

    mAnswer.setText(listContObject.getSummary());

    boolean hasComment = CommonUtils.isShowCommentNum(listContObject.getCommentNum());
    mCommentIcon.setVisibility(hasComment ? View.VISIBLE : View.GONE);
    mCommentNum.setVisibility(hasComment ? View.VISIBLE : View.GONE);
    // The count text is set even when it is hidden, so the view never keeps a number from a
    // recycled item.
    mCommentNum.setText(listContObject.getCommentNum());

    boolean closePraise = CommonUtils.isClosePraise(listContObject.getClosePraise());
    // Resets the praised state before binding new praise data, so a recycled holder starts out
    // unpraised.
    mPostPraise.setHasPraised(false);
    mPostPraise.setListContObject(listContObject);
    mPostPraise.bindPraiseData(listContObject.getCommentId(), listContObject.getPraiseTimes(),
        closePraise, 1);

    boolean canShowLabel = !TextUtils.isEmpty(listContObject.getCornerLabelDesc());
    mLabel.setVisibility(canShowLabel ? View.VISIBLE : View.GONE);
    mLabel.setText(listContObject.getCornerLabelDesc());

    // 话题
    mTopicCardTitle.setText(defaultTitle);
    TopicInfo topicInfo = listContObject.getHotTopic();
    if (topicInfo != null) {
      mTopicCardLayout.setTag(topicInfo);
      mTopicCardTitle.setText(topicInfo.getTitle());
      if (CommonUtils.hasVideo(topicInfo.getHaveVideo())) {
        // Once laid out, ellipsize the title so a video icon fits after it
        mTopicCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            // The listener removes itself first, so it runs on a single pre-draw after this bind.
            // If there is no layout yet, it returns false to skip that frame, and the title is
            // left without the icon.
            mTopicCardTitle.getViewTreeObserver().removeOnPreDrawListener(this);
            Layout layout = mTopicCardTitle.getLayout();
            if (layout != null) {
              TextPaint textPaint = mTopicCardTitle.getPaint();
              Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
              android.text.style.IconImageSpan span = new android.text.style.IconImageSpan(itemView.getContext(),
                  R.drawable.video_icon);
              // Space kept for the icon is the span's width plus a fixed 50.
              int iconWidth = span.getSize(textPaint, "", 0, 0, fontMetrics) + 50;
              // The budget starts as the full width of every allowed line minus the icon space;
              // for example, width 300, 2 max lines and a 40-wide icon give 600 − 90 = 510.
              int textMaxWidth = layout.getWidth() * mTopicCardTitle.getMaxLines() - iconWidth;
              // If the title uses fewer lines than the maximum, one line fewer is counted. The
              // loop then subtracts the unused tail of each counted line except the last.
              int lines = mTopicCardTitle.getLineCount() < mTopicCardTitle
                  .getMaxLines() ? mTopicCardTitle.getMaxLines() - 1
                  : mTopicCardTitle.getMaxLines();
              for (int i = 0; i < lines - 1; i++) {
                // Continuing the example: a 2-line title whose first line is 280 wide leaves 510 −
                // (300 − 280) = 490 for ellipsizing.
                textMaxWidth -= layout.getWidth() - layout.getLineWidth(i);
              }
              String s = (String) TextUtils.ellipsize(topicInfo.getTitle(), textPaint, textMaxWidth, TextUtils.TruncateAt.END, true, null);

              // Two spaces are appended and the icon span covers only the second one, so the first
              // space leaves a gap between the text and the icon.
              SpannableString spannableString = new SpannableString(s + "  ");
              spannableString.setSpan(span, s.length() + 1, s.length() + 2,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              mTopicCardTitle.setText(spannableString);
              mTopicCardTitle.refreshDrawableState();
              return true;
            }
            return false;
          }
        });

      }
    } else {
      mTopicCardTitle.setText(defaultTitle);
    }
    // A read topic gets the grey appearance; any other case gets the fixed FF666666 colour.
    if (topicInfo != null && ReadMarkHistory
        .contains(topicInfo.getTopicId())) {
      BetterTextViewCompat
          .setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
    } else {
      mTopicCardTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
    }

    // The first item has no top spacer and the last has no bottom spacer; the divider line is
    // always hidden for this item type.
    mCardTopMargin.setVisibility(isFirst ? View.GONE : View.VISIBLE);
    mCardBottomMargin.setVisibility(isLast ? View.GONE : View.VISIBLE);
    mOneLine.setVisibility(View.GONE);
  }
}
