/*
 * Renders one page of share buttons, with the layout resource id passed in through the fragment
 * arguments. bindView looks up each optional button by id and wires it to a share method. Each
 * share method checks the enabled flag, then a repeat-call guard keyed by the button id, then
 * forwards to the presenter given through showLoading2. After the activity is created, the
 * WeChat/moments and QQ/Qzone buttons are enabled or disabled depending on whether those apps are
 * installed. Disabling a button also dims its first child.
 */
package cn.daltefen.sharesdk.view.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConstants;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;

import com.blankj.utilcode.util.AppUtils;

public class PageShareDialogFragment extends BaseFragment {
    protected View wechatButton;
    protected View circleFriendView;
    protected View weiboView;
    protected View qzoneView;
    protected View qqView;
    protected View systemView;
    protected View copyLinkView;
    protected View qrView;
    protected View saveAlbumView;
    protected ShareDialogPresenter shareCallback;
    /**
     * A soft switch: while false, every share method returns immediately, but button appearance is
     * left unchanged.
     */
    protected boolean shareEnabled = true;

    /**
     * The argument is stored as the page's layout resource id, and getLayoutId reads it back.
     */
    public static PageShareDialogFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("key_cont_data", index);
        PageShareDialogFragment fragment = new PageShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Valid only for instances created by newInstance, which is the only place the argument is
        // set.
        return getArguments().getInt("key_cont_data");
    }

    /**
     * This is kept only in a field, not in the arguments, so a fragment recreated by the system
     * has no presenter and each share method then does nothing. It returns this so the pager
     * adapter can create and configure the page in one expression.
     */
    public PageShareDialogFragment showLoading2(ShareDialogPresenter presenter) {
        shareCallback = presenter;
        return this;
    }

    /**
     * This needs the fragment's view to exist. Ids missing from this page's layout are skipped. A
     * matching ViewGroup must have at least one child, because that child is dimmed to half
     * opacity.
     */
    public void disableShareButtons(int... ids) {
        for (int id : ids) {
            View view = getView().findViewById(id);
            if (view != null) {
                view.setEnabled(false);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).getChildAt(0).setAlpha(0.5f);
                }
            }
        }
    }

    /**
     * Mirrors disableShareButtons, restoring full opacity so the two can toggle the same buttons
     * back and forth.
     */
    private void enableShareButtons(int... ids) {
        for (int id : ids) {
            View view = getView().findViewById(id);
            if (view != null) {
                view.setEnabled(true);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).getChildAt(0).setAlpha(1f);
                }
            }
        }
    }

    protected boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
    }

    public void shareToWechat() {
        if (!isShareEnabled()) {
            return;
        }
        // Each button uses its own view id as the guard key, so a rapid second tap is dropped
        // while other buttons are unaffected.
        if (CallGuard.isRepeatedCall(R.id.wechat)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareWechat();
        }
    }

    public void shareToMoments() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.circle_friend)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareMoments();
        }
    }

    public void shareToWeibo() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.weibo)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareSina();
        }
    }

    public void shareToQzone() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.qzone)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareQzone();
        }
    }

    public void shareToQq() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.qq)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareQq();
        }
    }

    public void shareToSystem() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.system)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareSystem(getContext());
        }
    }

    public void copyLink() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.copy_link)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.copyLink(getContext());
        }
    }

    public void shareToQr() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.qr)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.onCancelClicked();
        }
    }

    public void saveAlbum() {
        if (!isShareEnabled()) {
            return;
        }
        if (CallGuard.isRepeatedCall(R.id.save_album)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.onReportClicked();
        }
    }

    /**
     * Subclasses can return false to skip the installed-app check in onActivityCreated.
     */
    protected boolean needsAppCheck() {
        return true;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after bindView, so the view exists for the findViewById calls in enable and
        // disable.
        if (needsAppCheck()) {
            updateShareButtons();
        }
    }

    private void updateShareButtons() {
        // wechat
        boolean contains= AppUtils.isAppInstalled("com.tencent.mm");
        if (!contains) {
            //disable
            disableShareButtons(R.id.wechat, R.id.circle_friend);
        } else {
            //enable
            enableShareButtons(R.id.wechat, R.id.circle_friend);
        }

        // qq
        boolean qqInstalled= false;
        // QQ counts as installed if any package in the list is installed. The loop checks every
        // package without stopping early.
        for (String qq : AppConstants.qqPackages) {
            boolean install = AppUtils.isAppInstalled(qq);
            if (install) {
                qqInstalled = true;
            }
        }
        // QQ availability controls both the QQ and Qzone buttons together.
        if (!qqInstalled) {
            //disable
            disableShareButtons(R.id.qq, R.id.qzone);
        } else {
            //enable
            enableShareButtons(R.id.qq, R.id.qzone);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        wechatButton = view.findViewById(R.id.wechat);
        circleFriendView = view.findViewById(R.id.circle_friend);
        weiboView = view.findViewById(R.id.weibo);
        qzoneView = view.findViewById(R.id.qzone);
        qqView = view.findViewById(R.id.qq);
        systemView = view.findViewById(R.id.system);
        copyLinkView = view.findViewById(R.id.copy_link);
        qrView = view.findViewById(R.id.qr);
        saveAlbumView = view.findViewById(R.id.save_album);
        // Layouts differ in which buttons they contain, so each lookup may return null, and a
        // missing button is simply left unwired.
        if (wechatButton != null) {
            wechatButton.setOnClickListener(this::onWechatClick);
        }
        if (circleFriendView != null) {
            circleFriendView.setOnClickListener(this::onCircleClick);
        }
        if (weiboView != null) {
            weiboView.setOnClickListener(this::onWeiboClick);
        }
        if (qzoneView != null) {
            qzoneView.setOnClickListener(this::onQzoneClick);
        }
        if (qqView != null) {
            qqView.setOnClickListener(this::onQqClick);
        }
        if (systemView != null) {
            systemView.setOnClickListener(this::onSystemClick);
        }
        if (copyLinkView != null) {
            copyLinkView.setOnClickListener(this::onCopyLinkClick);
        }
        if (qrView != null) {
            qrView.setOnClickListener(this::onQrClick);
        }
        if (saveAlbumView != null) {
            saveAlbumView.setOnClickListener(this::onSaveAlbumClick);
        }
    }

    private void onWechatClick(View view) {
        shareToWechat();
    }

    private void onCircleClick(View view) {
        shareToMoments();
    }

    private void onWeiboClick(View view) {
        shareToWeibo();
    }

    private void onQzoneClick(View view) {
        shareToQzone();
    }

    private void onQqClick(View view) {
        shareToQq();
    }

    private void onSystemClick(View view) {
        shareToSystem();
    }

    private void onCopyLinkClick(View view) {
        copyLink();
    }

    private void onQrClick(View view) {
        shareToQr();
    }

    private void onSaveAlbumClick(View view) {
        saveAlbum();
    }
}
