/*
 * Connects each view field of QuestionComplexUnTopViewHolder to its view in the row layout and
 * routes taps to the holder's click methods; unbind undoes both. The constructor looks up every id
 * in source, and a missing view or one of the wrong type throws at once rather than leaving a null
 * field. Each clickable view is also kept in a private field of this class so unbind can remove
 * its listener. Taps go through DebouncingOnClickListener, which filters rapid repeat clicks and
 * then calls doClick with the tapped view. unbind may run only once; it nulls the holder's fields,
 * detaches the listeners and drops the target.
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

public class QuestionComplexUnTopViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null here means the bindings are already gone.
   */
  private QuestionComplexUnTopViewHolder target;

  /**
   * One stored view per clickable id; views that only fill a field need no handle because they get
   * no listener.
   */
  private View viewQuestionContainer;

  private View viewAskUserIcon;

  private View viewAskUserName;

  private View viewAnswerUserIcon;

  private View viewAnswerUserName;

  private View viewGovAffairContainer;

  /**
   * Must be called on the main thread, since it reads the view tree and sets listeners.
   */
  @UiThread
  public QuestionComplexUnTopViewHolder_ViewBinding(final QuestionComplexUnTopViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.question_container, "field 'mQuestionContainer' and method 'setQuestionContainerClick'");
    // castView checks the found view against ViewGroup and throws with the field name on a
    // mismatch.
    target.mQuestionContainer = Utils.castView(view, R.id.question_container, "field 'mQuestionContainer'", ViewGroup.class);
    viewQuestionContainer = view;
    // The tapped view is passed on unchanged, so the handler can read the tag bindData stored on
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionContainerClick(p0);
      }
    });
    target.mAskContainer = Utils.findRequiredViewAsType(source, R.id.ask_container, "field 'mAskContainer'", ViewGroup.class);
    target.mAskUserContainer = Utils.findRequiredViewAsType(source, R.id.ask_user_container, "field 'mAskUserContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'askUserIconClick'");
    target.mAskUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
    viewAskUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askUserIconClick(p0);
      }
    });
    target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'askUserNameClick'");
    target.mAskUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
    viewAskUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askUserNameClick(p0);
      }
    });
    target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mAskUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
    target.mAskContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
    target.mAnswerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'mAnswerContainer'", ViewGroup.class);
    target.mAnswerUserContainer = Utils.findRequiredViewAsType(source, R.id.answer_user_container, "field 'mAnswerUserContainer'", ViewGroup.class);
    // Icon and name both route to answerUserNameClick, each with its own listener and its own
    // stored view so that both can be cleared.
    view = Utils.findRequiredView(source, R.id.answer_user_icon, "field 'mAnswerUserIcon' and method 'answerUserNameClick'");
    target.mAnswerUserIcon = Utils.castView(view, R.id.answer_user_icon, "field 'mAnswerUserIcon'", ImageView.class);
    viewAnswerUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerUserNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_user_name, "field 'mAnswerUserName' and method 'answerUserNameClick'");
    target.mAnswerUserName = Utils.castView(view, R.id.answer_user_name, "field 'mAnswerUserName'", TextView.class);
    viewAnswerUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerUserNameClick(p0);
      }
    });
    target.mAnswerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'mAnswerTime'", TextView.class);
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mAnswerUserCorner = Utils.findRequiredViewAsType(source, R.id.answer_user_corner, "field 'mAnswerUserCorner'", FancyButton.class);
    target.mAnswerContent = Utils.findRequiredViewAsType(source, R.id.answer_content, "field 'mAnswerContent'", TextView.class);
    target.mGovWatchMoreAskContainer = Utils.findRequiredViewAsType(source, R.id.gov_watch_more_ask_container, "field 'mGovWatchMoreAskContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
    target.mGovAffairContainer = Utils.castView(view, R.id.gov_affair_container, "field 'mGovAffairContainer'", ViewGroup.class);
    viewGovAffairContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGovAffairContainerClick(p0);
      }
    });
    target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
    target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
    // The separator field is a plain View, so no type check is needed.
    target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
    target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
    target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
    target.mGovAffairArrow = Utils.findRequiredViewAsType(source, R.id.gov_affair_arrow, "field 'mGovAffairArrow'", ImageView.class);
    // The arrow and order view fields are package-private in the holder; this class can assign
    // them because it is in the same package.
    target.mGovOrderView = Utils.findRequiredViewAsType(source, R.id.gov_affair_order, "field 'mGovOrderView'", GovOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionComplexUnTopViewHolder target = this.target;
    // A second unbind throws here, before any listener is touched. The target is cleared first so
    // that later calls fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.mQuestionContainer = null;
    target.mAskContainer = null;
    target.mAskUserContainer = null;
    target.mAskUserIcon = null;
    target.mAskUserIconVip = null;
    target.mAskUserName = null;
    target.mAskTime = null;
    target.mCommentIcon = null;
    target.mCommentNum = null;
    target.mAskUserCorner = null;
    target.mAskContent = null;
    target.mAnswerContainer = null;
    target.mAnswerUserContainer = null;
    target.mAnswerUserIcon = null;
    target.mAnswerUserName = null;
    target.mAnswerTime = null;
    target.mPostPraise = null;
    target.mAnswerUserCorner = null;
    target.mAnswerContent = null;
    target.mGovWatchMoreAskContainer = null;
    target.mGovAffairContainer = null;
    target.mGovAffairIcon = null;
    target.mGovAffairName = null;
    target.mGovAffairSeparateLine = null;
    target.mGovAffairPower = null;
    target.mGovAffairPowerNum = null;
    target.mGovAffairArrow = null;
    target.mGovOrderView = null;

    // Listeners are removed so the views no longer call back into the released holder.
    viewQuestionContainer.setOnClickListener(null);
    viewQuestionContainer = null;
    viewAskUserIcon.setOnClickListener(null);
    viewAskUserIcon = null;
    viewAskUserName.setOnClickListener(null);
    viewAskUserName = null;
    viewAnswerUserIcon.setOnClickListener(null);
    viewAnswerUserIcon = null;
    viewAnswerUserName.setOnClickListener(null);
    viewAnswerUserName = null;
    viewGovAffairContainer.setOnClickListener(null);
    viewGovAffairContainer = null;
  }
}
