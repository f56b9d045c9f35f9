/*
 * Shares a live broadcast page (LiveDetailPage) through ShareDispatcher, taking the title, picture
 * and link from the page's live info. For WeChat, QQ Zone, QQ and the system sheet, the
 * description is the live room's own description. When that is null or only whitespace, it is
 * topic_live_description formatted with the sname of the topic's user, and each of these four
 * methods computes that fallback itself. Every override calls the ImageSaveShare version first.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;

public class TopicLiveShare extends ImageSaveShare<LiveDetailPage> {

    public TopicLiveShare(Context context, LiveDetailPage liveDetailPage, OnSuccessListener shareResultCumulative) {
        super(context, liveDetailPage, shareResultCumulative);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        String liveRoomDes = content.getLiveInfo().getVideoLivingRoomDes();
        // StringUtils.isTrimEmpty is true for null as well as for whitespace, so "  " also falls
        // back. getTopicInfo() and its user are read only in that case, so a page with its own
        // description needs no topic info.
        if (StringUtils.isTrimEmpty(liveRoomDes))
            liveRoomDes = getStringFormat(R.string.topic_live_description, content.getTopicInfo().getUserInfo().getSname());
        ShareDispatcher.shareToWechat(
                content.getLiveInfo().getName(),
                liveRoomDes,
                content.getLiveInfo().getSharePic(),
                content.getLiveInfo().getShareUrl(),
                PaperCheckUtils.isFlagOn(content.getLiveInfo().getHideVideoFlag()) ? 4 : 6
        );
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(
                content.getLiveInfo().getName(),
                content.getLiveInfo().getSharePic(),
                content.getLiveInfo().getShareUrl(),
                PaperCheckUtils.isFlagOn(content.getLiveInfo().getHideVideoFlag()) ? 4 : 6
        );
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // Weibo skips the description: the name and the URL are the two format arguments of
        // topic_live_weibo_no_profix, and then a space and the Weibo suffix are appended.
        String steadyPhrase2 = getStringFormat(
                R.string.topic_live_weibo_no_profix,
                content.getLiveInfo().getName(),
                content.getLiveInfo().getShareUrl()
        ) + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(steadyPhrase2, content.getLiveInfo().getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        String liveRoomDes = content.getLiveInfo().getVideoLivingRoomDes();
        if (StringUtils.isTrimEmpty(liveRoomDes))
            liveRoomDes = getStringFormat(R.string.topic_live_description, content.getTopicInfo().getUserInfo().getSname());
        ShareDispatcher.shareToQzone(
                content.getLiveInfo().getName(),
                liveRoomDes,
                content.getLiveInfo().getSharePic(),
                content.getLiveInfo().getShareUrl()
        );
    }

    @Override
    public void shareQq() {
        super.shareQq();
        String liveRoomDes = content.getLiveInfo().getVideoLivingRoomDes();
        if (StringUtils.isTrimEmpty(liveRoomDes))
            liveRoomDes = getStringFormat(R.string.topic_live_description, content.getTopicInfo().getUserInfo().getSname());
        ShareDispatcher.shareToQq(
                content.getLiveInfo().getName(),
                liveRoomDes,
                content.getLiveInfo().getSharePic(),
                content.getLiveInfo().getShareUrl()
        );
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        String liveRoomDes = content.getLiveInfo().getVideoLivingRoomDes();
        if (StringUtils.isTrimEmpty(liveRoomDes))
            liveRoomDes = getStringFormat(R.string.topic_live_description, content.getTopicInfo().getUserInfo().getSname());
        // After the note line, the description and the URL are joined with no separator, so
        // description "D" and URL "u" give "Du".
        String copyContent = getStringRes(R.string.share_video_note) + "\n" + liveRoomDes + content.getLiveInfo().getShareUrl();
        ShareDispatcher.shareToSystem(context,
                content.getLiveInfo().getName(),
                copyContent);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // Copies the live info's share URL, not any URL from the topic info.
        ShareDispatcher.copyToClipboard(context, content.getLiveInfo().getShareUrl());
    }

}
