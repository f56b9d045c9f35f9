/*
 * A bottom-anchored dialog with two actions, cancel attention and close, whose first label shows
 * the text given to setMessage. onCreateDialog builds its own PaperDialog. onStart then styles the
 * window: full width, transparent background, bottom gravity, and the animation from
 * getAnimationStyle. Each button calls its Listener method and then dismisses. Touching outside
 * cancels the dialog, which reaches onCancel. setMessage must be called before setupDialog runs,
 * because that is where the text is copied into the view.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;

public class MyAttentionCancelDialogFragment extends BaseDialogFragment {
    public TextView cancelAttentionView;

    public TextView closeView;

    private Listener listener;

    private String message;

    /**
     * 设置回调监听器
     */
    public void setLoadingCallback(final Listener listener) {
        this.listener = listener;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Uses the context held by the base class, the PaperNormDialog style and the same layout
        // that getLayoutId returns.
        final Dialog dialog = new PaperDialog(context, R.style.PaperNormDialog);
        dialog.setContentView(R.layout.dialog_cancel_my_attention);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_my_attention;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getWindow can return null, and in that case all the styling below is skipped and only
        // the outside-touch setting applies.
        final Window window = getDialog().getWindow();
        // An outside touch cancels the dialog, which runs onCancel, then notifies the listener and
        // dismisses.
        getDialog().setCanceledOnTouchOutside(true);
        if (null != window) {
            window.setWindowAnimations(getAnimationStyle());
            // A transparent window background means only the layout's own background is drawn.
            final ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dw);
            // Full width with wrapped height, together with bottom gravity, lays the dialog out as
            // a strip along the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void setupDialog(final Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The message is read once here, so a later setMessage call does not update a dialog
        // already set up. A null message shows as empty text.
        cancelAttentionView.setText(message);
    }

    //取消关注
    public void onCancelAttentionClick(final View view) {
        // Repeated clicks on the same view id are dropped, so onCancelAttention fires once per tap
        // burst.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Without a listener the button does nothing, not even dismiss.
        if (listener != null) {
            listener.onCancelAttention();
            dismiss();
        }
    }

    //关闭
    public void onCloseClick(final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (listener != null) {
            listener.onClose();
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
        // Cancelling notifies the listener and then dismisses, so both onCancel and onDismiss are
        // normally delivered.
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    @Override
    public void initView(final View view) {
        super.initView(view);
        cancelAttentionView = (TextView) view.findViewById(R.id.cancelAttention);
        closeView = (TextView) view.findViewById(R.id.close);
        cancelAttentionView.setOnClickListener(v -> onCancelAttentionClick(v));
        closeView.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * 对话框事件回调
     */
    public interface Listener {

        void onCancelAttention();

        void onClose();

        void onCancel();

        void onDismiss();

    }

    /**
     * 回调的空实现
     */
    public static class EmptyCallback implements Listener {

        @Override
        public void onCancelAttention() {
        }

        @Override
        public void onClose() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }

    /**
     * Subclasses can override this to change the enter and exit animation applied in onStart.
     */
    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }
}
