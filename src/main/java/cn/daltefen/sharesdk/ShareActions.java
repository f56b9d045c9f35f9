/*
 * Builds the images a share needs and passes them, with their texts, to ShareDispatcher. QR
 * posters are PNGs in the cache's share folder named from the link's hash, so each link's poster
 * is drawn once and found again by sharePage; cards and long posters are laid out in code around a
 * QR code and written as JPEGs. Image builders return a Single of the file path, and a share of a
 * poster or long image expects its builder to have finished first. Comment shares take their link
 * from commentUrl and their author from the user info.
 */
package cn.daltefen.sharesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.util.QRCodeUtils;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;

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
    /**
     * Pixel size of each side of the link's QR poster.
     */
    private static final int QR_SIZE = 480;

    private ShareActions() {
    }

    /** The text appended to every Weibo poster share. */
    public static String getShareSuffix() {
        return ShareDispatcher.weiboSuffix();
    }

    /** Makes the QR-code poster of the share link and gives the path of its file. */
    public static Single<String> saveQrImage(Context context, ShareInfo shareInfo) {
        // The application context is kept, so the io-thread work holds no activity.
        Context app = context.getApplicationContext();
        // The file work runs on the io scheduler and the path is delivered on the main thread; an
        // empty link or a failed QR code ends the Single in error.
        return Single.fromCallable(() -> writeQrImage(app, shareInfo.getQrCodeShareUrl()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<String> createLiveQrImage(Context context, ShareInfo shareInfo) {
        // Live pages use the same poster, so equal live and page links share one file.
        return saveQrImage(context, shareInfo);
    }

    public static void shareWechat(Context context, ShareInfo shareInfo, int page) {
        // WeChat, Moments, QZone and QQ pass no text; only shareSina does.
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
        // The live variants share exactly as the page variants do.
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
        // Only the file path goes with a finished image: no title, text or net image.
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
        // Page 0 shares the special cover picture by its URL; any other page number shares the QR
        // poster.
        if (page == 0) {
            ShareDispatcher.shareImage(platform, shareInfo.getTitle(), text, null, shareInfo.getSpecialCoverPic());
        } else {
            // Only the path is computed here: the file exists only if saveQrImage ran for the same
            // link, so the poster must be built before this share.
            File poster = qrFile(context.getApplicationContext(), shareInfo.getQrCodeShareUrl());
            ShareDispatcher.shareImage(platform, shareInfo.getTitle(), text, poster.getPath(), null);
        }
    }

    private static File qrFile(Context app, String url) {
        File dir = new File(app.getCacheDir(), "share");
        // The name is the link's hashCode in hex, so one link always maps to one file; a hash of
        // -1 gives qr_ffffffff.png, and a null link hashes the text "null".
        return new File(dir, "qr_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".png");
    }

    private static String writeQrImage(Context app, String url) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new IOException("no share link");
        }
        File file = qrFile(app, url);
        // A poster already written for this link is reused without redrawing.
        if (file.exists()) {
            return file.getPath();
        }
        Bitmap qr = QRCodeUtils.createQRCodeBitmap(url, QR_SIZE, QR_SIZE);
        if (qr == null) {
            throw new IOException("QR code failed");
        }
        File dir = file.getParentFile();
        // The folder is created on first use; failing to create it fails the Single.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // try-with-resources closes the stream even if compression throws.
        try (OutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    // Cards: a card view drawn with the QR code of its page below it into a JPEG, on the calling
    // (main) thread because the card is a view.

    /** Draws card (not yet attached anywhere) over the QR code of qrUrl and gives the file path. */
    public static Single<String> createCardImage(Context context, View card, String qrUrl) {
        // Nothing runs until subscribed, and then on the subscriber's thread; addView in
        // writeCardImage throws if card already has a parent.
        return Single.fromCallable(() -> writeCardImage(context, card, qrUrl));
    }

    /** The comment card: the page name, then the author and the comment text. */
    public static Single<String> createCommentImage(Context context, CommentObject comment) {
        return Single.fromCallable(() -> {
            TextView text = new TextView(context);
            text.setTextColor(Color.BLACK);
            text.setTextSize(16);
            text.setLineSpacing(0, 1.3f);
            // A comment without user info gets no author prefix.
            String author = comment.getUserInfo() != null ? comment.getUserInfo().getSname() : null;
            text.setText(comment.getContName() + "\n\n"
                    + (TextUtils.isEmpty(author) ? "" : author + "\uff1a") + comment.getContent());
            // The QR code points to the link commentUrl picks.
            return writeCardImage(context, text, commentUrl(comment));
        });
    }

    // Long posters: the wonderful comments of a list (ten at most), one under another, over the
    // list's QR code. The file is kept per list object, so the share calls find the poster again.

    public static Single<String> createLongImage(Context context, ChannelContList list) {
        return Single.fromCallable(() -> {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            ShareInfo shareInfo = list.getShareInfo();
            // The first line is the share title, or the node name when the list has no share info.
            addLine(column, shareInfo != null ? shareInfo.getTitle() : list.getNodeName(), 20);
            int count = 0;
            if (list.getContList() != null) {
                for (ListContObject item : list.getContList()) {
                    CommentObject comment = item.getWonderfulComment();
                    // Items without a wonderful comment are skipped and not counted.
                    if (comment == null) {
                        continue;
                    }
                    // count reaches 10 after ten comments, so the eleventh one stops the loop: at
                    // most ten are drawn.
                    if (count++ == 10) {
                        break;
                    }
                    // The line above each comment names the object it was written on, falling back
                    // to the item's own name.
                    addLine(column, comment.getObjInfo() != null ? comment.getObjInfo().getName() : item.getName(), 15);
                    String author = commentAuthor(comment);
                    addLine(column, (TextUtils.isEmpty(author) ? "" : author + "\uff1a") + comment.getContent(), 14);
                }
            }
            // A list without share info has no QR link, which makes writeCardImage fail.
            return writeCardImage(context, column, shareInfo != null ? shareInfo.getShareUrl() : null,
                    longFile(context, list));
        });
    }

    public static void shareWechatLong(Context context, ChannelContList list) {
        // These find the file by the list object's identity, so they need the same instance given
        // to createLongImage, with its Single finished.
        shareWechatImage(longFile(context, list).getPath());
    }

    public static void shareMomentsLong(Context context, ChannelContList list) {
        shareMomentsImage(longFile(context, list).getPath());
    }

    public static void shareSinaLong(Context context, ChannelContList list, String text) {
        shareSinaImage(longFile(context, list).getPath(), text);
    }

    private static File longFile(Context context, ChannelContList list) {
        // identityHashCode ties the name to this object, not its contents: an equal list loaded
        // again gets another file.
        return new File(shareDir(context), "long_" + Integer.toHexString(System.identityHashCode(list)) + ".jpg");
    }

    private static void addLine(LinearLayout column, String text, int sizeSp) {
        TextView line = new TextView(column.getContext());
        line.setTextColor(Color.BLACK);
        line.setTextSize(sizeSp);
        // The bottom padding in pixels equals the sp size, e.g. 15 px under a 15 sp line.
        line.setPadding(0, 0, 0, sizeSp);
        line.setText(text);
        column.addView(line);
    }

    // A comment shared as a link to its page.

    public static void shareWechatComment(Context context, CommentObject comment) {
        // Comment shares go out as web-page links with the comment as the text.
        ShareDispatcher.shareCommentToWechat(context, comment.getContName(), commentAuthor(comment),
                comment.getContent(), commentUrl(comment));
    }

    public static void shareMomentsComment(Context context, CommentObject comment) {
        ShareDispatcher.shareCommentToMoments(context, comment.getContName(), commentAuthor(comment),
                comment.getContent(), commentUrl(comment));
    }

    /** fixedText is the title, link and suffix the caller built. */
    public static void shareSinaComment(Context context, String fixedText, CommentObject comment) {
        ShareDispatcher.shareCommentToWeibo(context, fixedText, comment.getContName(), commentAuthor(comment),
                comment.getContent(), commentUrl(comment));
    }

    /** url, when not empty, wins over the comment's own link. */
    public static void shareQzoneComment(Context context, String url, CommentObject comment) {
        // url goes in as the page link and commentUrl as the object link; ShareDispatcher uses the
        // object link only when url is empty.
        ShareDispatcher.shareCommentToQzone(context, comment.getContName(), commentAuthor(comment),
                comment.getContent(), commentUrl(comment), url, null);
    }

    public static void shareQqComment(Context context, CommentObject comment) {
        ShareDispatcher.shareCommentToQq(context, comment.getContName(), commentAuthor(comment),
                comment.getContent(), commentUrl(comment));
    }

    private static String commentAuthor(CommentObject comment) {
        // null when the comment has no user info; commentText then leaves the author out.
        return comment.getUserInfo() != null ? comment.getUserInfo().getSname() : null;
    }

    /** The comment's share link, else the link of the page it was written on, else its own. */
    private static String commentUrl(CommentObject comment) {
        ShareInfo shareInfo = comment.getShareInfo();
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareUrl())) {
            return shareInfo.getShareUrl();
        }
        if (comment.getObjInfo() != null && !TextUtils.isEmpty(comment.getObjInfo().getShareUrl())) {
            return comment.getObjInfo().getShareUrl();
        }
        return comment.getShareUrl();
    }

    private static String writeCardImage(Context context, View card, String qrUrl) throws IOException {
        // Each card gets a new file named by the current time in milliseconds.
        return writeCardImage(context, card, qrUrl,
                new File(shareDir(context), "card_" + System.currentTimeMillis() + ".jpg"));
    }

    private static File shareDir(Context context) {
        return new File(context.getApplicationContext().getCacheDir(), "share");
    }

    private static String writeCardImage(Context context, View card, String qrUrl, File file) throws IOException {
        // Sizes follow the screen width: at 1080 px the margin is 54 px and the QR code 270 px
        // square.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int padding = width / 20;
        int qrSize = width / 4;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        page.setPadding(padding, padding, padding, padding);
        // The card fills the width inside the padding and takes its own height.
        page.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty link or a failed QR bitmap ends the Single in error before anything is written.
        Bitmap qr = TextUtils.isEmpty(qrUrl) ? null : QRCodeUtils.createQRCodeBitmap(qrUrl, qrSize, qrSize);
        if (qr == null) {
            throw new IOException("QR code failed");
        }
        ImageView qrView = new ImageView(context);
        qrView.setImageBitmap(qr);
        LinearLayout.LayoutParams qrParams = new LinearLayout.LayoutParams(qrSize, qrSize);
        // The QR code sits at the end edge, one padding below the card.
        qrParams.gravity = Gravity.END;
        qrParams.topMargin = padding;
        page.addView(qrView, qrParams);

        // The page is never attached to a window; its bitmap comes from ViewBitmapUtil given the
        // screen width.
        Bitmap bitmap = ViewBitmapUtil.viewToBitmap(page, width);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // JPEG at full quality; a file already at this path is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }
}
