/*
 * Reuses the video card layout for an ad feed item. bindFeed fills the inherited views from the
 * item's AdInfo instead of its content fields. It also stores the AdInfo as the bottomLayout tag,
 * so bottom taps open the ad. The overrides switch off the base behaviour that expects a
 * ListContObject tag or a visible ad mark; comment, praise and share are hidden.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

public class VideoFeedHolder extends VideoContHolder {

    public VideoFeedHolder(View itemView) {
        super(itemView);
    }

    /**
     * Left empty so playback callbacks never change the ad mark; it stays as bindFeed set it.
     */
    @Override
    protected void setAdMarkVisibility(int visibility) {
    }

    @Override
    void bindThumbClick(ListContObject listContObject) {
        // The thumb tap has no repeated-click guard, no forward-type check and no logging.
        videoView.getThumb().setOnClickListener(this::onFeedThumbClick);
    }

    private void onFeedThumbClick(View view) {
        if (videoView.isFullScreen() || videoView.isPlaying()) {
            videoView.prepareView();
            // A layout pass is requested after prepareView.
            videoView.requestLayout();
        } else {
            videoView.onResume();
        }
    }

    /**
     * Empty, so channel taps do nothing; the bottomLayout tag here holds an AdInfo, which the base
     * version would cast to ListContObject.
     */
    @Override
    public void onNodeClick(View view) {
    }

    @Override
    public void onBottomClick(View view) {
        // Uses the same id-keyed guard as the base class, so title, blank and bottom taps share
        // it.
        if (CallGuard.isRepeatedCall(R.id.ivc_layout_bottom)) {
            return;
        }
        // Reads the AdInfo that bindFeed stored as the bottomLayout tag.
        PageRouter.openAd((AdInfo) bottomLayout.getTag());
    }

    /**
     * Writes into the passed item: its name becomes the ad title and its video is replaced by one
     * built from the ad's URL and size.
     */
    public void bindFeed(ListContObject listContObject, boolean isShowNodeName, boolean isShowMarginTop) {
        AdInfo adInfo = listContObject.getAdInfo();
        listContObject.setName(adInfo.getAdtitle());
        VideoObject videoObject = new VideoObject();
        videoObject.setTitle(adInfo.getAdtitle());
        videoObject.setVideoSize(adInfo.getFeedSize());
        videoObject.setUrl(adInfo.getVideoURL());
        listContObject.setVideos(videoObject);
        // Binds with false, empty strings and no share callback, so the player has no share action
        // to route.
        videoView.bind(listContObject, false, "", "", null);
        videoView.setThumbLoader(imageView -> loadFeedCover(adInfo, imageView));
        bindThumbClick(listContObject);

        // This local shadows the waterMark field; this.waterMark below is the view, and it
        // receives a type "1" mark built from the feed size and duration.
        WaterMark waterMark = new WaterMark();
        waterMark.setType("1");
        waterMark.setVideoSize(adInfo.getFeedSize());
        waterMark.setValue(adInfo.getFeedDuration());
        this.waterMark.setWaterMark(waterMark);

        title.setText(adInfo.getAdtitle());

        String flagStr = adInfo.getFeedFlag();
        hotType.setText(flagStr);
        hotType.setVisibility(StringUtils.isEmpty(flagStr) ? View.GONE : View.VISIBLE);

        // The mark is visible only when isAdFlagNotZero holds for the ad.
        adMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(adInfo) ? View.VISIBLE : View.GONE);

        String channelText = adInfo.getFeedColumn();
        if (isShowNodeName && !StringUtils.isTrimEmpty(channelText)) {
            channelName.setVisibility(View.VISIBLE);
            channelName.setText(channelText);
        } else {
            channelName.setVisibility(View.GONE);
        }

        String pubTimeStr = adInfo.getAdDate();
        if (StringUtils.isTrimEmpty(pubTimeStr)) {
            pubTime.setVisibility(View.GONE);
        } else {
            pubTime.setVisibility(View.VISIBLE);
            pubTime.setText(pubTimeStr);
        }

        // Unlike the base rule, hotType also counts. The divider hides when the date is missing or
        // when both hotType and channelName are gone; for example, a shown flag, a hidden channel
        // and a date keep it visible.
        if (pubTime.getVisibility() == View.GONE || (hotType.getVisibility() == View.GONE && channelName.getVisibility() == View.GONE)) {
            pubTimeDivider.setVisibility(View.GONE);
        } else {
            pubTimeDivider.setVisibility(View.VISIBLE);
        }

        messageLayout.setVisibility(View.GONE);
        praiseView.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        marginTop.setVisibility(isShowMarginTop ? View.VISIBLE : View.GONE);
        // Only bottomLayout is tagged here, and only with the AdInfo.
        bottomLayout.setTag(adInfo);
    }

    private static void loadFeedCover(AdInfo adInfo, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(adInfo.getCreative(), imageView, ImageLoader.videoDefaultOptions());
    }
}
