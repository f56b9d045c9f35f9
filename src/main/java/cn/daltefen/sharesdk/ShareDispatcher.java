/*
 * Turns share requests into ShareSDK ShareParams and sends them through one private share(String,
 * ShareParams), which checks for the platform's app and sets the open panel's listener as the
 * platform's action listener. Link shares use the web-page type and picture shares the image type;
 * comments are first flattened by commentText into one text. System sharing and copying go around
 * ShareSDK.
 */
package cn.daltefen.sharesdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Hands a share to its target: a ShareSDK platform (WeChat friends and Moments, Weibo, QQ, QZone),
 * the system share sheet or the clipboard. Platform results go to the listener of the share panel
 * that is open now (see {@link CoverShareBase}).
 */
public final class ShareDispatcher {
    /**
     * Platform names passed to ShareSDK.getPlatform; SINA is also the one name exempt from the app
     * check.
     */
    static final String WECHAT = "Wechat";
    static final String MOMENTS = "WechatMoments";
    static final String SINA = "SinaWeibo";
    static final String QQ = "QQ";
    static final String QZONE = "QZone";

    private ShareDispatcher() {
    }

    public static void shareToWechat(String title, String text, String imageUrl, String url, int shareType) {
        // shareType is passed through as a ShareSDK share type, e.g. Platform.SHARE_WEBPAGE.
        share(WECHAT, title, text, imageUrl, url, shareType);
    }

    public static void shareToMoments(String title, String imageUrl, String url, int shareType) {
        // Moments gets the title again as its text.
        share(MOMENTS, title, title, imageUrl, url, shareType);
    }

    /** Weibo takes one text (title, link and suffix) and a picture. */
    public static void shareToSina(String text, String imageUrl) {
        // Sent as an image share with no title or link; imageUrl may be null.
        share(SINA, null, text, imageUrl, null, Platform.SHARE_IMAGE);
    }

    public static void shareToQzone(String title, String text, String imageUrl, String url) {
        // QZone and QQ always get a web-page share.
        share(QZONE, title, text, imageUrl, url, Platform.SHARE_WEBPAGE);
    }

    public static void shareToQq(String title, String text, String imageUrl, String url) {
        share(QQ, title, text, imageUrl, url, Platform.SHARE_WEBPAGE);
    }

    /** The text appended to every Weibo share. */
    public static String weiboSuffix() {
        return Utils.getApp().getString(R.string.share_weibo_suffix);
    }

    /** Opens the system share sheet with a plain-text message. */
    public static void shareToSystem(Context context, String title, String text) {
        // Subject and text go into a plain-text ACTION_SEND wrapped in a chooser titled with the
        // title.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, title);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Puts the link on the clipboard and says so. */
    public static void copyToClipboard(Context context, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing is copied and no toast shown when there is no clipboard service or the link is
        // empty.
        if (clipboard == null || TextUtils.isEmpty(url)) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        ToastUtils.showShort(R.string.copy_already);
    }

    // A comment is shared as a web page: the commented object's name as title, the comment
    // (and the reply it answers, when there is one) as text.

    public static void shareCommentToWechat(Context context, String objectName, String author, String comment, String url) {
        shareComment(WECHAT, objectName, commentText(author, comment, null, null), url, null);
    }

    public static void shareCommentToWechat(Context context, String objectName, String author, String comment, String url, String imageUrl) {
        shareComment(WECHAT, objectName, commentText(author, comment, null, null), url, imageUrl);
    }

    public static void shareCommentToWechat(Context context, String objectName, String author, String comment,
            String replyAuthor, String reply, boolean isAuthor, String url) {
        // The reply overloads put the reply on a second line under the comment.
        shareComment(WECHAT, objectName, commentText(author, comment, replyAuthor, reply), url, null);
    }

    public static void shareCommentToMoments(Context context, String objectName, String author, String comment, String url) {
        shareComment(MOMENTS, objectName, commentText(author, comment, null, null), url, null);
    }

    public static void shareCommentToMoments(Context context, String objectName, String author, String comment, String url, String imageUrl) {
        // imageUrl goes along as the share's net image.
        shareComment(MOMENTS, objectName, commentText(author, comment, null, null), url, imageUrl);
    }

    public static void shareCommentToMoments(Context context, String objectName, String author, String comment,
            String replyAuthor, String reply, boolean isAuthor, String url) {
        shareComment(MOMENTS, objectName, commentText(author, comment, replyAuthor, reply), url, null);
    }

    public static void shareCommentToQq(Context context, String objectName, String author, String comment, String url) {
        shareComment(QQ, objectName, commentText(author, comment, null, null), url, null);
    }

    public static void shareCommentToQq(Context context, String objectName, String author, String comment, String url, String imageUrl) {
        shareComment(QQ, objectName, commentText(author, comment, null, null), url, imageUrl);
    }

    public static void shareCommentToQq(Context context, String objectName, String author, String comment,
            String replyAuthor, String reply, boolean isAuthor, String url) {
        shareComment(QQ, objectName, commentText(author, comment, replyAuthor, reply), url, null);
    }

    public static void shareCommentToQzone(Context context, String objectName, String author, String comment, String url) {
        shareComment(QZONE, objectName, commentText(author, comment, null, null), url, null);
    }

    /** The page link wins over the object link when both are given. */
    public static void shareCommentToQzone(Context context, String objectName, String author, String comment,
            String objectUrl, String url, String imageUrl) {
        // Example: with url "" the object link is shared; any non-empty url is used instead.
        shareComment(QZONE, objectName, commentText(author, comment, null, null),
                TextUtils.isEmpty(url) ? objectUrl : url, imageUrl);
    }

    public static void shareCommentToQzone(Context context, String objectName, String author, String comment,
            String replyAuthor, String reply, boolean isAuthor, String url) {
        shareComment(QZONE, objectName, commentText(author, comment, replyAuthor, reply), url, null);
    }

    /** Weibo gets the comment followed by the fixed text (title, link and suffix) the caller built. */
    public static void shareCommentToWeibo(Context context, String fixedText, String objectName, String author,
            String comment, String url) {
        // Example: comment hi with no author and fixed text T give "hi T", sent as a Weibo image
        // share without a picture.
        shareToSina(commentText(author, comment, null, null) + " " + fixedText, null);
    }

    public static void shareCommentToWeibo(Context context, String fixedText, String objectName, String author,
            String comment, String url, String imageUrl) {
        shareToSina(commentText(author, comment, null, null) + " " + fixedText, imageUrl);
    }

    public static void shareCommentToWeibo(Context context, String fixedText, String objectName, String author,
            String comment, String replyAuthor, String reply, boolean isAuthor, String url) {
        shareToSina(commentText(author, comment, replyAuthor, reply) + " " + fixedText, null);
    }

    /**
     * Example: author A, comment hi, reply author B and reply yo give "A：hi", a line break, then
     * "B：yo". A null comment adds nothing, an empty reply drops the second line, and a reply
     * author without a reply is ignored.
     */
    private static String commentText(String author, String comment, String replyAuthor, String reply) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(author)) {
            text.append(author).append('：');
        }
        text.append(comment == null ? "" : comment);
        if (!TextUtils.isEmpty(reply)) {
            text.append('\n');
            if (!TextUtils.isEmpty(replyAuthor)) {
                text.append(replyAuthor).append('：');
            }
            text.append(reply);
        }
        return text.toString();
    }

    private static void shareComment(String platform, String title, String text, String url, String imageUrl) {
        // Every comment share is a web-page share carrying url as its link.
        share(platform, title, text, imageUrl, url, Platform.SHARE_WEBPAGE);
    }

    /** Shares a picture, from a file on this device or from the net. */
    static void shareImage(String name, String title, String text, String imagePath, String imageUrl) {
        // Title and text ride along; the file path serves pictures on this device and imageUrl
        // ones on the net, and either may be null.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImagePath(imagePath);
        params.setImageUrl(imageUrl);
        params.setShareType(Platform.SHARE_IMAGE);
        share(name, params);
    }

    private static void share(String name, String title, String text, String imageUrl, String url, int shareType) {
        // Every field is set even when null, so ShareSDK gets exactly what the caller passed.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        params.setShareType(shareType);
        share(name, params);
    }

    /**
     * WeChat and QQ shares need the platform's app; without it the panel is told the client is
     * missing. Weibo can share without its app.
     */
    private static void share(String name, Platform.ShareParams params) {
        Platform platform = ShareSDK.getPlatform(name);
        ShareStateListener listener = CoverShareBase.currentListener();
        // Every platform but Weibo needs its app installed; without it the share stops here after
        // onClientMissing, and no start is reported.
        if (!SINA.equals(name) && !platform.isClientValid()) {
            if (listener != null) {
                listener.onClientMissing();
            }
            return;
        }
        // onShareStart comes before the share call, so the panel hears of the start before any
        // result.
        if (listener != null) {
            listener.onShareStart();
        }
        // The same listener gets the platform's result callbacks; with no open panel the share is
        // still made with a null listener.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
