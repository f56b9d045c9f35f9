/*
 * Shares a ShareBean by reading its public fields directly and passing them to ShareDispatcher for
 * each channel. The caller supplies no listener; the constructor passes the no-op consume instead.
 * Each override runs the superclass method before its dispatch.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.ui.web.js.bean.ShareBean;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class WebJsShare extends ImageSaveShare<ShareBean> {
    public WebJsShare(Context context, ShareBean data) {
        // consume is a static method taking a String, and the method reference adapts it to
        // OnSuccessListener. Because consume does nothing, success callbacks are dropped.
        super(context, data, WebJsShare::consume);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareDispatcher.shareToWechat(content.shareTitle, content.shareDes, content.sharePic, content.shareUrl, 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.shareTitle, content.sharePic, content.shareUrl, 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Sina text is the title immediately followed by the URL, with no Weibo suffix, unlike
        // the other sharers.
        String title = content.shareTitle + content.shareUrl;
        ShareDispatcher.shareToSina(title, content.sharePic);
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.shareTitle, content.shareDes, content.sharePic, content.shareUrl);
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.shareTitle, content.shareDes, content.sharePic, content.shareUrl);
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The system body is likewise the title joined directly to the URL, and the title is also
        // passed on its own.
        String sb = content.shareTitle + content.shareUrl;
        ShareDispatcher.shareToSystem(context, content.shareTitle, sb);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.shareUrl);
    }

    // 空实现
    private static void consume(String shareAction) {
    }

}
