/*
 * Shows a two-button confirmation dialog built from the topic-order layout and passes each outcome
 * to one settable listener. Cancel calls onDiscard and OK calls onConfirm, and each then dismisses
 * the dialog. A system cancel calls onCancelled, and every dismissal calls onDismissed, so a
 * button tap produces two callbacks in that order.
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

public class TopicOrderFragment extends BaseDialogFragment {

    /**
     * A plain field that is lost on recreation; every callback is skipped while it is null.
     */
    private TopicOrderListener listener;

    public void setListener(TopicOrderListener l) {
        this.listener = l;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_topic_order_tip);

        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);

        return dialog;
    }

    private void onCancelClick(View v) {
        // Taps that CallGuard reports as repeated for this view id are ignored, so onDiscard and
        // the dismiss run once per accepted tap.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (null != listener) {
            listener.onDiscard();
        }

        dismiss();
    }

    private void onOkClick(View v) {
        // OK is guarded the same way, so onConfirm is not delivered twice.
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
        // This runs for every dismissal, whether it comes from a button, a cancel or the host.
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

    public interface TopicOrderListener {
        void onConfirm();

        void onDiscard();

        void onCancelled();

        void onDismissed();
    }

    /**
     * A no-op listener, so callers can override only the callbacks they care about.
     */
    public static class EmptyTopicOrderListener implements TopicOrderListener {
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
