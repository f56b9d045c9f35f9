/*
 * Shares a PersonalHome page as a QR cover image. When the dialog is shown, onShown asks
 * ShareActions.saveQrImage to build the image from the content's share info and shows the loading
 * state. It then displays the saved file as the cover, or toasts the error and dismisses. The
 * share methods pass the cover path straight to ShareActions with no empty-path check. They add
 * the share URL and title where the target takes them.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.view.pengyouquan.PyqCardShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * 个人首页分享
 */
public class PersonalHomeShare extends BaseCoverQrShare<PersonalHome, PyqCardShareDialogFragment> {

    /**
     * Holds the one subscription made in onShown; dismissDialog disposes it, so onShown must have
     * subscribed before dismissDialog is called.
     */
    private Disposable disposable;

    public PersonalHomeShare(Context context, PersonalHome content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    @NonNull
    @Override
    protected PyqCardShareDialogFragment createDialog() {
        return PyqCardShareDialogFragment.newInstance();
    }

    @Override
    protected void onShown() {
        ShareActions.saveQrImage(context, content.getShareInfo()).subscribe(new SingleObserver<String>() {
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
        // Disposing after the base dismiss stops a still-running image build from delivering its
        // result to the dismissed dialog.
        disposable.dispose();
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareActions.shareWechatImage(dialog.getCoverPath());
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareActions.shareMomentsImage(dialog.getCoverPath());
    }

    @Override
    public void shareSina() {
        super.shareSina();
        String name = content.getUserInfo().getSname();
        String url = content.getShareInfo().getShareUrl();
        // The title is the formatted suffix string with the user's sname filled in, then a space,
        // the share URL, a space and the ShareActions suffix: for a name N and URL U it reads
        // "<text with N> U <suffix>".
        String sinaTitle = PaperApp.appContext.getString(R.string.share_personal_home_share_suffix_modification, name) + " " + url + " " + ShareActions.getShareSuffix();
        ShareActions.shareSinaImage(dialog.getCoverPath(), sinaTitle);
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareActions.shareQzoneImage(dialog.getCoverPath(), content.getShareInfo().getShareUrl(), content.getShareInfo().getTitle());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareActions.shareQqImage(dialog.getCoverPath());
    }
}
