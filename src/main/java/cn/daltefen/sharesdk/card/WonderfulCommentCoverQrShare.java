/*
 * Shares a CommentObject as a rendered comment card. onShown asks ShareActions.createCommentImage
 * to draw the card and shows the loading state while it runs. It then shows the resulting file as
 * the cover, or toasts the error and dismisses. Unlike the image-path shares, the share methods
 * ignore the cover path and pass the context and the comment itself to comment-specific
 * ShareActions calls.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.view.wonderfulcomment.WonderfulCommentCoverQrShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * 热评卡片分享
 */
public class WonderfulCommentCoverQrShare extends BaseCoverQrShare<CommentObject, WonderfulCommentCoverQrShareDialogFragment> {

    /**
     * The single onShown subscription; dismissDialog disposes it, so onShown must set it before
     * any dismiss.
     */
    private Disposable disposable;

    public WonderfulCommentCoverQrShare(Context context, CommentObject content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    @NonNull
    @Override
    protected WonderfulCommentCoverQrShareDialogFragment createDialog() {
        return WonderfulCommentCoverQrShareDialogFragment.newInstance();
    }

    @Override
    protected void onShown() {
        ShareActions.createCommentImage(context, content).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                disposable = d;
                dialog.showLoadingFragment();
            }

            @Override
            public void onSuccess(@NotNull String qrShareImgPath) {
                dialog.showCover(new File(qrShareImgPath));
            }

            @Override
            public void onError(@NotNull Throwable e) {
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }
        });
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        disposable.dispose();
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareActions.shareWechatComment(context, content);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareActions.shareMomentsComment(context, content);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The formatted title with the object's name is followed directly by the share URL with no
        // space between, then a space and the ShareActions suffix: title T and URL U give "TU
        // <suffix>".
        String sinaTitle = PaperApp.appContext.getString(R.string.share_news_weibo_title, content.getObjInfo().getName())
            + content.getShareInfo().getShareUrl() + " " + ShareActions.getShareSuffix();
        ShareActions.shareSinaComment(context, sinaTitle, content);
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        String url = content.getShareInfo().getShareUrl();
        // Only this target receives the share URL as a separate argument.
        ShareActions.shareQzoneComment(context, url, content);
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareActions.shareQqComment(context, content);
    }

}
