/*
 * Connects the identity-verification step of account cancellation to its layout, with no base
 * binding. It assigns the title bar, code input, code-sent label and two buttons to the fragment,
 * and routes three debounced clicks (get code, confirm, back) to fragment handlers. Each handler
 * is bracketed by the instrumentation enter and exit calls. All lookups happen in the constructor,
 * so the fragment fields are filled as soon as the binding is created from the inflated root view.
 */
package cn.daltefen.paper.ui.mine.setting.cancellationIdentityVerify;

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
 * @Package cn.daltefen.paper.ui.mine.setting.cancellationIdentityVerify
 */
public class CancellationIdentityVerifyFragment_ViewBinding implements Unbinder {
    private CancellationIdentityVerifyFragment fragment;
    private View getVerificationCodeView;
    private View confirmView;
    private View backView;

    public CancellationIdentityVerifyFragment_ViewBinding(CancellationIdentityVerifyFragment fragment, View view) {
        this.fragment = fragment;
        fragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        fragment.codeInput = Utils.findRequiredViewAsType(view, R.id.input_verification_code, "field 'mInputVerificationCode'", ClearEditText.class);
        // Looked up as a plain View and then cast to TextView for the field. A widget of the wrong
        // type therefore fails in castView instead of later inside the fragment.
        View getVerificationCodeView = Utils.findRequiredView(view, R.id.get_verification_code, "field 'mGetVerificationCode' and method 'onGetVerificationCodeClick'");
        fragment.getCodeButton = Utils.castView(getVerificationCodeView, R.id.get_verification_code, "field 'mGetVerificationCode'", TextView.class);
        this.getVerificationCodeView = getVerificationCodeView;
        // ButterKnife's debouncing listener drops a click that lands before the re-enable posted
        // after an earlier debounced click. A quick second tap on get-code is ignored.
        getVerificationCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.onGetCodeButtonClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        fragment.codeSentView = Utils.findRequiredViewAsType(view, R.id.code_had_send, "field 'mCodeHadSend'", TextView.class);
        View confirmView = Utils.findRequiredView(view, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        fragment.confirmButton = Utils.castView(confirmView, R.id.confirm, "field 'mConfirm'", Button.class);
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.onConfirmClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The back view has no fragment field, so only the binding keeps a reference to it.
        backView = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
