/*
 * Shares a ContentObject attributed to a media user. In most channels the title is formatted from
 * the content name and the user's sname. An empty summary is replaced by a default summary string.
 * Wechat and Moments pick their trailing argument from whether the content has visible videos, and
 * each override calls the superclass method before its single ShareDispatcher call.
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

public class MediaContentShare extends ImageSaveShare<ContentObject> {

    public MediaContentShare(Context context, ContentObject contentObject, OnSuccessListener imageSaveListener) {
        super(context, contentObject, imageSaveListener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // getUserInfo() is dereferenced without a check, so the content must carry user info. The
        // trailing argument is 6 only when the video list is non-null and non-empty and the hide
        // flag is not set. For example, two videos with the flag set give 4, and a null list gives
        // 4 without the flag being read.
        ShareDispatcher.shareToWechat(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary(),
                content.getSharePic(),
                content.getShareUrl(),
                content.getVideos() != null
                        && content.getVideos().size() > 0
                        && !PaperCheckUtils.isFlagSet(content.getHideVideoFlag()) ? 6 : 4);

    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        // Moments takes no summary. It applies the same 6-or-4 rule as Wechat.
        ShareDispatcher.shareToMoments(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                content.getSharePic(),
                content.getShareUrl(),
                content.getVideos() != null
                        && content.getVideos().size() > 0
                        && !PaperCheckUtils.isFlagSet(content.getHideVideoFlag()) ? 6 : 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // Sina uses its own media Weibo title resource, then the URL, a space and the Weibo
        // suffix. The summary fallback is not involved here.
        String shareTitle = getStringFormat(R.string.share_news_media_weibo_title, content.getName(), content.getUserInfo().getSname())
                + content.getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareTitle,
                content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        // Qzone and QQ repeat the Wechat title and summary fallback but take no trailing number.
        ShareDispatcher.shareToQzone(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary(),
                content.getSharePic(),
                content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(
                getStringFormat(R.string.share_news_media_title, content.getName(), content.getUserInfo().getSname()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary(),
                content.getSharePic(),
                content.getShareUrl());

    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The system body is the media note, a newline, the summary (or the default when it is
        // empty), a space and the URL. The user's name does not appear in it.
        String shareTitle = getStringRes(R.string.share_media_note)
                + "\n"
                + (TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.media_share_summary) : content.getSummary())
                + " " + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareTitle);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // The clipboard receives only the share URL.
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }


}
