package cn.daltefen.sharesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.util.QRCodeUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Poster shares. The poster panel has two pages: page 0 is the special cover picture, page 1 the
 * QR-code poster made by {@link #saveQrImage}. The page on screen is shared as an image.
 */
public final class ShareActions {
    private static final int QR_SIZE = 480;

    private ShareActions() {
    }

    /** The text appended to every Weibo poster share. */
    public static String getShareSuffix() {
        return ShareDispatcher.weiboSuffix();
    }

    /** Makes the QR-code poster of the share link and gives the path of its file. */
    public static Single<String> saveQrImage(Context context, ShareInfo shareInfo) {
        Context app = context.getApplicationContext();
        return Single.fromCallable(() -> writeQrImage(app, shareInfo.getQrCodeShareUrl()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<String> createLiveQrImage(Context context, ShareInfo shareInfo) {
        return saveQrImage(context, shareInfo);
    }

    public static void shareWechat(Context context, ShareInfo shareInfo, int page) {
        sharePage(context, ShareDispatcher.WECHAT, null, shareInfo, page);
    }

    public static void shareMoments(Context context, ShareInfo shareInfo, int page) {
        sharePage(context, ShareDispatcher.MOMENTS, null, shareInfo, page);
    }

    public static void shareSina(Context context, String text, ShareInfo shareInfo, int page) {
        sharePage(context, ShareDispatcher.SINA, text, shareInfo, page);
    }

    public static void shareQzone(Context context, ShareInfo shareInfo, int page) {
        sharePage(context, ShareDispatcher.QZONE, null, shareInfo, page);
    }

    public static void shareQq(Context context, ShareInfo shareInfo, int page) {
        sharePage(context, ShareDispatcher.QQ, null, shareInfo, page);
    }

    public static void shareLiveWechat(Context context, ShareInfo shareInfo, int page) {
        shareWechat(context, shareInfo, page);
    }

    public static void shareLiveMoments(Context context, ShareInfo shareInfo, int page) {
        shareMoments(context, shareInfo, page);
    }

    public static void shareLiveSina(Context context, String text, ShareInfo shareInfo, int page) {
        shareSina(context, text, shareInfo, page);
    }

    public static void shareLiveQzone(Context context, ShareInfo shareInfo, int page) {
        shareQzone(context, shareInfo, page);
    }

    public static void shareLiveQq(Context context, ShareInfo shareInfo, int page) {
        shareQq(context, shareInfo, page);
    }

    // A finished card or poster image on this device, shared as it is.

    public static void shareWechatImage(String imagePath) {
        ShareDispatcher.shareImage(ShareDispatcher.WECHAT, null, null, imagePath, null);
    }

    public static void shareMomentsImage(String imagePath) {
        ShareDispatcher.shareImage(ShareDispatcher.MOMENTS, null, null, imagePath, null);
    }

    public static void shareSinaImage(String imagePath, String text) {
        ShareDispatcher.shareImage(ShareDispatcher.SINA, null, text, imagePath, null);
    }

    /** QZone shows the picture under a title that links to the page. */
    public static void shareQzoneImage(String imagePath, String url, String title) {
        ShareDispatcher.shareImage(ShareDispatcher.QZONE, title, url, imagePath, null);
    }

    public static void shareQqImage(String imagePath) {
        ShareDispatcher.shareImage(ShareDispatcher.QQ, null, null, imagePath, null);
    }

    private static void sharePage(Context context, String platform, String text, ShareInfo shareInfo, int page) {
        if (page == 0) {
            ShareDispatcher.shareImage(platform, shareInfo.getTitle(), text, null, shareInfo.getSpecialCoverPic());
        } else {
            File poster = qrFile(context.getApplicationContext(), shareInfo.getQrCodeShareUrl());
            ShareDispatcher.shareImage(platform, shareInfo.getTitle(), text, poster.getPath(), null);
        }
    }

    private static File qrFile(Context app, String url) {
        File dir = new File(app.getCacheDir(), "share");
        return new File(dir, "qr_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".png");
    }

    private static String writeQrImage(Context app, String url) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new IOException("no share link");
        }
        File file = qrFile(app, url);
        if (file.exists()) {
            return file.getPath();
        }
        Bitmap qr = QRCodeUtils.createQRCodeBitmap(url, QR_SIZE, QR_SIZE);
        if (qr == null) {
            throw new IOException("QR code failed");
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
