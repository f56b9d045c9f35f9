/*
 * Shows a pop-up ad dialog that displays an image, a video or a web page depending on the ad type.
 * The dialog has an optional countdown label, a close button and a sound toggle. showAd shows
 * image and video ads at once. For a web ad it instead inflates the layout and starts loading the
 * page first, reports the result to the OnH5ShowListener, and leaves showing to showIfNotAdded;
 * onCreateView then hands back that pre-inflated view. Countdown timing sits in
 * AdvertiseWinPresenter, and the contract's setCountdownText and onCountdownFinished are where its
 * updates land. A countdown end or a tap that opens the ad goes through an animated shrink-away
 * dismissal, which can also call the AutoCloseListener.
 */
package cn.daltefen.paper.ui.advertise.home.win;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.advertise.view.AdvertiseWebView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;

import java.util.ArrayList;

public class WinAdvertiseFragment extends BaseDialogFragment implements WinAdvertiseContract.WinAdvertiseView, AdvertiseWebView.AdWebCallback, PlayerCallback, PPVideoViewAd.VideoEventListener, PlayerViewListener {

    /**
     * Only changes the vertical target of the shrink-away animation.
     */
    private boolean isChannel;

    /**
     * Called when an automatic, animated finish ends for an ad whose pop type is "3".
     */
    public interface AutoCloseListener {
        void autoCloseAdvertise();
    }

    /**
     * Receives the result of a pre-loaded web ad: true when the page loaded, false when it failed.
     */
    public interface OnH5ShowListener {
        void onH5Show(WinAdvertiseFragment winAdvertiseFragment, boolean isShowed);
    }

    public ImageView posterImageView;
    public ImageView closePhotoButton;
    public PPVideoViewAd videoView;
    public ImageView voiceButton;
    public TextView countdownText;
    public ImageView playButton;
    public FrameLayout videoLayout;
    public ImageView adMarkView;
    public ViewGroup webLayout;
    public AdvertiseWebView webView;
    private AdvertiseWinPresenter presenter;
    private AdInfo adInfo;
    private AutoCloseListener autoCloseListener;
    private OnH5ShowListener h5ShowListener;
    /**
     * -1 when no usable duration was given, which hides the label. No countdown starts for values
     * at or below 0.
     */
    private int countdownSeconds;
    /**
     * Stored by showAd so that showIfNotAdded can show the dialog later.
     */
    private FragmentManager fragmentManager;
    /**
     * Set only by loadWebAd.
     */
    private View inflatedView;

    public static WinAdvertiseFragment newInstance(AdInfo adInfo, boolean isChannel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_ad_info_object", adInfo);
        bundle.putBoolean("key_is_channel", isChannel);
        WinAdvertiseFragment fragment = new WinAdvertiseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // NBS session calls here and in the other lifecycle methods bracket the super calls.
        NBSTraceEngine.startTracingInFragment(WinAdvertiseFragment.this.getClass().getName());
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        adInfo = getArguments().getParcelable("key_ad_info_object");
        isChannel = getArguments().getBoolean("key_is_channel");
        // adInfo is read without a null check, so the arguments must carry an ad. The fallback is
        // -1 rather than 5: "" gives -1 and "8" gives 8.
        String duration = adInfo.getDuration();
        countdownSeconds = -1;
        if (!TextUtils.isEmpty(duration) && TextUtils.isDigitsOnly(duration)) {
            countdownSeconds = Integer.parseInt(duration);
        }
        presenter = new AdvertiseWinPresenter(this);
        NBSFragmentSession.fragmentOnCreateEnd(WinAdvertiseFragment.this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment", container);
        // Returns the view whose web view loadWebAd already set loading, instead of inflating a
        // new one.
        if (inflatedView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment");
            return inflatedView;
        }
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment");
        return onCreateView;
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        posterImageView = view.findViewById(R.id.image_view);
        closePhotoButton = view.findViewById(R.id.close_photo);
        videoView = view.findViewById(R.id.pp_video_view);
        voiceButton = view.findViewById(R.id.video_voice);
        countdownText = view.findViewById(R.id.second_num);
        playButton = view.findViewById(R.id.video_play);
        videoLayout = view.findViewById(R.id.video_layout);
        adMarkView = view.findViewById(R.id.ad_mark);
        webLayout = view.findViewById(R.id.web_layout);
        webView = view.findViewById(R.id.fhw_web);
        // The close and play buttons act on every tap, while the poster, sound and video taps each
        // pass through CallGuard.
        closePhotoButton.setOnClickListener(v -> onCloseClicked());
        playButton.setOnClickListener(v-> resetVideo());
        voiceButton.setOnClickListener(v-> onVoiceToggle((ImageView) v));
        posterImageView.setOnClickListener(v-> onAdDetailClick());
    }

    @Override
    protected void setupDialog(@NonNull Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);

        // Registered before bindAd sets up and prepares the video.
        videoView.addPlayerViewListener((PlayerViewListener) WinAdvertiseFragment.this);
        videoView.addPlayerCallback((PlayerCallback) WinAdvertiseFragment.this);

        if (adInfo != null) {
            bindAd(adInfo);
        }

        View view = getView();
        if (view != null) {
            //用来使用的动画包
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();//组合动画
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY);//设置动画
            animatorSet.setDuration(500);//设置动画时间
            animatorSet.setInterpolator(new OvershootInterpolator(1.3f)); //设置插入器
            animatorSet.start();//启动
        }
    }

    @Override
    protected boolean isPlayerEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // loadWebAd makes the same layout choice, so a pre-inflated view matches this one.
        return PaperCheckUtils.isVertical(adInfo.getVertical()) ? R.layout.fragment_home_win_advertising_vertical_dialog : R.layout.fragment_home_win_advertising_dialog;
    }

    public void onCloseClicked() {
        if (adInfo != null) {
            AdTracker.trackClose(adInfo);
        }
        // false keeps the AutoCloseListener from being called on a manual close.
        dismissAnimated(false);
    }

    /**
     * Left empty. onPlayerReady, onPlayerRelease and onPlayerBuffering route to this method and
     * the next two, so those events change nothing.
     */
    public void onVideoStarted(PPVideoView player) {

    }

    public void onVideoFinished(PPVideoView player) {

    }

    public void onVideoPaused(PPVideoView player) {

    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(WinAdvertiseFragment.this.getClass().getName(), WinAdvertiseFragment.this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(WinAdvertiseFragment.this.getClass().getName(), "cn.daltefen.paper.ui.advertise.home.win.WinAdvertiseFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, WinAdvertiseFragment.this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void resetVideo() {
        // Cancels the presenter's countdown before the replay. onPrepareEnd can start it again.
        presenter.cancelCountdown();
        playButton.setVisibility(View.GONE);
        videoView.play();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter created in onCreate.
        presenter.dispose();
    }

    public void bindAd(AdInfo adInfo) {
        boolean isFlagsAd = PaperCheckUtils.isAdFlagNotZero(adInfo);
        adMarkView.setVisibility(isFlagsAd ? View.VISIBLE : View.INVISIBLE);
        // Hidden only for -1. A duration of 0 shows the label but starts no countdown.
        countdownText.setVisibility(countdownSeconds < 0 ? View.INVISIBLE : View.VISIBLE);
        if (PaperCheckUtils.isImageAdType(adInfo.getAdtype())) {
            webLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            posterImageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrl(adInfo.getCreative(), posterImageView, ImageLoader.adFitXyOptions(adInfo));

            if (countdownSeconds > 0) {
                presenter.startCountdown(countdownSeconds);
            }
        } else if (PaperCheckUtils.isVideoAdType(adInfo.getAdtype())) { // 视频
            posterImageView.setVisibility(View.GONE);
            webLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // setUp gets the negated auto-sound flag as its last argument.
            boolean canVolume1Or2 = PaperCheckUtils.isAutoSound(adInfo.getAutoSound());
            boolean isVideoAd = PaperCheckUtils.isVideoAd(adInfo);
            videoView.setUp(adInfo.getVideoURL(), isVideoAd, !canVolume1Or2);
            videoView.prepareView();
            videoView.setVideoClickListener(() -> jumpToAd(adInfo));
            // On a mobile network the label is hidden and scheduleFinish replaces startCountdown.
            // onPrepareEnd also calls startCountdown whenever that event arrives.
            if (ContextUtils.isMobileNetwork(getContext())) {
                countdownText.setVisibility(View.INVISIBLE);
                if (countdownSeconds > 0) {
                    presenter.scheduleFinish(countdownSeconds);
                }
            } else {
                if (countdownSeconds > 0) {
                    presenter.startCountdown(countdownSeconds);
                }
            }
            // The thumbnail loads the same creative image that an image ad would show.
            videoView.setThumbLoader(view -> loadImage(adInfo, view));
        } else {
            // Any other type is treated as a web ad, the same split that isWebAd makes.
            posterImageView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            webLayout.setVisibility(View.VISIBLE);
            webView.setOnTouchListener((v, event) -> onWebTouch(v, event));
            webView.addJumpListener(jumpList -> onWebJumpList(jumpList));
            if (countdownSeconds > 0) {
                presenter.startCountdown(countdownSeconds);
            }
        }
    }

    private void jumpToAd(AdInfo adInfo) {
        // Finishes through the same animated path as the countdown, so the AutoCloseListener can
        // fire, and then opens the ad.
        if (CallGuard.isRepeatedCall(videoView.getId())) {
            return;
        }
        onCountdownFinished();
        PageRouter.openAd(adInfo);
    }

    private static void loadImage(AdInfo adInfo, ImageView photoView) {
        ImageLoader.getInstance().loadUrl(adInfo.getCreative(), photoView, ImageLoader.adFitXyOptions(adInfo));
    }

    private boolean onWebTouch(View v, MotionEvent event) {
        // On finger down it disposes the presenter and hides the label. On finger up it performs a
        // click. Returning false leaves the touch to the web view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                presenter.dispose();
                countdownText.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                v.performClick();
                break;
            default:
                break;
        }
        return false;
    }

    private void onWebJumpList(ArrayList jumpList) {
        // With a null list nothing opens, but the dialog still dismisses, without animation or
        // close tracking.
        if (jumpList != null) {
            PageRouter.openAdFromList(jumpList);
        }
        dismiss();
    }

    @Override
    public void setCountdownText(String remainingTime) {
        // Ignored until initView has found the label.
        if (countdownText != null) {
            countdownText.setText(remainingTime);
        }
    }

    @Override
    public void onCountdownFinished() {
        // true marks an automatic finish. Taps that open the ad also come here.
        dismissAnimated(true);
    }

    public void onVoiceToggle(ImageView voiceButton) {
        if (CallGuard.isRepeatedCall(voiceButton.getId())) {
            return;
        }
        // Selected means sound on, so selecting unmutes and deselecting mutes. onMuteChanged sets
        // the same state from a mute flag.
        boolean voiceOpened = voiceButton.isSelected();
        voiceButton.setSelected(!voiceOpened);
        applyVoiceState(!voiceOpened);
    }

    private void applyVoiceState(boolean selected) {
        if (selected) {
            videoView.setMute(false);
        } else {
            videoView.setMute(true);
        }
    }

    public void showPlayButton(PPVideoView view) {
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    public void hidePlayButton(PPVideoView view) {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }

    public void showCountdown(PPVideoView video) {
        // Skipped before initView. The label stays hidden when no duration was given.
        if (playButton != null && countdownText != null) {
            playButton.setVisibility(View.GONE);
            countdownText.setVisibility(countdownSeconds < 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void hidePlayButtonOnPlay(PPVideoView view) {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }

    public void hidePlayButtonOnStart(PPVideoView view) {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }

    public void hidePlayButtonOnSeek(PPVideoView view) {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepareEnd(PPVideoView view) {
        // Starts the countdown at full length for any positive duration.
        if (countdownSeconds > 0) {
            presenter.startCountdown(countdownSeconds);
        }
    }

    public void onAdDetailClick() {
        if (CallGuard.isRepeatedCall(posterImageView.getId())) {
            return;
        }
        if (adInfo != null) {
            onCountdownFinished();
            PageRouter.openAd(adInfo);
        }
    }

    /**
     * Player events map onto the helpers by what they do, not by their names. Start, pause,
     * complete and seeking hide the play button, prepared shows the countdown, and only stop shows
     * the play button.
     */
    @Override
    public void onPlayerStart(IPlayerView iPlayerView) {
        hidePlayButtonOnSeek((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerPause(IPlayerView iPlayerView) {
        hidePlayButtonOnStart((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerComplete(IPlayerView iPlayerView) {
        hidePlayButtonOnPlay((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerRelease(IPlayerView iPlayerView) {
        onVideoPaused((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerBuffering(IPlayerView iPlayerView) {
        onVideoFinished((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerPrepared(IPlayerView iPlayerView) {
        showCountdown((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerSeeking(IPlayerView iPlayerView) {
        hidePlayButton((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerStop(IPlayerView iPlayerView) {
        showPlayButton((PPVideoView) iPlayerView);
    }

    @Override
    public void onPlayerReady(IPlayerView iPlayerView) {
        onVideoStarted((PPVideoView) iPlayerView);
    }

    public void showAd(FragmentManager fm, Context context) {
        // Reads the ad from the arguments, so it works before onCreate has run.
        AdInfo argAdInfo = getArguments().getParcelable("key_ad_info_object");
        if (isWebAd(argAdInfo)) {
            loadWebAd(context, argAdInfo);
        } else {
            super.show(fm, WinAdvertiseFragment.class.getSimpleName());
        }
        // Saved on both paths, so showIfNotAdded has a manager to show with.
        fragmentManager = fm;
    }

    private void loadWebAd(Context context, AdInfo adInfo) {
        int resId = PaperCheckUtils.isVertical(adInfo.getVertical()) ? R.layout.fragment_home_win_advertising_vertical_dialog : R.layout.fragment_home_win_advertising_dialog;
        // Inflated without a parent so that onCreateView can return it later.
        inflatedView = LayoutInflater.from(context).inflate(resId, null, false);
        webView = inflatedView.findViewById(R.id.fhw_web);
        // The load result comes back through onLoadFinished or onLoadFailed.
        webView.addLoadCallback(this);
        webView.load(adInfo);
    }

    @Override
    public void onLoadFinished() {
        notifyH5Show(true);
    }

    @Override
    public void onLoadFailed() {
        notifyH5Show(false);
    }

    @Override
    public void onMuteChanged(boolean muted) {
        // A muted player deselects the voice button, keeping selected as sound on.
        voiceButton.setSelected(!muted);
    }

    public void setLoadingCallback(AutoCloseListener autoCloseListener) {
        this.autoCloseListener = autoCloseListener;
    }

    public void setH5ShowListener(OnH5ShowListener h5ShowListener){
        this.h5ShowListener=h5ShowListener;
    }

    private void notifyH5Show(boolean isShowed) {
        // With no listener the load result is dropped.
        if (h5ShowListener != null) h5ShowListener.onH5Show(this, isShowed);
    }

    private boolean isWebAd(AdInfo adInfo) {
        return !PaperCheckUtils.isVideoAdType(adInfo.getAdtype()) && !PaperCheckUtils.isImageAdType(adInfo.getAdtype());
    }

    public void showIfNotAdded() {
        // Uses the manager saved by showAd, so showAd must run first. A dialog that is already
        // added is not shown again.
        if (!isAdded())
            super.show(fragmentManager, WinAdvertiseFragment.class.getSimpleName());
    }

    //缩小消失
    private void dismissAnimated(boolean shouldAutoCloseAdvertise) {
        // Hidden even when there is no view to animate.
        countdownText.setVisibility(View.GONE);
        View viewShow = getView();
        if (viewShow != null) {
            //盒子的宽高可通过ScreenUtils.getScreenHeight()  ScreenUtils.getScreenWidth()获得
            int moveRight = (int) (ScreenUtils.getScreenWidth() * (0.5)) - SizeUtils.dp2px(53);
            int moveUp = (int) (ScreenUtils.getScreenHeight() * 0.5) - SizeUtils.dp2px(isChannel ? 22 : 66);

            //用来使用的动画包
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(viewShow, "scaleX", 1f, 0f);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(viewShow, "scaleY", 1f, 0f);

            ObjectAnimator alpha = ObjectAnimator.ofFloat(viewShow, "alpha", 1f, 0f);
            ObjectAnimator moveX = ObjectAnimator.ofFloat(viewShow, "translationX", 0f, moveRight);
            ObjectAnimator moveY = ObjectAnimator.ofFloat(viewShow, "translationY",0f, moveUp);

            AnimatorSet animatorSet = new AnimatorSet();//组合动画
            // Shrinks, fades and slides together over 500 ms. The listener is added after start
            // but still gets the end event, which arrives on a later frame.
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY,  moveX, moveY, alpha);//设置动画
            animatorSet.setDuration(500);//设置动画时间
            animatorSet.start();//启动
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Only an automatic finish with pop type "3" calls the AutoCloseListener, and
                    // dismiss runs only after the animation. When there was no view, this never
                    // runs and nothing is dismissed here.
                    if (shouldAutoCloseAdvertise && StringUtils.equals(adInfo.getPopType(),"3")) autoCloseListener.autoCloseAdvertise();
                    dismiss();

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

}
