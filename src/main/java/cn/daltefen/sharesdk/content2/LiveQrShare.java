/*
 * Shares a live page through the common share dialog and reads all share data from the page's live
 * info. A special-cover check made once in the constructor selects the share mode. It also decides
 * whether onShown builds a live QR image asynchronously and shows it as a poster, or uses the
 * superclass's normal display. When the caller's flag is false, platform handlers use the
 * live-specific ShareActions with the dialog's current page. When it is true, they hand off to
 * GovLiveShare's share methods. Closing the dialog also cancels a pending image build.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.content.GovLiveShare;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.io.File;

public class LiveQrShare extends GovLiveShare {

    /**
     * Computed once from the live share info, so later changes to it are not seen.
     */
    private boolean special;
    /**
     * Handle on the live QR image build, kept so that dismissDialog can cancel it; it is null for
     * non-special covers.
     */
    private Disposable disposable;

    public LiveQrShare(Context context, LiveDetailPage content, OnSuccessListener listener) {
        super(context, content, listener);
        // Both content and its live info must be non-null here, because the share info is reached
        // through getLiveInfo().
        special = PaperCheckUtils.isSpecialCover(content.getLiveInfo().getShareInfo());
    }

    @Override
    protected void onShown() {
        if (special) {
            ShareActions.createLiveQrImage(context, content.getLiveInfo().getShareInfo())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // onSubscribe fires before any result, so the handle exists if the
                            // user dismisses during loading. The dialog is cast to
                            // CommonShareDialogFragment here and in the handlers below.
                            disposable = d;
                            ((CommonShareDialogFragment) dialog).showLoading();
                        }

                        // The emitted string is used as the path of the created image file.
                        @Override
                        public void onSuccess(String string) {
                            ((CommonShareDialogFragment) dialog)
                                    .showPoster(content.getLiveInfo().getShareInfo(),
                                            new File(string));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed build shows its message and closes the dialog, which
                            // disposes this subscription.
                            ToastUtils.showShort(e.getMessage());
                            dismissDialog();
                        }
                    });
        } else {
            super.onShown();
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Null when no image build was started. Disposal follows the superclass's own dismissal.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected ShareType getShareMode() {
        return special ? ShareType.NORMAL_SPECIAL_QR : ShareType.NORMAL_QR;
    }

    @Override
    public void shareWechatChecked(boolean isSpecial) {
        // True leaves the share to the superclass. False shares the current page with the
        // live-specific action and then closes the dialog.
        if (isSpecial) {
            super.shareWechat();
        } else {
            ShareActions.shareLiveWechat(context, content.getLiveInfo().getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            dismissDialog();
        }
    }

    @Override
    public void shareMomentsChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareMoments();
        } else {
            ShareActions.shareLiveMoments(context, content.getLiveInfo().getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            dismissDialog();
        }
    }

    @Override
    public void shareSinaChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareSina();
        } else {
            // The live share info must be non-null here. With title T, QR url U and suffix S, the
            // text is the Weibo title resource formatted with T, then U, a space and S.
            String shareTitle = content
                    .getLiveInfo().getShareInfo().getTitle();
            String shareQrUrl = content
                    .getLiveInfo().getShareInfo().getQrCodeShareUrl();
            String shareText = PaperApp.appContext
                    .getString(R.string.share_news_weibo_title, shareTitle)
                    + shareQrUrl + " " + ShareActions.getShareSuffix();
            ShareActions.shareLiveSina(context, shareText,
                    content.getLiveInfo().getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            dismissDialog();
        }
    }

    @Override
    public void shareQzoneChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareQzone();
        } else {
            ShareActions.shareLiveQzone(context, content.getLiveInfo().getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            dismissDialog();
        }
    }

    @Override
    public void shareQqChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareQq();
        } else {
            ShareActions.shareLiveQq(context, content.getLiveInfo().getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            dismissDialog();
        }
    }
}
