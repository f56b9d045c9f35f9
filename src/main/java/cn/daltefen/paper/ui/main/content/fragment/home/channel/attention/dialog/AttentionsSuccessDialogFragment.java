/*
 * Shows a non-cancelable confirmation dialog with a checkbox and reports the user's choice through
 * a ConfirmCallback set by setCallback. initView caches the checkbox and the confirm button.
 * Confirming tells the callback only when the box is ticked and then dismisses. Dismiss and cancel
 * events are forwarded to the same callback.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.paper.widget.dialog.BaseDialogFragment;

import cn.daltefen.paper.R;

import cn.daltefen.paper.lib.click.ClickFilter;

public class AttentionsSuccessDialogFragment extends BaseDialogFragment {

    private ConfirmCallback callback;

    public CheckBox checkBox;

    public TextView confirmView;

    @Override
    public void initView(View v) {
        super.initView(v);
        checkBox = v.findViewById(R.id.checkbox);
        confirmView = v.findViewById(com.calnolor.paper.R.id.confirm);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        //call back
        if (callback != null) {
            callback.onCancel();
        }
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
        // Applied on each start, so the back key and outside taps do not close the dialog.
        setCancelable(false);
    }

    public void onConfirmClick(View v){
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        // With no callback set, the click neither confirms nor dismisses. With a callback, an
        // unticked box still dismisses the dialog without calling onConfirm.
        if (callback != null) {
            if (checkBox.isChecked()) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId() {
        return com.calnolor.paper.R.layout.dialog_attention_success;
    }

    /**
     * Supplies empty onCancel and onDismiss, so a subclass only has to implement onConfirm.
     */
    public abstract static class EmptyConfirmCallback implements ConfirmCallback {

        public EmptyConfirmCallback() {
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }

    public interface ConfirmCallback {
        /**
         * 确认按钮点击回调
         */
        void onConfirm();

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
