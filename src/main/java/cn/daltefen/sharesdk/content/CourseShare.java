/*
 * Shares a course detail held in a ShareInfo to the social targets, the system share sheet and the
 * clipboard. Each override calls the ImageSaveShare method outside any try block, so a failure
 * there propagates. It then makes its ShareDispatcher call inside a try that catches every
 * Exception and only prints the stack trace. The caller therefore gets no signal when building the
 * text or dispatching fails.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * describe：课程详情分享
 */
public class CourseShare extends ImageSaveShare<ShareInfo> {

    public CourseShare(Context context, ShareInfo shareInfo, OnSuccessListener listener) {
        super(context, shareInfo, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        try {
            // The last argument is fixed at 4, unlike the article shares that switch on video
            // presence.
            ShareDispatcher.shareToWechat(content.getTitle(), content.getSummary(), content.getSharePic(), content.getShareUrl(), 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        try {
            ShareDispatcher.shareToMoments(content.getTitle(), content.getSharePic(), content.getShareUrl(), 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        try {
            // The title is the format argument of the prefix resource, and the summary is appended
            // straight after it with no separator.
            String prefix = getStringFormat(R.string.share_course_detail_weibo_prefix, content.getTitle());

            // The summary, URL and Weibo suffix are each separated by a single space.
            String msg = prefix + content.getSummary() + " " + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
            ShareDispatcher.shareToSina(msg, content.getSharePic());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        try {
            ShareDispatcher.shareToQzone(content.getTitle(), content.getSummary(),
                    content.getSharePic(), content.getShareUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        try {
            ShareDispatcher.shareToQq(content.getTitle(), content.getSummary(),
                    content.getSharePic(), content.getShareUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        try {
            // Unlike the Weibo text, the system body puts a newline between the note and the URL,
            // and the course title is passed as the separate title.
            String splitStr = getStringRes(R.string.share_course_detail_note) + "\n" + content.getShareUrl();
            ShareDispatcher.shareToSystem(context, content.getTitle(), splitStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        try {
            ShareDispatcher.copyToClipboard(context, content.getShareUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
