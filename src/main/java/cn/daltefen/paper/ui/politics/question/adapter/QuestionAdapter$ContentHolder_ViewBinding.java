/*
 * Binds a QuestionAdapter.ContentHolder to the question/answer row. Every view is required, so a
 * layout missing any of these ids throws at bind time instead of leaving a null field. The icon
 * and name both forward clicks to jumpToUnity, the write-comment text forwards to
 * writeCommentTvClick, and the answer text forwards to clickContent. Those four views are kept so
 * unbind can remove their listeners after nulling the holder's fields, and unbind may run only
 * once.
 */
package cn.daltefen.paper.ui.politics.question.adapter;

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

public class QuestionAdapter$ContentHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ContentHolder target;

  private View iconView;

  private View nameView;

  private View writeCommentView;

  private View contentView;

  @UiThread
  public QuestionAdapter$ContentHolder_ViewBinding(final QuestionAdapter.ContentHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing-view error says
    // what depends on that view.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'jumpToUnity'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    iconView = view;
    // Icon and name share one handler, and the holder decides what to open from the clicked view's
    // tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToUnity(v);
      }
    });
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'jumpToUnity'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToUnity(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv' and method 'writeCommentTvClick'");
    target.mAnswerWriteCommentTv = Utils.castView(view, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv'", TextView.class);
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.writeCommentTvClick(v);
      }
    });
    target.mPostPraiseAnswer = Utils.findRequiredViewAsType(source, R.id.post_praise_answer, "field 'mPostPraiseAnswer'", PostPraiseView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.answer_user_corner, "field 'label'", FancyButton.class);
    view = Utils.findRequiredView(source, R.id.answer_content, "field 'content' and method 'clickContent'");
    target.content = Utils.castView(view, R.id.answer_content, "field 'content'", TextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // clickContent expects a TextView, so the clicked view is cast before the call.
        target.clickContent(Utils.castParam(v, "doClick", 0, "clickContent", 0, TextView.class));
      }
    });
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'answerContainer'", LinearLayout.class);
    // diver and oneLine are plain Views; the adapter only changes their visibility.
    target.diver = Utils.findRequiredView(source, R.id.content_diver, "field 'diver'");
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'oneLine'");
  }

  @Override
  public void unbind() {
    QuestionAdapter.ContentHolder target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.iconVip = null;
    target.name = null;
    target.time = null;
    target.mAnswerWriteCommentTv = null;
    target.mPostPraiseAnswer = null;
    target.label = null;
    target.content = null;
    target.answerContainer = null;
    target.diver = null;
    target.oneLine = null;

    // No null checks are needed because the constructor stored these views from required lookups,
    // so they are set whenever the binding exists.
    iconView.setOnClickListener(null);
    iconView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
