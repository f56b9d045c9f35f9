/*
 * Binds a confirmation dialog's checkbox and confirm button to fields of the dialog fragment and
 * routes confirm clicks to onConfirmClick. unbind() nulls both fields and detaches the listener,
 * and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AttentionsSuccessDialogFragment_ViewBinding implements Unbinder {
    private AttentionsSuccessDialogFragment target;

    /**
     * Kept so that unbind() can remove the click listener after the fragment's own field is
     * nulled.
     */
    private View confirmView;

    public AttentionsSuccessDialogFragment_ViewBinding(final AttentionsSuccessDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        // Found as a plain View first because it both fills mConfirm and receives the click. The
        // cast then requires a TextView.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
        target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onConfirmClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before the rest of the work makes a repeated unbind() fail fast
        // with IllegalStateException.
        AttentionsSuccessDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckbox = null;
        target.mConfirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
