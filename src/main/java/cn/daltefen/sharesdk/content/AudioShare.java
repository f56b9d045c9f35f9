/*
 * Shares an audio item held in a ShareInfo to WeChat, Moments, Weibo, Qzone, QQ, the system share
 * sheet or the clipboard. Each override first calls the ImageSaveShare method of the same name. It
 * then passes fields of the inherited content object to the matching ShareDispatcher call. WeChat,
 * Qzone and QQ get the title, an empty description, the picture and the URL. The Weibo and system
 * texts are built from string resources plus the share URL.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class AudioShare extends ImageSaveShare<ShareInfo> {
    public AudioShare(Context context, ShareInfo shareInfo, OnSuccessListener listener) {
        super(context, shareInfo, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // The last argument is always 4 here, whatever the content holds.
        ShareDispatcher.shareToWechat(content.getTitle(), "", content.getSharePic(), content.getShareUrl(), 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getTitle(), content.getSharePic(), content.getShareUrl(), 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The share URL is formatted into the title resource. The Weibo suffix is appended
        // straight after it with no space.
        String desc = getStringFormat(R.string.share_audio_boutique_weibo_title, content.getShareUrl()) + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(desc, content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.getTitle(), "", content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getTitle(), "", content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        String splitStr = getStringRes(R.string.share_audio_boutique_note) + content.getShareUrl();
        // The system share gets an empty title, and the note resource and URL are joined with no
        // separator.
        ShareDispatcher.shareToSystem(context, "", splitStr);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }
}
