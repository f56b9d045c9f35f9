/*
 * Fills WiFiOnlyDisplayFragment's view fields and wires its click handlers from the inflated
 * layout. For no_tip, ok and cancel, each view is both a field and a click target: it is found
 * once, cast to the field's type, stored in the fragment and given a debouncing listener.
 * dialog_msg and one_line are fields only. no_tip_msg is a click target only, sharing noTipClick
 * with no_tip. The view fields here exist so unbind can remove each listener; unbind also nulls
 * every fragment field set here, and works only once.
 */
package cn.daltefen.paper.ui.dialog.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WiFiOnlyDisplayFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a repeated unbind is detected.
     */
    private WiFiOnlyDisplayFragment target;

    private View viewNoTip;

    private View viewOk;

    private View viewCancel;

    private View viewNoTipMsg;

    @UiThread
    public WiFiOnlyDisplayFragment_ViewBinding(final WiFiOnlyDisplayFragment target,
                                               View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
        // layout mismatch shows up at bind time rather than as a later cast error.
        target.mDialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'mDialogMsg'", TextView.class);
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        view = Utils.findRequiredView(source, R.id.no_tip, "field 'mNoTipBtn' and method 'noTipClick'");
        // castView checks the view already found against ImageButton, reusing it instead of a
        // second lookup.
        target.mNoTipBtn = Utils.castView(view, R.id.no_tip, "", ImageButton.class);
        viewNoTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.noTipClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'okClick'");
        target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", TextView.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.okClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancelClick'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.cancelClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The message text beside the toggle calls the same noTipClick, so a tap on either flips
        // the selection once.
        view = Utils.findRequiredView(source, R.id.no_tip_msg, "method 'noTipClick'");
        viewNoTipMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.noTipClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @UiThread
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the fragment's fields can still be
        // nulled below.
        WiFiOnlyDisplayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the views once the bindings are
        // released.
        target.mDialogMsg = null;
        target.mOneLine = null;
        target.mNoTipBtn = null;
        target.mOk = null;
        target.mCancel = null;

        viewNoTip.setOnClickListener(null);
        viewNoTip = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewNoTipMsg.setOnClickListener(null);
        viewNoTipMsg = null;
    }
}
