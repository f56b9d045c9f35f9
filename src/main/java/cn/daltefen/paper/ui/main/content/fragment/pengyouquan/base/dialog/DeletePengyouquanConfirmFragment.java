/*
 * Shows a confirm/cancel dialog and reports the user's choice through an optional Callback. A
 * button click is dropped if ClickUtil reports a fast repeat for that view ID. Otherwise the
 * matching callback runs and the dialog is dismissed. onDismiss runs on every dismissal, including
 * the one after a button click, so a Callback hears onConfirm or onReject first and onDismiss
 * last.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.daltefen.paper.widget.dialog.BaseDialogFragment;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickUtil;

public class DeletePengyouquanConfirmFragment extends BaseDialogFragment {
    private Callback listener;

    private void onConfirmClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismissal happens whether or not a listener is set, so an accepted click always closes
        // the dialog.
        dismiss();
    }

    private void onCancelClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onReject();
        }
        dismiss();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.e);
        dialog.setContentView(R.layout.D1);
        dialog.findViewById(R.id.t4)
                .setOnClickListener(this::onConfirmClick);
        dialog.findViewById(R.id.Cx).setOnClickListener(this::onCancelClick);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Leaves onConfirm and onReject for subclasses and makes the cancel and dismiss events no-ops.
     */
    public abstract static class SimpleCallback implements Callback {

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }

    public interface Callback {
        void onConfirm();

        void onReject();

        void onCancel();

        void onDismiss();
    }
}
