/*
 * Looks up the views of one personal-home list item inside its inflated layout, stores them into
 * the holder's fields using ButterKnife's Utils helpers, and attaches debounced click listeners to
 * five of them. The item has a big-card group, a small-card group with the same set of parts, a
 * topic row, and a shared footer of mount, time and interaction views. Clicks go to the holder's
 * handlers with the clicked View, wrapped in NBSActionInstrumentation enter and exit calls. The
 * constructor must run before the holder's fields are read, and unbind reverses it: it clears the
 * holder's fields, then detaches the listeners.
 */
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
 * Holds the holder it filled plus the clickable views, so that unbind can later undo both; one
 * instance serves the one holder and source view given to its constructor.
 */
public class PersonalHomeCommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its already-cleared
   * marker.
   */
  private PersonalHomeCommonViewHolder target;

  /**
   * Kept apart from the holder's own field because unbind nulls that field before it removes this
   * view's listener; the other saved views below follow the same rule.
   */
  private View bigCardNodeView;

  private View bigCardLayoutView;

  private View smallCardNodeView;

  private View smallCardLayoutView;

  private View topicCardLayoutView;

  /**
   * Every ID must exist under source: Utils.findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when a view is absent or has the wrong type, and the quoted field text
   * only feeds that exception's message. A layout missing any of these IDs therefore fails here,
   * before any data is shown.
   */
  public PersonalHomeCommonViewHolder_ViewBinding(PersonalHomeCommonViewHolder target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is needed twice: once to cast into
    // the holder field and once to attach the listener.
    View view;
    target.cardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    target.cardTopSpace = Utils.findRequiredView(source, R.id.card_top_space, "field 'mCardTopSpace'");
    target.bigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
    target.bigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
    target.bigCardWaterMark = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark, "field 'mBigCardWaterMark'", BaseWaterMarkView.class);
    target.bigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
    target.bigCardInfo = Utils.findRequiredViewAsType(source, R.id.big_card_info, "field 'mBigCardInfo'", ViewGroup.class);
    // Found as a plain View first, so the same object can be cast into bigCardNode and also
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.big_card_node, "field 'mBigCardNode' and method 'onNodeClick'");
    target.bigCardNode = Utils.castView(view, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
    bigCardNodeView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable task has run on
    // the main thread, so a fast double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The big and small node views share this handler; it can tell them apart only by the
        // clicked view p0.
        target.onNodeClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
    target.bigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
    target.bigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
    target.bigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
    target.bigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
    bigCardLayoutView = view;
    // Clicks anywhere on the big card body go to onItemClick, the same handler the small card
    // layout uses below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The small-card group binds the same kinds of views as the big card, in the same order, under
    // its own IDs.
    target.smallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
    target.smallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
    target.smallCardWaterMark = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark, "field 'mSmallCardWaterMark'", BaseWaterMarkView.class);
    target.smallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
    target.smallCardInfo = Utils.findRequiredViewAsType(source, R.id.small_card_info, "field 'mSmallCardInfo'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.small_card_node, "field 'mSmallCardNode' and method 'onNodeClick'");
    target.smallCardNode = Utils.castView(view, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
    smallCardNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onNodeClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.smallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
    target.smallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
    target.smallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
    target.smallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
    target.smallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
    smallCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onItemClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
    // The topic row forwards its clicks to onMountClick.
    view = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
    target.topicCardLayout = Utils.castView(view, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
    topicCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onMountClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The remaining views are looked up only; they get no listener, so unbind has no saved view to
    // clean up for them.
    target.mountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
    target.mountLayoutImg = Utils.findRequiredView(source, R.id.mount_layout_img, "field 'mMountLayoutImg'");
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view class under this ID is accepted.
    target.layoutDataFlow = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
    target.pubAuthor = Utils.findRequiredViewAsType(source, R.id.pubauthor, "field 'mPubauthor'", TextView.class);
    target.pubTime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
    target.timePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
    target.interactionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
    target.interactionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalHomeCommonViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    target.cardExposureLayout = null;
    target.cardTopSpace = null;
    target.bigCardImage = null;
    target.bigCardAdMark = null;
    target.bigCardWaterMark = null;
    target.bigCardTitle = null;
    target.bigCardInfo = null;
    target.bigCardNode = null;
    target.bigCardPostPraise = null;
    target.bigCardTime = null;
    target.bigCardCommentNum = null;
    target.bigCardLabel = null;
    target.bigCardLayout = null;
    target.smallCardImage = null;
    target.smallCardAdMark = null;
    target.smallCardWaterMark = null;
    target.smallCardTitle = null;
    target.smallCardInfo = null;
    target.smallCardNode = null;
    target.smallCardPostPraise = null;
    target.smallCardTime = null;
    target.smallCardCommentNum = null;
    target.smallCardLabel = null;
    target.smallCardLayout = null;
    target.topicCardTitle = null;
    target.topicCardLayout = null;
    target.mountLayout = null;
    target.mountLayoutImg = null;
    target.oneLine = null;
    target.cardLayout = null;
    target.layoutDataFlow = null;
    target.timeLayout = null;
    target.pubAuthor = null;
    target.pubTime = null;
    target.timePostPraise = null;
    target.interactionIcon = null;
    target.interactionNum = null;

    // Listeners are removed through the saved views because the holder's matching fields were
    // nulled just above; this also drops the view tree's path to the listeners, which capture the
    // holder.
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
