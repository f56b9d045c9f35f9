/*
 * Sends a special topic (SpecialInfo) to each channel through ShareDispatcher. WeChat, Moments, QQ
 * Zone and QQ get a title built from share_news_paike_title and the topic's name. Weibo gets a
 * single text line with the link and suffix, the system sheet gets a note, the description and the
 * link, and copy link puts the share URL on the clipboard. Every override calls the ImageSaveShare
 * version first and only then hands the content to the dispatcher.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 提供专题详情需要实现的具体分享操作
 */
public class PaikeSpecialShare extends ImageSaveShare<SpecialInfo> {

    public PaikeSpecialShare(Context context, SpecialInfo content, OnSuccessListener listener) {
        super(context, content, listener);
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareWechat() {
        super.shareWechat();
        // Moments takes no description, so getDesc reaches only WeChat, QQ Zone, QQ and the system
        // sheet.
        ShareDispatcher.shareToWechat(getStringFormat(R.string.share_news_paike_title, content.getName()),
                content.getDesc(), content.getSharePic(), content.getShareUrl(),
                4);
    }

    /**
     * 分享到朋友圈
     */
    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(getStringFormat(R.string.share_news_paike_title, content.getName()),
                        content.getSharePic(), content.getShareUrl(), 4);
    }

    /**
     * 分享到新浪微博
     */
    @Override
    public void shareSina() {
        super.shareSina();
        // Weibo takes one string: the formatted title, then the link with nothing between them, a
        // space, and the dispatcher's Weibo suffix; for name "N" and URL "u" this is format(N) +
        // "u" + " " + suffix.
        String shareContent =
                getStringFormat(R.string.share_subject_weibo_title, content.getName()) + content
                        .getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareContent, content.getSharePic());
    }

    /**
     * 分享到QQ空间
     */
    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(getStringFormat(R.string.share_news_paike_title, content.getName()),
                content.getDesc(), content.getSharePic(), content.getShareUrl());
    }

    /**
     * 分享到QQ朋友
     */
    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(getStringFormat(R.string.share_news_paike_title, content.getName()),
                content.getDesc(), content.getSharePic(), content.getShareUrl());
    }

    /**
     * 使用系统方式
     */
    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The share_paike_note string sits on its own line, followed by the description, a space
        // and the link; the topic name goes separately as the second argument.
        String shareContent =
                getStringRes(R.string.share_paike_note) + "\n" + content.getDesc() + " "
                        + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareContent);
    }

    /**
     * 复制链接
     */
    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }
}
