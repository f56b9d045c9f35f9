/*
 * Shows a full-screen share sheet with a transparent background, whose BaseShareView passes
 * channel taps to the ShareAction given at show time. Callers use showShareDialog, which stores
 * the action and applies the style before showing. initView then binds the views, setupDialog
 * hands the stored action to the share view, and onStart sizes and animates the window.
 */
package cn.daltefen.sharesdk.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.sharesdk.ShareChannel;
import cn.daltefen.sharesdk.share.action.ShareAction;

public abstract class BaseShareDialog extends BaseDialogFragment {
    @BindView(R.id.shareView)
    BaseShareView mShareView;
    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;
    /**
     * Null until showShareDialog sets it. setupDialog reads it, so a dialog shown through plain
     * show() leaves every channel tap doing nothing in the share view.
     */
    protected ShareAction shareType;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        mShareView.setShareType(shareType);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mContentLayout).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Subclasses change the enter and exit animation by overriding getAnimStyle.
            window.setWindowAnimations(getAnimStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent window fills the screen in both directions.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public void showShareDialog(FragmentManager manager, ShareAction shareType) {
        this.shareType = shareType;
        // setStyle must run before show, because the style only takes effect when the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        // The tag is the base class name, so every subclass instance is added under the same tag.
        show(manager, BaseShareDialog.class.getSimpleName());
    }

    @OnClick
    public void clickCancel() {
        dismiss();
    }

    public void hideChannels(ShareChannel... channels) {
        mShareView.hideChannels(channels);
    }

    public void showChannels(ShareChannel... channels) {
        mShareView.showChannels(channels);
    }

    protected int getAnimStyle() {
        return R.style.bottom_dialog_animation_half;
    }
}
