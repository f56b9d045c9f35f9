/*
 * Shares a course summary held in a ShareInfo to the social targets, the system share sheet and
 * the clipboard. Each override runs the ImageSaveShare method first. It then wraps its
 * ShareDispatcher call in a try that catches any Exception and only prints the trace. Dispatch
 * failures are therefore silent to the caller, while failures in the superclass call still
 * propagate. The payloads match the course detail share except for the Weibo text.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * describe：课程摘要分享
 */
public class CourseSummaryShare extends ImageSaveShare<ShareInfo> {

    public CourseSummaryShare(Context context, ShareInfo shareInfo, OnSuccessListener listener) {
        super(context, shareInfo, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        try {
            // WeChat and Moments always receive 4 as the last argument here.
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
            // Here the summary is the format argument of the course prefix resource and the title
            // is appended after it, which is the reverse of the course detail share's order.
            String prefix = getStringFormat(R.string.share_course_detail_weibo_prefix, content.getSummary());
            String msg = prefix + content.getTitle() + " " + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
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
            // The system share reuses the course detail note resource, with a newline before the
            // URL.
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
