/*
 * Wires an answer row's views into a ViewHolderAnswer. The constructor finds each required child
 * of the source view by id and casts it to the holder field's type. For eight of those views it
 * also installs a debouncing click listener that forwards to a holder method, and it keeps those
 * eight views in private fields so unbind can detach the listeners later. unbind nulls the
 * holder's view fields and the listener views, and it must be called at most once, since it clears
 * target first and throws if target is already null.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class CommonTopicNewsLiveDetailAdapter$ViewHolderAnswer_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommonTopicNewsLiveDetailAdapter.ViewHolderAnswer target;

  /**
   * Kept only so unbind can remove the click listener from the user icon; the other *View fields
   * below serve the same purpose for their own views.
   */
  private View userIconView;

  private View userNameView;

  private View topicCommentView;

  private View topicIconView;

  private View topicNameView;

  private View questionWriteCommentTvView;

  private View answerWriteCommentTvView;

  private View userCommentView;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException when the id is
   * absent from source, with the quoted field and method text in its message. castView also fails
   * when the found view is not the declared type, so a layout missing any of these ids cannot be
   * bound.
   */
  @UiThread
  public CommonTopicNewsLiveDetailAdapter$ViewHolderAnswer_ViewBinding(
      final CommonTopicNewsLiveDetailAdapter.ViewHolderAnswer target, View source) {
    this.target = target;

    View view;
    // The found view is reused for three steps: the typed holder field, the saved listener
    // reference and the click listener.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'userIconClick'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches userIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userIconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'userNameClick'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userNameClick(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic_comment, "field 'topicComment' and method 'topicUserClick'");
    target.topicComment = Utils.castView(view, R.id.topic_comment, "field 'topicComment'", TextView.class);
    topicCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // topicUserClick takes a TextView, so castParam casts the clicked view and fails if the
        // view delivered to the click is not a TextView.
        target.topicUserClick(Utils.castParam(v, "doClick", 0, "topicUserClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_icon, "field 'topicIcon' and method 'topicIconClick'");
    target.topicIcon = Utils.castView(view, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
    topicIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicIconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_name, "field 'topicName' and method 'topicNameClick'");
    target.topicName = Utils.castView(view, R.id.topic_name, "field 'topicName'", TextView.class);
    topicNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicNameClick(v);
      }
    });
    // Display-only views are looked up and cast in one call, with no listener and no saved
    // reference.
    target.topicTimeTv = Utils.findRequiredViewAsType(source, R.id.topic_time_tv, "field 'topicTimeTv'", TextView.class);
    target.mPostPraiseQuestion = Utils.findRequiredViewAsType(source, R.id.post_praise_question, "field 'mPostPraiseQuestion'", PostPraiseView.class);
    view = Utils.findRequiredView(source, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv' and method 'questionWriteCommentTvClick'");
    target.mQuestionWriteCommentTv = Utils.castView(view, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv'", TextView.class);
    questionWriteCommentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.questionWriteCommentTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv' and method 'answerWriteCommentTvClick'");
    target.mAnswerWriteCommentTv = Utils.castView(view, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv'", TextView.class);
    answerWriteCommentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerWriteCommentTvClick(v);
      }
    });
    target.mPostPraiseAnswer = Utils.findRequiredViewAsType(source, R.id.post_praise_answer, "field 'mPostPraiseAnswer'", PostPraiseView.class);
    view = Utils.findRequiredView(source, R.id.user_comment, "field 'userComment' and method 'replyCopyClick'");
    target.userComment = Utils.castView(view, R.id.user_comment, "field 'userComment'", TextView.class);
    userCommentView = view;
    // A click on the user comment text goes to replyCopyClick, not to a method named after the
    // field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.replyCopyClick(v);
      }
    });
    target.userVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", ImageView.class);
    target.topicVip = Utils.findRequiredViewAsType(source, R.id.topic_vip, "field 'topicVip'", ImageView.class);
    target.answerTopicMan = Utils.findRequiredViewAsType(source, R.id.topic_man, "field 'answerTopicMan'", FancyButton.class);
    target.topicAnswerLayout = Utils.findRequiredViewAsType(source, R.id.topic_answer, "field 'topicAnswerLayout'", LinearLayout.class);
    // divideLine is bound as a plain View, so no cast is applied.
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTopicNewsLiveDetailAdapter.ViewHolderAnswer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the rest, a later unbind call fails at the check above even
    // if this one throws partway.
    this.target = null;

    target.userIcon = null;
    target.userName = null;
    target.timeTv = null;
    target.topicComment = null;
    target.topicIcon = null;
    target.topicName = null;
    target.topicTimeTv = null;
    target.mPostPraiseQuestion = null;
    target.mQuestionWriteCommentTv = null;
    target.mAnswerWriteCommentTv = null;
    target.mPostPraiseAnswer = null;
    target.userComment = null;
    target.userVip = null;
    target.topicVip = null;
    target.answerTopicMan = null;
    target.topicAnswerLayout = null;
    target.divideLine = null;

    // Listener removal relies on the saved view references; clearing only the holder's fields
    // would leave these listeners attached to views that still call into the holder.
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    topicCommentView.setOnClickListener(null);
    topicCommentView = null;
    topicIconView.setOnClickListener(null);
    topicIconView = null;
    topicNameView.setOnClickListener(null);
    topicNameView = null;
    questionWriteCommentTvView.setOnClickListener(null);
    questionWriteCommentTvView = null;
    answerWriteCommentTvView.setOnClickListener(null);
    answerWriteCommentTvView = null;
    userCommentView.setOnClickListener(null);
    userCommentView = null;
  }
}
