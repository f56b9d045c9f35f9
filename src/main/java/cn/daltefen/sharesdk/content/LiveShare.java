/*
 * Shares a live detail page to WeChat, Moments, Weibo, Qzone, QQ, the system share sheet and the
 * clipboard, taking the live name, picture and URL from the page's live info. Each override first
 * calls its ImageSaveShare counterpart, then builds its payload and passes it to ShareDispatcher.
 * The text and resource choices are the same as the government live share. These include the
 * gov_live_description fallback built from the government-affairs account name.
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

/**
 * describe：直播详情分享
 */
public class LiveShare extends ImageSaveShare<LiveDetailPage> {

    public LiveShare(Context context, LiveDetailPage liveDetailPage, OnSuccessListener listener) {
        super(context, liveDetailPage, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();

        String describe = content.getLiveInfo().getVideoLivingRoomDes();
        // A null, empty or whitespace-only room description is replaced by gov_live_description
        // formatted with the account name, and the account entry is read only in that case.
        if (StringUtils.isTrimEmpty(describe)) {
            describe = getStringFormat(R.string.gov_live_description, content.getGovAffairsNum().getName());
        }

        // Sends 4 when the live info's hide-video flag is on and 6 when it is off.
        ShareDispatcher.shareToWechat(content.getLiveInfo().getName(), describe, content.getLiveInfo().getSharePic(), content.getLiveInfo().getShareUrl(),
                PaperCheckUtils.isFlagOn(content.getLiveInfo().getHideVideoFlag()) ? 4 : 6);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getLiveInfo().getName(), content.getLiveInfo().getSharePic(), content.getLiveInfo().getShareUrl(),
                PaperCheckUtils.isFlagOn(content.getLiveInfo().getHideVideoFlag()) ? 4 : 6);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // gov_live_sina receives the live name and the URL as its two format arguments.
        String desc = getStringFormat(R.string.gov_live_sina, content.getLiveInfo().getName(), content.getLiveInfo().getShareUrl()) + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(desc, content.getLiveInfo().getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        String describe = content.getLiveInfo().getVideoLivingRoomDes();
        if (StringUtils.isTrimEmpty(describe)) {
            describe = getStringFormat(R.string.gov_live_description, content.getGovAffairsNum().getName());
        }

        ShareDispatcher.shareToQzone(content.getLiveInfo().getName(), describe, content.getLiveInfo().getSharePic(), content.getLiveInfo().getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        String describe = content.getLiveInfo().getVideoLivingRoomDes();
        if (StringUtils.isTrimEmpty(describe)) {
            describe = getStringFormat(R.string.gov_live_description, content.getGovAffairsNum().getName());
        }
        ShareDispatcher.shareToQq(content.getLiveInfo().getName(), describe, content.getLiveInfo().getSharePic(), content.getLiveInfo().getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);

        // Unlike WeChat, Qzone and QQ, the system body does not consult the room description and
        // always reads the account entry.
        String mTempStr = getStringRes(R.string.share_gov_note) + "\n" + getStringFormat(R.string.gov_live_description, content.getGovAffairsNum().getName());

        mTempStr = mTempStr + " " + content.getLiveInfo().getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getLiveInfo().getName(), mTempStr);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // The clipboard receives only the live info's share URL.
        ShareDispatcher.copyToClipboard(context, content.getLiveInfo().getShareUrl());
    }

}
