/*
 * A FrameLayout that shows one advertisement as a video, an image or an HTML page, chosen by the
 * ad's type, and reports clicks through EventBus. Video and image sources come from a local cache
 * file when one exists for the URL, and from the remote URL otherwise. showAd must be called
 * before any click or player callback does useful work, because it stores the AdInfo and type
 * string that those paths read. The view also listens to its own video player: it adapts
 * IPlayerView callbacks to PPVideoView-typed hooks, fades out the cover image once playback
 * starts, and keeps the mute button's selected state matched to the player.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.SignalEvent;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;

import java.io.File;
import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

/**
 * Video events arrive through the PPVideoViewAd listener interfaces and through
 * PlayerViewListener. The IPlayerView overloads further down forward into the PPVideoView-typed
 * methods.
 */
public class WelcomeAdvertiseView extends FrameLayout implements PPVideoViewAd.VideoClickListener, PPVideoViewAd.VideoEventListener, PlayerViewListener {

    public ImageView muteView;
    public PPVideoViewAd videoView;
    public ImageView imageView;
    public AdvertiseWebView webView;
    public FrameLayout videoLayout;
    public FrameLayout imageLayout;
    public FrameLayout htmlLayout;
    public ImageView adMark;
    public ImageView videoPlay;
    public FancyButton wifiLook;
    public ImageView adFlag;
    public View videoCover;
    public View halfScreenTips;
    public TextView halfScreenDesc;
    public View fullScreenTips;
    public TextView fullScreenDesc;

    /**
     * Null until showAd runs. The click handlers check it for null before posting anything.
     */
    private AdInfo mAdInfo;
    /**
     * Compared with "advertising_welcome_type" to decide whether analytics are logged, whether the
     * prepare listener is attached and whether the video cover stays visible.
     */
    private String mType;

    public WelcomeAdvertiseView(Context context) {
        this(context, null);
    }

    public WelcomeAdvertiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelcomeAdvertiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with attachToRoot false and then added by hand, so it becomes
        // this view's only child. bindViews has to come after this step because it looks up that
        // child's subviews by id.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_welcome_advertise, this, false));
        bindViews(this);
        // Registering here is what delivers the IPlayerView callbacks below, including
        // onPlayerStart, which fades out the cover.
        videoView.addPlayerViewListener((PlayerViewListener) this);
    }

    /**
     * Any ad type that is neither video nor image falls through to the HTML branch. The push-item
     * tip is offered only to video and image ads. mType and mAdInfo are assigned first because
     * showVideoAd and loadCreative read the fields rather than the parameter.
     */
    public void showAd(AdInfo adInfo, String type, boolean hasThirdPushItem) {
        mType = type;
        mAdInfo = adInfo;
        //判断是视频
        if (PaperCheckUtils.isVideoType(adInfo.getAdtype())) {
            showVideoAd(adInfo);
            showThirdPushItem(adInfo, hasThirdPushItem);
        }
        //判断是图片
        else if (PaperCheckUtils.isImageType(adInfo.getAdtype())) {
            showImageAd();
            showThirdPushItem(adInfo, hasThirdPushItem);
        }
        //html广告
        else {
            showHtmlAd();
        }
        if (PaperCheckUtils.isFullShow(adInfo.getFullShow())) {
            wifiLook.setVisibility(View.GONE);
        } else {
            wifiLook.setVisibility(View.GONE);
        }
        // The ad flag shows only when all three conditions hold. For example, a full-show image ad
        // whose flag is not zero shows it, while a full-show HTML ad hides it.
        adFlag.setVisibility(PaperCheckUtils.isFullShow(adInfo.getFullShow()) && !PaperCheckUtils.isAdFlagZero(adInfo) && !PaperCheckUtils.isHtmlType(adInfo.getAdtype()) ? View.VISIBLE : View.GONE);
    }

    private void showImageAd() {
        imageLayout.setVisibility(VISIBLE);
        videoLayout.setVisibility(GONE);
        htmlLayout.setVisibility(GONE);
        loadCreative(imageView);
    }

    /**
     * The cache file is keyed by the creative URL. If it exists, its absolute path is loaded
     * instead of the URL, so a cached creative needs no network. Load options are derived from the
     * current ad.
     */
    private void loadCreative(ImageView imageView) {
        File f = AdUtils.getCacheFile(mAdInfo.getCreative());
        String url = FileUtils.isFileExists(f) ? f.getAbsolutePath() : mAdInfo.getCreative();
        ImageLoader.getInstance().loadUrl(url, imageView, ImageLoader.adBaseOptions(mAdInfo));
    }

    private void showVideoAd(AdInfo adInfo) {
        imageLayout.setVisibility(GONE);
        videoLayout.setVisibility(VISIBLE);
        htmlLayout.setVisibility(GONE);
        // Exposure is recorded as soon as the video layout is shown, before playback has begun.
        AdTracker.trackExposure(adInfo);

        File f = AdUtils.getCacheFile(mAdInfo.getVideoURL());
        String url = FileUtils.isFileExists(f) ? f.getAbsolutePath() : adInfo.getVideoURL();
        // 是否自动播放声音
        boolean mute = !PaperCheckUtils.isAutoSound(this.mAdInfo.getAutoSound());
        videoView.setUp(url, PaperCheckUtils.isVideoAd(adInfo), mute);
        // Only ads that are not of the welcome type route the player's prepare event into
        // onPlayerPrepared.
        if (!isWelcomeType()) {
            videoView.addPlayListener(new PPVideoView.PlayListener() {
                @Override
                public void onPrepare(PPVideoView playerView) {
                    onPlayerPrepared(playerView);
                }
            });
        }
        videoView.setVideoClickListener(this);
        // The view is prepared before autoplay is switched on.
        videoView.prepareView();
        videoView.setAutoPlay(true);
    }

    /**
     * Both the caller's flag and the ad's own flag must allow the tip. Full-show ads use the
     * full-screen tip and all others use the half-screen one, and both display the ad's push-item
     * content.
     */
    private void showThirdPushItem(AdInfo adInfo, boolean hasThirdPushItem) {
        if (hasThirdPushItem && PaperCheckUtils.isShowThirdPushItem(adInfo.getNeedShowThirdPushItem())) {
            if (PaperCheckUtils.isFullShow(adInfo.getFullShow())) {
                fullScreenTips.setVisibility(VISIBLE);
                fullScreenDesc.setText(adInfo.getPushItemContent());
            } else {
                halfScreenTips.setVisibility(VISIBLE);
                halfScreenDesc.setText(adInfo.getPushItemContent());
            }
        }
    }

    /**
     * The ad mark is hidden only on this path. Navigation requests from the page come back through
     * handleJump.
     */
    private void showHtmlAd() {
        adMark.setVisibility(GONE);
        imageLayout.setVisibility(GONE);
        videoLayout.setVisibility(GONE);
        htmlLayout.setVisibility(VISIBLE);
        webView.load(mAdInfo);
        webView.addJumpListener(this::handleJump);
    }

    /**
     * A null list is ignored. Otherwise the list is wrapped by EventFactory and posted on the
     * default EventBus, and analytics are logged only for the welcome type.
     */
    private void handleJump(ArrayList list) {
        if (list != null) {
            EventBus.getDefault().post(new EventFactory().createListEvent(list));
            if (StringUtils.equals(mType, "advertising_welcome_type")) {
                AnalyticsHelper.trackEvent("");
            }
        }
    }

    private void onImageClick(View v) {
        onAdClick();
    }

    private void onMuteClick(View v) {
        toggleMute(v);
    }

    private void onHalfScreenTipsClick(View v) {
        handleAdClick();
    }

    private void onFullScreenTipsClick(View v) {
        handleAdClick();
    }

    /**
     * Reached from image-area clicks. It posts SignalEvent only when isAdClickable accepts the
     * ad's onlyCanClickPushItem value.
     */
    public void onAdClick() {
        if (mAdInfo != null && PaperCheckUtils.isAdClickable(mAdInfo.getOnlyCanClickPushItem())) {
            if (StringUtils.equals(mType, "advertising_welcome_type")) {
                AnalyticsHelper.trackEvent("");
            }
            EventBus.getDefault().post(new SignalEvent());
        }
    }

    /**
     * Reached from the tip banners. It needs only a non-null ad and skips the isAdClickable check,
     * so a tip click can still post SignalEvent when onAdClick would not.
     */
    public void handleAdClick() {
        if (mAdInfo != null) {
            if (StringUtils.equals(mType, "advertising_welcome_type")) {
                AnalyticsHelper.trackEvent("");
            }
            EventBus.getDefault().post(new SignalEvent());
        }
    }

    /**
     * Uses the same gate and the same event as onAdClick.
     */
    public void onForward() {
        if (mAdInfo != null && PaperCheckUtils.isAdClickable(mAdInfo.getOnlyCanClickPushItem())) {
            if (StringUtils.equals(mType, "advertising_welcome_type")) {
                AnalyticsHelper.trackEvent("");
            }
            EventBus.getDefault().post(new SignalEvent());
        }
    }

    public void onPlayerPrepared(PPVideoView videoView) {
    }

    /**
     * The play icon is hidden on every start, but the fade runs only while the cover is visible.
     * The fade is posted so it runs on a later pass of the UI thread's message loop.
     */
    public void onPlaybackStart(PPVideoView videoView) {
        videoPlay.setVisibility(View.GONE);
        if (videoCover.getVisibility() == View.VISIBLE) {
            post(new Runnable() {
                @Override
                public void run() {
                    final AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setDuration(200L);
                    videoCover.startAnimation(animation);
                    // The listener can be attached after startAnimation because the animation only
                    // begins on a later draw. Setting the cover to GONE at the end keeps it hidden
                    // once the alpha animation stops applying.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            videoCover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });
        }
    }

    public void onPlayerStarted(PPVideoView video) {
    }

    public void onPlayerPaused(PPVideoView video) {
    }

    public void onPlayerResumed(PPVideoView video) {
    }

    public void onPlayerStopped(PPVideoView video) {
    }

    public void onPlayerCompleted(PPVideoView video) {
    }

    @Override
    public void onMuteChanged(boolean mute) {
        // The selected state means muted. This keeps the button consistent with toggleMute when
        // the player changes mute on its own.
        muteView.setSelected(mute);
    }

    public void onPlayerError(PPVideoView video) {
    }

    /**
     * Every player state change resets the cover: it is visible for the welcome type and gone
     * otherwise.
     */
    public void onStateChange(IPlayerView playerView) {
        updateCoverVisibility((PPVideoView) playerView);
    }

    public void updateCoverVisibility(PPVideoView videoPlayer) {
        videoCover.setVisibility(isWelcomeType() ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the following IPlayerView overrides cast the player to PPVideoView and forward to
     * the matching hook above.
     */
    @Override
    public void onPlayerError(IPlayerView playerView) {
        onPlayerError((PPVideoView) playerView);
    }

    @Override
    public void onPlayerPause(IPlayerView playerView) {
        onPlayerPaused((PPVideoView) playerView);
    }

    public void onResume(IPlayerView playerView) {
        onPlayerResumed((PPVideoView) playerView);
    }

    @Override
    public void onPlayerPrepared(IPlayerView playerView) {
        onPlayerPrepared((PPVideoView) playerView);
    }

    public void onStart(IPlayerView playerView) {
        onPlayerStarted((PPVideoView) playerView);
    }

    @Override
    public void onPlayerStop(IPlayerView playerView) {
        onPlayerStopped((PPVideoView) playerView);
    }

    @Override
    public void onPlayerComplete(IPlayerView playerView) {
        onPlayerCompleted((PPVideoView) playerView);
    }

    @Override
    public void onPlayerStart(IPlayerView playerView) {
        onPlaybackStart((PPVideoView) playerView);
    }

    /**
     * The button's current selected state is read as the current mute state, and both the button
     * and the player are flipped. For example, selected true (muted) becomes false and
     * setMute(false) unmutes.
     */
    public void toggleMute(View v) {
        boolean mute = v.isSelected();
        v.setSelected(!mute);
        setMute(!mute);
    }

    private void setMute(boolean aft) {
        if (aft) {
            videoView.setMute(true);
        } else {
            videoView.setMute(false);
        }
    }

    /**
     * Playback is re-prepared only while the video layout is showing and not already playing. For
     * image and HTML ads this does nothing.
     */
    public void resumeIfVisible() {
        if (videoLayout.getVisibility() == View.VISIBLE && !videoView.isPlaying()) {
            videoView.prepareView();
        }
    }

    private boolean isWelcomeType() {
        return StringUtils.equals(mType, "advertising_welcome_type");
    }

    /**
     * Expects the inflated layout to contain every id below. Image-area clicks take the gated
     * onAdClick path, and both tip banners take handleAdClick.
     */
    public void bindViews(View view) {
        muteView = (ImageView) view.findViewById(R.id.la_mute);
        videoView = (PPVideoViewAd) view.findViewById(R.id.la_video);
        imageView = (ImageView) view.findViewById(R.id.la_image);
        webView = (AdvertiseWebView) view.findViewById(R.id.la_web);
        videoLayout = (FrameLayout) view.findViewById(R.id.la_layout_video);
        imageLayout = (FrameLayout) view.findViewById(R.id.la_layout_image);
        htmlLayout = (FrameLayout) view.findViewById(R.id.la_layout_html);
        adMark = (ImageView) view.findViewById(R.id.ad_mark);
        videoPlay = (ImageView) view.findViewById(R.id.video_play);
        wifiLook = (FancyButton) view.findViewById(R.id.wifi_look);
        adFlag = (ImageView) view.findViewById(R.id.ad_flag);
        videoCover = view.findViewById(R.id.la_video_cover);
        halfScreenTips = view.findViewById(R.id.half_screen_tips);
        halfScreenDesc = (TextView) view.findViewById(R.id.half_screen_desc);
        fullScreenTips = view.findViewById(R.id.full_screen_tips);
        fullScreenDesc = (TextView) view.findViewById(R.id.full_screen_desc);
        imageLayout.setOnClickListener(v -> onImageClick(v));
        muteView.setOnClickListener(v -> onMuteClick(v));
        halfScreenTips.setOnClickListener(v -> onHalfScreenTipsClick(v));
        fullScreenTips.setOnClickListener(v -> onFullScreenTipsClick(v));
    }
}
