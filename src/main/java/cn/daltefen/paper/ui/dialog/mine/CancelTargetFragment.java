/*
 * Shows a message from its arguments in a full-screen transparent dialog. Tapping the message
 * confirms, and tapping the cancel view or the content area closes. initView binds the views and
 * their click handlers, and setupDialog then fills in the text. A confirm posts a
 * CancelTargetEvent on the default EventBus instead of calling the host directly.
 */
package cn.daltefen.paper.ui.dialog.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

import org.greenrobot.eventbus.EventBus;

public class CancelTargetFragment extends BaseDialogFragment {

    public TextView messageView;
    public TextView cancelView;
    protected View contentView;

    private String messageInfo;

    public static CancelTargetFragment newInstance(String messageInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("key_message_info", messageInfo);
        CancelTargetFragment cancelTargetFragment = new CancelTargetFragment();
        cancelTargetFragment.setArguments(bundle);
        return cancelTargetFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // messageView is bound in initView, so this needs initView to have run first; the key
        // matches the one written in newInstance.
        messageInfo = getArguments().getString("key_message_info");
        messageView.setText(messageInfo);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    public void onCloseClick(View v) {
        dismiss();
    }

    public void onConfirmClick(View v) {
        // Returns early when CallGuard.isFastClick(v) is true, so that tap posts no event.
        if (CallGuard.isFastClick(v)) return;
        // The dialog is not dismissed here and stays open after the event is posted.
        EventBus.getDefault().post(new CancelTargetEvent(null, 0, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_cancel_target_dialog;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        messageView = view.findViewById(R.id.cancel_target);
        cancelView = view.findViewById(R.id.cancel);
        contentView = view.findViewById(R.id.content_layout);

        // The cancel view and the content area both close the dialog, while a tap on the message
        // itself counts as confirm.
        cancelView.setOnClickListener(this::onCancelClick);
        contentView.setOnClickListener(this::onContentClick);
        messageView.setOnClickListener(this::onTargetClick);
    }

    private void onCancelClick(View v) {
        onCloseClick(v);
    }

    private void onContentClick(View v) {
        onCloseClick(v);
    }

    private void onTargetClick(View v) {
        onConfirmClick(v);
    }
}
