/*
 * Shares a PersonalHome page to each platform using only its getShareInfo() data: title,
 * description, picture and URL. The protected helpers at the end turn the title into two formatted
 * strings. getShareTitle serves WeChat, Moments, Qzone and QQ, while getShareText serves Weibo and
 * system share, which append the URL themselves. Because the helpers are protected, a subclass can
 * override them to change the wording without touching the platform methods.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class PersonalHomeShare extends ImageSaveShare<PersonalHome> {

    public PersonalHomeShare(Context context, PersonalHome personalHome, OnSuccessListener shareResultCumulative) {
        super(context, personalHome, shareResultCumulative);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareDispatcher.shareToWechat(getShareTitle(), getShareIntroduction(), content.getShareInfo().getSharePic(), content.getShareInfo().getShareUrl(), 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        // Moments takes no description: only the title, the picture and the URL.
        ShareDispatcher.shareToMoments(getShareTitle(), content.getShareInfo().getSharePic(), content.getShareInfo().getShareUrl(), 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Weibo text is getShareText(), then the URL, a space and the Weibo suffix. The
        // picture is passed separately.
        String s = getShareText() + content.getShareInfo().getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(s, content.getShareInfo().getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(getShareTitle(), getShareIntroduction(), content.getShareInfo().getSharePic(), content.getShareInfo().getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(getShareTitle(), getShareIntroduction(), content.getShareInfo().getSharePic(), content.getShareInfo().getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // Same text as Weibo, but with no space and no suffix after the URL.
        String s = getShareText() + content.getShareInfo().getShareUrl();
        ShareDispatcher.shareToSystem(context, "", s);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // Copies only the URL; the title is not included.
        ShareDispatcher.copyToClipboard(context, content.getShareInfo().getShareUrl());
    }

    protected String getShareTitle() {
        return getStringFormat(R.string.share_personal_home_share_suffix, content.getShareInfo().getTitle());
    }

    protected String getShareText() {
        return getStringFormat(R.string.share_personal_home_share_suffix_modification, content.getShareInfo().getTitle());
    }

    protected String getShareIntroduction() {
        return content.getShareInfo().getDesc();
    }
}
