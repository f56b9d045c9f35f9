/*
 * Shows a two-button confirm dialog built from the close-topic tip layout and reports what the
 * user does to one optional HintListener. The cancel and ok buttons each pass a repeat-tap check,
 * notify the listener and then dismiss. Dialog-level cancel and dismiss events are forwarded from
 * the fragment callbacks, so a button tap reports its click callback before the dismissal
 * callback. The listener may stay null, and every callback is skipped then.
 */
package cn.daltefen.paper.ui.post.topic.norm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

/**
 * @desp 话题关闭弹窗
 */

public class TopicHintFragment extends BaseDialogFragment {

    public interface HintListener {

        /**
         * 点击确定
         */
        void onOkClicked();

        /**
         * 点击取消
         */
        void onCancelClicked();

        /**
         * 取消
         */
        void onCancelled();

        /**
         * dismiss
         */
        void onDismissed();
    }

    /**
     * No-op implementation, so a caller can subclass it and override only the callbacks it needs.
     */
    public static class EmptyHintListener implements HintListener {

        @Override
        public void onOkClicked() {
        }

        @Override
        public void onCancelClicked() {
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onDismissed() {
        }
    }

    private HintListener listener;

    /**
     * Stores the HintListener that receives all four callbacks; a later call replaces it, and null
     * silences them.
     */
    public void setLoadingCallback(HintListener callback) {
        this.listener = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_close_topic_tip);

        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        return dialog;
    }

    private void onCancelClick(View v) {
        // Taps that CallGuard judges repeated for the same view id are dropped, so a double tap
        // cannot notify the listener twice or dismiss twice.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (listener != null) {
            listener.onCancelClicked();
        }

        dismiss();
    }

    private void onOkClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (listener != null) {
            listener.onOkClicked();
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
            listener.onCancelled();
        }
    }


}
