/*
 * Shares a Seashell using the title, summary, picture and URL from getShareInfoBean(). WeChat,
 * Moments, Weibo and QQ call ShareDispatcher after the base ImageSaveShare step. Qzone, system
 * share and copy link only run the base behaviour.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class SeashellShare extends ImageSaveShare<Seashell> {

    public SeashellShare(Context context, Seashell seashell, OnSuccessListener shareResultCumulative) {
        super(context, seashell, shareResultCumulative);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareDispatcher.shareToWechat(content.getShareInfoBean().getTitle(), content.getShareInfoBean().getSummary(), content.getShareInfoBean().getSharePic(), content.getShareInfoBean().getShareUrl(), 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getShareInfoBean().getTitle(), content.getShareInfoBean().getSharePic(), content.getShareInfoBean().getShareUrl(), 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Weibo text is the title followed directly by the URL. Unlike the other share classes
        // here, there is no separator and no Weibo suffix.
        String s = content.getShareInfoBean().getTitle() + content.getShareInfoBean().getShareUrl();

        ShareDispatcher.shareToSina(s, content.getShareInfoBean().getSharePic());
    }

    @Override
    public void shareQzone() {
        // There is no dispatcher call here, so Qzone sharing does only what the base shareQzone
        // does.
        super.shareQzone();
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getShareInfoBean().getTitle(), content.getShareInfoBean().getSummary(), content.getShareInfoBean().getSharePic(), content.getShareInfoBean().getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
    }
}
