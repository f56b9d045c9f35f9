/*
 * Connects TopicAskAnswerViewHolder's fields to the views under source by id and attaches click
 * listeners for its three handlers. The constructor assigns each field and wraps four clickable
 * views in debounced listeners. Each listener forwards to the holder's handler between
 * instrumentation enter and exit calls. References to those four views are kept so that unbind can
 * detach their listeners after clearing every field.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicAskAnswerViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private TopicAskAnswerViewHolder target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewCardExposureLayout;

  private View viewAuthorImg;

  private View viewAuthorName;

  private View viewTopicCardLayout;

  public TopicAskAnswerViewHolder_ViewBinding(final TopicAskAnswerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source; castView
    // then checks the view's type.
    view = Utils.findRequiredView(source, R.id.card_exposure_layout,
        "method 'onCardLayoutClick'");
    target.mCardExposureLayout = Utils
        .castView(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'",
            CardExposureVerticalLayout.class);
    viewCardExposureLayout = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The enter and exit calls bracket the handler, so instrumentation records each click
        // around the holder's own work.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onCardLayoutClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mAsk = Utils.findRequiredViewAsType(source, R.id.ask, "", TextView.class);
    view = Utils
        .findRequiredView(source, R.id.author_img, "field 'mAuthorImg' and method 'onUserClick'");
    target.mAuthorImg = Utils.castView(view, R.id.author_img, "field 'mAuthorImg'",
        ImageView.class);
    viewAuthorImg = view;
    // The avatar and the name both forward to onUserClick, which is why each needs its own
    // listener and stored view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onUserClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mAuthorVip = Utils
        .findRequiredViewAsType(source, R.id.author_vip, "field 'mAuthorVip'", ImageView.class);
    view = Utils
        .findRequiredView(source, R.id.author_name, "field 'mAuthorName' and method 'onUserClick'");
    target.mAuthorName = Utils
        .castView(view, R.id.author_name, "field 'mAuthorName'", TextView.class);
    viewAuthorName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onUserClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // mView1 is a plain View, so it needs no typed lookup.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mAuthorPerDesc = Utils
        .findRequiredViewAsType(source, R.id.author_per_desc, "field 'mAuthorPerDesc'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'mAnswer'", TextView.class);
    target.mCommentIcon = Utils
        .findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentNum = Utils
        .findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mPostPraise = Utils
        .findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mLabel = Utils
        .findRequiredViewAsType(source, R.id.label, "field 'mLabel'", CornerLabelTextView.class);
    view = Utils
        .findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
    target.mTopicCardLayout = Utils
        .castView(view, R.id.topic_card_layout, "field 'mTopicCardLayout'", ViewGroup.class);
    viewTopicCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onTopicClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTopicCardLabel = Utils
        .findRequiredViewAsType(source, R.id.topic_card_label, "field 'mTopicCardLabel'", TextView.class);
    target.mTopicCardTitle = Utils
        .findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
    target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin,
        "field 'mCardTopMargin'");
    target.mCardBottomMargin = Utils
        .findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a second unbind call throw
    // instead of running twice.
    TopicAskAnswerViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCardExposureLayout = null;
    target.mAsk = null;
    target.mAuthorImg = null;
    target.mAuthorVip = null;
    target.mAuthorName = null;
    target.mView1 = null;
    target.mAuthorPerDesc = null;
    target.mAnswer = null;
    target.mCommentIcon = null;
    target.mCommentNum = null;
    target.mPostPraise = null;
    target.mLabel = null;
    target.mTopicCardLayout = null;
    target.mTopicCardLabel = null;
    target.mTopicCardTitle = null;
    target.mCardTopMargin = null;
    target.mCardBottomMargin = null;
    target.mOneLine = null;

    // Removing the listeners means the views no longer reach the holder through its handlers.
    viewCardExposureLayout.setOnClickListener(null);
    viewCardExposureLayout = null;
    viewAuthorImg.setOnClickListener(null);
    viewAuthorImg = null;
    viewAuthorName.setOnClickListener(null);
    viewAuthorName = null;
    viewTopicCardLayout.setOnClickListener(null);
    viewTopicCardLayout = null;
  }
}
