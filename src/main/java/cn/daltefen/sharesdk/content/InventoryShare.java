/*
 * Shares an InventoryContent to each channel. The name and summary come from the content itself,
 * while the picture and URL come from its nested share info. Each override runs the superclass
 * method first and then makes one ShareDispatcher call. No analytics are recorded.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.InventoryContent;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class InventoryShare extends ImageSaveShare<InventoryContent> {

    public InventoryShare(Context context, InventoryContent inventoryContent, OnSuccessListener imageSaveListener) {
        super(context, inventoryContent, imageSaveListener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // Every channel dereferences getShareInfo() without a null check. The content must
        // therefore carry share info before any share method is called.
        ShareDispatcher.shareToWechat(
                content.getName(),
                content.getSummary(),
                content.getShareInfo().getSharePic(),
                content.getShareInfo().getShareUrl(),
                4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        // Moments gets only the name, picture and URL; the summary is not passed.
        ShareDispatcher.shareToMoments(
                content.getName(),
                content.getShareInfo().getSharePic(),
                content.getShareInfo().getShareUrl(),
                4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Sina text is the formatted Weibo title, then the URL appended directly, then a space
        // and the Weibo suffix.
        String shareTitle = getStringFormat(R.string.share_news_weibo_title, content.getName())
                + content.getShareInfo().getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareTitle,
                content.getShareInfo().getSharePic());
    }


    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(
                content.getName(),
                content.getSummary(),
                content.getShareInfo().getSharePic(),
                content.getShareInfo().getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(
                content.getName(),
                content.getSummary(),
                content.getShareInfo().getSharePic(),
                content.getShareInfo().getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The system body is the note, a newline, and then the same formatted Weibo title followed
        // directly by the URL, with no Weibo suffix. The plain name is passed separately.
        String shareTitle = getStringRes(R.string.share_video_note) +
                "\n" +
                getStringFormat(R.string.share_news_weibo_title, content.getName())
                + content.getShareInfo().getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareTitle);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // Only the URL from the share info is copied.
        ShareDispatcher.copyToClipboard(context, content.getShareInfo().getShareUrl());
    }
}
