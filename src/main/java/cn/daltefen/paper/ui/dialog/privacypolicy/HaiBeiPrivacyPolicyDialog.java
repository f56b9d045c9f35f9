/*
 * Shows a privacy policy dialog whose HTML text comes from the server welcome config, or from a
 * bundled string when that text is absent or empty, with its links made tappable.
 * setupDialogListeners fills the text and wires the agree and disagree buttons; each button
 * reports to the optional PrivacyPolicyListener and then dismisses. The dismissal, whether from a
 * button or the back key, ends in onDismiss, which reports once more. Only the agree path stores
 * the agreed flag in AppConfig.
 */
package cn.daltefen.paper.ui.dialog.privacypolicy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.WelcomeInfoBody;
import cn.daltefen.paper.bean.ConfigInfo;
import cn.daltefen.paper.widget.dialog.BaseDialogFragment;
import cn.daltefen.paper.widget.text.style.CustomURLSpan;

import com.calnolor.paper.R;

import cn.daltefen.paper.config.AppConfig;

public class HaiBeiPrivacyPolicyDialog extends BaseDialogFragment {

    public TextView privacyTextView;
    public TextView agreeButton;
    public TextView disagreeButton;

    /**
     * Optional; every callback is skipped while it is null, so the dialog still works without one.
     */
    private PrivacyPolicyListener listener;

    public static HaiBeiPrivacyPolicyDialog newInstance() {
        Bundle args = new Bundle();
        HaiBeiPrivacyPolicyDialog fragment = new HaiBeiPrivacyPolicyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);

        privacyTextView = view.findViewById(R.id.w8);
        agreeButton = view.findViewById(R.id.yo);
        disagreeButton = view.findViewById(R.id.lx);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.R1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.e);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null)
            listener.onDismiss();
    }

    @Override
    protected void setupDialogListeners(@Nullable Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // Any link in this config chain may be null; a null leaves privacyText null, and the empty
        // check below turns that into the bundled fallback.
        WelcomeInfoBody welcomeInfoBody = AppConfig.getWelcomeInfo();
        String privacyText = null;
        if (welcomeInfoBody != null) {
            ConfigInfo configInfo = welcomeInfoBody.getConfig();
            if (configInfo != null) {
                privacyText = configInfo.getHaibeiPrivacyText();
            }
        }
        if (TextUtils.isEmpty(privacyText)) {
            privacyText = getString(R.string.y8);
        }
        // LinkMovementMethod is what lets the link spans produced by Html.fromHtml respond to
        // taps.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTextView.setText(Html.fromHtml(privacyText));
        // Must follow setText: it receives the view rather than the text, so the parsed spans have
        // to be on the view already.
        CustomURLSpan.replaceUrlSpans(privacyTextView);

        agreeButton.setOnClickListener(this::onAgreeClick);
        disagreeButton.setOnClickListener(this::onDisagreeClick);

        Dialog dialog = getDialog();
        // Outside touches are ignored, which leaves the buttons and the back key as the ways to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d,k,e) -> onKeyDismiss(dialog,d,k,e));
    }

    /**
     * listener.onAgree runs before the flag is stored, so code inside it that reads AppConfig
     * still sees the value from before this click.
     */
    private void onAgreeClick(View v) {
        if (listener != null)
            listener.onAgree();
        dismiss();
        AppConfig.setHaibeiPrivacyAgreed(true);
    }

    private void onDisagreeClick(View v) {
        if (listener != null)
            listener.onDisagree();
        dismiss();
    }

    /**
     * Back dismisses the dialog but returns false, so the key event is not consumed and default
     * handling still runs.
     */
    private static boolean onKeyDismiss(Dialog dialog, DialogInterface dialogInterface, int k, KeyEvent e) {
        if (k == KeyEvent.KEYCODE_BACK)
            dialog.dismiss();
        return false;
    }

    public interface PrivacyPolicyListener {

        void onDisagree();

        void onAgree();

        void onDismiss();

    }

    /**
     * Supplies empty onDisagree and onDismiss, so a subclass only has to implement onAgree.
     */
    public static abstract class PrivacyPolicyListenerAdapter implements PrivacyPolicyListener {

        @Override
        public void onDisagree() {
        }

        @Override
        public void onDismiss() {
        }

    }

}
