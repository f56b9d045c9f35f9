/*
 * Shares a government live broadcast held in a LiveDetailPage. It reads the name, picture, URL,
 * description and hide flag from the page's live info, and the account name from its
 * government-affairs entry. Each override calls the ImageSaveShare method first and then hands the
 * assembled values to ShareDispatcher. WeChat, Qzone and QQ use the room description unless it is
 * blank, in which case the account name is formatted into gov_live_description.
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
 * describe：政务直播分享
 */
public class GovLiveShare extends ImageSaveShare<LiveDetailPage> {

    public GovLiveShare(Context context, LiveDetailPage liveDetailPage, OnSuccessListener listener) {
        super(context, liveDetailPage, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();

        String describe = content.getLiveInfo().getVideoLivingRoomDes();
        // isTrimEmpty treats null, empty and whitespace-only descriptions as blank, so a
        // description of three spaces falls back to the formatted account text.
        if (StringUtils.isTrimEmpty(describe)) {
            describe = getStringFormat(R.string.gov_live_description, content.getGovAffairsNum().getName());
        }

        // The flag test works the other way from the article shares: it sends 4 when the hide flag
        // is on and 6 otherwise, and it checks no video list.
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
        // The live name and the URL are both format arguments of gov_live_sina, and the Weibo
        // suffix follows after one space.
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
        String mTempStr = getStringRes(R.string.share_gov_note);
        // The system body always uses the formatted account text, never the room description, even
        // when one is set.
        mTempStr = mTempStr + "\n" + getStringFormat(R.string.gov_live_description, content.getGovAffairsNum().getName());
        mTempStr = mTempStr + " " + content.getLiveInfo().getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getLiveInfo().getName(), mTempStr);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getLiveInfo().getShareUrl());
    }
}
