/*
 * Shares a news or video article held in a ContentObject to the social targets, the system share
 * sheet and the clipboard. Every override calls the ImageSaveShare method first. It then builds
 * the platform payload from the share title, summary, picture and URL and hands it to
 * ShareDispatcher. WeChat and Moments choose their last argument from whether visible video is
 * present, and the Weibo and system shares assemble their text from string resources.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 说明：新闻详情、视频新闻分享
 */

public class ContentShare extends ImageSaveShare<ContentObject> {
    public ContentShare(Context context, ContentObject contentObject, OnSuccessListener listener) {
        super(context, contentObject, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();

        // Passes 6 only when the video list is non-null and non-empty and the hide-video flag is
        // off, otherwise 4. For example, two videos with the flag on give 4, and a null list gives
        // 4 without size() being called.
        ShareDispatcher.shareToWechat(content.getShareTitle(), content.getSummary(), content.getSharePic(),
                content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0
                        && !PaperCheckUtils.isFlagOn(content.getHideVideoFlag()) ? 6 : 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        // Uses the same 6-or-4 rule as shareWechat, so the two conditions must change together.
        ShareDispatcher.shareToMoments(content.getShareTitle(), content.getSharePic(), content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0
                        && !PaperCheckUtils.isFlagOn(content.getHideVideoFlag()) ? 6 : 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        String prefix = getStringFormat(R.string.share_weibo_title, content.getShareTitle());
        String desc = prefix + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(desc, content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.getShareTitle(), content.getSummary(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getShareTitle(), content.getSummary(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        String mTempStr = getStringRes(R.string.share_video_note);
        // Uses the summary when TextUtils reports it non-empty, and falls back to the article name
        // when it is null or of length zero.
        mTempStr = mTempStr + "\n" + getStringFormat(R.string.share_zhiliangbaogao_news_weibo_title, TextUtils.isEmpty(content.getSummary()) ? content.getName() : content.getSummary());
        mTempStr = mTempStr + " " + content.getShareUrl();
        // The article name is passed as the separate title, and the body is the note, a newline,
        // the formatted summary, a space and the URL.
        ShareDispatcher.shareToSystem(context, content.getName(), mTempStr);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }
}
