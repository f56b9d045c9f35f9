/*
 * Shows a confirm dialog with cancel and OK buttons and an optional question text, and passes each
 * outcome to a DiscardListener. setAskText must be called before the dialog is created, because
 * the text is read only in onCreateDialog; the listener may be null and is checked at every
 * callback. A button tap reports its own event and then dismisses, so onDialogDismiss follows it,
 * while a cancel such as the back key goes through onCancel. EmptyDiscardListener lets callers
 * override only the callbacks they need.
 */
package cn.daltefen.paper.ui.mine.leaknews.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

/**
 * 返回确认弹窗
 */
public class LeakNewsDiscardFragment extends BaseDialogFragment {
    private String askText;
    private DiscardListener listener;

    public void setLoadingCallback(DiscardListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.leak_news_dialog_discard_tip);

        // When askText is null or empty, ask_name keeps the text from the layout.
        if (!TextUtils.isEmpty(askText)) {
            TextView tvAsk = dialog.findViewById(R.id.ask_name);
            tvAsk.setText(askText);
        }

        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        return dialog;
    }

    private void onCancelClick(View v) {
        // Taps that CallGuard reports as too fast for this view id are dropped, so the listener is
        // not called twice.
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onCancelClick();
        }
        // Dismissing after the callback also reaches onDismiss, so the listener sees onCancelClick
        // followed by onDialogDismiss.
        dismiss();
    }

    private void onOkClick(View v) {
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onOkClick();
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached when the dialog is canceled, such as by the back key; the button handlers call
        // dismiss, which does not come through here.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDialogCancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismiss();
        }
    }


    public interface DiscardListener {
        /**
         * 确定退出
         */
        void onOkClick();

        /**
         * 取消退出
         */
        void onCancelClick();

        void onDialogCancel();

        void onDialogDismiss();
    }

    /**
     * Has no effect in any callback, so subclasses override only the events they care about.
     */
    public static class EmptyDiscardListener implements DiscardListener {
        @Override
        public void onOkClick() {

        }

        @Override
        public void onCancelClick() {

        }

        @Override
        public void onDialogCancel() {

        }

        @Override
        public void onDialogDismiss() {

        }
    }

    /**
     * Read only when the dialog is built, so a change after onCreateDialog is not shown.
     */
    public void setAskText(String askText) {
        this.askText = askText;
    }
}
