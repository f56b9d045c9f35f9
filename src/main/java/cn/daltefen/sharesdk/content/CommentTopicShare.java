/*
 * Shares a comment to WeChat, Moments, Weibo, Qzone and QQ using only the comment's own fields.
 * Unlike CommentShare, it has no answer-type branch and no URL fallback. Each method runs the base
 * ImageSaveShare step and reads the content name, the author's getSname() value, the comment text
 * and content.getShareUrl(). It then calls the shorter ShareDispatcher overload for that platform.
 * No analytics event is sent, and system share and copy link are inherited unchanged.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class CommentTopicShare extends ImageSaveShare<CommentObject> {

    public CommentTopicShare(Context context, CommentObject commentObject, OnSuccessListener shareResultCumulative) {
        super(context, commentObject, shareResultCumulative);
    }

    /**
     * Same NOT_SYSTEM_COPY mode as CommentShare.
     */
    @Override
    protected ShareType getShareMode() {
        return ShareType.NOT_SYSTEM_COPY;
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        // Uses the comment's share URL as it stands; nothing falls back to getObjInfo() when it is
        // null or empty.
        String shareUrl = content.getShareUrl();
        ShareDispatcher.shareCommentToWechat(context, objectName, choiceLetter, choiceName, shareUrl);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        String shareUrl = content.getShareUrl();
        ShareDispatcher.shareCommentToMoments(context, objectName, choiceLetter, choiceName, shareUrl);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Weibo text is share_topic_title formatted with the content name, then the share URL,
        // a space and the dispatcher's Weibo suffix. The separate fields follow it in the call.
        String steadyString = PaperApp.appContext.getString(R.string.share_topic_title, content.getContName()) + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        String shareUrl = content.getShareUrl();
        ShareDispatcher.shareCommentToWeibo(context, steadyString, objectName, choiceLetter, choiceName, shareUrl);
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        String url = content.getShareUrl();
        ShareDispatcher.shareCommentToQzone(context, objectName, choiceLetter, choiceName, url);
    }

    @Override
    public void shareQq() {
        super.shareQq();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        String shareUrl = content.getShareUrl();
        ShareDispatcher.shareCommentToQq(context, objectName, choiceLetter, choiceName, shareUrl);
    }

}
