/*
 * Shares a living room held in a LivingRoomInfo to the social targets, the system share sheet and
 * the clipboard. Each override calls the ImageSaveShare method first, then sends the room name,
 * picture and URL through ShareDispatcher. WeChat, Qzone and QQ take their description from
 * cleanupShare. WeChat and Moments send 4 when the hide-video flag is on, and 6 otherwise.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;

/**
 * 说明：直播间分享
 */

public class LivingRoomShare extends ImageSaveShare<LivingRoomInfo> {
    public LivingRoomShare(Context context, LivingRoomInfo livingRoomInfo, OnSuccessListener listener) {
        super(context, livingRoomInfo, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();

        ShareDispatcher.shareToWechat(content.getName(), cleanupShare(), content.getSharePic(), content.getShareUrl(),
                PaperCheckUtils.isFlagOn(content.getHideVideoFlag()) ? 4 : 6);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();

        ShareDispatcher.shareToMoments(content.getName(), content.getSharePic(), content.getShareUrl(),
                PaperCheckUtils.isFlagOn(content.getHideVideoFlag()) ? 4 : 6);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        String tempFormat = getStringFormat(R.string.share_video_live_title, content.getName());
        // The URL is appended directly after the formatted name, followed by a space and the Weibo
        // suffix.
        String desc = tempFormat + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(desc, content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.getName(), cleanupShare(), content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getName(), cleanupShare(), content.getSharePic(), content.getShareUrl());

    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        String desc = getStringRes(R.string.share_video_note) + " ";
        // The room description is used directly here, without the cleanupShare fallback, between
        // the note and the URL.
        desc = desc + content.getVideoLivingRoomDes() + " " + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), desc);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }

    //处理直播间里面的 直播标题
    private String cleanupShare() {
        // Returns the room description unless StringUtils.isEmpty reports it null or zero-length,
        // in which case the room name is formatted into living_share_describe; a whitespace-only
        // description is kept.
        String liveTitle = content.getVideoLivingRoomDes();
        if (StringUtils.isEmpty(liveTitle)) {
            liveTitle = getStringFormat(R.string.living_share_describe, content.getName());
        }
        return liveTitle;
    }
}
