/*
 * Binds an AddVoteFragment to its layout: the title and option edit fields, the PK and normal
 * vote-type selectors with their layouts, the input helper bar, and the top submit and cancel
 * buttons. Six views get debounced click listeners that forward to the fragment's submit,
 * type-selection, add-option, cancel and close-input methods. Each of those six is also held in a
 * private field of this class. unbind nulls every fragment field set here and then detaches the
 * six listeners; a second unbind throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.vote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddVoteFragment_ViewBinding implements Unbinder {
  private AddVoteFragment fragment;

  /**
   * Private copies of the six clickable views are kept so that unbind can still remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View submitView;

  private View typePkView;
  private View typeNormView;
  private View addOptionView;
  private View cancelView;
  private View inputCloseView;

  public AddVoteFragment_ViewBinding(final AddVoteFragment fragment, View source) {
    this.fragment = fragment;

    fragment.fakeStatusBar = Utils.findRequiredView(source,R.id.fake_statues_bar,"field 'fakeStatusBar'");
    // findRequiredView throws IllegalStateException with this description if the id is absent. A
    // layout missing any of these ids therefore fails at construction rather than later with a
    // null field.
    View v = Utils.findRequiredView(source,R.id.top_submit,"field 'bt_submit' and method 'clickSubmit'");
    // castView checks that the found view is a TextView. The same View object then becomes the
    // click target, so the field and the listener always refer to one view.
    fragment.submitButton = Utils.castView(v,R.id.top_submit,"field 'bt_submit'", TextView.class);
    submitView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        // The handler runs between the instrumentation enter and exit calls, and the fragment
        // receives the clicked view.
        fragment.submitVote(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    fragment.titleEdit = Utils.findRequiredViewAsType(source, R.id.edit_vote_title, "field 'edit_title'", ScrollEditText.class);
    // The local v is reassigned for each clickable view. Each listener captures the final fragment
    // parameter rather than v, so reusing v does not change earlier listeners.
    v = Utils.findRequiredView(source,R.id.vote_type_pk,"field 'type_pk' and method 'clickTypePk'");
    fragment.pkTypeView = Utils.castView(v,R.id.vote_type_pk,"field 'type_pk'",LinearLayout.class);
    typePkView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.selectPkType(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    v = Utils.findRequiredView(source,R.id.vote_type_norm,"field 'type_norm' and method 'clickTypeNorm'");
    fragment.normTypeView = Utils.castView(v,R.id.vote_type_norm,"field 'type_norm'",LinearLayout.class);
    typeNormView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.selectNormType(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    fragment.pkLayout = Utils.findRequiredViewAsType(source, R.id.layout_vote_pk, "field 'layout_pk'",LinearLayout.class);
    fragment.pkEdit1 = Utils.findRequiredViewAsType(source, R.id.edit_pk_1, "field 'edit_pk_one'", ScrollEditText.class);
    fragment.pkEdit2 = Utils.findRequiredViewAsType(source, R.id.edit_pk_2, "field 'edit_pk_two'", ScrollEditText.class);
    fragment.normLayout = Utils.findRequiredViewAsType(source, R.id.layout_vote_norm, "field 'layout_norm'",LinearLayout.class);
    fragment.normOptionLayout = Utils.findRequiredViewAsType(source, R.id.layout_vote_norm_option,"field 'layout_norm_options'",LinearLayout.class);
    v = Utils.findRequiredView(source,R.id.layout_add_option,"field 'layout_norm_add' and method 'clickAddOption'");
    fragment.addOptionLayout = Utils.castView(v,R.id.layout_add_option,"field 'layout_norm_add'",LinearLayout.class);
    addOptionView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.addOption(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    fragment.inputAssistView = Utils.findRequiredView(source,R.id.input_assist,"field 'input_assist'");
    fragment.inputCountView = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", TextView.class);
    // Cancel and input-close are click-only bindings. The fragment keeps no field for them; only
    // this class does.
    v = Utils.findRequiredView(source,R.id.top_cancel,"method 'clickCancel'");
    cancelView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.cancelVote(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    v = Utils.findRequiredView(source,R.id.input_close,"method 'clickInputClose'");
    inputCloseView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.closeInput(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AddVoteFragment target = this.fragment;
    // A null fragment means unbind has already run. The reference is cleared right after this
    // check, so a second call always reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.fakeStatusBar = null;
    target.submitButton = null;
    target.titleEdit = null;
    target.pkTypeView = null;
    target.normTypeView = null;
    target.pkLayout = null;
    target.pkEdit1 = null;
    target.pkEdit2 = null;
    target.normLayout = null;
    target.normOptionLayout = null;
    target.addOptionLayout = null;
    target.inputAssistView = null;
    target.inputCountView = null;

    // The constructor stored each of these views, so on the first unbind every check passes and
    // every listener is removed. The views are then nulled so this binding no longer holds them.
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }

    if (typePkView != null) {
      typePkView.setOnClickListener(null);
      typePkView = null;
    }

    if (typeNormView != null) {
      typeNormView.setOnClickListener(null);
      typeNormView = null;
    }

    if (addOptionView != null) {
      addOptionView.setOnClickListener(null);
      addOptionView = null;
    }

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }

    if (inputCloseView != null) {
      inputCloseView.setOnClickListener(null);
      inputCloseView = null;
    }
  }
}
