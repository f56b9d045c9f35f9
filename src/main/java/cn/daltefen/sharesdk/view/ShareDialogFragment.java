/*
 * Shows the share panel as a full-screen, dimmed dialog. showWithShareType stores the ShareAction
 * and opens the dialog, and initView binds the views and hands that action to the embedded
 * ShareView, whose item clicks then call it. Callers can hide channels through hideShareItems
 * while the view is bound. They can also register callbacks that fire as the dialog's view is
 * created and destroyed.
 */
package cn.daltefen.sharesdk.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.sharesdk.ShareChannel;
import cn.daltefen.sharesdk.share.action.ShareAction;

/**
 * dialog弹窗分享类
 */
public class ShareDialogFragment extends BaseDialogFragment {

    /**
     * Null unless the dialog was opened through showWithShareType, which assigns it before show().
     */
    protected ShareAction shareType;
    protected ViewCreatedCallback viewCreatedCallback;
    protected DestroyViewCallback destroyViewCallback;

    @BindView(R.id.shareView) public ShareView mShareView;
    @BindView(R.id.status_bar) View status;

    public static ShareDialogFragment newInstance() {

        // The arguments start empty, and the no-argument constructor is what the framework uses to
        // recreate the fragment.
        Bundle args = new Bundle();

        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);
        // shareType stays null if the dialog is opened with plain show() instead of showWithShareType();
        // ShareView then ignores share clicks.
        mShareView.setShareType(shareType);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(status).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            //进入退出的动画
            window.setWindowAnimations(R.style.bottom_dialog_animation_half);
            //dim背景透明度
            window.setDimAmount(0.5f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT in both directions makes the transparent window cover the screen, so
            // the layout itself places the panel while the 0.5 dim shows behind it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void showWithShareType(FragmentManager fm, ShareAction shareType) {
        this.shareType = shareType;
        // setStyle has to come before show(), because the style only takes effect when the dialog
        // is created. The class's simple name serves as the fragment tag.
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        show(fm, ShareDialogFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Invoked only when a callback is registered, and again each time the view is recreated.
        if (viewCreatedCallback != null) viewCreatedCallback.call();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (destroyViewCallback != null) destroyViewCallback.call();
    }

    @OnClick public void clickCancel() {
        dismiss();
    }

    /**
     * Only valid while the views are bound: mShareView is null before ButterKnife.bind in initView
     * has run.
     */
    public void hideShareItems(ShareChannel... type) {
        mShareView.hideShareItems(type);
    }

    public void setViewCreatedCallback(ViewCreatedCallback viewCreatedCallback) {
        this.viewCreatedCallback = viewCreatedCallback;
    }

    public void setDestroyViewCallback(DestroyViewCallback destroyViewCallback) {
        this.destroyViewCallback = destroyViewCallback;
    }

    public interface ViewCreatedCallback {

        void call();
    }

    public interface DestroyViewCallback {

        void call();
    }
}
