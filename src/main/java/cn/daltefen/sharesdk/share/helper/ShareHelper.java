package cn.daltefen.sharesdk.share.helper;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.util.cache2.ImageSaver;
import cn.daltefen.paper.util.cache2.PathHelper;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.cover.CommonCoverShare;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

/**
 * The share picture of a page (its cover with the QR code of its share link) and where it goes:
 * WeChat, Moments, Weibo or the device's pictures folder (MorningEveningShareDialog).
 */
public class ShareHelper {
    private final Context context;
    private final ShareInfo shareInfo;
    private String imagePath;

    public ShareHelper(Context context, ShareInfo shareInfo) {
        this.context = context.getApplicationContext();
        this.shareInfo = shareInfo;
    }

    /** Builds the picture and gives the path of its file. */
    public Single<String> buildShareImage() {
        return CommonCoverShare.shareCover(context, shareInfo.getTitle(), shareInfo.getCoverPic(),
                shareInfo.getQrCodeShareUrl(), "", new ArrayList<>())
                .doOnSuccess(path -> imagePath = path);
    }

    public void shareToWechat() {
        ShareActions.shareWechatImage(imagePath);
    }

    public void shareToFriendCircle() {
        ShareActions.shareMomentsImage(imagePath);
    }

    public void shareToWeibo() {
        ShareActions.shareSinaImage(imagePath, shareInfo.getTitle() + " " + ShareActions.getShareSuffix());
    }

    /** Copies the picture into the device's pictures folder. */
    public void saveToAlbum() {
        String source = imagePath;
        String target = PathHelper.getPicturesPath() + File.separator + System.currentTimeMillis() + ".jpg";
        RxCacheUtils.fromCall(() -> FileUtils.copy(source, target))
                .compose(RxCacheUtils.errorToEmpty())
                .compose(RxCacheUtils.ioToMain())
                .subscribe(copied -> {
                    if (copied) {
                        ImageSaver.refreshGallery(context, target);
                        ToastUtils.showShort(R.string.share_save_success);
                    }
                });
    }
}
