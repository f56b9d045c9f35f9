/*
 * Builds a confirm dialog with a message, a cancel button and an ok button, and reports each user
 * action and dialog event to an optional ConfirmListener. onCreateDialog reads the message back
 * from the arguments written by newInstance. The ok button only notifies; the cancel button
 * notifies and then dismisses, which in turn fires onDialogDismiss. EmptyConfirmListener lets
 * callers override only the callbacks they need.
 */
package cn.daltefen.paper.ui.dialog.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public class DeleteAllConfirmFragment extends BaseDialogFragment {
    private ConfirmListener listener;
    private String message;

    public void setLoadingCallback(ConfirmListener listener) {
        this.listener = listener;
    }

    public static DeleteAllConfirmFragment newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("key_message_info", message);
        DeleteAllConfirmFragment fragment = new DeleteAllConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The message is applied only if the view under R.id.message is a TextView; otherwise the
        // dialog shows without it.
        message = getArguments().getString("key_message_info");
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_all_confirm_tip);

        View msg = dialog.findViewById(R.id.message);
        if (msg instanceof TextView) {
            TextView msgTv = (TextView) msg;
            msgTv.setText(message);
        }
        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        return dialog;
    }

    private void onCancelClick(View v) {
        int id = v.getId();
        // Returns early when CallGuard.isFastClick(id) is true, so neither the listener nor the
        // dismissal runs for that tap.
        if (CallGuard.isFastClick(id)) return;
        if (listener != null) listener.onCancelClick();
        // Dismissing also triggers onDismiss, so the listener sees onCancelClick and then
        // onDialogDismiss.
        dismiss();
    }

    private void onOkClick(View v) {
        int id = v.getId();
        if (CallGuard.isFastClick(id)) return;
        // The dialog stays open here after the listener is told.
        if (listener != null) listener.onConfirm();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onDialogDismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Fires when the dialog is canceled, such as by the back key while cancelable, not when
        // the cancel button calls dismiss, so onDialogCancel and onCancelClick are separate paths.
        if (listener != null) listener.onDialogCancel();
    }

    public interface ConfirmListener {
        /**
         * 确认回调<br>
         */
        void onConfirm();

        /**
         * 取消回调<br>
         */
        void onCancelClick();

        /**
         * 窗口消失回调<br>
         */
        void onDialogDismiss();

        /**
         * 窗口取消回调<br>
         */
        void onDialogCancel();
    }

    public static class EmptyConfirmListener implements ConfirmListener {
        @Override public void onConfirm() {
        }

        @Override public void onCancelClick() {
        }

        @Override public void onDialogDismiss() {
        }

        @Override public void onDialogCancel() {
        }
    }
}
