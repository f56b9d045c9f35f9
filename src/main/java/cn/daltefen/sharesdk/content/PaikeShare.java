package cn.daltefen.sharesdk.content;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * 提供拍客详情需要实现的具体分享操作
 */
public class PaikeShare extends ImageSaveShare<ContentObject> {

    public PaikeShare(Context context, ContentObject content, OnSuccessListener listener) {
        super(context, content, listener);
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareWechat() {
        super.shareWechat();
        shareDispatcher.a(getStringFormat(R.string.share_news_paike_title, content.getName()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary) : content.getSummary(), content.getSharePic(), content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0 && !PaperCheckUtils.isHideVideo(
                        content.getHideVideoFlag())
                        ? 6
                        : 4);
    }

    /**
     * 分享到朋友圈
     */
    @Override
    public void shareMoments() {
        super.shareMoments();
        shareDispatcher.a(getStringFormat(R.string.share_news_paike_title, content.getName()),
                content.getSharePic(), content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0
                        && !PaperCheckUtils.isHideVideo(
                        content.getHideVideoFlag()) ? 6 : 4);
    }

    /**
     * 分享到新浪微博
     */
    @Override
    public void shareSina() {
        super.shareSina();
        String shareContent =
                getStringFormat(R.string.share_news_paike_weibo_title, content.getName())
                        + content.getShareUrl() + " " + shareDispatcher.c();
        shareDispatcher.a(shareContent, content.getSharePic());
    }

    /**
     * 分享到QQ空间
     */
    @Override
    public void shareQzone() {
        super.shareQzone();
        shareDispatcher.a(getStringFormat(R.string.share_news_paike_title, content.getName()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary) : content.getSummary(), content.getSharePic(),
                content.getShareUrl());
    }

    /**
     * 分享到QQ朋友
     */
    @Override
    public void shareQq() {
        super.shareQq();
        shareDispatcher.b(getStringFormat(R.string.share_news_paike_title, content.getName()),
                TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary) : content.getSummary(), content.getSharePic(),
                content.getShareUrl());
    }

    /**
     * 使用系统方式
     */
    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        String shareContent =
                getStringRes(R.string.share_paike_note) + "\n" + (TextUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.paike_share_summary) : content.getSummary()) + " "
                        + content.getShareUrl();
        shareDispatcher.a(context, content.getName(), shareContent);
    }

    /**
     * 复制链接
     */
    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        shareDispatcher.a(context, content.getShareUrl());
    }
}
