/*
 * Binds a PhoneLoginAndRegisterFragment to its layout. The constructor resolves thirteen views
 * into the fragment's fields and hangs debounced click listeners on nine views. Each listener
 * forwards to one fragment handler: code request, confirm, three social logins, two agreement
 * links, account-password login and back. Every clicked view is also held in a field of this
 * object, so unbind can first null the fragment's thirteen fields and then strip the nine
 * listeners. unbind may run only once; a second call throws.
 */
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
     * Fragment under binding. A null value means unbind has already run.
     */
    private PhoneLoginAndRegisterFragment target;
    private View getVerificationCodeView;
    private View confirmView;
    private View weChatLoginView;
    private View qqLoginView;
    private View sinaLoginView;
    /**
     * Same name as a fragment field, but this is the binding's own reference. The listener setup
     * below and unbind both use it.
     */
    private View usageAgreementView;
    private View privacyPolicyView;
    /**
     * account_password and back_container have no fragment field, so these two references are the
     * only way unbind reaches them.
     */
    private View accountPasswordView;
    private View backContainerView;

    /**
     * `source` is the inflated root. A missing id or a view of the wrong class throws
     * IllegalStateException here, naming the quoted field or method, so every id below must exist
     * in the layout.
     */
    public PhoneLoginAndRegisterFragment_ViewBinding(final PhoneLoginAndRegisterFragment target,
        View source) {
        this.target = target;
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'",
            ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'",
            ClearEditText.class);
        // One lookup fills the getCodeButton field, the stored reference and the listener target,
        // so all three are the same view.
        View view = Utils.findRequiredView(source, R.id.get_verification_code,
            "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
        target.getCodeButton = Utils.castView(view, R.id.get_verification_code,
            "field 'mGetVerificationCode'", TextView.class);
        getVerificationCodeView = view;
        // The debounced listener ignores a tap that arrives before its posted re-enable runs,
        // which keeps a double tap from sending two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler call sits between the instrumentation enter and exit hooks and
                // receives the tapped view.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleGetCode(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.codeInput = Utils.findRequiredViewAsType(source, R.id.input_verification_code,
            "field 'mInputVerificationCode'", ClearEditText.class);
        View view1 = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        target.confirmButton = Utils.castView(view1, R.id.confirm, "field 'mConfirm'", Button.class);
        confirmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onConfirmClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The three social login views share this pattern, each with its own handler. Adding a
        // provider means a new stored field here, a fragment field, and a matching clear and
        // detach in unbind.
        View view2 = Utils.findRequiredView(source, R.id.weixin_login, "field 'mWeChatLogin' and method 'onViewClicked'");
        target.weixinLoginView = Utils.castView(view2, R.id.weixin_login, "field 'mWeChatLogin'", ImageView.class);
        weChatLoginView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleWeixinLogin(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.qq_login, "field 'mQQLogin' and method 'onViewClicked'");
        target.qqLoginView = Utils.castView(view3, R.id.qq_login, "field 'mQQLogin'", ImageView.class);
        qqLoginView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleQqLogin(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.weibo_login, "field 'mSinaLogin' and method 'onViewClicked'");
        target.weiboLoginView = Utils.castView(view4, R.id.weibo_login, "field 'mSinaLogin'", ImageView.class);
        sinaLoginView = view4;
        // Registered through the stored field rather than the local. Both point at the same view,
        // so the result is the same.
        sinaLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleWeiboLogin(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The container and checkbox get no listener here. Any reaction to checking the box lies
        // outside this binding.
        target.agreementContainer = Utils.findRequiredViewAsType(source, R.id.agreement_container,
            "field 'mAgreementContainer'", ViewGroup.class);
        target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement,
            "field 'mCheckboxAgreement'", CheckBox.class);
        View view5 = Utils.findRequiredView(source, R.id.usage_agreement,
            "field 'usageAgreement' and method 'onUsageAgreement'");
        target.usageAgreementView = Utils.castView(view5, R.id.usage_agreement, "field 'usageAgreement'",
            TextView.class);
        usageAgreementView = view5;
        // The listener goes on the binding's own field, not on target.usageAgreementView, though
        // both hold the same view.
        usageAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleUserAgreement(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.privacy_policy,
            "field 'privacyPolicy' and method 'onPrivacyPolicy'");
        target.privacyPolicyView = Utils.castView(view6, R.id.privacy_policy, "field 'privacyPolicy'",
            TextView.class);
        privacyPolicyView = view6;
        // Same pattern as the usage agreement: the binding's field carries the listener, and the
        // fragment's same-named field is assigned separately.
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handlePrivacyPolicy(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound for its click only. The handler is reached through the listener, and no fragment
        // field holds this view.
        View view7 = Utils.findRequiredView(source, R.id.account_password,
            "method 'onAccountPasswordLoginClick'");
        accountPasswordView = view7;
        accountPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleAccountPassword(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The back view is found last. It gets a stored reference and a listener but no fragment
        // field.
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
        // Same once-only guard as the other bindings. Nulling this.target before clearing makes a
        // repeat call throw.
        PhoneLoginAndRegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Thirteen fragment fields are cleared, matching the thirteen assigned in the constructor.
        // Any field added there needs a line here, or the fragment keeps a view alive after its
        // hierarchy is gone.
        target.titleBarFrame = null;
        target.titleView = null;
        target.phoneInput = null;
        target.getCodeButton = null;
        target.codeInput = null;
        target.confirmButton = null;
        target.weixinLoginView = null;
        target.qqLoginView = null;
        target.weiboLoginView = null;
        target.agreementContainer = null;
        target.agreementCheckBox = null;
        target.usageAgreementView = null;
        target.privacyPolicyView = null;

        // Nine listeners are detached. Each captured target, so leaving one in place would keep
        // the fragment reachable from that view.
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

        // Tests the binding's own field. The constructor set it to the same view as the fragment
        // field nulled above.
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

        // Last detach. After it, this object holds no views and no fragment.
        if (backContainerView != null) {
            backContainerView.setOnClickListener(null);
            backContainerView = null;
        }
    }
}
