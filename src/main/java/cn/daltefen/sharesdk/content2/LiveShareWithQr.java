/*
 * Extends the live-topic share so that, when PaperCheckUtils.isSpecialCover accepts the live
 * item's share info, showing the dialog first renders a QR image through
 * ShareActions.createLiveQrImage and shows it as a poster instead of the inherited view. The
 * render is an RxJava Single. Its Disposable is kept so that dismissDialog can cancel a render
 * still running, and an error toasts its message and closes the dialog. Each share*Checked
 * callback takes a flag: true hands off to the matching superclass share method, while false sends
 * the live share info with the dialog's current page through the ShareActions live variants and
 * then dismisses.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.content.TopicLiveShare;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.io.File;

public class LiveShareWithQr extends TopicLiveShare {
    /**
     * Set once in the constructor, so later changes to the share info do not switch the dialog
     * between poster and default mode.
     */
    private boolean hasSpecialQr;
    /**
     * Stays null unless onShown took the special path, so dismissing a non-special dialog disposes
     * nothing.
     */
    private Disposable disposable;

    public LiveShareWithQr(Context context, LiveDetailPage liveDetailPage, OnSuccessListener listener) {
        super(context, liveDetailPage, listener);
        // getLiveInfo() must be non-null here, or construction throws before the dialog exists.
        hasSpecialQr = PaperCheckUtils.isSpecialCover(liveDetailPage.getLiveInfo().getShareInfo());
    }

    @Override
    protected void onShown() {
        if (hasSpecialQr) {
            ShareActions.createLiveQrImage(context, content.getLiveInfo().getShareInfo())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // RxJava calls onSubscribe before onSuccess or onError, so the handle
                            // is stored and the loading state shown before any result can replace
                            // it.
                            disposable = d;
                            ((CommonShareDialogFragment) dialog).showLoading();
                        }

                        @Override
                        public void onSuccess(String qrPath) {
                            ((CommonShareDialogFragment) dialog).showPoster(content.getLiveInfo().getShareInfo(), new File(qrPath));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is closed rather than left on its loading state; the
                            // dismissDialog call also disposes this finished subscription, which
                            // RxJava treats as a no-op.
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
        // Disposing after the dialog is dismissed stops a QR render that is still in flight from
        // calling showPoster on the closed dialog.
        if (null != disposable) {
            disposable.dispose();
        }
    }


    @Override
    public void shareWechatChecked(boolean qr) {
        if (qr) {
            super.shareWechat();
        } else {
            // Each non-QR branch casts dialog to CommonShareDialogFragment to read the current
            // page, so the dialog must be of that type or a ClassCastException is thrown.
            ShareActions.shareLiveWechat(context, content.getLiveInfo().getShareInfo(), ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareMomentsChecked(boolean qr) {
        if (qr) {
            super.shareMoments();
        } else {
            ShareActions.shareLiveMoments(context, content.getLiveInfo().getShareInfo(), ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareSinaChecked(boolean qr) {
        if (qr) {
            super.shareSina();
        } else {
            String title = content.getLiveInfo().getShareInfo().getTitle();
            String shareUrl = content.getLiveInfo().getShareInfo().getQrCodeShareUrl();
            // The message is the formatted title resource, then the QR share URL, a space and the
            // share suffix; e.g. formatted title "F", URL "U" and suffix "S" give "FU S".
            String shareMessage = PaperApp.appContext.getString(R.string.share_news_weibo_title, title)+shareUrl+" "+ShareActions.getShareSuffix();
            ShareActions.shareLiveSina(context, shareMessage, content.getLiveInfo().getShareInfo(), ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareQzoneChecked(boolean qr) {
        if (qr) {
            super.shareQzone();
        } else {
            ShareActions.shareLiveQzone(context, content.getLiveInfo().getShareInfo(), ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareQqChecked(boolean qr) {
        if (qr) {
            super.shareQq();
        } else {
            ShareActions.shareLiveQq(context, content.getLiveInfo().getShareInfo(), ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }
}
