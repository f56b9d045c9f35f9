/*
 * Shares a prepared picture named by a ShareBean. onShown resolves content.sharePic to a local
 * file through ImageLoader on the io scheduler, then on the main thread either shows that file as
 * the cover or dismisses the dialog. The share methods then pass the dialog's cover path to
 * ShareActions, adding text from the bean for Sina and Qzone. Because the base class is typed by
 * ShareBean, content needs no cast.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.web.js.bean.ShareBean;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.coverqr.DefaultCoverQrShare;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import io.reactivex.SingleObserver;

import java.io.File;

/**
 * 类描述：带二维码封面的分享
 */
public class CoverQrContentShare extends DefaultCoverQrShare<ShareBean> {
    public CoverQrContentShare(Context context, ShareBean content) {
        // clearText, which has an empty body, is passed as the success listener.
        super(context, content, CoverQrContentShare::clearText);
    }

    @Override
    protected void onShown() {
        // Only the file lookup runs off the main thread; the dialog updates arrive on the Android
        // main thread.
        io.reactivex.Single.just(content.sharePic)
                .map(CoverQrContentShare::compressImage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        ((CoverQrShareDialogFragment) dialog).showLoadingFragment();
                        // Registered with the inherited disposables container after the loading
                        // view is shown.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(String path) {
                        // An empty path is the value compressImage returns when no downloaded file
                        // exists, and the dialog is closed instead of showing a cover.
                        if (!path.isEmpty()) {
                            ((CoverQrShareDialogFragment) dialog).showCover(new File(path));
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures close the dialog without any toast.
                        dismissDialog();
                    }
                });
    }

    /**
     * Returns the path of the file that ImageLoader gives for url, or "" when it returns null;
     * exceptions it throws propagate to onError.
     */
    private static String compressImage(String url) throws Exception {
        File file = ImageLoader.getInstance().getDownloadFile(url);
        if (file != null) {
            return file.getPath();
        }
        return "";
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareWechatImage(((CoverQrShareDialogFragment) dialog).getCoverPath());
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareMomentsImage(((CoverQrShareDialogFragment) dialog).getCoverPath());
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            // Sina gets the image with shareDes as its text.
            ShareActions.shareSinaImage(((CoverQrShareDialogFragment) dialog).getCoverPath(), content.shareDes);
        }
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            // Qzone gets the image plus the bean's shareUrl and shareTitle.
            ShareActions.shareQzoneImage(((CoverQrShareDialogFragment) dialog).getCoverPath(), content.shareUrl, content.shareTitle);
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareQqImage(((CoverQrShareDialogFragment) dialog).getCoverPath());
        }
    }


    private static void clearText(String path) {

    }
}
