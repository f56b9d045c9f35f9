/*
 * Shares a SpecialInfo topic. Titles come from its share name through a topic title resource, and
 * summaries come from its description; the picture and URL are read directly. Each override calls
 * the superclass method first and then ShareDispatcher. There is no fallback for an empty
 * description and no analytics.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 专题分享
 */
public class SpecialShare extends ImageSaveShare<SpecialInfo> {

    public SpecialShare(Context context, SpecialInfo specialInfo, OnSuccessListener imageSaveListener) {
        super(context, specialInfo, imageSaveListener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // Wechat, Qzone and QQ all use the same formatted title and the raw description.
        ShareDispatcher.shareToWechat(
                getStringFormat(R.string.share_news_media_special_title, content.getShareName()),
                content.getDesc(),
                content.getSharePic(),
                content.getShareUrl(),
                4);

    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        // Moments takes the formatted title, picture and URL, without the description.
        ShareDispatcher.shareToMoments(
                getStringFormat(R.string.share_news_media_special_title, content.getShareName()),
                content.getSharePic(),
                content.getShareUrl(),
                4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // Sina uses a separate subject Weibo title resource, followed by the URL, a space and the
        // Weibo suffix.
        String shareTitle = getStringFormat(R.string.share_subject_weibo_title, content.getShareName())
                + content.getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareTitle,
                content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(
                getStringFormat(R.string.share_news_media_special_title, content.getShareName()),
                content.getDesc(),
                content.getSharePic(),
                content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(
                getStringFormat(R.string.share_news_media_special_title, content.getShareName()),
                content.getDesc(),
                content.getSharePic(),
                content.getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The system body is the note, a newline, and then the share name and URL joined with no
        // separator. The share name is also passed on its own.
        String shareTitle = getStringRes(R.string.share_media_note)
                + "\n"
                + content.getShareName() + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getShareName(), shareTitle);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // Only the share URL is copied.
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }


}
