/*
 * Binds a nickname-entry fragment to its layout: it fills the fragment's title bar, input and
 * confirm-button fields from the view tree and routes taps on the confirm button, back area and
 * skip area to the matching fragment methods through debounced, instrumented listeners. References
 * to the three tapped views are held so unbind can remove their listeners and release the
 * fragment.
 */
package cn.daltefen.paper.ui.mine.registerNew.setNickName;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ClearEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SetNickNameFragment_ViewBinding implements Unbinder {
    private SetNickNameFragment fragment;
    private View confirmView;
    private View backView;
    private View skipView;

    /**
     * Lookups run in order and the first missing id throws, leaving fields assigned before it
     * already set on the fragment.
     */
    public SetNickNameFragment_ViewBinding(SetNickNameFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mTitleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        fragment.mInputNickName = Utils.findRequiredViewAsType(view, R.id.input_nick_name, "field 'mInputNickName'", ClearEditText.class);
        // Looked up once untyped because the same view feeds both the mConfirm field and the click
        // binding; castView then checks it is a Button.
        View view2 = Utils.findRequiredView(view, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        fragment.mConfirm = Utils.castView(view2, R.id.confirm, "field 'mConfirm'", Button.class);
        this.confirmView = view2;
        // The listener closes over the constructor's fragment parameter, so it keeps calling the
        // fragment until unbind removes it from the view.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onConfirmClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Back and skip areas are bound for clicks only and get no fragment field.
        View view3 = Utils.findRequiredView(view, R.id.back_container, "method 'onBackClick'");
        this.backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onBackClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Skip routes to onSkipClicked; the quoted description appears only in the exception if
        // the skip_container id is missing.
        View view4 = Utils.findRequiredView(view, R.id.skip_container, "method 'onSkipClicked'");
        this.skipView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onSkipClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Expects one call only: a second call dereferences the already-null confirmView and
        // throws NullPointerException.
        this.fragment = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
