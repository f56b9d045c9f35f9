/*
 * Looks up each child view of a join-ask list item by resource id, stores it in the matching field
 * of QuestionJoinAskViewHolder, and sends clicks on six of those views to the holder's handler
 * methods. The constructor does every lookup at once and throws on the first id that is missing or
 * has the wrong type, putting the quoted field description in the error. It also keeps the six
 * clickable views in this object so that unbind can detach their listeners later. Construct it on
 * the UI thread, then call unbind when the holder's views are released.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionJoinAskViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. Unbind clears this field, but the click listeners capture the
   * constructor's final parameter rather than this field.
   */
  private QuestionJoinAskViewHolder target;

  /**
   * References to the clickable views, kept only so unbind can remove the listeners installed on
   * them.
   */
  private View viewQuestionMoreAsk;
  private View viewAskUserIcon;
  private View viewAskUserName;
  private View viewExpandMore;
  private View viewAskApply;
  private View viewGovAffairContainer;

  /**
   * Must run on the UI thread because it reads the view hierarchy and installs listeners. Source
   * is the item's root view, and every id is searched under it.
   */
  @UiThread
  public QuestionJoinAskViewHolder_ViewBinding(final QuestionJoinAskViewHolder target, View source) {
    this.target = target;

    target.mQuestionBannerContainer = Utils.findRequiredViewAsType(source, R.id.question_banner_container, "field 'mQuestionBannerContainer'", ViewGroup.class);
    target.mQuestionPleaseAnswer = Utils.findRequiredViewAsType(source, R.id.question_please_answer, "field 'mQuestionPleaseAnswer'", TextView.class);
    // Found as a plain View first, so the same reference can carry the listener and be stored for
    // unbind; it is then cast to TextView for the holder's field.
    viewQuestionMoreAsk = Utils.findRequiredView(source, R.id.question_more_ask, "field 'mQuestionMoreAsk'");
    target.mQuestionMoreAsk = Utils.castView(viewQuestionMoreAsk, R.id.question_more_ask, "field 'mQuestionMoreAsk'", TextView.class);
    // The debouncing listener drops a click that arrives before it has re-enabled itself after a
    // previous click, so a quick double tap calls the handler once.
    viewQuestionMoreAsk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.questionMoreAskClick(view);
      }
    });
    // The description string names both the field and the handler and appears only in the
    // exception thrown when the id is not found.
    viewAskUserIcon = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'askUserIconClick'");
    target.mAskUserIcon = Utils.castView(viewAskUserIcon, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
    viewAskUserIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.askUserIconClick(view);
      }
    });
    target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
    viewAskUserName = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'askUserNameClick'");
    target.mAskUserName = Utils.castView(viewAskUserName, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
    viewAskUserName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.askUserNameClick(view);
      }
    });
    target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);
    // FancyButton fields go through the same type check, so a layout that puts a different widget
    // class under these ids fails here.
    target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.end_time_view, "field 'mEndTimeView'", FancyButton.class);
    target.mAskUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
    target.mAskContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
    viewExpandMore = Utils.findRequiredView(source, R.id.expand_more, "field 'mExpandMore' and method 'setExpandMoreClick'");
    target.mExpandMore = Utils.castView(viewExpandMore, R.id.expand_more, "field 'mExpandMore'", TextView.class);
    viewExpandMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setExpandMoreClick(view);
      }
    });
    target.mProgressNum = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'mProgressNum'", TextView.class);
    target.mProcessBarJoinLimit = Utils.findRequiredViewAsType(source, R.id.process_bar_join_limit, "field 'mProcessBarJoinLimit'", FancyButton.class);
    target.mProcessBarJoinNum = Utils.findRequiredViewAsType(source, R.id.process_bar_join_num, "field 'mProcessBarJoinNum'", FancyButton.class);
    target.mProgressLeftNum = Utils.findRequiredViewAsType(source, R.id.progress_left_num, "field 'mProgressLeftNum'", TextView.class);
    viewAskApply = Utils.findRequiredView(source, R.id.ask_apply, "field 'mAskApply'");
    target.mAskApply = Utils.castView(viewAskApply, R.id.ask_apply, "field 'mAskApply'", FancyButton.class);
    viewAskApply.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.askApplyClick(view);
      }
    });
    target.mAskAlreadyApply = Utils.findRequiredViewAsType(source, R.id.ask_already_apply, "field 'mAskAlreadyApply'", FancyButton.class);
    viewGovAffairContainer = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
    target.mGovAffairContainer = Utils.castView(viewGovAffairContainer, R.id.gov_affair_container, "field 'mGovAffairContainer'", ViewGroup.class);
    viewGovAffairContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setGovAffairContainerClick(view);
      }
    });
    target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
    target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
    // The separator's field is typed as View, so this lookup needs no cast.
    target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
    target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
    target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder reference is dropped first. Each listener below still holds the holder through
    // the captured parameter, which is why each one is removed.
    target = null;

    // Removing the listeners stops a recycled or detached view from calling into a holder that is
    // no longer bound.
    viewQuestionMoreAsk.setOnClickListener(null);
    viewAskUserIcon.setOnClickListener(null);
    viewAskUserName.setOnClickListener(null);
    viewExpandMore.setOnClickListener(null);
    viewAskApply.setOnClickListener(null);
    viewGovAffairContainer.setOnClickListener(null);
  }
}
