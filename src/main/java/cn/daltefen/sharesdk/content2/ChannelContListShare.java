/*
 * Shares a channel content list as a link card built from its share info, with image saving
 * supplied by ImageSaveShare. Each target method first runs the base step, then calls the matching
 * ShareDispatcher method with the title, summary, picture and URL from content.getShareInfo(). The
 * Wechat and Moments cards read the title through getShareTitle and the summary through
 * getShareSummary, so a subclass can override those. Qzone, QQ and system share read
 * getShareInfo() directly and ignore such overrides.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class ChannelContListShare extends ImageSaveShare<ChannelContList> {
    public ChannelContListShare(Context context, ChannelContList content, OnSuccessListener onSuccess) {
        super(context, content, onSuccess);
    }

    /**
     * Selects NORMAL_QR as the mode reported to the base class.
     */
    @Override
    protected ShareType getShareMode() {
        return ShareType.NORMAL_QR;
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // Title and summary come from the overridable getters; picture and URL come straight from
        // the share info.
        ShareDispatcher.shareToWechat(getShareTitle(),
                getShareSummary(),
                content.getShareInfo().getPic(),
                content.getShareInfo().getShareUrl(),4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(getShareTitle(),content.getShareInfo().getPic(),content.getShareInfo().getShareUrl(),4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // Caption is share_news_weibo_title formatted with getShareTitle(), then the share URL, a
        // space and ShareDispatcher.weiboSuffix(), sent along with the share picture.
        String stringBuilder = getStringFormat(R.string.share_news_weibo_title, getShareTitle()) +
                content.getShareInfo().getShareUrl() +
                " " +
                ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(stringBuilder,content.getShareInfo().getPic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        // Uses the share info's own title and summary rather than the overridable getters.
        ShareDispatcher.shareToQzone(content.getShareInfo().getTitle(),
                content.getShareInfo().getSummary(),
                content.getShareInfo().getPic(),
                content.getShareInfo().getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getShareInfo().getTitle(),
                content.getShareInfo().getSummary(),
                content.getShareInfo().getPic(),
                content.getShareInfo().getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The local variable named content shadows the field, so this.content is used for the
        // share info. The text is the video note string, a newline, the formatted title and the
        // URL.
        String content = getStringRes(R.string.share_video_note) +
                "\n" +
                getStringFormat(R.string.share_news_weibo_title, this.content.getShareInfo().getTitle()) +
                this.content.getShareInfo().getShareUrl();
        ShareDispatcher.shareToSystem(context, this.content.getShareInfo().getTitle(), content);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // Copies only the share URL to the clipboard.
        ShareDispatcher.copyToClipboard(context,content.getShareInfo().getShareUrl());
    }

    protected String getShareTitle(){
        return content.getShareInfo().getTitle();
    }

    protected String getShareSummary() {
        return content.getShareInfo().getSummary();
    }

}
