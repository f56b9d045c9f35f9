package cn.daltefen.sharesdk.card;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.sharesdk.OnSuccessListener;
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
    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected BaseShareDialogFragment createDialog() {
        return createCommentDialog();
    }

    public CommentContentShare(Context context, CommentCell content, OnSuccessListener onSuccess) {
        super(context, content, onSuccess);
    }

    protected CommentCoverQrShareDialogFragment createCommentDialog() {
        return CommentCoverQrShareDialogFragment.newInstance();
    }

    @Override
    protected void onShown() {
        shareDispatcher.a(context,(CommentCell) content)
                .a(new SingleObserver<String>() {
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
        shareDispatcher.b(context,(CommentCell) content);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        shareDispatcher.c(context,(CommentCell) content);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        CommentObject commentObject = ((CommentCell) content).getCommentObject();
        String weiboTitle =
                PaperApp.appContext.getString(R.string.share_news_weibo_title,commentObject.getContName())
                        + commentObject.getObjInfo().getShareUrl() + " " + shareDispatcher.c();
        shareDispatcher.a(context,weiboTitle, (CommentCell) content);
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        String shareUrl = ((CommentCell) content).getCommentObject().getObjInfo().getShareUrl();
        shareDispatcher.b(context,shareUrl,(CommentCell) content);
    }

    @Override
    public void shareQq() {
        super.shareQq();
        shareDispatcher.d(context,(CommentCell) content);
    }
}
