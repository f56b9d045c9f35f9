/*
 * Drives the share dialog for positioned content and switches between a generated poster and the
 * superclass's normal display, based on whether the content's share info has a special cover. The
 * cover check runs once at construction and then decides both the share mode and what onShown
 * displays. Each platform handler either hands the whole share to the superclass or sends the
 * dialog's current page through ShareActions, logs the share when share info exists, and closes
 * the dialog. Closing the dialog also cancels a poster image save that is still running.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.content.PositionedContentShare;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.io.File;

public class ContentPositionShare extends PositionedContentShare {

    /**
     * Holds the subscription to the poster image save started in onShown so that dismissDialog can
     * cancel it. It stays null when the cover is not special.
     */
    private Disposable disposable;
    /**
     * Fixed at construction, so a later change to the share info does not switch between poster
     * and normal display.
     */
    private final boolean special;

    public ContentPositionShare(Context context, ContentObject content,
            OnSuccessListener listener) {
        super(context, content, listener);
        // Reads content.getShareInfo() here, so content must be non-null when the presenter is
        // built.
        special = PaperCheckUtils.isSpecialCover(content.getShareInfo());
    }

    @Override
    protected void onShown() {
        if (special) {
            ShareActions.saveQrImage(context, content.getShareInfo())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // onSubscribe runs before success or error, so the handle is stored
                            // before any result and a dismiss during loading can cancel the save.
                            // Here and in every handler below, the dialog is cast to
                            // CommonShareDialogFragment.
                            disposable = d;
                            ((CommonShareDialogFragment) dialog).showLoading();
                        }

                        // The emitted string is used as the path of the saved QR image, which the
                        // dialog shows as a poster.
                        @Override
                        public void onSuccess(String string) {
                            ((CommonShareDialogFragment) dialog)
                                    .showPoster(content.getShareInfo(), new File(string));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed save leaves nothing to show, so the error text is toasted
                            // and the dialog closes, which also disposes this subscription.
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
        // Null when onShown never subscribed; disposing a Single that has already finished has no
        // further effect.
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
        // The route is chosen by the caller's flag, not by the special field. True delegates the
        // entire share to the superclass, and false shares the current page directly.
        if (isSpecial) {
            super.shareWechat();
        } else {
            ShareActions.shareWechat(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            // Logging needs the position from the share info, so it is skipped when share info is
            // absent. The dialog is dismissed either way.
            if (content.getShareInfo() != null) {
                logShare(((CommonShareDialogFragment) dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareMomentsChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareMoments();
        } else {
            ShareActions.shareMoments(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            if (content.getShareInfo() != null) {
                logShare(((CommonShareDialogFragment) dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareSinaChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareSina();
        } else {
            // This branch reads share info without a null check, so Sina sharing needs it to be
            // present. With title T, QR url U and suffix S, the text is the Weibo title resource
            // formatted with T, followed by U, one space and S.
            String shareTitle = content.getShareInfo().getTitle();
            String shareQrUrl = content.getShareInfo().getQrCodeShareUrl();
            String shareText = PaperApp.appContext
                    .getString(R.string.share_news_weibo_title, shareTitle)
                    + shareQrUrl + " " + ShareActions.getShareSuffix();
            ShareActions.shareSina(context, shareText, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            if (content.getShareInfo() != null) {
                logShare(((CommonShareDialogFragment) dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareQzoneChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareQzone();
        } else {
            ShareActions.shareQzone(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            if (content.getShareInfo() != null) {
                logShare(((CommonShareDialogFragment) dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    public void shareQqChecked(boolean isSpecial) {
        if (isSpecial) {
            super.shareQq();
        } else {
            ShareActions.shareQq(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage()
            );
            if (content.getShareInfo() != null) {
                logShare(((CommonShareDialogFragment) dialog).getCurrentPage(),
                        content.getShareInfo().getPosition(), "");
            }
            dismissDialog();
        }
    }

    @Override
    protected void saveQrImage() {
        // Logging runs right after the superclass call returns and uses the dialog's current page
        // and the share info position.
        super.saveQrImage();
        if (content.getShareInfo() != null) {
            logShare(((CommonShareDialogFragment) dialog).getCurrentPage(),
                    content.getShareInfo().getPosition(), "");
        }
    }

    /**
     * Every caller here passes an empty content id, so analytics receive the position string but
     * no content id.
     */
    private void logShare(int currentPagePosition, String positionStr, String contentID) {
        AnalyticsHelper.trackShare(currentPagePosition < 1 ? "" : "", contentID, positionStr, "");
    }
}
