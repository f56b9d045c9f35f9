/*
 * Connects QuestionSimpleUnTopViewHolder's view fields to views found under the item's root view,
 * and attaches click listeners to the question and affair containers. The constructor looks up
 * each view by id, and Utils fails when a required view is missing or has the wrong type. unbind
 * undoes all of this once. The two container views are kept in their own fields so unbind can
 * detach their listeners after it clears the holder's fields.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionSimpleUnTopViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private QuestionSimpleUnTopViewHolder target;

  /**
   * Held only so unbind can remove the click listener attached in the constructor.
   */
  private View viewQuestionContainer;

  private View viewGovAffairContainer;

  @UiThread
  public QuestionSimpleUnTopViewHolder_ViewBinding(QuestionSimpleUnTopViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view reports
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.question_container, "field 'mQuestionContainer' and method 'setQuestionContainerClick'");
    target.mQuestionContainer = Utils.castView(view, R.id.question_container, "field 'mQuestionContainer'", ViewGroup.class);
    viewQuestionContainer = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them. The holder's
    // handler then applies its own ClickGuard check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setQuestionContainerClick(clickedView);
      }
    });
    target.mQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'mQuestionAnswer'", TextView.class);
    target.mQuestionAsk = Utils.findRequiredViewAsType(source, R.id.question_ask, "field 'mQuestionAsk'", TextView.class);
    target.mSpecAffair = Utils.findRequiredViewAsType(source, R.id.spec_affair, "field 'mSpecAffair'", FancyButton.class);
    target.mGciTimeTxt = Utils.findRequiredViewAsType(source, R.id.gci_time_txt, "field 'mGciTimeTxt'", TextView.class);
    target.mGciCommentIcon = Utils.findRequiredViewAsType(source, R.id.gci_comment_icon, "field 'mGciCommentIcon'", ImageView.class);
    target.mGciCommentNum = Utils.findRequiredViewAsType(source, R.id.gci_comment_num, "field 'mGciCommentNum'", TextView.class);
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mCornerLabel = Utils.findRequiredViewAsType(source, R.id.corner_label, "field 'mCornerLabel'", FancyButton.class);
    view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
    target.mGovAffairContainer = Utils.castView(view, R.id.gov_affair_container, "field 'mGovAffairContainer'", ViewGroup.class);
    viewGovAffairContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setGovAffairContainerClick(clickedView);
      }
    });
    target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
    target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
    // The separator line is bound as a plain View, so no type cast is checked for it.
    target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
    target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
    target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
    target.mGovAffairArrow = Utils.findRequiredViewAsType(source, R.id.gov_affair_arrow, "field 'mGovAffairArrow'", ImageView.class);
    target.mGovOrderView = Utils.findRequiredViewAsType(source, R.id.gov_affair_order, "field 'mGovOrderView'", GovOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSimpleUnTopViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to its views, so they are not kept after
    // unbinding.
    target.mQuestionContainer = null;
    target.mQuestionAnswer = null;
    target.mQuestionAsk = null;
    target.mSpecAffair = null;
    target.mGciTimeTxt = null;
    target.mGciCommentIcon = null;
    target.mGciCommentNum = null;
    target.mPostPraise = null;
    target.mCornerLabel = null;
    target.mGovAffairContainer = null;
    target.mGovAffairIcon = null;
    target.mGovAffairName = null;
    target.mGovAffairSeparateLine = null;
    target.mGovAffairPower = null;
    target.mGovAffairPowerNum = null;
    target.mGovAffairArrow = null;
    target.mGovOrderView = null;

    // Listeners are removed before the saved views are released, so clicks after unbind no longer
    // reach the holder.
    viewQuestionContainer.setOnClickListener(null);
    viewQuestionContainer = null;
    viewGovAffairContainer.setOnClickListener(null);
    viewGovAffairContainer = null;
  }
}
