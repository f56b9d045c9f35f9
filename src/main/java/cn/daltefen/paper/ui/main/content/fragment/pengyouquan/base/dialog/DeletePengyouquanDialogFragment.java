/*
 * Shows a bottom-anchored dialog with two text buttons and reports taps, cancels and dismissals
 * through an optional Callback. bindView looks up the two views and attaches their click handlers.
 * Each handler ignores fast repeat clicks via ClickUtil and, only when a listener is set, calls
 * the callback and then dismisses. onStart styles the window on each start: full width, content
 * height, transparent background, bottom gravity, the animation from getAnimStyle, and closing on
 * outside touches.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.dialog;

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

import cn.daltefen.paper.widget.dialog.BaseDialogFragment;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickUtil;

public class DeletePengyouquanDialogFragment extends BaseDialogFragment {
    public TextView confirmView;
    public TextView rejectView;
    /**
     * Optional, but when it is null a button tap neither notifies anyone nor dismisses, so the
     * dialog stays open.
     */
    private Callback listener;

    private void onFirstClick(View v) {
        onRejectClick(v);
    }

    private void onSecondClick(View v) {
        onConfirmClick(v);
    }

    /**
     * Window animation applied in onStart; a subclass can override it to change how the dialog
     * enters and leaves.
     */
    protected int getAnimStyle() {
        return R.style.n;
    }

    public void onConfirmClick(View v) {
        // Debounced per view: a tap that ClickUtil counts as too soon after an earlier one is
        // ignored.
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    public void onRejectClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onReject();
            dismiss();
        }
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);

        confirmView = (TextView) rootView.findViewById(R.id.ya);
        rejectView = (TextView) rootView.findViewById(R.id.M6);

        confirmView.setOnClickListener(this::onFirstClick);
        rejectView.setOnClickListener(this::onSecondClick);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.C1;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel, such as a back press or an outside touch (enabled in onStart), reports
        // onCancel and dismisses, again only while a listener is set.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.d);
        dialog.setContentView(R.layout.p1);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // The window can be null, so the layout, gravity, background and animation are set only
        // when it exists.
        if (window != null) {
            window.setWindowAnimations(getAnimStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Makes onConfirm, onCancel and onDismiss no-ops, so a subclass only has to implement
     * onReject.
     */
    public abstract static class SimpleCallback implements Callback {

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

    public interface Callback {
        void onConfirm();

        void onReject();

        void onCancel();

        void onDismiss();
    }
}
