/*
 * Shares a comment to WeChat, Moments, Weibo, Qzone and QQ. It reads fields from the CommentObject
 * held in the inherited content field and hands them to ShareDispatcher. Each platform method
 * first runs the base ImageSaveShare step, then picks one of two dispatcher overloads. When the
 * object type passes PaperCheckUtils.isAnswerObjectType, it adds the first answer's author name
 * and text, the getAuthor() flag and a chosen share URL; otherwise it sends only the comment
 * fields and the object's URL. Every override, including system share and copy link, ends by
 * recording an analytics event through reportShareTo.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import java.util.HashMap;

public class CommentShare extends ImageSaveShare<CommentObject> {

    public CommentShare(Context context, CommentObject commentObject, OnSuccessListener shareResultCumulative) {
        super(context, commentObject, shareResultCumulative);
    }

    /**
     * Overrides the base class's share mode with NOT_SYSTEM_COPY, the same value CommentTopicShare
     * returns.
     */
    @Override
    protected ShareType getShareMode() {
        return ShareType.NOT_SYSTEM_COPY;
    }

    @Override
    public void shareWechat() {
        // The three values read below feed both branches: the content name, the comment author's
        // getSname() value and the comment body.
        super.shareWechat();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        // This branch reads only index 0 of getAnswerList(), so it assumes the list has at least
        // one entry and that this entry has user info.
        if (PaperCheckUtils.isAnswerObjectType(content.getObjectType())) {
            String opinionName = content.getAnswerList().get(0).getUserInfo().getSname();
            String opinionDesc = content.getAnswerList().get(0).getContent();
            boolean isLive = content.getAuthor();
            // Prefers the comment's own share URL. TextUtils.isEmpty is true for null and ""
            // alike, so a null getShareUrl() falls back to getObjInfo().getShareUrl().
            String shareUrl = !TextUtils.isEmpty(content.getShareUrl()) ? content.getShareUrl() : getObjectShareUrl();
            ShareDispatcher.shareCommentToWechat(context, objectName, choiceLetter, choiceName, opinionName, opinionDesc, isLive, shareUrl);
        } else {
            // Non-answer objects always use the object's URL and ignore the comment's own share
            // URL.
            ShareDispatcher.shareCommentToWechat(context, objectName, choiceLetter, choiceName, getObjectShareUrl(), "");
        }
        // Runs after either branch returns. Nothing here catches, so if the dispatcher throws, no
        // event is recorded.
        reportShareTo("");
    }

    @Override
    public void shareMoments() {
        // Mirrors shareWechat field for field and differs only in the dispatcher target.
        super.shareMoments();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        if (PaperCheckUtils.isAnswerObjectType(content.getObjectType())) {
            String opinionName = content.getAnswerList().get(0).getUserInfo().getSname();
            String opinionDesc = content.getAnswerList().get(0).getContent();
            boolean isLive = content.getAuthor();
            String shareUrl = !TextUtils.isEmpty(content.getShareUrl()) ? content.getShareUrl() : getObjectShareUrl();
            ShareDispatcher.shareCommentToMoments(context, objectName, choiceLetter, choiceName, opinionName, opinionDesc, isLive, shareUrl);
        } else {
            ShareDispatcher.shareCommentToMoments(context, objectName, choiceLetter, choiceName, getObjectShareUrl(), "");
        }
        reportShareTo("");
    }

    @Override
    public void shareSina() {
        super.shareSina();
        String newsName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        if (PaperCheckUtils.isAnswerObjectType(content.getObjectType())) {
            String opinionName = content.getAnswerList().get(0).getUserInfo().getSname();
            String opinionDesc = content.getAnswerList().get(0).getContent();
            String shareUrl = !TextUtils.isEmpty(content.getShareUrl()) ? content.getShareUrl() : getObjectShareUrl();
            // The Weibo text is share_topic_weibo_title formatted with the content name, then the
            // chosen URL, a space and ShareDispatcher.weiboSuffix(). It is sent along with the
            // structured fields.
            String steadyString = getStringFormat(R.string.share_topic_weibo_title, content.getContName()) + shareUrl + " " + ShareDispatcher.weiboSuffix();
            boolean isLive = content.getAuthor();
            ShareDispatcher.shareCommentToWeibo(context, steadyString, newsName, choiceLetter, choiceName, opinionName, opinionDesc, isLive, shareUrl);
        } else {
            // The non-answer case formats a different resource, share_news_weibo_title, through
            // PaperApp.appContext instead of getStringFormat, and it appends the object's URL.
            String weiboSteady = PaperApp.appContext.getString(R.string.share_news_weibo_title, content.getContName()) + getObjectShareUrl() + " " + ShareDispatcher.weiboSuffix();
            ShareDispatcher.shareCommentToWeibo(context, weiboSteady, newsName, choiceLetter, choiceName, getObjectShareUrl(), "");
        }
        reportShareTo("");
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        String objectName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        if (PaperCheckUtils.isAnswerObjectType(content.getObjectType())) {
            String opinionName = content.getAnswerList().get(0).getUserInfo().getSname();
            String opinionDesc = content.getAnswerList().get(0).getContent();
            String shareUrl = !TextUtils.isEmpty(content.getShareUrl()) ? content.getShareUrl() : getObjectShareUrl();
            boolean isLive = content.getAuthor();
            ShareDispatcher.shareCommentToQzone(context, objectName, choiceLetter, choiceName, opinionName, opinionDesc, isLive, shareUrl);
        } else {
            String url = getObjectShareUrl();
            // This overload gets the object's URL twice: once from the local url and once from a
            // second getObjectShareUrl() call.
            ShareDispatcher.shareCommentToQzone(context, objectName, choiceLetter, choiceName, url, getObjectShareUrl(), "");
        }
        reportShareTo("");
    }

    @Override
    public void shareQq() {
        super.shareQq();
        String newsName = content.getContName();
        String choiceLetter = content.getUserInfo().getSname();
        String choiceName = content.getContent();
        if (PaperCheckUtils.isAnswerObjectType(content.getObjectType())) {
            String opinionName = content.getAnswerList().get(0).getUserInfo().getSname();
            String opinionDesc = content.getAnswerList().get(0).getContent();
            boolean isLive = content.getAuthor();
            String shareUrl = !TextUtils.isEmpty(content.getShareUrl()) ? content.getShareUrl() : getObjectShareUrl();
            ShareDispatcher.shareCommentToQq(context, newsName, choiceLetter, choiceName, opinionName, opinionDesc, isLive, shareUrl);
        } else {
            ShareDispatcher.shareCommentToQq(context, newsName, choiceLetter, choiceName, getObjectShareUrl(), "");
        }
        reportShareTo("");
    }

    @Override
    public void shareSystem(Context context) {
        // System share and copy link add nothing to the base behaviour except the analytics event.
        super.shareSystem(context);
        reportShareTo("");
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        reportShareTo("");
    }

    /**
     * Assumes getObjInfo() is non-null. Both branches above rely on this, either directly or as
     * the fallback.
     */
    private String getObjectShareUrl() {
        return content.getObjInfo().getShareUrl();
    }

    /**
     * 上报分享去向
     */
    private void reportShareTo(String shareTo) {
        // Builds a one-entry map keyed "shareto" holding the given value and passes it to
        // AnalyticsHelper.trackEventWithMap.
        HashMap<String, String> param = new HashMap<>();
        param.put("shareto", shareTo);
        AnalyticsHelper.trackEventWithMap("", param);
    }

}
