package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionComplexUnTopViewHolder_ViewBinding implements Unbinder {
  private QuestionComplexUnTopViewHolder target;

  private View viewQuestionContainer;

  private View viewAskUserIcon;

  private View viewAskUserName;

  private View viewAnswerUserIcon;

  private View viewAnswerUserName;

  private View viewGovAffairContainer;

  @UiThread
  public QuestionComplexUnTopViewHolder_ViewBinding(final QuestionComplexUnTopViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.ViewIds.question_container, "field 'mQuestionContainer' and method 'setQuestionContainerClick'");
    target.mQuestionContainer = Utils.c(view, R.ViewIds.question_container, "field 'mQuestionContainer'", ViewGroup.class);
    viewQuestionContainer = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionContainerClick(p0);
      }
    });
    target.mAskContainer = Utils.b(source, R.ViewIds.ask_container, "field 'mAskContainer'", ViewGroup.class);
    target.mAskUserContainer = Utils.b(source, R.ViewIds.ask_user_container, "field 'mAskUserContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.ViewIds.ask_user_icon, "field 'mAskUserIcon' and method 'askUserIconClick'");
    target.mAskUserIcon = Utils.c(view, R.ViewIds.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
    viewAskUserIcon = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.askUserIconClick(p0);
      }
    });
    target.mAskUserIconVip = Utils.b(source, R.ViewIds.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.ViewIds.ask_user_name, "field 'mAskUserName' and method 'askUserNameClick'");
    target.mAskUserName = Utils.c(view, R.ViewIds.ask_user_name, "field 'mAskUserName'", TextView.class);
    viewAskUserName = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.askUserNameClick(p0);
      }
    });
    target.mAskTime = Utils.b(source, R.ViewIds.ask_time, "field 'mAskTime'", TextView.class);
    target.mCommentIcon = Utils.b(source, R.ViewIds.comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentNum = Utils.b(source, R.ViewIds.comment_num, "field 'mCommentNum'", TextView.class);
    target.mAskUserCorner = Utils.b(source, R.ViewIds.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
    target.mAskContent = Utils.b(source, R.ViewIds.ask_content, "field 'mAskContent'", TextView.class);
    target.mAnswerContainer = Utils.b(source, R.ViewIds.answer_container, "field 'mAnswerContainer'", ViewGroup.class);
    target.mAnswerUserContainer = Utils.b(source, R.ViewIds.answer_user_container, "field 'mAnswerUserContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.ViewIds.answer_user_icon, "field 'mAnswerUserIcon' and method 'answerUserNameClick'");
    target.mAnswerUserIcon = Utils.c(view, R.ViewIds.answer_user_icon, "field 'mAnswerUserIcon'", ImageView.class);
    viewAnswerUserIcon = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerUserNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.answer_user_name, "field 'mAnswerUserName' and method 'answerUserNameClick'");
    target.mAnswerUserName = Utils.c(view, R.ViewIds.answer_user_name, "field 'mAnswerUserName'", TextView.class);
    viewAnswerUserName = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerUserNameClick(p0);
      }
    });
    target.mAnswerTime = Utils.b(source, R.ViewIds.answer_time, "field 'mAnswerTime'", TextView.class);
    target.mPostPraise = Utils.b(source, R.ViewIds.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mAnswerUserCorner = Utils.b(source, R.ViewIds.answer_user_corner, "field 'mAnswerUserCorner'", FancyButton.class);
    target.mAnswerContent = Utils.b(source, R.ViewIds.answer_content, "field 'mAnswerContent'", TextView.class);
    target.mGovWatchMoreAskContainer = Utils.b(source, R.ViewIds.gov_watch_more_ask_container, "field 'mGovWatchMoreAskContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.ViewIds.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
    target.mGovAffairContainer = Utils.c(view, R.ViewIds.gov_affair_container, "field 'mGovAffairContainer'", ViewGroup.class);
    viewGovAffairContainer = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGovAffairContainerClick(p0);
      }
    });
    target.mGovAffairIcon = Utils.b(source, R.ViewIds.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
    target.mGovAffairName = Utils.b(source, R.ViewIds.gov_affair_name, "field 'mGovAffairName'", TextView.class);
    target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.ViewIds.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
    target.mGovAffairPower = Utils.b(source, R.ViewIds.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
    target.mGovAffairPowerNum = Utils.b(source, R.ViewIds.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
    target.mGovAffairArrow = Utils.b(source, R.ViewIds.gov_affair_arrow, "field 'mGovAffairArrow'", ImageView.class);
    target.mGovOrderView = Utils.b(source, R.ViewIds.gov_affair_order, "field 'mGovOrderView'", GovOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionComplexUnTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
