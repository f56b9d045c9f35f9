/*
 * Supplies the share payloads for content opened from the video dialog. It uses the content's name
 * and summary as given, without wrapping them in title resources, except for Weibo and system
 * text. Each link share first runs the parent handler for its channel, then records an analytics
 * event when share info is present.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 提供视频弹窗需要实现的具体分享操作
 */
public class VideoShare extends ImageSaveShare<ContentObject> {

    public VideoShare(Context context, ContentObject content, OnSuccessListener listener) {
        super(context, content, listener);
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareWechat() {
        super.shareWechat();
        // The event needs the page position held in the share info, so items without share info
        // are shared but not tracked.
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        // Passes 6 only when the content has at least one video and isHideVideo does not accept
        // its hide flag, otherwise 4. The summary goes through unchanged, with no default.
        ShareDispatcher.shareToWechat(content.getName(), content.getSummary(), content.getSharePic(),
                content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0 && !PaperCheckUtils.isHideVideo(
                        content.getHideVideoFlag())
                        ? 6 : 4);
    }

    /**
     * 分享到朋友圈
     */
    @Override
    public void shareMoments() {
        super.shareMoments();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.shareToMoments(content.getName(), content.getSharePic(), content.getShareUrl(),
                        content.getVideos() != null && content.getVideos().size() > 0
                                && !PaperCheckUtils.isHideVideo(
                                content.getHideVideoFlag()) ? 6 : 4);
    }

    /**
     * 分享到新浪微博
     */
    @Override
    public void shareSina() {
        super.shareSina();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }

        // The Weibo text is the name formatted into share_news_weibo_title, followed by the share
        // URL, a space and the Weibo suffix.
        String shareContent = getStringFormat(R.string.share_news_weibo_title, content.getName())
                + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareContent, content.getSharePic());
    }

    /**
     * 分享到QQ空间
     */
    @Override
    public void shareQzone() {
        super.shareQzone();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.shareToQzone(content.getName(), content.getSummary(), content.getSharePic(),
                        content.getShareUrl());
    }

    /**
     * 分享到QQ朋友
     */
    @Override
    public void shareQq() {
        super.shareQq();
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.shareToQq(content.getName(), content.getSummary(), content.getSharePic(),
                        content.getShareUrl());
    }

    /**
     * 使用系统方式
     */
    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        // The system text joins the video note, a newline, the formatted title and the link, with
        // no separator between title and link.
        String
                shareContent = getStringRes(R.string.share_video_note) + "\n" + getStringFormat(
                R.string.share_news_weibo_title, content.getName()) + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareContent);
    }

    /**
     * 复制链接
     */
    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        if (content.getShareInfo() != null) {
            reportShareEvent(content.getShareInfo().getPosition(), "");
        }
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }

    /**
     * Every caller passes an empty channel, so the tracker receives only the share info's position
     * as the page.
     */
    private void reportShareEvent(String fromPage, String channel) {
        AnalyticsHelper.trackShare("", channel, fromPage, "");
    }

}
