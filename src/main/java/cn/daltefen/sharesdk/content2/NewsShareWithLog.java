/*
 * Extends NewsShare with the special-QR poster flow and share logging. If
 * PaperCheckUtils.isSpecialCover accepts the share info, onShown renders a QR file through
 * ShareActions.saveQrImage and shows it as a poster; otherwise it uses the inherited view, and
 * getShareMode reports the matching ShareType. Each share*Checked callback with a false flag
 * shares through ShareActions, logs the event through logShareEvent when share info is present,
 * and then dismisses. A true flag defers to the superclass share method with no extra log here.
 * saveQrImage also logs after the inherited save. Static helpers tell callers whether sharing is
 * offered at all.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.content.NewsShare;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.io.File;

public class NewsShareWithLog extends NewsShare {

    /** Sharing is offered unless the app runs in basic mode (privacy policy not agreed). */
    public static boolean isShareEnabled() {
        return !cn.daltefen.paper.util.device.DeviceUtils.isInteractionHidden();
    }

    /**
     * Delegates to isShareEnabled, so both methods always give the same answer.
     */
    public static boolean isShareAvailable() {
        return isShareEnabled();
    }
    /**
     * Final and set once in the constructor; onShown and getShareMode both read it, so the poster
     * flow and the reported mode stay in step.
     */
    private final boolean hasSpecialQr;
    private Disposable disposable;

    public NewsShareWithLog(Context context, ContentObject cardObject, OnSuccessListener listener) {
        super(context, cardObject, listener);
        hasSpecialQr = PaperCheckUtils.isSpecialCover(cardObject.getShareInfo());
    }

    @Override
    protected void onShown() {
        if(hasSpecialQr){
            ShareActions.saveQrImage(context, content.getShareInfo())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Because RxJava calls onSubscribe before any result, the handle
                            // exists and loading is shown before onSuccess or onError runs.
                            disposable = d;
                            ((CommonShareDialogFragment) dialog).showLoading();
                        }

                        @Override
                        public void onSuccess(String qrPath) {
                            ((CommonShareDialogFragment) dialog).showPoster(content.getShareInfo(), new File(qrPath));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the exception message is toasted and dismissDialog both
                            // closes the dialog and disposes the spent subscription.
                            ToastUtils.showShort(e.getMessage());
                            dismissDialog();
                        }
                    });
        }else {
            super.onShown();
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Dispose follows the dismissal so that a QR render still running cannot reach showPoster
        // on the closed dialog.
        if(null != disposable){
            disposable.dispose();
        }
    }

    @Override
    protected ShareType getShareMode() {
        // The two modes differ only in whether the share info qualified as a special cover at
        // construction.
        return hasSpecialQr ? ShareType.NORMAL_SPECIAL_QR : ShareType.NORMAL_QR;
    }

    @Override
    public void shareWechatChecked(boolean qr) {
        if (qr) {
            super.shareWechat();
        } else {
            // Order is share, then log, then dismiss, so the dialog's current page is still
            // readable when logShareEvent is called.
            ShareActions.shareWechat(context, content.getShareInfo(), ((CommonShareDialogFragment)dialog).getCurrentPage());
            // The log is skipped when the share info is null; the page and the share info's
            // position are what get recorded.
            if (content.getShareInfo() != null) {
                logShareEvent(((CommonShareDialogFragment)dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareMomentsChecked(boolean qr) {
        if (qr) {
            super.shareMoments();
        } else {
            ShareActions.shareMoments(context, content.getShareInfo(), ((CommonShareDialogFragment)dialog).getCurrentPage());
            if (content.getShareInfo() != null) {
                logShareEvent(((CommonShareDialogFragment)dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareSinaChecked(boolean qr) {
        if (qr) {
            super.shareSina();
        } else {
            String title = content.getShareInfo().getTitle();
            String shareUrl = content.getShareInfo().getQrCodeShareUrl();
            // Message order is the formatted title resource, the QR share URL, a space and the
            // share suffix; e.g. "F", "U" and "S" give "FU S".
            String shareMessage = PaperApp.appContext.getString(R.string.share_news_weibo_title, title)+shareUrl+" "+ShareActions.getShareSuffix();
            ShareActions.shareSina(context, shareMessage, content.getShareInfo(), ((CommonShareDialogFragment)dialog).getCurrentPage());
            if (content.getShareInfo() != null) {
                logShareEvent(((CommonShareDialogFragment)dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareQzoneChecked(boolean qr) {
        if (qr) {
            super.shareQzone();
        } else {
            ShareActions.shareQzone(context, content.getShareInfo(), ((CommonShareDialogFragment)dialog).getCurrentPage());
            if (content.getShareInfo() != null) {
                logShareEvent(((CommonShareDialogFragment)dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareQqChecked(boolean qr) {
        if (qr) {
            super.shareQq();
        } else {
            ShareActions.shareQq(context, content.getShareInfo(), ((CommonShareDialogFragment)dialog).getCurrentPage());
            if (content.getShareInfo() != null) {
                logShareEvent(((CommonShareDialogFragment)dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    protected void saveQrImage() {
        // The inherited save runs first, then the same share event is logged, so saving the QR
        // image counts as a share in the analytics.
        super.saveQrImage();
        if (content.getShareInfo() != null) {
            logShareEvent(((CommonShareDialogFragment)dialog).getCurrentPage(),
                    content.getShareInfo().getPosition(), "");
        }
    }

    /**
     * 分享统计
     *
     * @param shareTarget 分享终端
     */
    private void logShareEvent(int currentPage, String referType, String shareTarget) {
        // The ternary keys channelType on whether the current page is below 1, that is, page 0 or
        // a negative value.
        String channelType = currentPage < 1 ? "" : "";
        // Forwards to AnalyticsHelper.trackShare with the share info's position as referType and
        // the caller's shareTarget, which each call site here passes as the same literal.
        AnalyticsHelper.trackShare(channelType, shareTarget, referType, "");
    }
}
