/*
 * Produces a shareable cover image for a CaiXunCont item and forwards it to each share target.
 * onShown starts CaiXunShareCover.createCover, and its observer moves the dialog from loading to
 * showing the cover file, or shows a toast and dismisses the dialog on error. Every share method
 * calls its base-class counterpart, then shares the dialog's cover path through ShareActions only
 * when that path is non-empty. The dialog is always cast to CaiXunItemShareDialogFragment, the
 * type built by createCaiXunDialog.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.cover.CaiXunShareCover;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;
import cn.daltefen.sharesdk.view.caixun.CaiXunItemShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;

import java.io.File;

/**
 * 类描述：财讯分享图
 */
public class CaiXunContentShare extends BaseCoverQrShare {
    /**
     * Delegates to createCaiXunDialog so the concrete dialog type can be swapped in one
     * overridable place.
     */
    @Override
    protected BaseShareDialogFragment createDialog() {
        return createCaiXunDialog();
    }

    public CaiXunContentShare(Context context, CaiXunCont content, OnSuccessListener onSuccess) {
        super(context, content, onSuccess);
    }

    protected CaiXunItemShareDialogFragment createCaiXunDialog() {
        return  CaiXunItemShareDialogFragment.newCaiXunItemInstance();
    }

    /**
     * Runs the base onShown, then subscribes to cover creation for the cast content.
     */
    @Override
    protected void onShown() {
        super.onShown();
        CaiXunShareCover.createCover(context,(CaiXunCont) content)
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Tracked in the shared disposables container before the loading fragment
                        // is shown.
                        disposables.add(d);
                        ((CaiXunItemShareDialogFragment) dialog).showLoadingFragment();
                    }

                    @Override
                    public void onSuccess(String path) {
                        ((CaiXunItemShareDialogFragment) dialog).showCover(new File(path));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown only for a non-null throwable; dismissal
                        // happens either way.
                        if (e!=null) {
                            ToastUtils.showShort(e.getMessage());
                        }
                        dismissDialog();
                    }
                });
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // The cover path is read from the dialog at tap time, so a tap while loading finds it
        // empty and shares nothing.
        if (!TextUtils.isEmpty(((CaiXunItemShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareWechatImage(((CaiXunItemShareDialogFragment) dialog).getCoverPath());
        }
        clearText("");
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (!TextUtils.isEmpty(((CaiXunItemShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareMomentsImage(((CaiXunItemShareDialogFragment) dialog).getCoverPath());
        }
        clearText("");
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (!TextUtils.isEmpty(((CaiXunItemShareDialogFragment) dialog).getCoverPath())) {
            // Only the item's share info is checked here, because the caption is built from its
            // share URL; when it is null the Sina share is skipped.
            if (((CaiXunCont) content).getShareInfo()!=null){
                // Caption is share_weibo_cai_xun formatted with the share URL and
                // ShareActions.getShareSuffix(), in that order.
                String weiboContent = getStringFormat(R.string.share_weibo_cai_xun,
                        ((CaiXunCont) content).getShareInfo().getShareUrl(),
                        ShareActions.getShareSuffix());
                ShareActions.shareSinaImage(((CaiXunItemShareDialogFragment) dialog).getCoverPath(), weiboContent);
            }
        }
        clearText("");
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(((CaiXunItemShareDialogFragment) dialog).getCoverPath())) {
            // Qzone is given the image with empty strings for the two text arguments.
            ShareActions.shareQzoneImage(((CaiXunItemShareDialogFragment) dialog).getCoverPath(),"","");
        }
        clearText("");
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (!TextUtils.isEmpty(((CaiXunItemShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareQqImage(((CaiXunItemShareDialogFragment) dialog).getCoverPath());
        }
        clearText("");
    }

    @Override
    public void onReportClicked() {
        // Only the base report handling applies here.
        super.onReportClicked();
        clearText("");
    }

    private void clearText(String text) {
    }
}
