/*
 * Extends the base binding so super binds the MineBaseFragment fields first. It then binds this
 * fragment's title bar, title and three password fields as required views of their declared types.
 * Taps on the affirm button go through a debouncing listener to clickComplete, wrapped in
 * NBSActionInstrumentation enter and exit calls.
 */
package cn.daltefen.paper.ui.mine.userinfo.password;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangePasswordFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  private ChangePasswordFragment target;

  private View viewAffirmButton;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup type matches the field's declared ViewGroup, so any ViewGroup with this id binds.
    target.mTitleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUserPwdOld = Utils.findRequiredViewAsType(source, R.id.user_pwd_old, "field 'mUserPwdOld'", EditText.class);
    target.mUserPwdNew = Utils.findRequiredViewAsType(source, R.id.user_pwd_new, "field 'mUserPwdNew'", EditText.class);
    target.mUserPwdOk = Utils.findRequiredViewAsType(source, R.id.user_pwd_ok, "field 'mUserPwdOk'", EditText.class);
    // The affirm button has a click method but no field in the fragment, so it is found without a
    // cast and kept in viewAffirmButton.
    view = Utils.findRequiredView(source, R.id.affirm_button, "method 'clickComplete'");
    viewAffirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickComplete();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
