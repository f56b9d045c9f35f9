/*
 * Sends a TopicInfo's title, description, share picture and share link to WeChat, Moments, QQ
 * Zone, QQ and Weibo through ShareDispatcher, calling the ImageSaveShare version of each method
 * first. Only these five channels are overridden, so the system sheet and link copying behave as
 * ImageSaveShare defines them.
 */
package cn.daltefen.sharesdk.content.topic;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * Shares a topic (问吧) page: its title, description, share picture and share link.
 */
public class TopicShareHelper extends ImageSaveShare<TopicInfo> {

    public TopicShareHelper(Context context, TopicInfo topicInfo, OnSuccessListener shareListener) {
        super(context, topicInfo, shareListener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // WeChat and Moments both pass 4 as the final argument, and Moments has no description
        // parameter.
        ShareDispatcher.shareToWechat(content.getTitle(), content.getDescription(), content.getSharePic(),
                content.getShareUrl(), 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getTitle(), content.getSharePic(), content.getShareUrl(), 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Weibo text is the title formatted through share_topic_title, the link directly after
        // it, a space and the Weibo suffix.
        String text = getStringFormat(R.string.share_topic_title, content.getTitle()) + content.getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(text, content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.getTitle(), content.getDescription(), content.getSharePic(),
                content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getTitle(), content.getDescription(), content.getSharePic(),
                content.getShareUrl());
    }
}
