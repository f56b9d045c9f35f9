/*
 * A dialog with two actions: one closes it, the other opens the login page and then closes it.
 * ButterKnife binds the dialog's views in initView, and the binding is released in onDestroyView,
 * so the unbinder is only live between those two calls.
 */
package cn.daltefen.paper.ui.dialog.logout;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.util.PageJumper;

/**
 * Tells the user that the session ended and they were logged out; offers to log in again.
 */
public class LogoutFragment extends BaseDialogFragment {

    /**
     * Set in initView and cleared in onDestroyView; it is null outside that span.
     */
    private Unbinder unbinder;

    public static LogoutFragment newInstance() {
        return new LogoutFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment.setStyle has to run before the dialog is created, so it is called in
        // onCreate rather than in initView.
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        unbinder = ButterKnife.bind(this, rootView);
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    public void onLoginClick(View view) {
        PageJumper.openLogin(null);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second onDestroyView, or one that runs without initView, from
        // unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
