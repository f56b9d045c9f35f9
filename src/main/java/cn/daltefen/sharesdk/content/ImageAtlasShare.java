/*
 * Shares a ContentObject to each channel through ShareDispatcher, using its name, summary, share
 * picture and share URL. Every channel override calls the superclass method first and then makes
 * its dispatcher call. When the constructing context is the image atlas activity, each channel
 * also records an analytics event after the dispatch. That check is made once in the constructor
 * and kept in fromImageAtlas, so one instance behaves the same way for all channels.
 */
package cn.daltefen.sharesdk.content;

import android.content.Context;

import java.util.HashMap;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

public class ImageAtlasShare extends ImageSaveShare<ContentObject> {

    /**
     * Set once in the constructor. A null context gives false, so that instance never records the
     * analytics events.
     */
    private final boolean fromImageAtlas;

    public ImageAtlasShare(Context context, ContentObject contentObject, OnSuccessListener imageSaveListener) {
        super(context, contentObject, imageSaveListener);
        // Compared by simple name, as PageLogCache does: the atlas page is not in this tree yet.
        fromImageAtlas = context != null && "ImageAtlasActivity".equals(context.getClass().getSimpleName());

    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        // Wechat gets the name as title and the summary as description. The trailing argument is
        // fixed at 4 here, while the media sharers choose between 4 and 6.
        ShareDispatcher.shareToWechat(content.getName(), content.getSummary(), content.getSharePic(), content.getShareUrl(), 4);
        // The event is recorded only after the dispatcher call returns, so a dispatch that throws
        // records nothing.
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }

    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        // Moments gets no summary, only the name, picture and URL.
        ShareDispatcher.shareToMoments(content.getName(), content.getSharePic(), content.getShareUrl(),  4);
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The Sina text is the formatted title, then the URL with no separator, then a space and
        // the dispatcher's Weibo suffix. The picture is passed as its own argument.
        String shareTitle = getStringFormat(R.string.share_news_weibo_title, content.getName())
                + content.getShareUrl()
                + " " + ShareDispatcher.weiboSuffix();
        ShareDispatcher.shareToSina(shareTitle, content.getSharePic());
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }


    @Override
    public void shareQzone() {
        super.shareQzone();
        // Qzone and QQ take the same four values as Wechat but no trailing number.
        ShareDispatcher.shareToQzone(content.getName(), content.getSummary(), content.getSharePic(), content.getShareUrl());
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        ShareDispatcher.shareToQq(content.getName(), content.getSummary(), content.getSharePic(), content.getShareUrl());
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

    @Override
    public void shareSystem(Context context) {
        super.shareSystem(context);
        // The system share body is the note string, a newline, the name, a space and the URL. The
        // name is also passed on its own as the second argument.
        String shareTitle = getStringRes(R.string.share_video_note) +
                "\n" +
                content.getName()
                + " "
                + content.getShareUrl();
        ShareDispatcher.shareToSystem(context, content.getName(), shareTitle);
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

    @Override
    public void copyLink(Context context) {
        super.copyLink(context);
        // Only the share URL goes to the clipboard; the name and summary are left out.
        ShareDispatcher.copyToClipboard(context, content.getShareUrl());
        if (fromImageAtlas) {
            HashMap<String, String> map = new HashMap<>();
            map.put("shareto", "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }
}
