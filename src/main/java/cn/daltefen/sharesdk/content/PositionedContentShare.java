/*
 * Shares a media ContentObject and reports a share analytics event, carrying the share info's
 * position, before each channel's dispatch. Tracking is skipped when getShareInfo() is null, but
 * the dispatch still goes ahead. Titles combine the content name with the user's sname. In the
 * Wechat, Qzone and QQ channels an empty summary falls back to a default string.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 定位Share的内容对象
 * 可以带sharePosition参数的分享
 */
public class PositionedContentShare extends ImageSaveShare<ContentObject> {

    public PositionedContentShare(Context context, ContentObject contentObject, OnSuccessListener imageSaveListener) {
        super(context, contentObject, imageSaveListener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // Tracking runs after the superclass call and before the dispatch, so the event is sent
        // even if the dispatcher call later throws.
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        // The trailing argument depends only on the hide flag: 4 when it is set, otherwise 6.
        // Content with no videos and the flag clear still gets 6, whereas MediaContentShare would
        // give 4 for it.
        ShareDispatcher.shareToWechat(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary(),
                content.getSharePic(),
                content.getShareUrl(),
                PaperCheckUtils.isFlagSet(content.getHideVideoFlag()) ? 4 : 6);

    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        // Moments follows the same flag-only rule and takes no summary.
        ShareDispatcher.shareToMoments(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                content.getSharePic(),
                content.getShareUrl(),
                PaperCheckUtils.isFlagSet(content.getHideVideoFlag()) ? 4 : 6);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        // getUserInfo() is dereferenced without a check here and in the other title-building
        // channels, so the content must carry user info.
        String shareTitle = getStringFormat(R.string.share_news_media_weibo_title, content.getName(), content.getUserInfo().getSname())
                + content.getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareTitle,
                content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        ShareDispatcher.shareToQzone(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary(),
                content.getSharePic(),
                content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        ShareDispatcher.shareToQq(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary(),
                content.getSharePic(),
                content.getShareUrl());

    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        // The note is read through PaperApp.appContext rather than getStringRes. The summary is
        // inserted as returned, without the default-summary fallback the other channels use.
        String shareTitle = PaperApp.appContext.getString(R.string.share_media_note)
                + "\n"
                + content.getSummary()
                + " " + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareTitle);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        if (content.getShareInfo() != null)
            trackShare(content.getShareInfo().getPosition(), "");
        // Only the URL is copied, after the optional tracking call.
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }

    /**
     * Forwards the given id and position to AnalyticsHelper.trackShare. The other two arguments
     * are fixed constants.
     */
    private void trackShare(String position, String contId) {
        AnalyticsHelper.trackShare("", contId, position, "");
    }

}
