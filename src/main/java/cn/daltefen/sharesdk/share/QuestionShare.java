/*
 * Shares a QuestionInfo to WeChat, Moments, Weibo and QQ through ShareDispatcher, each after the
 * ImageSaveShare call, using its text as both title and description along with its share picture
 * and link. QQ Zone and the remaining actions are not overridden here.
 */
package cn.daltefen.sharesdk.share;

import android.content.Context;

import cn.daltefen.paper.bean.QuestionInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * Sharing a question asked to a gov account (QuestionFragment): the question's text, share picture and link.
 */
public class QuestionShare extends ImageSaveShare<QuestionInfo> {

    public QuestionShare(Context context, QuestionInfo question, OnSuccessListener listener) {
        super(context, question, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareDispatcher.shareToWechat(content.getContent(), content.getContent(), content.getSharePic(), content.getShareUrl(), 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getContent(), content.getSharePic(), content.getShareUrl(), 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // No format string is applied here: the question text is followed directly by the link,
        // then a space and the Weibo suffix.
        ShareDispatcher.shareToSina(content.getContent() + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix(), content.getSharePic());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getContent(), content.getContent(), content.getSharePic(), content.getShareUrl());
    }
}
