/*
 * Renders a comment as a shareable image and sends the comment itself to each share target.
 * onShown replaces the base behaviour entirely: it subscribes to ShareActions.createCommentImage
 * and keeps that one subscription in its own disposable field, which dismissDialog releases after
 * the base dismissal. The share methods do not use the rendered cover path. They pass the
 * CommentObject taken from the CommentCell content to the ShareActions comment methods, and the
 * Sina and Qzone paths also read the share URL from the object's getObjInfo().
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;
import cn.daltefen.sharesdk.view.comment.CommentCoverQrShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;

import java.io.File;

/**
 * 类描述：评论分享图
 */
public class CommentContentShare extends BaseCoverQrShare {
    /**
     * Holds the cover-generation subscription; it is set in onSubscribe and disposed in
     * dismissDialog.
     */
    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected BaseShareDialogFragment createDialog() {
        return createCommentDialog();
    }

    public CommentContentShare(Context context, CommentCell content, OnSuccessListener onSuccess) {
        super(context, content, onSuccess);
    }

    protected CommentCoverQrShareDialogFragment createCommentDialog() {
        // The returned fragment supplies the loading and cover views that the observer drives.
        return CommentCoverQrShareDialogFragment.newCommentCoverInstance();
    }

    @Override
    protected void onShown() {
        // The base onShown is not called here, so any setup it performs is skipped for comments.
        ShareActions.createCommentImage(context,((CommentCell) content).getCommentObject())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                        ((CommentCoverQrShareDialogFragment) dialog).showLoadingFragment();
                    }

                    @Override
                    public void onSuccess(String path) {
                        ((CommentCoverQrShareDialogFragment) dialog).showCover(new File(path));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        // After a failed render the dialog is closed, and dismissDialog also
                        // disposes the subscription.
                        dismissDialog();
                    }
                });
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Stops the image job if it is still running when the dialog closes.
        disposable.dispose();
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareActions.shareWechatComment(context,((CommentCell) content).getCommentObject());
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareActions.shareMomentsComment(context,((CommentCell) content).getCommentObject());
    }

    @Override
    public void shareSina() {
        super.shareSina();
        CommentObject commentObject = ((CommentCell) content).getCommentObject();
        // Caption is share_news_weibo_title formatted with the comment's content name, followed
        // directly by the share URL, a space and the share suffix.
        String weiboTitle =
                PaperApp.appContext.getString(R.string.share_news_weibo_title,commentObject.getContName())
                        + commentObject.getObjInfo().getShareUrl() + " " + ShareActions.getShareSuffix();
        ShareActions.shareSinaComment(context,weiboTitle, commentObject);
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        // Qzone receives the share URL of the commented object alongside the comment.
        String shareUrl = ((CommentCell) content).getCommentObject().getObjInfo().getShareUrl();
        ShareActions.shareQzoneComment(context,shareUrl,((CommentCell) content).getCommentObject());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareActions.shareQqComment(context,((CommentCell) content).getCommentObject());
    }
}
