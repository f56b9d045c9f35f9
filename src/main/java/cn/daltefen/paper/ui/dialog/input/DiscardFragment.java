/*
 * Shows a two-button confirmation dialog and reports the choice to one settable listener. The
 * cancel button calls onDiscard and the OK button calls onConfirm, and each then dismisses the
 * dialog. A system cancel calls onCancelled, and every dismissal calls onDismissed, so a button
 * tap is always followed by onDismissed.
 */
package cn.daltefen.paper.ui.dialog.input;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public class DiscardFragment extends BaseDialogFragment {

    /**
     * The listener is held only as a plain field. After the fragment is recreated it is null until
     * setListener is called again, and every callback is skipped while it is null.
     */
    private DiscardListener listener;

    public void setListener(DiscardListener l) {
        this.listener = l;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_discard_tip);

        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);

        return dialog;
    }

    private void onCancelClick(View v) {
        // Taps that CallGuard judges repeated for this view id are dropped, so onDiscard is not
        // fired twice.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (null != listener) {
            listener.onDiscard();
        }

        dismiss();
    }

    private void onOkClick(View v) {
        // The same guard applies to OK, with its own view id, so onConfirm is not fired twice.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (null != listener) {
            listener.onConfirm();
        }

        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != listener) {
            listener.onDismissed();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != listener) {
            listener.onCancelled();
        }
    }

    public interface DiscardListener {
        void onConfirm();

        void onDiscard();

        void onCancelled();

        void onDismissed();
    }

    /**
     * A no-op implementation, so callers can override only the callbacks they need.
     */
    public static class EmptyDiscardListener implements DiscardListener {
        @Override
        public void onConfirm() {
        }

        @Override
        public void onDiscard() {
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onDismissed() {
        }
    }
}
