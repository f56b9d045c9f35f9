/*
 * Builds the share dialog behaviour for a content item. It sends the item's title, summary,
 * picture and link to each channel, or sends a generated QR poster. The constructor decides once
 * whether the share info is a special cover. That choice sets the dialog mode and decides whether
 * opening the dialog starts an asynchronous QR image save, whose file is then drawn into the
 * dialog. The WeChat, Moments, Weibo, Qzone and QQ handlers each have a checked variant: true
 * shares the link card, and false shares the poster page currently shown and then dismisses the
 * dialog. Link shares report analytics whenever share info exists.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class NewsQrShare extends ImageSaveShare<ContentObject> {

    /**
     * Subscription of the QR image save; it is set in onSubscribe and disposed on dismissal, and
     * stays null when no special-cover save ran.
     */
    private Disposable disposable;
    /**
     * Computed once from the share info at construction, so later changes to the content do not
     * switch the mode or the poster flow.
     */
    private final boolean specialQr;

    public NewsQrShare(Context context, ContentObject content, OnSuccessListener listener) {
        super(context, content, listener);
        specialQr = PaperCheckUtils.isSpecialCover(content.getShareInfo());
    }

    /**
     * Never defers to the parent mode: a special cover gets the special QR mode and every other
     * item gets the plain QR mode.
     */
    @Override
    protected ShareType getShareMode() {
        return specialQr ? ShareType.NORMAL_SPECIAL_QR : ShareType.NORMAL_QR;
    }

    /**
     * For a special cover the parent's shown handling is replaced: the dialog shows loading while
     * the QR image is saved, then draws the poster from the saved file. Other items keep the
     * parent behaviour.
     */
    @Override
    protected void onShown() {
        if (specialQr) {
            ShareActions.saveQrImage(context, content.getShareInfo()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stored before the loading state appears, so dismissDialog can cancel the
                    // save even when the dialog is closed while still loading.
                    disposable = d;
                    ((CommonShareDialogFragment) NewsQrShare.this.dialog).showLoading();
                }

                // The emitted string is used as the path of the saved image and wrapped in a File
                // for the poster view.
                @Override
                public void onSuccess(String s) {
                    ((CommonShareDialogFragment) dialog).showPoster(content.getShareInfo(), new File(s));
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the error message is toasted and the dialog is closed;
                    // dismissDialog also disposes this subscription.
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
        // The parent closes the dialog first; disposing afterwards stops a still-running QR save
        // from delivering a poster or an error to the closed dialog.
        super.dismissDialog();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void shareWechatChecked(boolean checked) {
        if (checked) {
            shareWechat();
        } else {
            //海报
            ShareActions.shareWechat(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        // The last argument is 4 when isHideVideo accepts the content's hide-video flag and 6
        // otherwise. A null or empty summary is replaced by the paike_share_summary string.
        ShareDispatcher.shareToWechat(getStringFormat(R.string.share_news_paike_title, content.getName()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary)
                        : content.getSummary(), content.getSharePic(), content.getShareUrl(),
                PaperCheckUtils.isHideVideo(content.getHideVideoFlag()) ? 4 : 6);

    }

    @Override
    public void shareMomentsChecked(boolean checked) {
        if (checked) {
            shareMoments();
        } else {
            //海报
            ShareActions.shareMoments(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        // Moments takes no summary, only the title, picture, link and the same 4 or 6 value chosen
        // from the hide-video flag.
        ShareDispatcher.shareToMoments(getStringFormat(R.string.share_news_paike_title, content.getName()),
                content.getSharePic(), content.getShareUrl(),
                PaperCheckUtils.isHideVideo(content.getHideVideoFlag()) ? 4 : 6);

    }

    @Override
    public void shareSinaChecked(boolean checked) {
        if (checked) {
            shareSina();
        } else {
            //海报
            String title = content.getShareInfo().getTitle();
            String qrCodeShareUrl = content.getShareInfo().getQrCodeShareUrl();

            // The poster text comes from the share info rather than the content: the formatted
            // Weibo title, the QR share URL, a space and the Weibo suffix, in that order.
            String shareContent = PaperApp.appContext.getString(R.string.share_news_weibo_title,
                    title) + qrCodeShareUrl + " " + ShareDispatcher.weiboSuffix();
            ShareActions.shareSina(context, shareContent, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        // The link variant uses the content name and share URL instead, giving formatted paike
        // title, URL, space, suffix.
        String shareContent = getStringFormat(R.string.share_news_paike_weibo_title,
                content.getName()) + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareContent, content.getSharePic());

    }

    @Override
    public void shareQzoneChecked(boolean checked) {
        if (checked) {
            shareQzone();
        } else {
            //海报
            ShareActions.shareQzone(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.shareToQzone(getStringFormat(R.string.share_news_paike_title, content.getName()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary)
                        : content.getSummary(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareQqChecked(boolean checked) {
        if (checked) {
            shareQq();
        } else {
            //海报
            ShareActions.shareQq(context, content.getShareInfo(),
                    ((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.shareToQq(getStringFormat(R.string.share_news_paike_title, content.getName()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary)
                        : content.getSummary(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        // System share text is the note string, a newline, the summary, a space and the link; the
        // content name is passed as a separate argument.
        String shareContent =
                PaperApp.appContext.getString(R.string.share_paike_note) + "\n" + content
                        .getSummary() + " " + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareContent);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }

    /**
     * Every caller in this class passes an empty channel, so only the page position from the share
     * info reaches the tracker, as the third argument.
     */
    private void reportShareEvent(String fromPage, String channel) {
        AnalyticsHelper.trackShare("", channel, fromPage, "");
    }
}
