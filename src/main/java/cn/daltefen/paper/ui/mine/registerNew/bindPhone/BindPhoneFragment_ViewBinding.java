/*
 * Wires the bind-phone screen into a BindPhoneFragment. The constructor finds the title, hint,
 * phone and code inputs, the agreement container and checkbox, and the send-code, confirm,
 * usage-agreement, privacy-policy and back views. It stores the typed ones on the fragment. Five
 * of those views get debounced click listeners that call the fragment's handlers. unbind clears
 * every field it set, removes those five listeners and throws if called again.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindPhone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ClearEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  private View getVerificationCodeView;

  private View confirmView;

  private View usageAgreementView;

  private View privacyPolicyView;

  private View backContainerView;

  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    // Every required lookup throws an IllegalStateException with the quoted description if the id
    // is missing or the type is wrong. Construction therefore either binds all of these views or
    // fails.
    target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.titleHint = Utils.findRequiredViewAsType(source, R.id.title_hint, "field 'mTitleHint'", TextView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", ClearEditText.class);
    View view;
    // The found view is cast into verificationCodeButton and also kept in getVerificationCodeView,
    // because unbind must reach it after the local view variable is reused.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
    target.verificationCodeButton = Utils.castView(view, R.id.get_verification_code, "field 'mGetVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onGetCodeViewClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.input_verification_code, "field 'mInputVerificationCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
    target.confirmButton = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    confirmView = view;
    // Clicks on confirm reach onConfirmClick only after debouncing, so a fast double tap is
    // delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onConfirmClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The container and checkbox are only looked up, not given listeners here, so a checkbox
    // toggle reaches the fragment only through code the fragment itself attaches.
    target.agreementContainer = Utils.findRequiredViewAsType(source, R.id.agreement_container, "field 'mAgreementContainer'", ViewGroup.class);
    target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'mCheckboxAgreement'", CheckBox.class);
    // The usage-agreement and privacy-policy texts are both fields and click targets, following
    // the same find, cast, keep and listen steps as the send-code view.
    view = Utils.findRequiredView(source, R.id.usage_agreement, "field 'usageAgreement' and method 'onUsageAgreement'");
    target.usageAgreement = Utils.castView(view, R.id.usage_agreement, "field 'usageAgreement'", TextView.class);
    usageAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUsageAgreementViewClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onPrivacyPolicy'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onPrivacyPolicyViewClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back container has no fragment field; backContainerView is the only reference the
    // binding keeps.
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
    BindPhoneFragment target = this.target;
    // Nulling target right after this check makes every later call to unbind fail fast instead of
    // nulling fields on a fragment that may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven view fields set in the constructor are cleared here.
    target.titleBarFrame = null;
    target.titleView = null;
    target.titleHint = null;
    target.phoneInput = null;
    target.verificationCodeButton = null;
    target.codeInput = null;
    target.confirmButton = null;
    target.agreementContainer = null;
    target.agreementCheckBox = null;
    target.usageAgreement = null;
    target.privacyPolicy = null;

    // Each of the five listeners captures target, so each is removed before its view reference is
    // dropped, which leaves the views with no path back to the fragment.
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    usageAgreementView.setOnClickListener(null);
    usageAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    backContainerView.setOnClickListener(null);
    backContainerView = null;
  }
}
