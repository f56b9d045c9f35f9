/*
 * Shows a two-button confirmation dialog whose title depends on a feedback type passed in the
 * arguments. Cancel calls onDiscard and OK calls onConfirm, and each then dismisses the dialog. A
 * system cancel calls onCancelled, and each dismissal calls onDismissed, so a button tap yields
 * two callbacks. The fragment should be built with newInstance so that onCreate finds its
 * arguments.
 */
package cn.daltefen.paper.ui.dialog.input;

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

public class UserFeedbackDialog extends BaseDialogFragment {

    /**
     * A plain field that is not restored after recreation; callbacks are skipped while it is null.
     */
    private FeedbackListener listener;

    public void setListener(FeedbackListener l) {
        this.listener = l;
    }

    private String feedbackType;

    /**
     * The bundle should carry "key_feedback_type". A null bundle makes getArguments return null,
     * and onCreate then fails on it.
     */
    public static UserFeedbackDialog newInstance(Bundle args) {
        UserFeedbackDialog fragment = new UserFeedbackDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads the type before onCreateDialog uses it. A missing key yields null, which
        // selects the feedback title.
        feedbackType = getArguments().getString("key_feedback_type");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        PaperDialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_discard_feedback_tip);

        TextView askTextTitle = (TextView) dialog.findViewById(R.id.ask_name);
        if (askTextTitle != null) {
            // TextUtils.equals accepts null. "1" selects give_up_report, while any other value,
            // such as "2" or null, selects give_up_feedback.
            if (TextUtils.equals(feedbackType, "1")) {
                askTextTitle.setText(R.string.give_up_report);
            } else {
                askTextTitle.setText(R.string.give_up_feedback);
            }
        }

        dialog.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.ok).setOnClickListener(this::onOkClick);


        return dialog;
    }

    private void onCancelClick(View v) {
        // Taps that CallGuard marks as repeated for this view id are dropped, so onDiscard fires
        // once.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (null != listener) {
            listener.onDiscard();
        }

        dismiss();
    }

    private void onOkClick(View v) {
        // OK uses the same guard keyed by its own id, so onConfirm fires once per accepted tap.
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
        // This fires only for a system cancel such as the back key; onDismissed follows separately
        // through onDismiss.
        super.onCancel(dialog);
        if (null != listener) {
            listener.onCancelled();
        }
    }

    public interface FeedbackListener {
        void onConfirm();

        void onDiscard();

        void onCancelled();

        void onDismissed();
    }

    /**
     * A no-op listener for callers that need only some of the callbacks.
     */
    public static class EmptyFeedbackListener implements FeedbackListener {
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
