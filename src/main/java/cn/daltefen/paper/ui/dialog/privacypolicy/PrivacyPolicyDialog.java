/*
 * Privacy guide prompt: a text with two links, one to the privacy policy page and one to the user
 * instruction page, plus an agree button and a not-to-use button. Agreeing notifies the listener,
 * dismisses the dialog and records the agreement in PaperApp. Declining only notifies and
 * dismisses. Every dismissal reports onDialogDismissed through onDismiss. Back dismisses the
 * dialog and finishes all activities.
 */
package cn.daltefen.paper.ui.dialog.privacypolicy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PageRouter;

public class PrivacyPolicyDialog extends BaseDialogFragment {
    private PrivacyPolicyListener listener;

    public TextView contentText;

    public TextView knowText;

    public TextView notToUseText;


    public void setLoadingCallback(PrivacyPolicyListener loadingCallback) {
        this.listener = loadingCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The span ranges index into this string resource. Characters 23 to 28 open the privacy
        // policy and 30 to 37 open the user instruction page, since the end indices 29 and 38 are
        // exclusive. Changing the text means moving both ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.privacy_policy_guide_content));
        ClickableSpan protocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PageRouter.openPrivacyPolicy(true, null, null, false);
            }

            // As in the other span, only the colour is set and super is skipped, so the link has
            // no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.COLOR_00A5EB));
            }
        };
        builder.setSpan(protocolClickSpan, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PageRouter.openUserInstruction((String) null, (String) null,false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.COLOR_00A5EB));
            }
        };
        builder.setSpan(privacyClickSpan, 30, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Needed for either span to receive clicks.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
        // Button listeners are set here rather than in initView, so they exist only after
        // setupDialog runs.
        knowText.setOnClickListener(this::onKnowClick);
        notToUseText.setOnClickListener(this::onNotToUseClick);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // Back dismisses the dialog and finishes all activities; returning false leaves the key
        // event unconsumed.
        dialog.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                ActivityStackManager.finishAllActivities();
            }
            return false;
        });
    }

    /**
     * Analytics, then onAgree, then dismiss, then the agreement flag is saved. Saving happens even
     * without a listener.
     */
    private void onKnowClick(View view) {
        AnalyticsHelper.trackEventWithDesc("386", "\u7b2c\u4e00\u4e2a\u5f39\u7a97_\u540c\u610f");
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
        PaperApp.setHasAgreePrivacyPolicyGuide(true);
    }

    /**
     * Unlike back, declining finishes no activity; it only notifies and dismisses.
     */
    private void onNotToUseClick(View view) {
        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismissed();
        }
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        contentText = contentView.findViewById(R.id.content);
        knowText = contentView.findViewById(R.id.know);
        notToUseText = contentView.findViewById(R.id.not_to_use);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy_guide;
    }

    public interface PrivacyPolicyListener {
        void onAgree();

        void onDisagree();

        void onDialogDismissed();
    }

    /**
     * Implements all three callbacks as no-ops.
     */
    public static class DefaultPrivacyPolicyListener implements PrivacyPolicyListener {

        @Override
        public void onAgree() {

        }

        @Override
        public void onDisagree() {

        }

        @Override
        public void onDialogDismissed() {

        }
    }
}
