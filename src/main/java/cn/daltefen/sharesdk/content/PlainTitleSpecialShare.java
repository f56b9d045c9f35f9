/*
 * Shares a SpecialInfo to the same channels as PaikeSpecialShare, but WeChat, Moments, QQ Zone and
 * QQ get the content's share name as the title exactly as it stands, with no title format around
 * it. Each override calls the ImageSaveShare version before calling ShareDispatcher.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class PlainTitleSpecialShare extends ImageSaveShare<SpecialInfo> {

    public PlainTitleSpecialShare(Context context, SpecialInfo specialInfo, OnSuccessListener shareResultCumulative) {
        super(context, specialInfo, shareResultCumulative);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareDispatcher.shareToWechat(content.getShareName(), content.getDesc(), content.getSharePic(), content.getShareUrl(), 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getShareName(), content.getSharePic(), content.getShareUrl(), 4);

    }

    @Override
    public void shareSina() {
        super.shareSina();
        // Weibo is the one channel that wraps the share name in a format string
        // (share_subject_weibo_title), followed by the link, a space and the Weibo suffix.
        String s = getStringFormat(R.string.share_subject_weibo_title, content.getShareName())
                + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(s, content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.getShareName(), content.getDesc(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getShareName(), content.getDesc(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The note string fills the first line, and the share name and URL follow with nothing
        // between them; for name "A" and URL "u" the second line is "Au". The share name is also
        // passed as the second argument.
        String s = getStringRes(R.string.share_video_note) + "\n" + content.getShareName() + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getShareName(), s);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }

}
