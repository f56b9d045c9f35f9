/*
 * Shows the discussion rules in a rounded dialog and reports the user's choice to a listener.
 * setInstruction must be called before the dialog is created, because onCreateDialog reads the
 * instruction's title and content straight away. The ok button, cancel and dismiss each notify the
 * listener when one is set.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.lib.click.CallGuard;

public class TopicDiscussRuleDialogFragment extends BaseDialogFragment {

    private UserInstruction instruction;

    private TextView agreementTitle;
    private TextView agreementContent;
    private TextView okButton;

    private RuleDialogListener listener;

    /**
     * 设置用户指令对象
     */
    public void setInstruction(UserInstruction instruction) {
        this.instruction = instruction;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_topic_discuss_style);

        agreementTitle = dialog.findViewById(R.id.agreement_title);
        agreementTitle.setText(instruction.getTitle());
        agreementContent = dialog.findViewById(R.id.agreement_content);
        // Each newline becomes two HTML breaks because Html.fromHtml collapses plain newlines; for
        // example, "A\nB" renders with a blank line between A and B.
        String content = instruction.getContent().replace("\n", "<br /><br />");
        Spanned spannedInstructions = Html.fromHtml(content);
        agreementContent.setText(spannedInstructions);
        okButton = dialog.findViewById(R.id.ok);
        okButton.setOnClickListener(this::onOkClick);
        return dialog;
    }

    private void onOkClick(View v) {
        // Repeated taps on the same view id are swallowed, so a rapid double tap triggers onOk
        // only once.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onOk();
        }
        // Closes the dialog even when no listener is set.
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling a dialog also dismisses it, so after onCancel the listener receives onDismiss
        // as well.
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
            dismiss();
        }
    }

    public interface RuleDialogListener {
        void onOk();

        void onCancel();

        void onDismiss();
    }

}
