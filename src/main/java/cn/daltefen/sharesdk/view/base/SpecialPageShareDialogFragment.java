/*
 * Shows a row of share targets and hands each tap to a ShareDialogPresenter supplied through
 * showLoading2; the layout resource and the share-link flag come from the fragment arguments.
 * bindView looks up the nine buttons by id and attaches a listener to each one it finds. Every
 * listener goes through an on…Click method that returns early when the enabled flag is off or
 * CallGuard reports a repeated call for that button's id, and otherwise forwards to the presenter
 * if one is set. When the activity is created, updateShareButtons enables or disables the
 * wechat/circle_friend and qq/qzone pairs according to whether their packages are installed, and
 * the share-link flag is then read. The five platform share calls pass that flag, while the system
 * and copy-link calls pass the context.
 */
package cn.daltefen.sharesdk.view.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.config.AppConstants;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;

import com.blankj.utilcode.util.AppUtils;

public class SpecialPageShareDialogFragment extends BaseFragment {

    /**
     * Master switch checked first in each click method; while it is false all taps are ignored,
     * separately from the per-view enabled state that disableButtons sets.
     */
    protected boolean enabled = true;
    /**
     * Set only through showLoading2; while it is null, taps pass both guards and then do nothing.
     */
    protected ShareDialogPresenter shareCallback;
    protected View wechatButton;
    protected View circleFriendButton;
    protected View weiboButton;
    protected View qzoneButton;
    protected View qqButton;
    protected View systemButton;
    protected View copyLinkButton;
    protected View qrButton;
    protected View saveAlbumButton;

    /**
     * Stays false until onActivityCreated reads it from the arguments, so any share call made
     * earlier passes false.
     */
    private boolean isShareLink;

    /**
     * Use this factory. getLayoutId and onActivityCreated read the arguments, and without them
     * getArguments() is null.
     */
    public static SpecialPageShareDialogFragment newInstance(
            @LayoutRes int layoutId,
            boolean isNewLink
    ) {
        // These keys are the ones getLayoutId and onActivityCreated read back; renaming one side
        // alone makes the other read 0 or false.
        Bundle bundle = new Bundle();
        bundle.putInt("key_cont_data", layoutId);
        bundle.putBoolean("key_is_share_link", isNewLink);
        SpecialPageShareDialogFragment instance = new SpecialPageShareDialogFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Throws if arguments were never set, and returns 0 when the key is absent, which is not a
        // usable layout resource.
        return getArguments().getInt("key_cont_data");
    }

    /**
     * Returns this so it can be chained onto newInstance; calling it again replaces the presenter
     * used by every click method.
     */
    public SpecialPageShareDialogFragment showLoading2(ShareDialogPresenter callback) {
        this.shareCallback = callback;
        return this;
    }

    /**
     * Needs the root view, so call it only after the view is created; ids missing from the layout
     * are skipped. For a ViewGroup item only its first child is dimmed to half opacity, so such an
     * item must have at least one child.
     */
    public void disableButtons(@IdRes int... ids) {
        for (int id : ids) {
            View itemView = getView().findViewById(id);
            if (itemView != null) {
                itemView.setEnabled(false);
                if (itemView instanceof ViewGroup) {
                    ((ViewGroup) itemView).getChildAt(0).setAlpha(0.5f);
                }
            }
        }
    }

    /**
     * Mirror of disableButtons: it restores full opacity on the first child, so a button disabled
     * earlier looks normal again.
     */
    private void enableButtons(@IdRes int... ids) {
        for (int id : ids) {
            View itemView = getView().findViewById(id);
            if (itemView != null) {
                itemView.setEnabled(true);
                if (itemView instanceof ViewGroup) {
                    ((ViewGroup) itemView).getChildAt(0).setAlpha(1f);
                }
            }
        }
    }

    protected boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void onWechatClick() {
        if (!isEnabled()) return;
        // Each button passes its own id to CallGuard.isRepeatedCall, and a true result drops the
        // tap before the presenter is reached.
        if (CallGuard.isRepeatedCall(R.id.wechat)) return;
        if (shareCallback != null) {
            shareCallback.shareWechatChecked(isShareLink);
        }
    }

    public void onCircleFriendClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.circle_friend)) return;
        if (shareCallback != null) {
            shareCallback.shareMomentsChecked(isShareLink);
        }
    }

    public void onWeiboClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.weibo)) return;
        if (shareCallback != null) {
            shareCallback.shareSinaChecked(isShareLink);
        }
    }

    public void onQzoneClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.qzone)) return;
        if (shareCallback != null) {
            shareCallback.shareQzoneChecked(isShareLink);
        }
    }

    public void onQqClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.qq)) return;
        if (shareCallback != null) {
            shareCallback.shareQqChecked(isShareLink);
        }
    }

    public void onSystemClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.system)) return;
        if (shareCallback != null) {
            // The system and copy-link targets take the context instead of the share-link flag;
            // getContext() is null once the fragment is detached.
            shareCallback.shareSystem(getContext());
        }
    }

    public void onCopyLinkClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.copy_link)) return;
        if (shareCallback != null) {
            shareCallback.copyLink(getContext());
        }
    }

    public void onQrClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.qr)) return;

        if (shareCallback != null) {
            shareCallback.onCancelClicked();
        }
    }

    public void onSaveAlbumClick() {
        if (!isEnabled()) return;
        if (CallGuard.isRepeatedCall(R.id.save_album)) return;
        if (shareCallback != null) {
            shareCallback.onReportClicked();
        }
    }

    /**
     * updateShareButtons looks views up through getView(), so the root view must already exist
     * when onActivityCreated runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hook for subclasses; returning false leaves the buttons in whatever state the layout
        // declares.
        if (canShowShareLink()) {
            updateShareButtons();
        }
        isShareLink = getArguments().getBoolean("key_is_share_link");
    }

    private void updateShareButtons() {
        // The wechat and circle_friend buttons depend on one package, so both are toggled
        // together.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            disableButtons(R.id.wechat, R.id.circle_friend);
        } else {
            enableButtons(R.id.wechat, R.id.circle_friend);
        }

        boolean isInstalltQzone = false;
        // The loop does not stop at the first match, so the result is true when any listed package
        // is installed and false for an empty list; qq and qzone then follow it as a pair.
        for (String qzone : AppConstants.QQ_PACKAGE_NAMES) {
            if (AppUtils.isAppInstalled(qzone)) {
                isInstalltQzone = true;
            }
        }

        if (!isInstalltQzone) {
            disableButtons(R.id.qq, R.id.qzone);
        } else {
            enableButtons(R.id.qq, R.id.qzone);
        }
    }

    /**
     * Returns true here; override it to skip the installed-app check in onActivityCreated.
     */
    protected boolean canShowShareLink() {
        return true;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // A lookup returns null when the layout from the arguments lacks that id, which is why
        // each listener below is attached only to buttons that were found.
        wechatButton = rootView.findViewById(R.id.wechat);
        circleFriendButton = rootView.findViewById(R.id.circle_friend);
        weiboButton = rootView.findViewById(R.id.weibo);
        qzoneButton = rootView.findViewById(R.id.qzone);
        qqButton = rootView.findViewById(R.id.qq);
        systemButton = rootView.findViewById(R.id.system);
        copyLinkButton = rootView.findViewById(R.id.copy_link);
        qrButton = rootView.findViewById(R.id.qr);
        saveAlbumButton = rootView.findViewById(R.id.save_album);

        if (wechatButton != null) {
            wechatButton.setOnClickListener(this::handleWechatClick);
        }

        if (circleFriendButton != null) {
            circleFriendButton.setOnClickListener(this::handleCircleFriendClick);
        }

        if (weiboButton != null) {
            weiboButton.setOnClickListener(this::handleWeiboClick);
        }

        if (qzoneButton != null) {
            qzoneButton.setOnClickListener(this::handleQzoneClick);
        }

        if (qqButton != null) {
            qqButton.setOnClickListener(this::handleQqClick);
        }

        if (systemButton != null) {
            systemButton.setOnClickListener(this::handleSystemClick);
        }

        if (copyLinkButton != null) {
            copyLinkButton.setOnClickListener(this::handleCopyLinkClick);
        }

        if (qrButton != null) {
            qrButton.setOnClickListener(this::handleQrClick);
        }

        if (saveAlbumButton != null) {
            saveAlbumButton.setOnClickListener(this::handleSaveAlbumClick);
        }
    }

    /**
     * The handle… methods adapt the View-taking listener signature to the public no-argument click
     * methods, so code can trigger the same guarded path without a view.
     */
    private void handleWechatClick(View view) {
        onWechatClick();
    }

    private void handleCircleFriendClick(View view) {
        onCircleFriendClick();
    }

    private void handleWeiboClick(View view) {
        onWeiboClick();
    }

    private void handleQzoneClick(View view) {
        onQzoneClick();
    }

    private void handleQqClick(View view) {
        onQqClick();
    }

    private void handleSystemClick(View view) {
        onSystemClick();
    }

    private void handleCopyLinkClick(View view) {
        onCopyLinkClick();
    }

    private void handleQrClick(View view) {
        onQrClick();
    }

    private void handleSaveAlbumClick(View view) {
        onSaveAlbumClick();
    }

}
