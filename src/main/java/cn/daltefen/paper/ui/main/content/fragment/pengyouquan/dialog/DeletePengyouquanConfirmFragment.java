/*
 * Shows a two-button confirmation dialog with a rounded style and reports the user's choice
 * through a Listener. The cancel and ok buttons call onDecline or onConfirm and then dismiss the
 * dialog. The framework's onCancel and onDismiss hooks forward to onCanceled and onDismissed, so
 * one button click produces a choice callback followed by a dismissal callback.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public class DeletePengyouquanConfirmFragment extends BaseDialogFragment {

    /**
     * Callbacks for each way the dialog can end; EmptyListener gives no-op versions so callers
     * override only the ones they need.
     */
    public interface Listener {
        void onConfirm();

        void onDecline();

        void onCanceled();

        void onDismissed();
    }

    public static class EmptyListener implements Listener {

        @Override
        public void onConfirm() {

        }

        @Override
        public void onDecline() {

        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onDismissed() {

        }

    }

    /**
     * Stays null until setLoadingCallback is called; every callback site checks for null, so the
     * dialog also works without a listener.
     */
    private Listener listener;

    public void setLoadingCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_pengyouquan_confirm_tip);
        // The buttons are looked up after setContentView because findViewById searches the content
        // view that was just set.
        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        return dialog;
    }

    private void onCancelClick(View v) {
        // If CallGuard reports a repeated call for this view id, the click is dropped, so a fast
        // double tap does not fire the callback twice.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onDecline();
        }
        // Dismissing after the callback lets the listener see the choice before onDismissed runs.
        dismiss();
    }

    private void onOkClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCanceled();
        }
    }

}
