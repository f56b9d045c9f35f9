/*
 * Connects a password-setting fragment to its inflated layout: the constructor looks up each
 * required view by resource id, stores it in the fragment's fields, and wires the confirm, skip
 * and back areas to fragment callbacks through debounced listeners wrapped in instrumentation
 * calls. The binding keeps its own references to the three clicked views so unbind can later
 * detach their listeners and drop the fragment reference. The constructor needs a view tree
 * containing every id, and unbind is meant to run once.
 */
package cn.daltefen.paper.ui.mine.registerNew.setNewPassword;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ClearEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SetNewPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can drop it; the click listeners capture the constructor parameter
     * instead, so clearing this field alone would not stop callbacks.
     */
    private SetNewPasswordFragment fragment;
    /**
     * Views kept solely for unbind, which removes their listeners; the back area has no fragment
     * field, so backView is its only reference here.
     */
    private View confirmView;
    private View skipView;
    private View backView;

    public SetNewPasswordFragment_ViewBinding(SetNewPasswordFragment fragment, View view) {
        this.fragment = fragment;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text only names the target in that error.
        fragment.mTitleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        fragment.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        fragment.mInputPassword = Utils.findRequiredViewAsType(view, R.id.input_password, "field 'mInputPassword'", ClearEditText.class);
        // The confirm button is both a field and a click target, so it is looked up untyped once
        // and then cast, avoiding a second search.
        View view2 = Utils.findRequiredView(view, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        fragment.mConfirm = Utils.castView(view2, R.id.confirm, "field 'mConfirm'", Button.class);
        this.confirmView = view2;
        // Debounced: after one click fires, further clicks are ignored until the main thread
        // re-enables listeners, so a quick double tap calls onConfirmClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Enter and exit calls bracket the fragment callback so the instrumentation
                // library attributes the action to this click.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onConfirmClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.skip_container, "field 'mSkipContainer' and method 'onSkipClick'");
        fragment.mSkipContainer = Utils.castView(view3, R.id.skip_container, "field 'mSkipContainer'", ViewGroup.class);
        this.skipView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onSkipClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Only a listener is needed for the back area, so there is no cast or fragment field.
        View view4 = Utils.findRequiredView(view, R.id.back_container, "method 'onBackClick'");
        this.backView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onBackClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Expects one call after the constructor finished: each view field is dereferenced before
        // it is set to null, so a second call throws NullPointerException on confirmView.
        this.fragment = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
