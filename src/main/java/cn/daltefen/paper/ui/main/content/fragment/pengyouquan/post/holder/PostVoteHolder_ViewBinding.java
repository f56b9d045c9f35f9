/*
 * Wires a PostVoteHolder to its layout for ButterKnife. Ten views go into the holder's fields, and
 * four buttons get debounced listeners: two call clickClose and two call clickEdit, each between
 * NBSActionInstrumentation enter and exit calls. Every lookup throws IllegalStateException when
 * its id is absent, so the layout must hold both the normal and the pk forms. unbind clears the
 * fields, detaches the four listeners and refuses a second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PostVoteHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private PostVoteHolder target;

  /**
   * None of the four buttons is a holder field, so these fields are the only references kept for
   * removing their listeners.
   */
  private View viewClose;

  private View viewClosePk;

  private View viewEdit;

  private View viewEditPk;

  public PostVoteHolder_ViewBinding(final PostVoteHolder target, View source) {
    this.target = target;

    View view;
    target.layout_normal = Utils.findRequiredView(source, R.id.layout_vote_normal, "field 'layout_normal'");
    target.title_norm = Utils.findRequiredViewAsType(source, R.id.vote_title, "field 'title_norm'", TextView.class);
    target.option_norm1 = Utils.findRequiredViewAsType(source, R.id.vote_options_1, "field 'option_norm1'", TextView.class);
    target.option_norm2 = Utils.findRequiredViewAsType(source, R.id.vote_options_2, "field 'option_norm2'", TextView.class);
    target.option_norm3 = Utils.findRequiredViewAsType(source, R.id.vote_options_3, "field 'option_norm3'", TextView.class);
    target.option_norm4 = Utils.findRequiredViewAsType(source, R.id.vote_options_4, "field 'option_norm4'", TextView.class);
    target.layout_pk = Utils.findRequiredView(source, R.id.layout_vote_pk, "field 'layout_pk'");
    target.title_pk = Utils.findRequiredViewAsType(source, R.id.vote_title_pk, "field 'title_pk'", TextView.class);
    target.option_pk1 = Utils.findRequiredViewAsType(source, R.id.vote_options_pk_1, "field 'option_pk1'", TextView.class);
    target.option_pk2 = Utils.findRequiredViewAsType(source, R.id.vote_options_pk_2, "field 'option_pk2'", TextView.class);
    // The close and edit buttons of both forms are bound, even though showVote displays only one
    // form at a time, so the hidden form's buttons keep their listeners.
    view = Utils.findRequiredView(source, R.id.vote_close, "method 'clickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same handler as vote_close; the holder can tell the two buttons apart only through the View
    // argument.
    view = Utils.findRequiredView(source, R.id.vote_close_pk, "method 'clickClose'");
    viewClosePk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_edit, "method 'clickEdit'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickEdit(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_edit_pk, "method 'clickEdit'");
    viewEditPk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickEdit(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PostVoteHolder target = this.target;
    // A second unbind throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten field views are cleared on the holder; the four buttons are referenced solely
    // by this object.
    target.layout_normal = null;
    target.title_norm = null;
    target.option_norm1 = null;
    target.option_norm2 = null;
    target.option_norm3 = null;
    target.option_norm4 = null;
    target.layout_pk = null;
    target.title_pk = null;
    target.option_pk1 = null;
    target.option_pk2 = null;

    // Setting null listeners releases the holder reference captured by each button's listener.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewClosePk.setOnClickListener(null);
    viewClosePk = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewEditPk.setOnClickListener(null);
    viewEditPk = null;
  }
}
