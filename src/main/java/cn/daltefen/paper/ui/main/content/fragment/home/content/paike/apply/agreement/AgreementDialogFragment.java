package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.agreement;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.widget.dialog.PaperDialog;

/**
 * The citizen-video application's agreement, shown before the form is sent: its title and text (the server's, when it
 * has come), and the button that agrees and sends.
 */
public class AgreementDialogFragment extends BaseDialogFragment {

    public interface AgreementListener {
        void onAgree();
    }

    private UserInstruction instruction;
    private AgreementListener listener;

    public void setUserInstruction(UserInstruction instruction) {
        this.instruction = instruction;
    }

    public void setAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_paike_agreement);
        if (instruction != null) {
            ((TextView) dialog.findViewById(R.id.agreement_title)).setText(instruction.getTitle());
            // Html.fromHtml drops plain newlines, so each one becomes two breaks, as on the agreement page.
            String content = instruction.getContent() == null ? "" : instruction.getContent().replace("\n", "<br /><br />");
            ((TextView) dialog.findViewById(R.id.agreement_content)).setText(Html.fromHtml(content));
        }
        dialog.findViewById(R.id.ok).setOnClickListener(this::onAgreeClick);
        return dialog;
    }

    private void onAgreeClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    }
}
