/*
 * Shares a SpecialInfo whose title and summary are each picked from a chain of fallbacks. The last
 * step of each chain chooses one of two resource strings by the cityDevelop flag. Only the Wechat,
 * Moments and Sina channels are overridden here; the other channels are left to the superclass.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class SpecialTitleShare extends ImageSaveShare<SpecialInfo> {

    /**
     * Fixed at construction. It is read only when both content fields in a fallback chain are
     * empty.
     */
    private boolean cityDevelop;

    public SpecialTitleShare(Context context, boolean cityDevelop, SpecialInfo specialInfo, OnSuccessListener imageSaveListener) {
        super(context, specialInfo, imageSaveListener);
        this.cityDevelop = cityDevelop;
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // The title comes from cleanupShare. The second argument is the summary returned by
        // createPlatformListener.
        ShareDispatcher.shareToWechat(
                cleanupShare(),
                createPlatformListener(),
                content.getSharePic(),
                content.getShareUrl(),
                4);

    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareDispatcher.shareToMoments(
                cleanupShare(),
                content.getSharePic(),
                content.getShareUrl(),
                4);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Sina text wraps the fallback title in the Weibo title resource, then adds the URL, a
        // space and the suffix.
        String shareTitle = getStringFormat(R.string.share_news_weibo_title, cleanupShare())
                + content.getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareTitle,
                content.getSharePic());
    }

    /**
     * 区分分享标题
     *
     * @return String
     */
    protected String cleanupShare() {
        // Tries the share name, then the share title, then a resource. For example, an empty share
        // name with a share title of "X" returns "X". When both are empty and cityDevelop is true,
        // it returns the city-develop title string. TextUtils.isEmpty treats null as empty, so
        // null fields fall through too.
        if (!TextUtils.isEmpty(content.getShareName())) {
            return content.getShareName();
        } else if (!TextUtils.isEmpty(content.getShareTitle())) {
            return content.getShareTitle();
        } else {
            return getStringRes(cityDevelop ? R.string.share_city_develop_title : R.string.share_morning_evening_title);
        }
    }

    /**
     * 区分分享概要
     *
     * @return String
     */
    protected String createPlatformListener() {
        // Uses the same order for the summary: the description, then the node summary, then the
        // flag-chosen summary resource.
        if (!TextUtils.isEmpty(content.getDesc())) {
            return content.getDesc();
        } else if (!TextUtils.isEmpty(content.getNodeSummary())) {
            return content.getNodeSummary();
        } else {
            return getStringRes(cityDevelop ? R.string.share_city_develop_summary : R.string.share_morning_evening_summary);
        }
    }


}
