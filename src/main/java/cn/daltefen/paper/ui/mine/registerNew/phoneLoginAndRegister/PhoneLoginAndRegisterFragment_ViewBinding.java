package cn.daltefen.paper.ui.mine.registerNew.phoneLoginAndRegister;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ClearEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 手机登录及注册
 */
public class PhoneLoginAndRegisterFragment_ViewBinding implements Unbinder {

    /**
     * Binds the phone login and register layout: phone and code inputs, three social logins, the
     * agreement row and a switch to account-password login.
     */
    private PhoneLoginAndRegisterFragment target;
    private View getVerificationCodeView;
    private View confirmView;
    private View weChatLoginView;
    private View qqLoginView;
    private View sinaLoginView;
    private View usageAgreementView;
    private View privacyPolicyView;
    private View accountPasswordView;
    private View backContainerView;

    /**
     * Each view must exist with the stated type or binding throws, naming the field or method in
     * the quoted text. Renaming a field or handler in the fragment calls for the same change here.
     */
    public PhoneLoginAndRegisterFragment_ViewBinding(final PhoneLoginAndRegisterFragment target,
        View source) {
        this.target = target;
        target.mTitleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'",
            ViewGroup.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'",
            ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.get_verification_code,
            "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
        target.mGetVerificationCode = Utils.castView(view, R.id.get_verification_code,
            "field 'mGetVerificationCode'", TextView.class);
        getVerificationCodeView = view;
        // Debounced: once a click is handled, clicks on any debounced view are dropped until the
        // main thread re-enables them, which keeps quick repeat taps from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Enter and exit wrap the handler to record it as one action; exit runs only if
                // the handler returns.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onGetVerificationCodeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.input_verification_code,
            "field 'mInputVerificationCode'", ClearEditText.class);
        View view1 = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        target.mConfirm = Utils.castView(view1, R.id.confirm, "field 'mConfirm'", Button.class);
        confirmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onConfirmClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The WeChat, QQ and Weibo buttons all call onViewClicked with the view that was tapped.
        // The handler must tell them apart by its id, so changing one of these ids affects that
        // handler.
        View view2 = Utils.findRequiredView(source, R.id.weixin_login, "field 'mWeChatLogin' and method 'onViewClicked'");
        target.mWeChatLogin = Utils.castView(view2, R.id.weixin_login, "field 'mWeChatLogin'", ImageView.class);
        weChatLoginView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.qq_login, "field 'mQQLogin' and method 'onViewClicked'");
        target.mQQLogin = Utils.castView(view3, R.id.qq_login, "field 'mQQLogin'", ImageView.class);
        qqLoginView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.weibo_login, "field 'mSinaLogin' and method 'onViewClicked'");
        target.mSinaLogin = Utils.castView(view4, R.id.weibo_login, "field 'mSinaLogin'", ImageView.class);
        sinaLoginView = view4;
        sinaLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The container and checkbox are bound for their state only. No listener is attached here,
        // so toggling the box calls no handler from this binding.
        target.mAgreementContainer = Utils.findRequiredViewAsType(source, R.id.agreement_container,
            "field 'mAgreementContainer'", ViewGroup.class);
        target.mCheckboxAgreement = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement,
            "field 'mCheckboxAgreement'", CheckBox.class);
        // The agreement and policy links each have their own handler, unlike the shared
        // social-login handler.
        View view5 = Utils.findRequiredView(source, R.id.usage_agreement,
            "field 'usageAgreement' and method 'onUsageAgreement'");
        target.usageAgreement = Utils.castView(view5, R.id.usage_agreement, "field 'usageAgreement'",
            TextView.class);
        usageAgreementView = view5;
        usageAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUsageAgreement(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.privacy_policy,
            "field 'privacyPolicy' and method 'onPrivacyPolicy'");
        target.privacyPolicy = Utils.castView(view6, R.id.privacy_policy, "field 'privacyPolicy'",
            TextView.class);
        privacyPolicyView = view6;
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onPrivacyPolicy(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound for its click alone. There is no target field, so the fragment cannot reach this
        // view through the binding.
        View view7 = Utils.findRequiredView(source, R.id.account_password,
            "method 'onAccountPasswordLoginClick'");
        accountPasswordView = view7;
        accountPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAccountPasswordLoginClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Back is bound last, after all target fields have been assigned.
        View backContainer = Utils.findRequiredView(source,
            R.id.back_container, "method 'onBackClick'");
        backContainerView = backContainer;
        backContainerView.setOnClickListener(new DebouncingOnClickListener() {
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
        PhoneLoginAndRegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarFrame = null;
        target.mTitle = null;
        target.mInputPhone = null;
        target.mGetVerificationCode = null;
        target.mInputVerificationCode = null;
        target.mConfirm = null;
        target.mWeChatLogin = null;
        target.mQQLogin = null;
        target.mSinaLogin = null;
        target.mAgreementContainer = null;
        target.mCheckboxAgreement = null;
        target.usageAgreement = null;
        target.privacyPolicy = null;

        if (getVerificationCodeView != null) {
            getVerificationCodeView.setOnClickListener(null);
            getVerificationCodeView = null;
        }

        if (confirmView != null) {
            confirmView.setOnClickListener(null);
            confirmView = null;
        }

        if (weChatLoginView != null) {
            weChatLoginView.setOnClickListener(null);
            weChatLoginView = null;
        }

        if (qqLoginView != null) {
            qqLoginView.setOnClickListener(null);
            qqLoginView = null;
        }

        if (sinaLoginView != null) {
            sinaLoginView.setOnClickListener(null);
            sinaLoginView = null;
        }

        if (usageAgreementView != null) {
            usageAgreementView.setOnClickListener(null);
            usageAgreementView = null;
        }

        if (privacyPolicyView != null) {
            privacyPolicyView.setOnClickListener(null);
            privacyPolicyView = null;
        }

        if (accountPasswordView != null) {
            accountPasswordView.setOnClickListener(null);
            accountPasswordView = null;
        }

        if (backContainerView != null) {
            backContainerView.setOnClickListener(null);
            backContainerView = null;
        }
    }
}
