/*
 * Shares a NodeObject's name, summary and face picture to WeChat, Moments, Weibo and QQ through
 * ShareDispatcher, each after the ImageSaveShare call, without any share link.
 */
package cn.daltefen.sharesdk.share;

import android.content.Context;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * Sharing a gov account (GovUnityFragment): its name, summary and picture.
 */
public class ShareController extends ImageSaveShare<NodeObject> {

    public ShareController(Context context, NodeObject gov, OnSuccessListener listener) {
        super(context, gov, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // The link argument is null for WeChat, Moments and QQ alike, so only the name, summary
        // and face picture are passed.
        ShareDispatcher.shareToWechat(content.getName(), content.getGovAffairsSummary(), content.getFacePic(), null, 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getName(), content.getFacePic(), null, 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Weibo text is just the name, a space and the suffix, with no URL.
        ShareDispatcher.shareToSina(content.getName() + " " + ShareDispatcher.weiboSuffix(), content.getFacePic());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getName(), content.getGovAffairsSummary(), content.getFacePic(), null);
    }
}
