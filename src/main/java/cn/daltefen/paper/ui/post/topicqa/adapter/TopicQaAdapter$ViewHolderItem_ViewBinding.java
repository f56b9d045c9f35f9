/*
 * Wires the views of one topic answer row into a ViewHolderItem and sends its clicks back to the
 * holder's handler methods, using Butter Knife. The constructor looks up each view by id in the
 * inflated row, casts it to the declared type and stores it in the holder field. For clickable
 * views it also keeps the view here and attaches a debouncing click listener. unbind reverses
 * this: it nulls the holder fields, detaches the listeners and drops the kept views, and it may
 * run only once per binding.
 */
package cn.daltefen.paper.ui.post.topicqa.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

public class TopicQaAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private TopicQaAdapter.ViewHolderItem target;

  /**
   * Views that were given a click listener are kept so that unbind can remove their listeners
   * after the holder fields are cleared.
   */
  private View userIconView;

  private View userNameView;

  private View topicCommentView;

  private View topicIconView;

  private View topicNameView;

  private View answerWriteCommentView;

  private View questionWriteCommentView;

  private View itemLinearView;

  @UiThread
  public TopicQaAdapter$ViewHolderItem_ViewBinding(final TopicQaAdapter.ViewHolderItem target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so the row layout must
    // contain every id used here.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'userIconClick'");
    // castView checks the found view against the field type and names the field if the types do
    // not match.
    target.userIcon = butterknife.internal.Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps reaches the
    // holder method once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userIconClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'userNameClick'");
    target.userName = butterknife.internal.Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userNameClick(v);
      }
    });
    // Views with no handler are found and cast in one step and are not kept, because there is no
    // listener to remove later.
    target.timeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.replyTopic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reply_topic, "field 'replyTopic'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.topic_comment, "field 'topicComment' and method 'replyClick'");
    target.topicComment = butterknife.internal.Utils.castView(view, R.id.topic_comment, "field 'topicComment'", TextView.class);
    topicCommentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // replyClick takes a TextView, so castParam casts the clicked view and names the method
        // and parameter if the cast fails.
        target.replyClick(butterknife.internal.Utils.castParam(v, "doClick", 0, "replyClick", 0, TextView.class));
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.topic_icon, "field 'topicIcon' and method 'topicIconClick'");
    target.topicIcon = butterknife.internal.Utils.castView(view, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
    topicIconView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicIconClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.topic_name, "field 'topicName' and method 'topicNameClick'");
    target.topicName = butterknife.internal.Utils.castView(view, R.id.topic_name, "field 'topicName'", TextView.class);
    topicNameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicNameClick(v);
      }
    });
    target.topicTimeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topic_time_tv, "field 'topicTimeTv'", TextView.class);
    target.mPostPraise = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv' and method 'answerWriteCommentTv'");
    target.mAnswerWriteCommentTv = butterknife.internal.Utils.castView(view, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv'", TextView.class);
    answerWriteCommentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerWriteCommentTv(v);
      }
    });
    target.replyNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'replyNum'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv' and method 'questionWriteCommentTv'");
    target.mQuestionWriteCommentTv = butterknife.internal.Utils.castView(view, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv'", TextView.class);
    questionWriteCommentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.questionWriteCommentTv(v);
      }
    });
    target.userComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'userComment'", TextView.class);
    // The whole row container is clickable too, and its clicks go to itemClick.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.item_linear, "field 'itemLinear' and method 'itemClick'");
    target.itemLinear = butterknife.internal.Utils.castView(view, R.id.item_linear, "field 'itemLinear'", LinearLayout.class);
    itemLinearView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick(v);
      }
    });
    target.userVip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", ImageView.class);
    target.topicVip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topic_vip, "field 'topicVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicQaAdapter.ViewHolderItem target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so the binding counts as unbound even if a later
    // step fails.
    this.target = null;

    target.userIcon = null;
    target.userName = null;
    target.timeTv = null;
    target.replyTopic = null;
    target.topicComment = null;
    target.topicIcon = null;
    target.topicName = null;
    target.topicTimeTv = null;
    target.mPostPraise = null;
    target.mAnswerWriteCommentTv = null;
    target.replyNum = null;
    target.mQuestionWriteCommentTv = null;
    target.userComment = null;
    target.itemLinear = null;
    target.userVip = null;
    target.topicVip = null;

    // Removing the listeners breaks their references to the holder, since each listener captured
    // target.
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
    answerWriteCommentView.setOnClickListener(null);
    answerWriteCommentView = null;
    questionWriteCommentView.setOnClickListener(null);
    questionWriteCommentView = null;
    itemLinearView.setOnClickListener(null);
    itemLinearView = null;
  }
}
