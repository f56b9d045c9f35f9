/*
 * Shares a government-affairs article held in a ContentObject to the social targets, the system
 * share sheet and the clipboard. Each override calls the ImageSaveShare method first. It then
 * sends the article name as the title, together with a description, picture and URL, through
 * ShareDispatcher. Wherever a description is sent, an empty summary is replaced by the
 * share_gov_norm_summary resource. WeChat and Moments choose their last argument from the video
 * list and the hide flag.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;

/**
 * describe：政务详情文章分享
 */
public class GovContentShare extends ImageSaveShare<ContentObject> {

    public GovContentShare(Context context, ContentObject contentObject, OnSuccessListener listener) {
        super(context, contentObject, listener);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();

        // StringUtils.isEmpty treats null and zero-length summaries alike, so a summary made only
        // of spaces is still sent as it is. The last argument is 6 only for a non-empty video list
        // with the hide flag off, and 4 otherwise.
        ShareDispatcher.shareToWechat(content.getName(), StringUtils.isEmpty(content.getSummary()) ?
                        getStringRes(R.string.share_gov_norm_summary) : content.getSummary(),
                content.getSharePic(), content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0
                        && !PaperCheckUtils.isFlagOn(content.getHideVideoFlag()) ? 6 : 4);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(content.getName(), content.getSharePic(), content.getShareUrl(),
                content.getVideos() != null && content.getVideos().size() > 0
                        && !PaperCheckUtils.isFlagOn(content.getHideVideoFlag()) ? 6 : 4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        String prefix = getStringFormat(R.string.share_gov_weibo_title, content.getName());
        // The Weibo text is the name formatted into the gov title resource, then the URL, a space
        // and the Weibo suffix; the summary is not used.
        String desc = prefix + content.getShareUrl() + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(desc, content.getSharePic());
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        ShareDispatcher.shareToQzone(content.getName(),
                StringUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.share_gov_norm_summary)
                        : content.getSummary(),
                content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getName(),
                StringUtils.isEmpty(content.getSummary()) ? getStringRes(R.string.share_gov_norm_summary)
                        : content.getSummary(),
                content.getSharePic(), content.getShareUrl());
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        String mTempStr = getStringRes(R.string.share_gov_note);
        // The parentheses are required, because without them the whole concatenation on the left
        // would become the condition of the ?: operator.
        mTempStr = mTempStr + "\n" + (StringUtils.isEmpty(content.getSummary()) ?
                getStringRes(R.string.share_gov_norm_summary) : content.getSummary());

        mTempStr = mTempStr + " " + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), mTempStr);
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
    }
}
