/*
 * A confirm dialog with a checkbox that reports its events to a Listener set through
 * setLoadingCallback. It cannot be cancelled. A confirm click calls onConfirm only when the box is
 * checked, then dismisses. Dismiss and cancel events are passed on to the listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public class AttentionsSuccessDialogFragment extends BaseDialogFragment {

    public CheckBox checkBox;

    public TextView confirmView;

    private Listener listener;

    public void setLoadingCallback(final Listener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_attention_success;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Disables cancelling through the back key, so the confirm button is the normal way to
        // close the dialog.
        setCancelable(false);
    }

    public void onConfirmClick(final View view) {
        // CallGuard filters repeated clicks by view id, so a quick double tap cannot fire
        // onConfirm twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // With no listener set, the click neither calls back nor dismisses, so a listener must be
        // set before the dialog is used.
        if (listener != null) {
            if (checkBox.isChecked()) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
            dismiss();
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void initView(final View view) {
        super.initView(view);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        // The click handler is attached here, so onConfirmClick only works after initView has
        // found checkBox.
        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * 对话框事件回调
     */
    public interface Listener {

        void onConfirm();

        void onCancel();

        void onDismiss();
    }

    /**
     * 回调的空实现
     */
    public static class EmptyCallback implements Listener {

        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onDismiss() {
        }
    }
}
