/*
 * Binds an IdentityVerifyFragment to its layout. The constructor resolves six views into the
 * fragment's fields and puts debounced click listeners on the code button, the confirm button and
 * back_container, which forward to onGetCodeClick, onConfirmClick and onBackClick. The three
 * clicked views are also held here so that unbind can null the fragment's fields and then strip
 * those listeners. A second unbind throws.
 */
package cn.daltefen.paper.ui.mine.registerNew.identityVerify;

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
 * 安全验证
 */
public class IdentityVerifyFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound. unbind clears it and treats null as "already unbound".
     */
    private IdentityVerifyFragment target;
    private View getVerificationCodeView;
    private View confirmView;
    /**
     * Only reference to back_container, since the fragment has no field for it. unbind needs it to
     * remove the listener.
     */
    private View backContainerView;

    /**
     * A missing id or a wrong view class makes Butter Knife throw IllegalStateException here,
     * naming the quoted field or method. Every id below must therefore exist in the inflated
     * layout.
     */
    public IdentityVerifyFragment_ViewBinding(final IdentityVerifyFragment target, View view) {
        this.target = target;
        target.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        target.verificationCodeInput = Utils.findRequiredViewAsType(view, R.id.input_verification_code, "field 'mInputVerificationCode'", ClearEditText.class);
        // A single lookup serves both the getCodeText field and the listener, so both refer to the
        // same view.
        View view1 = Utils.findRequiredView(view, R.id.get_verification_code, "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
        target.getCodeText = Utils.castView(view1, R.id.get_verification_code, "field 'mGetVerificationCode'", TextView.class);
        getVerificationCodeView = view1;
        // Debouncing drops a second tap that lands before the posted re-enable, so one burst of
        // taps asks for one code.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Forwarded between the instrumentation enter and exit hooks, with the clicked
                // view as argument.
                target.onGetCodeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Display-only view: it gets a field but no listener, so unbind only nulls it.
        target.codeSentText = Utils.findRequiredViewAsType(view, R.id.code_had_send, "field 'mCodeHadSend'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        target.confirmButton = Utils.castView(view2, R.id.confirm, "field 'mConfirm'", Button.class);
        confirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onConfirmClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This view is bound for its click alone and never written to a fragment field.
        View view3 = Utils.findRequiredView(view, R.id.back_container, "method 'onBackClick'");
        backContainerView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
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
        // The local copy lets this.target be nulled before the clearing starts, so a repeated call
        // hits the guard and throws.
        IdentityVerifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // One null per field assigned in the constructor. A field added there must be cleared here
        // too, or the fragment keeps a view alive after its hierarchy is gone.
        target.titleBarFrame = null;
        target.titleText = null;
        target.verificationCodeInput = null;
        target.getCodeText = null;
        target.codeSentText = null;
        target.confirmButton = null;

        // Each stored view's listener captured target. Removing it drops the view's reference to
        // the fragment.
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
