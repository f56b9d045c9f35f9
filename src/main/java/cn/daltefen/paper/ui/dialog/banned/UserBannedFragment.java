/*
 * Shows a dialog that cannot be cancelled, telling the user they are barred from speaking or from
 * logging in. The dialog is built from three values that newInstance stores in its arguments.
 * bindView looks up the views and wires the two buttons. setupDialogListeners then fills those
 * same views, so it depends on bindView having run first. The complain button opens a complaint
 * using the temporary token read from the arguments, and both buttons close the dialog.
 */
package cn.daltefen.paper.ui.dialog.banned;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import cn.daltefen.paper.R;

import cn.daltefen.paper.widget.dialog.BaseDialogFragment;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.login.AccountStateManager;

public class UserBannedFragment extends BaseDialogFragment {

    protected TextView titleView;
    protected TextView messageView;
    private View cancelView;
    private View complainView;
    private String tempToken;

    /**
     * Stores the values as fragment arguments under the keys that setupDialogListeners reads back,
     * so they survive when the fragment is re-created.
     */
    public static UserBannedFragment newInstance(String resultCode, String message, String tempToken) {
        Bundle args = new Bundle();
        args.putString("key_result_code", resultCode);
        args.putString("key_result_msg", message);
        args.putString("key_temp_token", tempToken);
        UserBannedFragment fragment = new UserBannedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return com.calnolor.paper.R.layout.dialog_banned_hint;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        titleView = v.findViewById(R.id.title);
        messageView = v.findViewById(cn.daltefen.paper.R.id.message);
        cancelView = v.findViewById(com.calnolor.paper.R.id.cancel);
        complainView = v.findViewById(com.calnolor.paper.R.id.to_complain);
        cancelView.setOnClickListener(this::onCancelButtonClick);
        complainView.setOnClickListener(this::onComplainButtonClick);
    }

    @Override
    protected void setupDialogListeners(@Nullable Bundle data) {
        super.setupDialogListeners(data);
        if (getArguments() != null) {
            String resultCode = getArguments().getString("key_result_code");
            // Kept in a field because onComplain needs it later. It is null if the arguments held
            // no token.
            tempToken = getArguments().getString("key_temp_token");
            // If the code matches neither ban check, the title keeps whatever the layout set, but
            // the message below is still shown.
            if (AdLabelHelper.isSpeakBanned(resultCode)) {
                titleView.setText(com.calnolor.paper.R.string.disable_speak_hint);
            } else if (AdLabelHelper.isLoginBanned(resultCode)) {
                // A login ban also ends the current session before the hint appears.
                AccountStateManager.logout();
                titleView.setText(com.calnolor.paper.R.string.disable_login_hint);
            }
            messageView.setText(getArguments().getString("key_result_msg"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.calnolor.paper.R.style.PaperRoundDialog);
        // Back presses and outside touches do not close the dialog, so only the cancel and
        // complain buttons can dismiss it.
        setCancelable(false);
    }

    private void onCancelButtonClick(View view) {
        onCancel(view);
    }

    private void onComplainButtonClick(View view) {
        onComplain(view);
    }

    public void onCancel(View v) {
        dismiss();
    }

    public void onComplain(View v) {
        // Opens the complaint with the stored token and then closes the dialog.
        ContentJumper.openComplaint("4", "", tempToken);
        dismiss();
    }
}
