/*
 * Card view that shows one ad in one of five forms: image, video, web page, showcase or heel.
 * showAdByType first hides every container and drops pending preloads, then stores the ad and
 * switches on its type string. Each branch shows its own container, sizes it with a constraint
 * dimension ratio and loads the creative. Taps on the image, showcase, heel and video all end in
 * onAdClick. Player callbacks switch the start and mute buttons. A CompositeDisposable holds heel
 * image preloads and is cleared on each rebind, or a few seconds after detach if the view is still
 * detached.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import cn.daltefen.paper.advertise.widget.HeelView;
import cn.daltefen.paper.advertise.widget.ShowcaseView;

import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseCardView extends FrameLayout implements AdvertiseWebView.AdWebCallback,
        PPVideoViewAd.VideoEventListener<PPVideoView>, PlayerViewListener<PPVideoView> {
    public View videoLayout;
    public PPVideoViewAd videoView;
    public ImageView startButton;
    public ImageView muteButton;
    public ImageView imageView;
    public FrameLayout webContainer;
    public AdvertiseWebView webView;
    public View webPlaceholder;
    public ShowcaseView showcaseView;
    public FrameLayout heelContainer;
    public HeelView heelView;
    public View heelPlaceholder;
    public ImageView markView;
    /**
     * Ad being shown, set in showAdByType before any branch runs; loadCreative and showHeelAd read
     * URLs from this field rather than from their parameters.
     */
    private AdInfo adInfo;
    /**
     * Only bindAdWithContent sets this, so calling showAdByType directly keeps whatever content
     * was bound before; click tracking skips a null value.
     */
    private ListContObject contObject;
    /**
     * Holds heel preload subscriptions so a rebind or detach can cancel them before they touch a
     * reused view.
     */
    private CompositeDisposable disposable;


    public AdvertiseCardView(Context context) {
        this(context, null);
    }

    public AdvertiseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertiseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs in every constructor path, so all child fields are bound before any bind
        // method can be called.
        initView();
    }

    private void initView() {
        // The layout is inflated without attaching and then added, making it the single child of
        // this FrameLayout.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_card_ad, this, false));
        bindViews(this);

        // A tap on the video opens the ad the same way as the other creatives; this view also
        // receives the player's state and mute events.
        videoView.setVideoClickListener(this::onAdClick);
        videoView.setVideoEventListener(this);
        videoView.addPlayerViewListener(this);
        //初始化rx订阅
        disposable = new CompositeDisposable();
    }

    /**
     * currentSize and positionOfAd are passed on as w and h, so positionOfAd reaches the showcase
     * item position and the heel image position.
     */
    public void bindAdWithContent(AdInfo info, ListContObject contObject, int currentSize, int positionOfAd) {
        this.contObject = contObject;
        showAdByType(info, currentSize, positionOfAd);
    }

    /**
     * An empty type or one not listed, such as "4", leaves every container hidden, but the mark is
     * still updated.
     */
    public void showAdByType(AdInfo adInfo, int w, int h) {
        this.videoLayout.setVisibility(GONE);
        this.imageView.setVisibility(GONE);
        this.webContainer.setVisibility(GONE);
        this.showcaseView.setVisibility(GONE);
        this.heelContainer.setVisibility(GONE);
        // A preload started for the previously bound ad must not act on the new one.
        disposable.clear();
        this.adInfo = adInfo;
        if (!TextUtils.isEmpty(adInfo.getAdtype())) {
            switch (adInfo.getAdtype()) {
                case "0":
                    //image
                    showImageAd(adInfo);
                    break;
                case "1":
                    //video
                    showVideoAd(adInfo);
                    break;
                case "2":
                    //web
                    showWebAd(adInfo);
                    break;
                case "3":
                    //showcase
                    showShowcaseAd(adInfo, w, h);
                    break;
                case "5":
                    //heel
                    showHeelAd(adInfo, h);
                    break;
            }
        }
        updateMark();
    }

    private void showVideoAd(AdInfo adInfo) {
        this.videoLayout.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.videoView.getLayoutParams();
        // With no corrected height the ratio is "h,600:338" when the ad size is non-zero, else
        // "h,600:250". With a corrected height, an empty corrected width falls back to "690", and
        // both values fill the string resource format, e.g. width "" and height "300" become
        // ("690", "300").
        if (StringUtils.isEmpty(adInfo.getCorrectHeight())) {
            if (PaperCheckUtils.isAdSizeNotZero(adInfo)) {
                layoutParams.dimensionRatio = "h,600:338";
            } else {
                layoutParams.dimensionRatio = "h,600:250";
            }
        } else {
            String v_width = StringUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
            layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, v_width, adInfo.getCorrectHeight());
        }
        this.videoView.setLayoutParams(layoutParams);
        // Only an autoSound value that counts as one starts with sound; any other value starts
        // muted.
        boolean mute = !PaperCheckUtils.isOne(this.adInfo.getAutoSound());
        this.videoView.setUp(adInfo.getVideoURL(), PaperCheckUtils.isVideoAd(adInfo), mute);
        // Playback starts at once if either the player's own auto-play setting or the ad's flag
        // asks for it; otherwise the start button waits for a tap.
        if (this.videoView.isAutoPlay() || adInfo.isAutoStartVideo()) {
            this.videoView.play();
        }
        // The cover image is loaded through the same creative path as the image ad, using the ad's
        // options.
        videoView.setThumbLoader(cover -> loadAdImage(adInfo, cover));
    }

    private void loadAdImage(AdInfo adInfo, ImageView imageView) {
        // The URL comes from the adInfo field; the parameter only chooses the image options.
        loadCreative(imageView, ImageLoader.adOptions(adInfo));
    }

    private void showImageAd(AdInfo adInfo) {
        this.imageView.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.imageView.getLayoutParams();
        if (StringUtils.isEmpty(adInfo.getCorrectHeight())) {
            if (PaperCheckUtils.isAdSizeNotZero(adInfo)) {
                layoutParams.dimensionRatio = "h,600:338";
            } else {
                layoutParams.dimensionRatio = "h,600:250";
            }
        } else {
            String v_width = StringUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
            layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, v_width, adInfo.getCorrectHeight());
        }
        this.imageView.setLayoutParams(layoutParams);
        loadCreative(imageView, ImageLoader.adOptions(this.adInfo));
    }


    private void showWebAd(AdInfo adInfo) {
        this.webContainer.setVisibility(View.VISIBLE);
        // The placeholder covers the web view until onLoadFinished hides it.
        this.webPlaceholder.setVisibility(View.VISIBLE);
        //同步更新webView的比例
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.webView.getLayoutParams();
        if (StringUtils.isEmpty(adInfo.getCorrectHeight())) {
            if (PaperCheckUtils.isAdSizeNotZero(adInfo)) {
                layoutParams.dimensionRatio = "h,600:338";
            } else {
                layoutParams.dimensionRatio = "h,600:250";
            }
        } else {
            String v_width = StringUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
            layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, v_width, adInfo.getCorrectHeight());
        }
        this.webView.setLayoutParams(layoutParams);
        this.webView.load(adInfo);
        // This view is registered as the load callback so that it can hide the placeholder; jumps
        // go to the static handler below.
        this.webView.addLoadCallback(this);
        this.webView.addJumpListener(AdvertiseCardView::handleJump);
    }

    /**
     * A null link list is ignored, so a jump with no target does nothing.
     */
    private static void handleJump(ArrayList hrefA) {
        if (hrefA != null) {
            PageRouter.openAdFromList(hrefA);
        }
    }

    /**
     * Unlike the image, video and web branches, the layout ratio is only replaced when a corrected
     * height is given; otherwise the layout's own ratio stays. The int h from the caller widens to
     * float here.
     */
    private void showShowcaseAd(AdInfo adInfo, int w, float h) {
        this.showcaseView.setVisibility(VISIBLE);
        if (!StringUtils.isEmpty(adInfo.getCorrectHeight())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.showcaseView.getLayoutParams();
            String v_width = StringUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
            layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, v_width, adInfo.getCorrectHeight());
            this.showcaseView.setLayoutParams(layoutParams);
        }

        loadCreative(this.showcaseView, ImageLoader.adMatrixOptions(this.adInfo));
        this.showcaseView.setItemPosition(w, h);
    }


    private void showHeelAd(AdInfo adInfo, int positionVideoCurrent) {
        // All eight creative slots are read from the adInfo field in order 1 to 8, so the list
        // always has eight entries whatever they hold.
        ArrayList<String> imgUrls = new ArrayList<>(8);
        imgUrls.add(this.adInfo.getCreative1());
        imgUrls.add(this.adInfo.getCreative2());
        imgUrls.add(this.adInfo.getCreative3());
        imgUrls.add(this.adInfo.getCreative4());
        imgUrls.add(this.adInfo.getCreative5());
        imgUrls.add(this.adInfo.getCreative6());
        imgUrls.add(this.adInfo.getCreative7());
        imgUrls.add(this.adInfo.getCreative8());

        this.heelContainer.setVisibility(VISIBLE);
        if (!StringUtils.isEmpty(adInfo.getCorrectHeight())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.heelContainer.getLayoutParams();
            String v_width = StringUtils.isEmpty(adInfo.getCorrectWidth()) ? "690" : adInfo.getCorrectWidth();
            layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, v_width, adInfo.getCorrectHeight());
            this.heelContainer.setLayoutParams(layoutParams);
        }

        // The downloaded flag stored on the ad skips the preload when the same ad is bound again.
        // Otherwise the placeholder shows until onCreativesLoaded hides it and sets the flag. The
        // subscription is tracked so that a rebind or detach can cancel it.
        if (this.adInfo.isImageDowned()) {
            this.heelPlaceholder.setVisibility(GONE);
        } else {
            this.heelPlaceholder.setVisibility(VISIBLE);
            Disposable downDisposable = AdUtils.preloadAll(imgUrls,
                    o -> onCreativesLoaded((List) o)
            );
            disposable.add(downDisposable);
        }

        // The heel view gets the URLs at once, whether or not the preload has finished.
        this.heelView.setImageUrls(imgUrls, positionVideoCurrent);
        // Exposure is tracked on every bind of a heel ad.
        AdTracker.trackExposure(this.adInfo);
    }

    private void onCreativesLoaded(List loaded) throws Exception {
        this.heelPlaceholder.setVisibility(GONE);
        this.adInfo.setImageDowned(true);
    }

    private void loadCreative(ImageView imageView, ImageOptions options) {
        ImageLoader.getInstance().loadUrl(adInfo.getCreative(), imageView, options);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleanup waits 3 seconds and then checks attachment again, so a view detached and
        // reattached within that time keeps its preload.
        RxCacheUtils.postDelayedSeconds(3L, this::disposeIfDetached);
    }


    private void disposeIfDetached() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            disposable.clear();
        }
    }


    public void onAdClick() {
        // The repeat guard is keyed on the image id, and every click source ends up here, so all
        // of them share one guard.
        if (CallGuard.isRepeatedCall(R.id.la_image)) {
            return;
        }
        if (contObject != null) {
            AnalyticsHelper.trackChannelDetail(contObject);
        }
        PageRouter.openAd(adInfo);
    }

    public void retryPlay() {
        if (contObject != null) {
            AnalyticsHelper.trackChannelDetail(contObject);
        }
        // With no network the player is not started, and only a short toast is shown.
        if (PaperApp.isNetConnected()) {
            videoView.play();
        } else {
            ToastUtils.showShort(R.string.player_try_again);
        }
    }

    /**
     * The button's selected state means muted: tapping an unselected button selects it and mutes
     * the player.
     */
    public void toggleMute(View v) {
        boolean isMute = v.isSelected();
        v.setSelected(!isMute);
        setMute(!isMute);
    }

    /**
     * Idle, pause and error show the start button. Start, buffering and complete show the mute
     * button instead. Prepared hides both.
     */
    @Override
    public void onPlayerIdle(PPVideoView ppVideoView) {
        startButton.setVisibility(VISIBLE);
        muteButton.setVisibility(GONE);
    }

    @Override
    public void onPlayerPrepared(PPVideoView ppVideoView) {
        startButton.setVisibility(GONE);
        muteButton.setVisibility(GONE);
    }

    @Override
    public void onPlayerStart(PPVideoView ppVideoView) {
        startButton.setVisibility(GONE);
        muteButton.setVisibility(VISIBLE);
    }

    @Override
    public void onPlayerBuffering(PPVideoView ppVideoView) {
        startButton.setVisibility(GONE);
        muteButton.setVisibility(VISIBLE);
    }

    @Override
    public void onPlayerComplete(PPVideoView ppVideoView) {
        startButton.setVisibility(GONE);
        muteButton.setVisibility(VISIBLE);
    }

    @Override
    public void onPlayerPause(PPVideoView ppVideoView) {
        startButton.setVisibility(VISIBLE);
        muteButton.setVisibility(GONE);
    }

    @Override
    public void onPlayerError(PPVideoView ppVideoView) {
        startButton.setVisibility(VISIBLE);
        muteButton.setVisibility(GONE);
    }

    private void setMute(boolean isMute) {
        if (isMute) {
            videoView.setMute(true);
        } else {
            videoView.setMute(false);
        }
    }

    @Override
    public void onVideoPlayed(PPVideoView player) {

    }

    @Override
    public void onVideoCompleted(PPVideoView player) {

    }


    /**
     * Runs after every bind, so the mark follows the flag of the current ad.
     */
    private void updateMark() {
        markView.setVisibility(PaperCheckUtils.isAdFlagNotZero(adInfo) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFinished() {
        // Hides the placeholder shown in showWebAd once the page has loaded.
        webPlaceholder.setVisibility(GONE);
    }

    @Override
    public void onMuteChanged(boolean muted) {
        // Keeps the mute button in step with the player, using the same selected-means-muted rule
        // as toggleMute.
        muteButton.setSelected(muted);
    }


    @Override
    public void onLoadStarted() {

    }

    public void setSupportAppBar(boolean supportAppBar) {
        // Both the heel and showcase views get the flag, whichever ad type is currently bound.
        this.heelView.setSupportAppBar(supportAppBar);
        this.showcaseView.setSupportAppBar(supportAppBar);
    }


    public void addWebLoadCallback(AdvertiseWebView.AdWebCallback callback) {
        webView.addLoadCallback(callback);
    }

    public void resumeVideo() {
        // The video layout is only visible after a video-type bind, so this does nothing for other
        // ad types.
        if (videoLayout.getVisibility() == VISIBLE) {
            videoView.play();
        }
    }


    /**
     * Looks children up by id in the given root and wires the click handlers. It must run before
     * initView configures videoView, because the fields are null until then.
     */
    public void bindViews(View view) {
        this.videoLayout = view.findViewById(R.id.la_layout_video);
        this.videoView = view.findViewById(R.id.la_video);
        this.startButton = view.findViewById(R.id.la_start);
        this.muteButton = view.findViewById(R.id.la_mute);

        this.imageView = view.findViewById(R.id.la_image);

        this.webContainer = view.findViewById(R.id.la_web_container);
        this.webView = view.findViewById(R.id.la_web);
        this.webPlaceholder = view.findViewById(R.id.la_web_p);

        this.showcaseView = view.findViewById(R.id.la_showcase);

        this.heelContainer = view.findViewById(R.id.la_heel_container);
        this.heelView = view.findViewById(R.id.la_heel);
        this.heelPlaceholder = view.findViewById(R.id.la_heel_p);
        this.markView = view.findViewById(R.id.la_mark);

        imageView.setOnClickListener(this::onImageClick);
        showcaseView.setOnClickListener(this::onShowcaseClick);
        heelView.setOnClickListener(this::onHeelClick);
        startButton.setOnClickListener(this::onStartClick);
        muteButton.setOnClickListener(this::onMuteClick);
    }

    private void onImageClick(View v) {
        onAdClick();
    }

    private void onShowcaseClick(View v) {
        onAdClick();
    }

    private void onHeelClick(View v) {
        onAdClick();
    }

    private void onStartClick(View v) {
        retryPlay();
    }

    private void onMuteClick(View v) {
        toggleMute(v);
    }


}
