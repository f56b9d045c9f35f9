package cn.daltefen.paper.share.helper;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.share.platform.SharePlatformListener;
import cn.daltefen.sharesdk.content.VideoShare;

/**
 * The share panel of a video (PaperVerticalVideoContFragment): the video share panel for the content, or a share
 * straight to the platform picked elsewhere (wechat, moments, sina, qzone, qq, system; any other shows the panel).
 */
public class VideoShareDialog {

    private final ContentObject content;
    private SharePlatformListener platformListener;

    public VideoShareDialog(ContentObject content) {
        this.content = content;
    }

    public VideoShareDialog setPlatformListener(SharePlatformListener listener) {
        this.platformListener = listener;
        return this;
    }

    /** The panel (the video panel has no poster row, so a closed poster share shows the same panel). */
    public void showPoster(FragmentManager fragmentManager, boolean posterClosed) {
        create(platformListener).showDialog(fragmentManager);
    }

    public void showShare(FragmentManager fragmentManager, String platform, SharePlatformListener listener) {
        VideoShare share = create(listener);
        if ("wechat".equals(platform)) {
            share.shareWechat();
        } else if ("moments".equals(platform)) {
            share.shareMoments();
        } else if ("sina".equals(platform)) {
            share.shareSina();
        } else if ("qzone".equals(platform)) {
            share.shareQzone();
        } else if ("qq".equals(platform)) {
            share.shareQq();
        } else if ("system".equals(platform)) {
            share.shareSystem(App.get());
        } else {
            share.showDialog(fragmentManager);
        }
    }

    private VideoShare create(SharePlatformListener listener) {
        return new VideoShare(App.get(), content, listener == null ? platform -> { } : listener);
    }
}
