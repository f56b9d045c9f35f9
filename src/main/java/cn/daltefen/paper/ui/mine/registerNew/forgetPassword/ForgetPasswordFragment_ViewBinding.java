/*
 * Connects a ForgetPasswordFragment to its inflated layout. The constructor looks up the title
 * bar, title, phone input, code input, code button and confirm button by resource id, stores them
 * in the fragment's fields, and attaches debounced click listeners that forward to
 * requestVerifyCode, submitVerifyCode and onBackClicked. The three clickable views are also kept
 * in this object so that unbind can detach their listeners later. The fragment's view fields stay
 * null until the constructor runs and are null again after unbind, which may run only once.
 */
package cn.daltefen.paper.ui.mine.registerNew.forgetPassword;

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

/**
 * 忘记密码
 */
public class ForgetPasswordFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound. unbind nulls it and checks it to tell whether the bindings are still
     * live.
     */
    private ForgetPasswordFragment target;
    /**
     * Kept only so unbind can remove the listener. The fragment's own field for the same view is
     * cleared separately.
     */
    private View getVerificationCodeView;
    private View confirmView;
    /**
     * back_container has no fragment field, so this is the only reference unbind has to it.
     */
    private View backContainerView;

    /**
     * `view` is the inflated root. Each lookup throws IllegalStateException, quoting the field or
     * method text, when an id is absent, and castView throws when the view is not of the requested
     * class. A layout that drops or retypes one of these views therefore fails here rather than
     * later.
     */
    public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View view) {
        this.target = target;

        target.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        target.phoneInput = Utils.findRequiredViewAsType(view, R.id.input_phone, "field 'mInputPhone'", ClearEditText.class);
        // Looked up once as a plain View, so the same instance both fills the fragment field and
        // gets the listener.
        View view1 = Utils.findRequiredView(view, R.id.get_verification_code, "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
        target.verificationCodeButton = Utils.castView(view1, R.id.get_verification_code, "field 'mGetVerificationCode'", TextView.class);
        getVerificationCodeView = view1;
        // The debounced listener ignores a tap that arrives before its posted re-enable runs, so a
        // rapid double tap calls requestVerifyCode once, not twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler call sits between the instrumentation enter and exit hooks and
                // receives the clicked view.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.requestVerifyCode(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.codeInput = Utils.findRequiredViewAsType(view, R.id.input_verification_code, "field 'mInputVerificationCode'", ClearEditText.class);
        View view2 = Utils.findRequiredView(view, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        target.confirmButton = Utils.castView(view2, R.id.confirm, "field 'mConfirm'", Button.class);
        confirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.submitVerifyCode(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound for its click only; no fragment field receives this view.
        View view3 = Utils.findRequiredView(view, R.id.back_container, "method 'onBackClick'");
        backContainerView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw rather
        // than clear the fields again.
        ForgetPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the view hierarchy be released while the fragment object
        // lives on. Fragment code that reads them after unbind gets null.
        target.titleBarFrame = null;
        target.titleText = null;
        target.phoneInput = null;
        target.verificationCodeButton = null;
        target.codeInput = null;
        target.confirmButton = null;

        // The listener captures target, so detaching it breaks the link from this view back to the
        // fragment.
        if (getVerificationCodeView != null) {
            getVerificationCodeView.setOnClickListener(null);
            getVerificationCodeView = null;
        }

        if (confirmView != null) {
            confirmView.setOnClickListener(null);
            confirmView = null;
        }

        if (backContainerView != null) {
            backContainerView.setOnClickListener(null);
            backContainerView = null;
        }
    }
}
