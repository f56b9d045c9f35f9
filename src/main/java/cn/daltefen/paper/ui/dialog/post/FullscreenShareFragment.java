/*
 * Shows a share panel in a full-screen dialog with the system bars hidden, and returns the host
 * activity to full screen when the dialog closes. The share type comes from the target fragment
 * when that fragment implements PostMoreToolFragment.MoreToolListener. Tapping the cancel view or
 * the content area dismisses the dialog.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.sharesdk.view.SingleLineShareView;

import cn.daltefen.paper.base.BaseActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class FullscreenShareFragment extends BaseDialogFragment {
    public SingleLineShareView shareView;
    protected View cancelView;
    protected View contentView;

    public static FullscreenShareFragment newInstance() {
        Bundle bundle = new Bundle();
        FullscreenShareFragment fragment = new FullscreenShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperFullscreenDialog);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.fullScreen(true).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Skipped when immersionBar is null. Because onStart runs on every start, the bars are
        // hidden again each time, after the window has been sized to fill the screen.
        if (immersionBar != null) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The caller must set a target fragment first; with none, or one that is not a
        // MoreToolListener, shareView keeps the share type it already had.
        Fragment parentFragment = getTargetFragment();
        if (parentFragment instanceof PostMoreToolFragment.MoreToolListener) {
            PostMoreToolFragment.MoreToolListener moreToolListener = (PostMoreToolFragment.MoreToolListener) parentFragment;
            shareView.setShareType(moreToolListener.getShareType());
        }
    }

    public void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after the base dismissal; hosts that are not a BaseActivity are left as they are.
        super.onDismiss(dialog);
        // The host screen was in full screen under this dialog: put it back there.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).entryFullScreen();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fullscreen_share;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        shareView = view.findViewById(R.id.share_view);
        cancelView = view.findViewById(R.id.cancel);
        contentView = view.findViewById(R.id.content_layout);

        // Both views close the dialog through onCloseClick.
        cancelView.setOnClickListener(this::onCancelClick);
        contentView.setOnClickListener(this::onContentClick);
    }

    private void onCancelClick(View v) {
        onCloseClick(v);
    }

    private void onContentClick(View v) {
        onCloseClick(v);
    }
}
