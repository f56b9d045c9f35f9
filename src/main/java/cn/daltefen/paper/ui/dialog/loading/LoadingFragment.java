/*
 * Shows an undimmed, full-screen loading dialog that callers find, show and dismiss through static
 * helpers sharing one fragment tag. newInstance stores the cancelable flag, onCreate applies it,
 * and onStart makes the window fill the screen with a transparent background. A listener set with
 * setDismissListener hears every dismissal, whichever path closes the dialog.
 */
package cn.daltefen.paper.ui.dialog.loading;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;

/**
 * 基于Dialog实现的Loading界面<br/>
 */
public class LoadingFragment extends BaseDialogFragment {

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The flag is kept in the arguments so it outlives recreation; onCreate expects these
     * arguments to be present.
     */
    public static LoadingFragment newInstance(boolean cancelable) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_cancelable", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PaperNormDialog);
        // After a restore, DialogFragment brings back its own cancelable state, so the flag is
        // applied only on first creation.
        if (savedInstanceState == null) {
            Bundle arg = getArguments();
            setCancelable(arg.getBoolean("key_cancelable"));
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarAlpha(0.4F).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.loading_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 返回一个弹窗实例，为{@code null}时表示当前窗口未显示
     */
    public static LoadingFragment findLoading(@NonNull FragmentManager fm) {
        // Must use the same tag as showLoading; null means no loading dialog is attached, and the
        // cast needs this tag to be used by no other fragment class.
        return (LoadingFragment) fm.findFragmentByTag("LOADING_TAG");
    }

    /**
     * 关闭弹窗
     */
    public static void dismissLoading(@NonNull LoadingFragment loadingFragment) {
        loadingFragment.dismissAllowingStateLoss();
    }

    /**
     * 显示弹窗
     */
    public static void showLoading(@NonNull FragmentManager fm, @NonNull LoadingFragment fragment) {
        // Commits at once, even after state was saved, so findLoading sees the fragment right
        // after this returns.
        fragment.showNowAllowingStateLoss(fm, "LOADING_TAG");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal and only when a listener was set; a fragment rebuilt by
        // the system starts with none.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loading_view;
    }

    @Override
    protected float getDimAmount() {
        return 0.0F;
    }
}
