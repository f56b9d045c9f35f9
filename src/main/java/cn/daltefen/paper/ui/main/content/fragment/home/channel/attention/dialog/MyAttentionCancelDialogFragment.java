/*
 * Shows a bottom-anchored dialog that offers to cancel a follow or keep it, and reports the
 * outcome through a CancelCallback set by setCallback. The caller sets the cancel button's text
 * with setTitle, which initData then copies onto the button. Each button calls its matching
 * callback method and then dismisses. The dialog's cancel and dismiss events are forwarded as
 * onCancel and onDismiss.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.widget.dialog.BaseDialogFragment;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickFilter;

public class MyAttentionCancelDialogFragment extends BaseDialogFragment {
    private CancelCallback callback;

    public TextView cancelAttentionView;

    public TextView closeView;

    /**
     * Shown as the text of the cancel button, not as a dialog heading; a null value leaves that
     * button empty.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        cancelAttentionView = v.findViewById(R.id.cancelAttention);
        closeView = v.findViewById(R.id.close);
        cancelAttentionView.setOnClickListener(this::onCancelAttentionClick);
        closeView.setOnClickListener(this::onCloseClick);


    }

    @Override
    protected void initData(@Nullable Bundle viewCreateBundle) {
        super.initData(viewCreateBundle);
        // The title is read at this point, so setTitle calls made after initData has run do not
        // change the shown text.
        cancelAttentionView.setText(title);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        //call back
        if (callback != null) {
            callback.onCancel();
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog itself with the PaperNormDialog style and the cancel layout as its
        // content.
        PaperDialog dialog = new PaperDialog(context, R.style.PaperNormDialog);
        dialog.setContentView(R.layout.dialog_cancel_my_attention);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        //call back
        if (callback != null) {
            callback.onDismiss();
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup: outside taps cancel the dialog, and the background is transparent. The
        // window spans the full width with content height at the bottom of the screen, animated
        // with getWindowAnimationStyle.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setWindowAnimations(getWindowAnimationStyle());
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void onCancelAttentionClick(View v){
        confirmCancel(v);
    }

    private void onCloseClick(View v) {
        keepAttention(v);
    }

    /**
     * Without a callback, neither button reacts beyond the fast-click check. With one, the
     * callback runs before dismiss.
     */
    public void confirmCancel(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        if (callback != null) {
            callback.onConfirmCancel();
            dismiss();
        }
    }

    public void keepAttention(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        if (callback != null) {
            callback.onKeepAttention();
            dismiss();
        }
    }

    public void setCallback(CancelCallback callback) {
        this.callback = callback;
    }

    /**
     * Subclasses can override this to change the enter and exit animation applied in onStart.
     */
    protected int getWindowAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cancel_my_attention;
    }


    /**
     * Leaves only onConfirmCancel abstract and gives empty bodies for the other three callbacks.
     */
    public abstract static class EmptyCancelCallback implements CancelCallback {

        public EmptyCancelCallback() {
        }

        @Override
        public void onKeepAttention() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }

    public interface CancelCallback {
        /**
         * 确认取消关注
         */
        void onConfirmCancel();

        /**
         * 关闭按钮点击回调
         */
        void onKeepAttention();

        /**
         * 对话框取消回调
         */
        void onCancel();

        /**
         * 页面消失回调
         */
        void onDismiss();
    }
}
