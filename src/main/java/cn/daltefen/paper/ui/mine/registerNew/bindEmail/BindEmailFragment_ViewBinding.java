/*
 * Wires the bind-email screen into a BindEmailFragment. The constructor finds the title bar, the
 * email input, the verification-code input and the send-code, confirm and back views. It stores
 * the typed ones on the fragment and sends debounced clicks to onSendCodeClick, onSubmitClick and
 * onBackClick. unbind nulls those fields, detaches the three listeners and can run only once.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindEmail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ClearEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BindEmailFragment_ViewBinding implements Unbinder {
  private BindEmailFragment target;

  private View getVerificationCodeView;

  private View confirmView;

  private View backContainerView;

  public BindEmailFragment_ViewBinding(final BindEmailFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting its description if the id is missing or
    // the view has the wrong type, so a layout without these ids fails here rather than later.
    target.title_bar_frame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", ClearEditText.class);
    View view;
    // The send-code view is cast to a TextView and also kept in getVerificationCodeView, so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
    target.tv_send_verifycode = Utils.castView(view, R.id.get_verification_code, "field 'mGetVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSendCodeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.input_verification_code = Utils.findRequiredViewAsType(source, R.id.input_verification_code, "field 'mInputVerificationCode'", ClearEditText.class);
    // The confirm listener calls onSubmitClick. The handler name differs from the quoted
    // 'onConfirmClick', which only shows up in error messages.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSubmitClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Only the back container's click is bound; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.back_container, "method 'onBackClick'");
    backContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BindEmailFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind always reaches this exception and
    // never clears the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_frame = null;
    target.titleView = null;
    target.input_email = null;
    target.tv_send_verifycode = null;
    target.input_verification_code = null;
    target.confirm = null;

    // Detaching listeners drops the views' references to the anonymous classes that capture
    // target.
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backContainerView.setOnClickListener(null);
    backContainerView = null;
  }
}
