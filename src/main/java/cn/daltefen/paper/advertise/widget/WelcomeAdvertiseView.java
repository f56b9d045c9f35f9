/*
 * Shows one splash or in-feed advertisement as a video, an image or a web page, picked by the ad
 * type in bindAdvertising, and lays an optional push panel over video and image ads. Tap, shake
 * and upward-swipe handlers, together with the skip and push controls, end the ad by posting an
 * AdCloseEvent on the default EventBus. The advertisingBody and advertisingType fields are set
 * first in bindAdvertising and then read by every display and click path. The view also listens to
 * its PPVideoViewAd for clicks and player callbacks, which drive the overlay and the logo.
 */
package cn.daltefen.paper.advertise.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.advertise.AdStatistics;
import cn.daltefen.paper.util.lib.ShakeHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.file.FileUtil;

import cn.daltefen.paper.event.AdCloseEvent;
import cn.daltefen.paper.event.EventFactory;

import java.io.File;
import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.util.cache2.AdUtils;

public class WelcomeAdvertiseView extends FrameLayout implements PPVideoViewAd.VideoClickListener, PPVideoViewAd.VideoEventListener<PPVideoViewAd>,
        PlayerViewListener<IPlayerView> {

    /**
     * The ad being shown; it stays null until bindAdvertising runs, and the click and shake
     * handlers do nothing while it is null.
     */
    private AdvertisingBody advertisingBody;

    /**
     * Compared with "advertising_welcome_type" to decide on analytics tracking, the overlay and
     * the thumbnail loader.
     */
    private String advertisingType;

    /**
     * Created again by each shake hint; it stays null when no shake push item was shown, so
     * stopShake and startShake do nothing.
     */
    private ShakeHelper shakeHelper;

    /**
     * Y position of the last ACTION_DOWN on the swipe view, kept until the matching ACTION_UP.
     */
    private float touchStartY = 0f;

    public FrameLayout videoContainer;

    public ImageView adFlagIcon;

    public WelcomeAdvertiseView(@NonNull Context context) {
        this(context, null);
    }

    public WelcomeAdvertiseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here, so every inflation path runs
     * initView.
     */
    public WelcomeAdvertiseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with attachToRoot false and then added by hand, so root becomes
        // this frame's only child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.pi, this, false);
        addView(root);
        bindViews(this);
        // The listeners can only be set after bindViews, because videoView is null until the
        // lookup assigns it.
        videoView.setVideoClickListener(this);
        videoView.setVideoEventListener(this);
    }

    /**
     * Looks up each child by id under root and stores it in the public fields, then wires the
     * click listeners. The image container routes to onPushClick, while both the simple and the
     * full text banners route to onSkipClick.
     */
    public void bindViews(View root) {
        muteButton = root.findViewById(R.id.Do);
        videoView = root.findViewById(R.id.Eo);
        creativeImage = root.findViewById(R.id.zo);
        webView = root.findViewById(R.id.Go);
        videoContainer = root.findViewById(R.id.Co);
        imageContainer = root.findViewById(R.id.Bo);
        webContainer = root.findViewById(R.id.Ao);
        topImage = root.findViewById(R.id.k);
        logoImage = root.findViewById(R.id.bV);
        skipButton = root.findViewById(R.id.hY);
        adFlagIcon = root.findViewById(R.id.h);
        overlayView = root.findViewById(R.id.Fo);
        pushBannerSimple = root.findViewById(R.id.Kf);
        pushTextSimple = root.findViewById(R.id.Ef);
        pushBannerFull = root.findViewById(R.id.He);
        pushTextFull = root.findViewById(R.id.Be);
        pushBannerFullSensor = root.findViewById(R.id.Ee);
        actionTextFull = root.findViewById(R.id.Fe);
        pushTextFullSensor = root.findViewById(R.id.De);
        pushBannerSimpleSensor = root.findViewById(R.id.Hf);
        actionTextSimple = root.findViewById(R.id.If);
        pushTextSimpleSensor = root.findViewById(R.id.Gf);
        tapHintLottie = root.findViewById(R.id.Ge);
        shakeHintLottie = root.findViewById(R.id.Ce);
        tapHintLottieAlt = root.findViewById(R.id.Jf);
        shakeHintLottieAlt = root.findViewById(R.id.Ff);
        swipeTouchView = root.findViewById(R.id.Ld);

        imageContainer.setOnClickListener(this::onPushBannerClick);
        muteButton.setOnClickListener(this::onMuteClick);
        pushBannerSimple.setOnClickListener(this::onSkipViewClick);
        pushBannerFull.setOnClickListener(this::onPushBannerFullClick);
    }

    /**
     * The ad type chooses exactly one of the video, image and web containers. Only video and image
     * ads get a push panel. advertisingBody has to be assigned before the show methods run,
     * because they read the field instead of the argument.
     */
    public void bindAdvertising(AdvertisingBody advertising, String type, boolean realShow) {
        advertisingType = type;
        this.advertisingBody = advertising;
        if (UserUtils.isVideoAdType(advertising.getAdtype())) {
            showVideoAd(advertising);
            showPushPanel(advertising, realShow);
        } else if (UserUtils.isImageAdType(advertising.getAdtype())) {
            showImageContainer();
            showPushPanel(advertising, realShow);
        } else {
            showWebContainer();
        }
        if (UserUtils.isFullShow(advertising.getFullShow())) {
            skipButton.setVisibility(GONE);
        } else {
            skipButton.setVisibility(GONE);
        }
        // The ad flag appears only when the ad is full-show and its flag string is "1".
        adFlagIcon.setVisibility(
                (UserUtils.isFullShow(advertising.getFullShow()) && advertising.getAdflag().equals("1")) ? VISIBLE
                        : GONE);
    }

    private void showVideoAd(AdvertisingBody advertising) {
        imageContainer.setVisibility(GONE);
        videoContainer.setVisibility(VISIBLE);
        muteButton.setVisibility(VISIBLE);
        webContainer.setVisibility(GONE);
        AdStatistics.recordVideoAd(advertising);
        // A cached local copy of the video is played when it exists; otherwise the remote URL is
        // streamed.
        File cacheVideo = AdUtils.getCacheFile(
                advertisingBody.getVideoURL());
        // Sound starts off unless the ad asks for auto sound.
        boolean mute = !UserUtils.isAutoSound(
                advertisingBody.getAutoSound());
        videoView.setUp(
                FileUtil.isFileExists(cacheVideo) ? cacheVideo.getAbsolutePath()
                        : advertising.getVideoURL(), UserUtils.isVideoAdType(advertising.getAdtype()),
                mute
        );
        // Only non-welcome ads get the creative image as the video thumbnail.
        if (!isWelcomeType()) {
            videoView.setThumbLoader(this::loadCreativeImage);
        }
        // The listener is added before play, so the prepared and complete callbacks from this
        // start reach onVideoPrepared and onVideoComplete.
        videoView.addPlayerViewListener(this);
        videoView.play();
        // Looping is turned on after play, so the ad repeats until it is closed.
        videoView.setLooping(true);
    }

    private void showImageContainer() {
        imageContainer.setVisibility(VISIBLE);
        videoContainer.setVisibility(GONE);
        muteButton.setVisibility(GONE);
        webContainer.setVisibility(GONE);
        // Fills creativeImage from the cached creative or its URL.
        loadCreativeImage(creativeImage);
    }

    private void showWebContainer() {
        topImage.setVisibility(GONE);
        imageContainer.setVisibility(GONE);
        videoContainer.setVisibility(GONE);
        muteButton.setVisibility(GONE);
        webContainer.setVisibility(VISIBLE);
        // The web view renders the ad from the stored body, and its click results come back
        // through onH5ClickResult.
        webView.showAdvertising(advertisingBody);

        webView.setClickListener(this::onH5ClickResult);
    }

    /**
     * Does nothing unless realShow is true. A text push item shows the full or simple banner,
     * picked by full-show. A shake or slide item shows the sensor banner, plus the WK view, with
     * its matching hint. Other push item values leave the panel hidden.
     */
    private void showPushPanel(AdvertisingBody advertising, boolean realShow) {
        if (realShow) {
            String pushItem = advertising.getNeedShowThirdPushItem();
            if (UserUtils.isTextPushItem(pushItem)) {
                if (UserUtils.isFullShow(advertising.getFullShow())) {
                    pushBannerFull.setVisibility(VISIBLE);
                    pushTextFull.setText(advertising.getPushItemContent());
                } else {
                    pushBannerSimple.setVisibility(VISIBLE);
                    pushTextSimple.setText(advertising.getPushItemContent());
                }
            } else if (UserUtils.isShakePushItem(pushItem) || UserUtils.isSlidePushItem(pushItem)) {
                PackageManager pm = getContext().getPackageManager();
                // Without an accelerometer the shake hint, the ShakeHelper and the action text are
                // all skipped, but the sensor banner and its text still appear.
                boolean hasAccelerometer = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
                if (UserUtils.isFullShow(advertising.getFullShow())) {
                    pushBannerFullSensor.setVisibility(VISIBLE);
                    findViewById(R.id.WK).setVisibility(VISIBLE);
                    pushTextFullSensor.setText(advertising.getPushItemContent());
                    if (UserUtils.isShakePushItem(pushItem)) {
                        if (hasAccelerometer) {
                            showShakeHintFull();
                            actionTextFull.setText(R.string.aa);
                        }
                    } else if (UserUtils.isSlidePushItem(pushItem)) {
                        showTapHint();
                        actionTextFull.setText(R.string.Ob);
                    }
                } else {
                    pushBannerSimpleSensor.setVisibility(VISIBLE);
                    findViewById(R.id.WK).setVisibility(VISIBLE);
                    pushTextSimpleSensor.setText(advertising.getPushItemContent());
                    if (UserUtils.isShakePushItem(pushItem)) {
                        if (hasAccelerometer) {
                            showShakeHintSimple();
                            actionTextSimple.setText(R.string.aa);
                        }
                    } else if (UserUtils.isSlidePushItem(pushItem)) {
                        showTapHintAlt();
                        actionTextSimple.setText(R.string.Ob);
                    }
                }
                // Only slide items take the swipe touch handler, so a shake ad cannot be closed by
                // swiping.
                if (UserUtils.isSlidePushItem(pushItem)) {
                    swipeTouchView.setOnTouchListener(this::handleSwipeTouch);
                }
            }
        }
    }

    // An upward swipe of more than 20px posts the close event.
    private boolean handleSwipeTouch(View v, MotionEvent event) {
        // The start position is recorded on DOWN and compared on UP. For example, DOWN at y=300
        // then UP at y=270 gives 30 > 20 and closes the ad, while UP at y=290 gives 10 and does
        // nothing. A downward swipe gives a negative value and never closes it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float touchEndY = event.getY();
            if (touchStartY - touchEndY > 20 && advertisingBody != null) {
                EventBus.getDefault().post(new AdCloseEvent());
            }
        }
        // Returning true consumes the DOWN, which keeps this listener receiving the later UP of
        // the same gesture.
        return true;
    }

    /**
     * Prefers the cached creative file over the remote URL. The display options come from the ad
     * body, and advertisingBody must already be set.
     */
    private void loadCreativeImage(ImageView imageView) {
        File cacheImage = AdUtils.getCacheFile(advertisingBody.getCreative());
        ImageLoader.getInstance()
                .load(
                        FileUtil.isFileExists(cacheImage) ? cacheImage.getAbsolutePath()
                                : advertisingBody.getCreative(), imageView,
                        ImageLoader.getAdvertiseOptions(advertisingBody));
    }

    private void showShakeHintFull() {
        // A fresh helper is created on each call and stored, so stopShake and startShake act on
        // the most recent one.
        shakeHelper = new ShakeHelper(getContext());
        shakeHelper.setListener(this::onShakeFullComplete);
        shakeHelper.start();
        shakeHintLottie.setVisibility(VISIBLE);
        shakeHintLottie.playAnimation();
    }

    /**
     * A detected shake closes the ad, but only once an ad is bound.
     */
    private void onShakeFullComplete() {
        if (advertisingBody != null) {
            EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    private void showTapHint() {
        tapHintLottie.setVisibility(VISIBLE);
        tapHintLottie.playAnimation();
    }

    private void showShakeHintSimple() {
        shakeHelper = new ShakeHelper(getContext());
        shakeHelper.setListener(this::onShakeSimpleComplete);
        shakeHelper.start();
        shakeHintLottieAlt.setVisibility(VISIBLE);
        shakeHintLottieAlt.playAnimation();
    }

    private void onShakeSimpleComplete() {
        if (advertisingBody != null) {
            EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    private void showTapHintAlt() {
        tapHintLottieAlt.setVisibility(VISIBLE);
        tapHintLottieAlt.playAnimation();
    }

    /**
     * Stops sensor listening, for example while the host is paused; it is safe to call before any
     * shake hint exists.
     */
    public void stopShake() {
        if (shakeHelper != null) {
            shakeHelper.stop();
        }
    }

    public void startShake() {
        if (shakeHelper != null) {
            shakeHelper.start();
        }
    }

    /**
     * Restarts playback only for video ads that are currently stopped; image and web ads leave the
     * video container GONE.
     */
    public void resumeAdVideo() {
        if (videoContainer.getVisibility() == VISIBLE && !videoView.isPlaying()) {
            videoView.play();
        }
    }

    private boolean isWelcomeType() {
        return TextUtils.equals(advertisingType, "advertising_welcome_type");
    }

    /**
     * A null result is ignored. Otherwise the paths are posted as a list event, and welcome ads
     * also log event "17".
     */
    private void onH5ClickResult(ArrayList<String> paths) {
        if (paths != null) {
            EventBus.getDefault().post(new EventFactory().createListEvent(paths));
            if (TextUtils.equals(advertisingType, "advertising_welcome_type")) {
                Analytics.trackEvent("17");
            }
        }
    }

    private void onPushBannerClick(View v) {
        onPushClick();
    }

    private void onPushBannerFullClick(View v) {
        onSkipClick();
    }

    private void onMuteClick(View v) {
        toggleMute(v);
    }

    private void onSkipViewClick(View v) {
        onSkipClick();
    }

    /**
     * Runs when the video is clicked. The click counts only when the whole ad is clickable. Shake
     * and slide ads still log the event but stay open, because only their gesture closes them.
     */
    @Override
    public void onAdClick() {
        if (advertisingBody != null && UserUtils.isWholeAdClickable(
                advertisingBody.getOnlyCanClickPushItem())) {
            if (TextUtils.equals(advertisingType, "advertising_welcome_type")) {
                Analytics.trackEvent("17");
            }
            String pushItem = advertisingBody.getNeedShowThirdPushItem();
            if (!UserUtils.isShakePushItem(pushItem) && !UserUtils.isSlidePushItem(pushItem)) {
                EventBus.getDefault().post(new AdCloseEvent());
            }
        }
    }

    /**
     * The empty callbacks are here only to satisfy the listener interfaces.
     */
    public void onVideoReady(PPVideoView player) {}

    public void onVideoPrepared(PPVideoView player) {
        // The overlay shows only for welcome ads once the video is prepared, and is faded out
        // later by onVideoComplete.
        overlayView.setVisibility(isWelcomeType() ? VISIBLE : GONE);
    }

    public void onVideoStart(PPVideoView player) {}

    public void onVideoBufferingEnd(PPVideoView player) {}

    public void onVideoPause(PPVideoView player) {}

    public void onVideoResume(PPVideoView player) {}

    public void onVideoStop(PPVideoView player) {}

    public void onVideoRelease(PPVideoView player) {}

    public void onVideoComplete(PPVideoView player) {
        logoImage.setVisibility(GONE);
        if (overlayView.getVisibility() == VISIBLE) {
            // The fade is posted to the view's message queue instead of running inside the player
            // callback.
            post(this::fadeOutOverlay);
        }
    }

    private void fadeOutOverlay() {
        // Fades from full opacity to transparent over 200 ms. Without the GONE at the end, the
        // overlay would show again once the animation finished.
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(200);
        overlayView.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlayView.setVisibility(GONE);
            }
        });
    }

    /**
     * Applies the same checks as onAdClick to taps on the image container: whole-ad clickability,
     * welcome tracking, and no close for shake or slide items.
     */
    public void onPushClick() {
        if (advertisingBody != null && UserUtils.isWholeAdClickable(
                advertisingBody.getOnlyCanClickPushItem())) {
            if (TextUtils.equals(advertisingType, "advertising_welcome_type")) {
                Analytics.trackEvent("17");
            }
            String pushItem = advertisingBody.getNeedShowThirdPushItem();
            if (!UserUtils.isShakePushItem(pushItem) && !UserUtils.isSlidePushItem(pushItem)) {
                EventBus.getDefault().post(new AdCloseEvent());
            }
        }
    }

    /**
     * The selected state of the button stands for muted. The button is flipped first, and the
     * player is then set to the new state.
     */
    public void toggleMute(View v) {
        boolean current = v.isSelected();
        v.setSelected(!current);
        setMute(!current);
    }

    @Override
    public void onMuteChanged(boolean mute) {
        muteButton.setSelected(mute);
    }

    private void setMute(boolean mute) {
        if (mute) {
            videoView.setMute(true);
        } else {
            videoView.setMute(false);
        }
    }

    /**
     * Unlike onPushClick, this closes the ad whatever the push item or clickability flags are, as
     * long as an ad is bound.
     */
    public void onSkipClick() {
        if (advertisingBody != null) {
            if (TextUtils.equals(advertisingType, "advertising_welcome_type")) {
                Analytics.trackEvent("17");
            }
            EventBus.getDefault().post(new AdCloseEvent());
        }
    }

    /**
     * Like videoContainer and adFlagIcon, these view references are filled by bindViews from the
     * inflated layout and stay null until it runs.
     */
    public ImageView muteButton;

    public PPVideoViewAd videoView;

    public ImageView creativeImage;

    public AdvertiseWebView webView;

    public FrameLayout imageContainer;

    public FrameLayout webContainer;

    public ImageView topImage;

    public ImageView logoImage;

    public FancyButton skipButton;

    public View overlayView;

    public View pushBannerSimple;

    public TextView pushTextSimple;

    public View pushBannerFull;

    public TextView pushTextFull;

    public View pushBannerFullSensor;

    public TextView actionTextFull;

    public TextView pushTextFullSensor;

    public View pushBannerSimpleSensor;

    public TextView actionTextSimple;

    public TextView pushTextSimpleSensor;

    public LottieAnimationView tapHintLottie;

    public LottieAnimationView shakeHintLottie;

    public LottieAnimationView tapHintLottieAlt;

    public LottieAnimationView shakeHintLottieAlt;

    public View swipeTouchView;

    @Override
    public void onPlayerPrepared(IPlayerView player) {
        onVideoPrepared((PPVideoView) player);
    }

    @Override
    public void onPlayerComplete(IPlayerView player) {
        onVideoComplete((PPVideoView) player);
    }

    @Override
    public void onPlayerBufferingEnd(IPlayerView player) {
        onVideoBufferingEnd((PPVideoView) player);
    }

    @Override
    public void onPlayerReady(IPlayerView player) {
        onVideoReady((PPVideoView) player);
    }

    @Override
    public void onPlayerStart(IPlayerView player) {
        onVideoStart((PPVideoView) player);
    }

    @Override
    public void onPlayerPause(IPlayerView player) {
        onVideoPause((PPVideoView) player);
    }

    @Override
    public void onPlayerResume(IPlayerView player) {
        onVideoResume((PPVideoView) player);
    }

    @Override
    public void onPlayerStop(IPlayerView player) {
        onVideoStop((PPVideoView) player);
    }

    @Override
    public void onPlayerRelease(IPlayerView player) {
        onVideoRelease((PPVideoView) player);
    }
}
