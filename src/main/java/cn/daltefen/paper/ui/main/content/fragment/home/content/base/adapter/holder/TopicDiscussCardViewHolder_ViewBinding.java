/*
 * Looks up each view of a topic-discussion card by resource id from the given root and assigns it
 * to the matching field on the holder. Clicks on the big card, small card and comment card layouts
 * all go to the holder's single onCardLayoutClick handler. Those three clickable views are also
 * kept in this class so unbind can detach their listeners later. The constructor must run before
 * the holder touches its views. Unbind may run only once: a second call throws because the target
 * has already been cleared.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicDiscussCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private TopicDiscussCardViewHolder target;

  /**
   * The clickable card roots are remembered here as well as on the holder because unbind nulls the
   * holder's fields before it removes the listeners.
   */
  private View bigCardLayoutView;

  private View smallCardLayoutView;

  private View commentCardLayoutView;

  public TopicDiscussCardViewHolder_ViewBinding(final TopicDiscussCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The exposure layout is optional: when its id is absent from the inflated layout the field
    // becomes null instead of the lookup throwing, so the holder must null-check it. Every other
    // lookup here is required and throws if its id is missing or the view has the wrong type.
    target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
    target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
    target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
    target.mBigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
    target.mBigCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.big_card_comment_icon, "field 'mBigCardCommentIcon'", ImageView.class);
    target.mBigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
    target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
    // One lookup serves both the field and the click binding; the view is cast separately so the
    // listener is attached to the same instance that is stored on the holder.
    view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
    target.mBigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
    bigCardLayoutView = view;
    // Debounced listener; the instrumentation enter and exit calls bracket the holder's handler so
    // the monitoring agent records the click around it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
    target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
    target.mSmallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
    target.mSmallCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.small_card_comment_icon, "field 'mSmallCardCommentIcon'", ImageView.class);
    target.mSmallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
    target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
    target.mSmallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
    smallCardLayoutView = view;
    // Same handler as the big card; onCardLayoutClick receives the clicked view as its only input
    // telling the layouts apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_card_layout, "field 'mCommentCardLayout' and method 'onCardLayoutClick'");
    // Cast to the plain ViewGroup type, unlike the two ConstraintLayout cards, so any container
    // type is accepted for this id.
    target.mCommentCardLayout = Utils.castView(view, R.id.comment_card_layout, "field 'mCommentCardLayout'", ViewGroup.class);
    commentCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mCommentCardTitle = Utils.findRequiredViewAsType(source, R.id.comment_card_title, "field 'mCommentCardTitle'", TextView.class);
    target.mTopicMultiUserAnimation = Utils.findRequiredViewAsType(source, R.id.topic_multi_user_animation, "field 'mTopicMultiUserAnimation'", TopicMultiUserAnimationView.class);
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind fail fast with the
    // exception below instead of nulling an already cleared holder.
    TopicDiscussCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardExposureLayout = null;
    target.mCardTopMargin = null;
    target.mBigCardImage = null;
    target.mBigCardTitle = null;
    target.mBigCardPostPraise = null;
    target.mBigCardCommentIcon = null;
    target.mBigCardCommentNum = null;
    target.mBigCardLabel = null;
    target.mBigCardLayout = null;
    target.mSmallCardImage = null;
    target.mSmallCardTitle = null;
    target.mSmallCardPostPraise = null;
    target.mSmallCardCommentIcon = null;
    target.mSmallCardCommentNum = null;
    target.mSmallCardLabel = null;
    target.mSmallCardLayout = null;
    target.mCommentCardLayout = null;
    target.mCommentCardTitle = null;
    target.mTopicMultiUserAnimation = null;
    target.mOneLine = null;
    target.mCardBottomMargin = null;
    target.mCardLayout = null;

    // The anonymous listeners capture the holder, so removing them stops the views from keeping it
    // reachable after unbind.
    if (bigCardLayoutView != null) {
      bigCardLayoutView.setOnClickListener(null);
      bigCardLayoutView = null;
    }

    if (smallCardLayoutView != null) {
      smallCardLayoutView.setOnClickListener(null);
      smallCardLayoutView = null;
    }

    if (commentCardLayoutView != null) {
      commentCardLayoutView.setOnClickListener(null);
      commentCardLayoutView = null;
    }
  }
}
