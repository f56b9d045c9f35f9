/*
 * Shares a plain ShareInfo object to five platforms, the system sheet and the clipboard, and
 * records which channel was used. Each method runs the base ImageSaveShare step, then dispatches
 * inside a try block that prints and swallows any exception. The channel name comes from a string
 * resource and is reported through reportShareType only after the dispatch succeeds, except for
 * system share. WeChat, Moments, Qzone and QQ prefix the title with one shared string resource,
 * while Weibo formats the title into its own template.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import java.util.HashMap;

public class ShareInfoShare extends ImageSaveShare<ShareInfo> {

    /** Sharing is offered unless the app runs in basic mode (privacy policy not agreed). */
    public static boolean isShareEnabled() {
        // Static, so callers can check it before building an instance. It returns the negation of
        // DeviceUtils.isInteractionHidden().
        return !cn.daltefen.paper.util.device.DeviceUtils.isInteractionHidden();
    }

    public ShareInfoShare(Context context, ShareInfo shareInfo, OnSuccessListener shareResultCumulative) {
        super(context, shareInfo, shareResultCumulative);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        try {
            ShareDispatcher.shareToWechat(getStringRes(R.string.share_pyq_topic_wx_qq_prefix) + content.getTitle(), content.getDesc(), content.getSharePic(), content.getShareUrl(), 4);
            // Reached only when the dispatch above did not throw, so a failed share is not
            // counted.
            reportShareType(getStringRes(R.string.share_wechat));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        try {
            // Moments gets no description: only the prefixed title, the picture and the URL.
            ShareDispatcher.shareToMoments(getStringRes(R.string.share_pyq_topic_wx_qq_prefix) + content.getTitle(), content.getSharePic(), content.getShareUrl(), 4);
            reportShareType(getStringRes(R.string.share_circle_friend_));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        try {
            // The Weibo text is the title formatted into share_pyq_topic_weibo_prefix, then the
            // URL, a space and the Weibo suffix.
            String s = getStringFormat(R.string.share_pyq_topic_weibo_prefix, content.getTitle())
                    + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
            ShareDispatcher.shareToSina(s, content.getSharePic());
            reportShareType(getStringRes(R.string.share_weibo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        try {
            ShareDispatcher.shareToQzone(getStringRes(R.string.share_pyq_topic_wx_qq_prefix) + content.getTitle(), content.getDesc(), content.getSharePic(), content.getShareUrl());
            reportShareType(getStringRes(R.string.share_zone));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        try {
            ShareDispatcher.shareToQq(getStringRes(R.string.share_pyq_topic_wx_qq_prefix) + content.getTitle(), content.getDesc(), content.getSharePic(), content.getShareUrl());
            reportShareType(getStringRes(R.string.share_qq));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        try {
            // The body is the share_video_note resource, a newline and then the URL. The
            // unprefixed title is passed as a separate argument.
            String s = getStringRes(R.string.share_video_note) + "\n" + content.getShareUrl();
            ShareDispatcher.shareToSystem(context, content.getTitle(), s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so system share is counted even when the dispatch
        // throws. An exception from this call itself is not caught.
        reportShareType(getStringRes(R.string.share_system));
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        try {
            ShareDispatcher.copyToClipboard(context, content.getShareUrl());
            reportShareType(getStringRes(R.string.share_copy_link));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分享出去类型统计
    private void reportShareType(String type) {
        // Sends a one-entry map keyed "type" whose value is the channel name passed in.
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        AnalyticsHelper.trackEventWithMap("", param);
    }
}
