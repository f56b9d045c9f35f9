package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the holder's views and click handlers from its item layout, and unbind() undoes it. Each
 * clickable view is also kept in a field here so that unbind() can detach its listener later.
 */
public class PersonalHomeCommonViewHolder_ViewBinding implements Unbinder {
  private PersonalHomeCommonViewHolder target;

  private View bigCardNodeView;

  private View bigCardLayoutView;

  private View smallCardNodeView;

  private View smallCardLayoutView;

  private View topicCardLayoutView;

  /**
   * Every lookup is required. A missing id, or a view of the wrong type, throws
   * IllegalStateException naming the field. The layout must therefore contain every id below,
   * including both the big-card and the small-card sets.
   */
  public PersonalHomeCommonViewHolder_ViewBinding(PersonalHomeCommonViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCardExposureLayout = Utils.findRequiredView(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    target.mCardTopSpace = Utils.findRequiredView(source, R.id.card_top_space, "field 'mCardTopSpace'");
    target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
    target.mBigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
    target.mBigCardWaterMark = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark, "field 'mBigCardWaterMark'", BaseWaterMarkView.class);
    target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
    target.mBigCardInfo = Utils.findRequiredViewAsType(source, R.id.big_card_info, "field 'mBigCardInfo'", ViewGroup.class);
    // The view is looked up once and then cast, so the same instance fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.big_card_node, "field 'mBigCardNode' and method 'onNodeClick'");
    target.mBigCardNode = Utils.castView(view, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
    bigCardNodeView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has run
    // once since the previous click, so a fast double tap reaches onNodeClick only once. The enter
    // and exit calls wrap the handler for NBS click tracking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The big and small node views share onNodeClick. The handler can tell them apart only
        // through the view it is passed.
        target.onNodeClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
    target.mBigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
    target.mBigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
    target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
    target.mBigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
    bigCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The big and small card layouts share onCardLayoutClick, so the passed view is the only
        // way to tell which card was tapped.
        target.onCardLayoutClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
    target.mSmallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
    target.mSmallCardWaterMark = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark, "field 'mSmallCardWaterMark'", BaseWaterMarkView.class);
    target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
    target.mSmallCardInfo = Utils.findRequiredViewAsType(source, R.id.small_card_info, "field 'mSmallCardInfo'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.small_card_node, "field 'mSmallCardNode' and method 'onNodeClick'");
    target.mSmallCardNode = Utils.castView(view, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
    smallCardNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onNodeClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSmallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
    target.mSmallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
    target.mSmallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
    target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
    target.mSmallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
    smallCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardLayoutClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTopicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
    target.mTopicCardLayout = Utils.castView(view, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
    topicCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The topic layout is the only view wired to onTopicClick.
        target.onTopicClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mMountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
    target.mMountLayoutImg = Utils.findRequiredView(source, R.id.mount_layout_img, "field 'mMountLayoutImg'");
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    target.flowView = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
    target.mPubauthor = Utils.findRequiredViewAsType(source, R.id.pubauthor, "field 'mPubauthor'", TextView.class);
    target.mPubtime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
    target.mTimePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
    target.mInteractionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
    target.mInteractionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
  }

  /**
   * This must run at most once. The target is cleared first, so a second call throws instead of
   * nulling the fields again.
   */
  @Override
  public void unbind() {
    PersonalHomeCommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its views so nothing reaches them after unbinding.
    target.mCardExposureLayout = null;
    target.mCardTopSpace = null;
    target.mBigCardImage = null;
    target.mBigCardAdMark = null;
    target.mBigCardWaterMark = null;
    target.mBigCardTitle = null;
    target.mBigCardInfo = null;
    target.mBigCardNode = null;
    target.mBigCardPostPraise = null;
    target.mBigCardTime = null;
    target.mBigCardCommentNum = null;
    target.mBigCardLabel = null;
    target.mBigCardLayout = null;
    target.mSmallCardImage = null;
    target.mSmallCardAdMark = null;
    target.mSmallCardWaterMark = null;
    target.mSmallCardTitle = null;
    target.mSmallCardInfo = null;
    target.mSmallCardNode = null;
    target.mSmallCardPostPraise = null;
    target.mSmallCardTime = null;
    target.mSmallCardCommentNum = null;
    target.mSmallCardLabel = null;
    target.mSmallCardLayout = null;
    target.mTopicCardTitle = null;
    target.mTopicCardLayout = null;
    target.mMountLayout = null;
    target.mMountLayoutImg = null;
    target.mOneLine = null;
    target.mCardLayout = null;
    target.flowView = null;
    target.mTimeLayout = null;
    target.mPubauthor = null;
    target.mPubtime = null;
    target.mTimePostPraise = null;
    target.mInteractionIcon = null;
    target.mInteractionNum = null;

    // The listeners capture the constructor's target parameter, not the field, so they still reach
    // the holder after this.target is null. Removing them releases the holder from the views.
    bigCardNodeView.setOnClickListener(null);
    bigCardNodeView = null;
    bigCardLayoutView.setOnClickListener(null);
    bigCardLayoutView = null;
    smallCardNodeView.setOnClickListener(null);
    smallCardNodeView = null;
    smallCardLayoutView.setOnClickListener(null);
    smallCardLayoutView = null;
    topicCardLayoutView.setOnClickListener(null);
    topicCardLayoutView = null;
  }
}
