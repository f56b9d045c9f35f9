/*
 * Shows an agreement prompt that cannot be cancelled, with refuse and agree buttons and two
 * tappable hint texts. The buttons report to an optional Callback and then dismiss the dialog,
 * while the hint texts open the user-instruction and privacy-policy pages through PageRouter.
 * Every click handler first asks CallGuard, keyed by the view id, whether the call is a repeat,
 * and drops it if so. The fragment's own dismiss and cancel hooks are forwarded to the same
 * callback, so a button tap reports its choice first and dismissal afterwards.
 */
package cn.daltefen.paper.ui.mine.registerNew.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class HintAgreementDialogFragment extends BaseDialogFragment {
    /**
     * Events reported to the listener: onAgreed and onRefused come from the two buttons, and
     * onCancelled and onDismissed come from the fragment's dialog hooks.
     */
    public interface Callback {
        void onAgreed();
        void onRefused();
        void onCancelled();
        void onDismissed();
    }

    /**
     * Implements every event as empty, so callers can subclass it and override only the events
     * they care about.
     */
    public static class EmptyCallback implements Callback {
        @Override
        public void onAgreed() {
            // no-op
        }

        @Override
        public void onRefused() {
            // no-op
        }

        @Override
        public void onCancelled() {
            // no-op
        }

        @Override
        public void onDismissed() {
            // no-op
        }
    }

    /**
     * May be null; every call site checks it before use, so with no listener the dialog still
     * works but reports nothing.
     */
    private Callback listener;

    /**
     * Replaces the current listener; passing null silences all four events.
     */
    public void setLoadingCallback(Callback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_hint_agreement);

        // The cancel view is the refuse button: it reports onRefused, not onCancelled.
        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);

        ((TextView)dialog.findViewById(R.id.ok)).getPaint().setFakeBoldText(true);

        // Static method references are used because these handlers only open pages and touch no
        // instance state.
        dialog.findViewById(R.id.hint2).setOnClickListener(HintAgreementDialogFragment::onHint2Click);
        dialog.findViewById(R.id.hint4).setOnClickListener(HintAgreementDialogFragment::onHint4Click);

        // The back key and outside touches do not close the dialog, which leaves the two buttons
        // as the way out.
        setCancelable(false);
        return dialog;
    }

    private void onCancelClick(View v) {
        // A repeated tap on the same view id is dropped, so a double tap cannot report refusal
        // twice.
        if (CallGuard.isRepeatedCall(v.getId())) return;

        // The listener is notified before dismiss() is called, so onRefused reaches it ahead of
        // onDismissed.
        if (listener != null) listener.onRefused();
        dismiss();
    }

    private void onOkClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;

        if (listener != null) listener.onAgreed();
        dismiss();
    }

    private static void onHint2Click(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;

        PageRouter.openUserInstruction(null, null, false);
    }

    private static void onHint4Click(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;

        PageRouter.openPrivacyPolicy(false, null, null, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass runs first so the fragment's own dismissal handling finishes before the
        // listener reacts.
        super.onDismiss(dialog);
        if (listener != null) listener.onDismissed();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancelled();
    }
}
