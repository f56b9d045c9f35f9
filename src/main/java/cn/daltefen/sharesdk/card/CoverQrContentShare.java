package cn.daltefen.sharesdk.card;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.web.js.bean.ShareBean;
import cn.daltefen.sharesdk.coverqr.DefaultCoverQrShare;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import io.a.s;

import java.io.File;

/**
 * 类描述：带二维码封面的分享
 */
public class CoverQrContentShare extends DefaultCoverQrShare<ShareBean> {
    public CoverQrContentShare(Context context, ShareBean content) {
        super(context, content, CoverQrContentShare::clearText);
    }

    @Override
    protected void onShown() {
        io.a.q.a(content.sharePic)
                .b(CoverQrContentShare::compressImage)
                .b(io.a.h.a_2.b())
                .a(io.a.a.b.a_2.a())
                .a(new s<String>() {
                    @Override
                    public void a(io.a.b.b_2 d) {
                        ((CoverQrShareDialogFragment) dialog).showLoadingFragment();
                        disposables.a(d);
                    }

                    @Override
                    public void a(String path) {
                        if (!path.isEmpty()) {
                            ((CoverQrShareDialogFragment) dialog).showCover(new File(path));
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        dismissDialog();
                    }
                });
    }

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
            shareDispatcher.a(((CoverQrShareDialogFragment) dialog).getCoverPath());
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            shareDispatcher.b(((CoverQrShareDialogFragment) dialog).getCoverPath());
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            shareDispatcher.b(((CoverQrShareDialogFragment) dialog).getCoverPath(), content.shareDes);
        }
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            shareDispatcher.a(((CoverQrShareDialogFragment) dialog).getCoverPath(), content.shareUrl, content.shareTitle);
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (!TextUtils.isEmpty(((CoverQrShareDialogFragment) dialog).getCoverPath())) {
            shareDispatcher.c(((CoverQrShareDialogFragment) dialog).getCoverPath());
        }
    }


    private static void clearText(String path) {

    }
}
