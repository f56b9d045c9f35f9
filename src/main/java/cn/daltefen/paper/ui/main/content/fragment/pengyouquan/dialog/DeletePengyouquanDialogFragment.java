/*
 * Shows a bottom-anchored dialog with a delete option and a close option and reports the outcome
 * through a Listener. onCreateDialog builds the dialog, and onStart then sizes the window to full
 * width, anchors it to the bottom, clears its background and applies the animation from
 * getAnimationStyle. initView binds the delete and close views from the root it receives. Clicks
 * go through private handlers to the public onDeleteClick and onCloseClick, which notify the
 * listener and close the dialog. Outside touches cancel the dialog, which is reported through
 * onCanceled.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public class DeletePengyouquanDialogFragment extends BaseDialogFragment {

    public interface Listener {
        void onDelete();

        void onClose();

        void onCanceled();

        void onDismissed();
    }

    public static class EmptyListener implements Listener {

        @Override
        public void onDelete() {

        }

        @Override
        public void onClose() {

        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onDismissed() {

        }

    }

    private Listener listener;

    /**
     * Stays null until set; the click handlers only notify and dismiss when a listener is present.
     */
    public void setLoadingCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperNormDialog);
        dialog.setContentView(R.layout.dialog_cancel_my_attention);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateDialog, so the dialog and its window exist here; the styling
        // is applied each time the fragment starts.
        Window window = getDialog().getWindow();
        // A tap outside the dialog cancels it, which reaches onCancel and then the listener's
        // onCanceled.
        getDialog().setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setWindowAnimations(getAnimationStyle());
            // The transparent background lets the layout's own shape show, and MATCH_PARENT width
            // with bottom gravity makes the dialog span the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void onDeleteClick(View v) {
        // This CallGuard overload takes the View itself rather than its id.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // dismiss is inside the null check, so without a listener a click leaves the dialog open.
        if (listener != null) {
            listener.onDelete();
            dismiss();
        }
    }

    public void onCloseClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        if (listener != null) {
            listener.onClose();
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCanceled();
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_pengyouquan;
    }

    public TextView deleteView;

    public TextView closeView;

    /**
     * The delete and close views are public fields, filled here from the root handed in by the
     * base class.
     */
    @Override
    public void initView(View root) {
        super.initView(root);
        deleteView = root.findViewById(R.id.delete);

        closeView = root.findViewById(R.id.close);

        deleteView.setOnClickListener(this::onDeleteButtonClick);

        closeView.setOnClickListener(this::onCloseButtonClick);
    }

    /**
     * The private method references forward to the public handlers, so those handlers can also be
     * called directly with a View.
     */
    private void onDeleteButtonClick(View view) {
        onDeleteClick(view);
    }

    private void onCloseButtonClick(View view) {
        onCloseClick(view);
    }

    /**
     * Protected so a subclass can supply a different window animation; onStart reads it when
     * styling the window.
     */
    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }

}
