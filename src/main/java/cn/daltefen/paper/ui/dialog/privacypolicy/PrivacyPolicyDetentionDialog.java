/*
 * Follow-up privacy prompt with a linked sentence and two buttons. Agreeing reports to a
 * DetentionListener, while quitting dismisses the dialog and finishes all activities. Outside taps
 * do not cancel the dialog, and the back key also finishes every activity. Without a listener set
 * through setLoadingCallback, both agree and the link do nothing.
 */
package cn.daltefen.paper.ui.dialog.privacypolicy;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;

public class PrivacyPolicyDetentionDialog extends BaseDialogFragment {
    /**
     * Null unless setLoadingCallback is called; the link and the agree button both check it.
     */
    private DetentionListener listener;

    public TextView contentText;

    protected View quitButton;

    protected View agreeButton;


    public void setLoadingCallback(DetentionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.detention_content));
        //更改字体颜色部分代码
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the link only reports onQuit to the listener, while the quit button
                // finishes the activities itself.
                if (listener != null) {
                    listener.onQuit();
                }
            }

            // Only the colour is set and super is not called, so ClickableSpan's default underline
            // is not applied.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文件颜色
                ds.setColor(getResources().getColor(R.color.C_TEXT_FF00A5EB));
            }
        };
        // The link covers characters 3 to 13 of detention_content, so rewording that string means
        // moving these offsets.
        builder.setSpan(clickableSpan, 3, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the span would not receive clicks.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // Back finishes all activities but returns false, so the key event is not consumed and
        // default handling also runs.
        dialog.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ActivityStackManager.finishAllActivities();
            }
            return false;
        });
    }

    public void onQuitClick(View view) {
        // CallGuard drops repeated taps on the same view; dismiss runs before all activities are
        // finished.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        dismiss();
        ActivityStackManager.finishAllActivities();
    }

    public void onAgreeClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // The analytics event and onAgree fire only when there is a listener. This method does not
        // dismiss the dialog.
        if (listener != null) {
            AnalyticsHelper.trackEventWithDesc("386", "\u7b2c\u4e8c\u4e2a\u5f39\u7a97_\u540c\u610f");
            listener.onAgree();
        }
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        contentText = contentView.findViewById(R.id.detention_content);
        quitButton = contentView.findViewById(R.id.quit_app);
        agreeButton = contentView.findViewById(R.id.agree);
        quitButton.setOnClickListener(this::onQuitClick);
        agreeButton.setOnClickListener(this::onAgreeClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy_detention;
    }

    public interface DetentionListener {
        void onQuit();

        void onAgree();
    }

    /**
     * Implements both callbacks as no-ops.
     */
    public static class DefaultDetentionListener implements DetentionListener {

        @Override
        public void onQuit() {

        }

        @Override
        public void onAgree() {

        }
    }
}
