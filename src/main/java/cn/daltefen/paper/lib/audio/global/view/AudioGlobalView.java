/*
 * A floating mini audio player view built on PPAudioViewGlobal: the parent's player-state
 * callbacks drive the play button's selection, the loading spinner, a spinning cover and a
 * circular progress ring, and most of them are also forwarded to an optional AudioPlayerListener.
 * Touch handling intercepts any gesture that moves past the touch slop and reports each move as a
 * pixel delta to the listener. setUp(VoiceInfo) records whether the item has a playable source,
 * reloads the cover only when it changed, and hands src and title to the parent. While attached,
 * the view listens for network and login changes, and it saves the rotation state across detach.
 * When the buy-tip asset is loaded, progress and most listener notifications are suppressed.
 */
package cn.daltefen.paper.lib.audio.global.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.listener.AudioPlayerListener;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.network.NetStateListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.audio.AudioNotification;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.audio.PPAudioViewGlobal;
import com.bratetia.player.focus.FocusManager;

import skin.support.widget.SkinCompatSupportable;

/**
 * 全局小窗播放器管理
 *
 */

public class AudioGlobalView extends PPAudioViewGlobal
        implements UserManager.UserStateListener, NetStateListener, SkinCompatSupportable {

    /**
     * Child views from the inflated layout, assigned in bindViews; they stay null until that runs.
     */
    public View optionsLayout;
    public ImageView coverImage;
    public ImageView startView;
    public ImageView nextView;
    public ImageView prevView;
    public View coverLayout;
    public View coverSpace;
    public View optionSpace;
    public CircleProgressBar progressBar;
    public View optionDragSpace;
    public View optionsChildLayout;
    public View closeView;
    public View loadingView;

    // 操作栏是否展开
    private boolean optionsExpanded = true;
    // 是否正在拖动
    private boolean dragging;
    /**
     * Scaled system touch slop in pixels; moving farther than this from the down point on either
     * axis turns the gesture into a drag.
     */
    private final int touchSlop;
    // 上一次手指的 x
    float lastX;
    // 上一次手指的 y
    float lastY;
    /**
     * Latest raw screen position seen by onTouchEvent; onInterceptTouchEvent uses locals of the
     * same names, which hold the offset from the down point instead.
     */
    float moveX;
    float moveY;
    /**
     * Raw position at ACTION_DOWN, used both for the slop check and for the click-or-drag result
     * at ACTION_UP.
     */
    float downX;
    float downY;

    /**
     * Set by expandOptions and reused by collapseOptions as its start offset. Example: options
     * 300px wide, cover 120px, 10dp = 30px gives 300 - 120 - 30 = 150, stored as -150.
     */
    private float slideDistance;
    private ObjectAnimator rotateAnimator;
    private ObjectAnimator expandAnimator;
    private ObjectAnimator collapseAnimator;
    /**
     * True while rotateAnimator runs; lets startRotation and stopRotation return early on repeated
     * calls.
     */
    private boolean rotating;

    /**
     * Current item; while null, getCover returns "" and isBuyTipAudio is false.
     */
    private VoiceInfo voiceInfo;
    /**
     * URL last requested into coverImage, compared in setUp to skip an identical reload.
     */
    private String coverUrl;

    // 是否更新背景图片
    private boolean coverPending;
    // 是否更新系统 icon
    private boolean iconPending;
    // 是否暂停状态
    private boolean paused;

    /**
     * True when the item's src is non-empty; onClick and onFocusLoss only drive the player when it
     * is set.
     */
    private boolean hasSource;
    /**
     * Optional; every use below is null-checked.
     */
    private AudioPlayerListener audioListener;
    // 重新附着时是否恢复旋转
    private boolean resumeRotation;

    public AudioGlobalView(Context context) {
        this(context, null);
    }

    public AudioGlobalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioGlobalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRotateAnimator();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PaperApp.addNetChangeListener(this);
        UserManager.addStateListener(this);
        if (resumeRotation) {
            startRotation();
        }
    }

    /**
     * rotating is read before stopRotation, because stopRotation clears resumeRotation; reversing
     * the order would lose the flag, and onAttachedToWindow would never restart the spin.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PaperApp.removeNetChangeListener(this);
        UserManager.removeStateListener(this);
        boolean wasRotating = rotating;
        stopRotation();
        resumeRotation = wasRotating;
    }

    /**
     * DOWN resets dragging and seeds both down and last positions. MOVE measures total travel from
     * the down point, so slow movement still counts: with a slop of 24, a 30px drift steals the
     * gesture from the children. UP is stolen too after a drag, so the child under the finger gets
     * no click.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = lastX = ev.getRawX();
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                downY = lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX() - downX;
                float moveY = ev.getRawY() - downY;
                // 判断是否当前正在拖动
                if (Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop) {
                    // 拖动状态拦截 touch
                    dragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // 拖动状态拦截 touch
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Returning false on DOWN means this view only gets MOVE and UP once onInterceptTouchEvent has
     * taken the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return false;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getRawX();
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                moveY = event.getRawY();
                // 获取移动的距离
                if (audioListener != null) {
                    // Deltas are per event. The y delta is reversed so upward motion is positive:
                    // lastY 500 and moveY 480 send +20.
                    audioListener.updateDuration(
                            (int) (moveX - lastX),
                            (int) (lastY - moveY)
                    );
                }
                // 将当前坐标传递给布局 用于计算布局新坐标
                lastX = moveX;
                lastY = moveY;
                // The current point becomes the base for the next delta, so the deltas add up to
                // the full drag.
                return true;
            case MotionEvent.ACTION_UP:
                if (audioListener != null) {
                    audioListener.onError();
                }
                // 计算用户的手指 拖动后的坐标和起始坐标的偏移，以此判断当前行为是否是点击操作
                final float clickMoveX = event.getRawX();
                float clickMoveY = event.getRawY();
                // Any difference counts, with no slop: a one-pixel shift between down and up
                // returns true.
                boolean clickDrag = clickMoveX != downX || clickMoveY != downY;
                return clickDrag;
            default:
                return true;
        }
    }

    @Override
    protected void initView() {
        // 重写父类的初始化布局，填充自身的布局层级添加子view
        super.initView();
        // The video container is kept in the hierarchy but sized 1 by 1 pixel, so it takes up
        // almost no room.
        ViewGroup.LayoutParams params = getVideoContainer().getLayoutParams();
        params.height = 1;
        params.width = 1;
        getVideoContainer().setLayoutParams(params);

        // The layout is inflated without attaching, then added explicitly; bindViews must run
        // before progressBar is used below.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_audio_global_view, this, false);
        bindViews(view);
        addView(view);

        progressBar.setProgressFormatter(null);
        // Progress uses a 0 to 10000 scale, so this starts with a full ring.
        setProgress(10000);
    }

    public void showDragSpace(boolean show) {
        // show=true hides both spacers and shows only the drag spacer; false does the reverse.
        coverSpace.setVisibility(show ? View.GONE : View.VISIBLE);
        optionSpace.setVisibility(show ? View.GONE : View.VISIBLE);
        optionDragSpace.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        LogUtils.d();
        startView.setSelected(false);

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onStatePreparing() {
        // Resets paused, so a later error shows the toast only when the listener is not seeking.
        super.onStatePreparing();
        LogUtils.d();
        startView.setSelected(true);

        loadingView.setVisibility(View.VISIBLE);
        if (!isBuyTipAudio() && audioListener != null) {
            audioListener.setCollapsed(true);
        }
        notifyPlaying(true);
        paused = false;
    }

    /**
     * One turn every 20 seconds, repeated forever at constant speed; coverImage is the target, so
     * it must already be set when this runs.
     */
    private void initRotateAnimator() {
        // 旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(coverImage,
                "rotation", 0f, 359f);
        // 永远旋转
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // 设置旋转变化
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // 旋转时间
        rotateAnimator.setDuration(20000);
    }

    @Override
    public void onStateInterrupted() {
        super.onStateInterrupted();
        LogUtils.d();

        // Sets paused, which forces onStateError to show its toast even while the listener is
        // seeking.
        notifyPlaying(false);
        paused = true;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        LogUtils.d();
        startView.setSelected(true);
        startRotation();

        // The spinner follows the manager's buffering state instead of simply hiding, since
        // playback can resume while still buffering.
        boolean buffering = videoManager.isViewBuffering(this);
        loadingView.setVisibility(buffering ? View.VISIBLE : View.GONE);
        if (!isBuyTipAudio() && audioListener != null) {
            audioListener.setCollapsed(true);
        }
        notifyPlaying(true);
        notifyLoading(buffering);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        LogUtils.d();
        startView.setSelected(false);
        stopRotation();

        loadingView.setVisibility(View.GONE);
        if (!isBuyTipAudio() && audioListener != null) {
            audioListener.setCollapsed(false);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        LogUtils.d();
        startView.setSelected(false);
        loadingView.setVisibility(View.GONE);
        stopRotation();

        if (!isBuyTipAudio() && audioListener != null) {
            audioListener.setCollapsed(false);
        }
        // The toast is suppressed only when not paused and a listener reports seeking.
        if (paused || audioListener == null || !audioListener.isSeeking()) {
            ToastUtils.showShort(R.string.tip_audio_error);
        }
        AnalyticsHelper.trackEventWithDesc("406", "av播放器播放失败");
    }

    @Override
    public void onStateComplete() {
        super.onStateComplete();
        LogUtils.d();
        startView.setSelected(false);
        loadingView.setVisibility(View.GONE);
        if (audioListener != null) {
            // After the complete notice, the bar is expanded and the notification possibly
            // cancelled, unless the listener is both playing and loading.
            audioListener.onLoadingChanged(true, false);

            if (!isListenerReady()) {
                audioListener.setCollapsed(false);
                if (!audioListener.isPlaying()) {
                    cancelAudioNotification();
                }
            }
        }

        stopRotation();
        // A finished item shows a full ring, whereas onReset empties it.
        setProgress(10000);
    }

    private boolean isListenerReady() {
        // True only with a listener that reports both isPlaying and isLoading.
        return audioListener != null && audioListener.isPlaying() && audioListener.isLoading();
    }

    @Override
    public void onStateBufferingStart() {
        super.onStateBufferingStart();
        // 缓冲中
        loadingView.setVisibility(View.VISIBLE);

        notifyLoading(true);
    }

    @Override
    public void onStateBufferingEnd() {
        super.onStateBufferingEnd();
        loadingView.setVisibility(View.GONE);

        notifyLoading(false);
    }

    @Override
    public void onReset() {
        super.onReset();
        LogUtils.d();
        startView.setSelected(false);
        loadingView.setVisibility(View.GONE);
        // A reset shows an empty ring, unlike completion's full one.
        setProgress(0);
        stopRotation();

        if (!isBuyTipAudio() && audioListener != null) {
            audioListener.setCollapsed(false);
        }
    }

    public void onFullScreenChanged(boolean isFullScreen) {
    }

    public void performStartClick() {
        startView.performClick();
    }

    @Override
    public void onClick(View v) {
        // The buy-tip audio ignores every play tap, and its selection state is left unchanged.
        if (isBuyTipAudio()) {
            return;
        }
        // The view's selection is the current "playing" flag: selected means pause through the
        // manager and call release; otherwise the parent's onPaused is called when active or
        // paused, and prepareView in any other case. Without a source, only setControlsVisible is
        // called. Each path ends by flipping the selection.
        final boolean selected = v.isSelected();
        if (hasSource) {
            if (selected) {
                videoManager.pausePlayback(this);
                if (audioListener != null) {
                    audioListener.release();
                }
            } else {
                if (isActive() || isPausedState()) {
                    onPaused();
                } else {
                    prepareView();
                }
            }
        } else {
            if (audioListener != null) {
                audioListener.setControlsVisible(selected);
            }
        }
        v.setSelected(!selected);
    }

    public void onNotificationPlayClick(PPAudioView obj) {
        // The identity check makes notification callbacks meant for other audio views no-ops here.
        if (this == obj) triggerStartClick();
    }

    public void onNotificationCloseClick(PPAudioView obj) {
        if (this == obj) onCloseClick(obj);
    }

    /**
     * 下一章
     */
    public void onNotificationNextClick(PPAudioView obj) {
        // auto=true is passed as the second argument of onLoadingChanged, while a tap on next
        // passes false.
        if (this == obj) playAdjacent(nextView, true);
    }

    @Override
    public boolean hasNextAudio() {
        // Next availability lives in nextView's selection, set by setNextState.
        return nextView.isSelected();
    }

    /**
     * Any pending resume is dropped first. On KitKat and later a paused animator is resumed, so
     * the cover continues from its current angle instead of jumping back to 0.
     */
    private void startRotation() {
        resumeRotation = false;
        if (rotating) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (rotateAnimator.isPaused()) {
                rotateAnimator.resume();
            } else {
                rotateAnimator.start();
            }
        } else {
            rotateAnimator.start();
        }
        rotating = true;
    }

    private void stopRotation() {
        resumeRotation = false;
        if (!rotating) {
            return;
        }
        // Pause keeps the current angle for startRotation to resume; the older-API path cancels
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rotateAnimator.pause();
        } else {
            rotateAnimator.cancel();
        }
        rotating = false;
    }

    @Override
    public void setProgress(int position, int duration) {
        super.setProgress(position, duration);
        // Long arithmetic keeps 10000 * position from overflowing int; negative positions are
        // clamped and a non-positive duration gives 0. Example: position 90000, duration 360000 →
        // 2500.
        setProgress(duration <= 0 ? 0 : (int) (10000L * Math.max(position, 0) / duration));
    }

    private void setProgress(int progress) {
        // For the buy-tip audio, neither the ring nor the listener gets progress.
        if (!isBuyTipAudio()) {
            progressBar.setProgress(progress);
            if (audioListener != null) {
                audioListener.setProgress(progress);
            }
        }
    }

    private void notifyPlaying(boolean isFull) {
        if (!isBuyTipAudio() && audioListener != null) {
            // The playing flag is forwarded through the listener's setFullScreen.
            audioListener.setFullScreen(isFull);
        }
    }

    private void notifyLoading(boolean loading) {
        if (!isBuyTipAudio() && audioListener != null) {
            // The loading flag is forwarded through the listener's setMuted.
            audioListener.setMuted(loading);
        }
    }

    @Override
    public void onFocusLoss(boolean isPlaying) {
        // With a source the manager pauses playback; without one the UI falls back to the normal
        // state and the notification is refreshed.
        if (hasSource) {
            videoManager.pausePlayback(this);
        } else {
            resetPlayerState();
        }
    }

    @Override
    public void onDetached() {
        // Full screen resets the player state; otherwise a paused player re-applies the pause UI.
        if (isFullScreen()) {
            resetPlayerState();
        } else if (isPausedState()) {
            onStatePause();
        }
    }

    public void setUp(VoiceInfo voiceInfo) {
        // The cover is unchanged only if the new URL equals both the previous item's cover and the
        // URL last loaded. On the first call oldCover is null, so any non-null cover triggers a
        // load.
        String oldCover = this.voiceInfo == null ? null : this.voiceInfo.getImgSrc();
        String newCover = voiceInfo.getImgSrc();
        boolean sameCover = StringUtils.equals(newCover, oldCover)
                && TextUtils.equals(coverUrl, voiceInfo.getImgSrc());

        // voiceInfo is assigned before the parent setUp, so isBuyTipAudio already reflects the new
        // item during any callbacks it causes.
        this.voiceInfo = voiceInfo;
        hasSource = !StringUtils.isEmpty(voiceInfo.getSrc());
        // Both pending flags make the next notification update fetch a fresh bitmap and show the
        // default icon while it loads.
        coverPending = !sameCover;
        iconPending = !sameCover;

        if (!sameCover) {
            loadCover(voiceInfo.getImgSrc());
        }
        setUp(voiceInfo.getSrc(), voiceInfo.getTitle(), 0);

        if (!isBuyTipAudio() && audioListener != null) {
            audioListener.onVoiceChanged(voiceInfo);
        }
    }

    private void loadCover(String url) {
        // coverUrl is recorded before the request, so a failed load still counts as loaded for the
        // next setUp comparison.
        coverUrl = url;
        GlideHelper.getPaperRequests(getContext())
                .asDrawable()
                .load(url)
                .transition(com.bumptech.glide.GenericTransitionOptions.with(R.anim.scale_audio_global_cover))
                .apply(ImageLoader.avatarCircleOptions())
                .skipMemoryCache(true)
                .into(coverImage);
    }

    private void loadCoverBitmap(String gifUrl) {
        // A 40dp bitmap is fetched for the notification. Success clears coverPending; a failure
        // leaves it set, so the next updateAudioNotification retries.
        GlideHelper.getPaperRequests(getContext())
                .asBitmap()
                .load(gifUrl)
                .override(SizeUtils.dp2px(40), SizeUtils.dp2px(40))
                .into(new CustomViewTarget<View, Bitmap>(this) {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                        // 请求成功更新通知封面
                        AudioNotification.getInstance().updateCover(AudioGlobalView.this, resource);
                        coverPending = false;
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceLoading(Drawable placeholder) {
                        // The default notification logo is applied at most once per cover change,
                        // guarded by iconPending.
                        if (iconPending) {
                            AudioNotification.getInstance().updateCoverResource(AudioGlobalView.this, R.drawable.pp_logo_audio_notification);
                            iconPending = false;
                        }
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                    }
                });
    }

    public void onCoverClick(View v) {
        // Debounced through CallGuard. The listener gets the current flag before any animation,
        // and only a retracted bar (flag false) is restored via collapseOptions.
        if (CallGuard.isRepeatedCall(optionsExpanded)) {
            return;
        }
        if (audioListener != null) {
            audioListener.onPlayStateChanged(optionsExpanded);
        }
        if (!optionsExpanded) {
            collapseOptions();
            AnalyticsHelper.trackEventWithDesc("402", "封面_展开播放器");
        }
    }

    public void onPlayClick(View v) {
        // The label is chosen from the selection before onClick flips it.
        AnalyticsHelper.trackEventWithDesc("402", v.isSelected() ? "暂停" : "播放");
        onClick(v);
    }

    public void onNextClick(View v) {
        playAdjacent(v, false);
    }

    void playAdjacent(View v, boolean auto) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // Acts only when the view is selected, which setNextState uses as "enabled".
        if (audioListener != null && v.isSelected()) {
            audioListener.onLoadingChanged(false, auto);
            AnalyticsHelper.trackEventWithDesc("402", "下一篇");
        }
    }

    public void onCloseClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The UI is reset before the listener's onPlayComplete.
        onReset();
        if (audioListener != null) {
            audioListener.onPlayComplete();
        }
        AnalyticsHelper.trackEventWithDesc("402", "关闭");
    }

    public void setAudioListener(AudioPlayerListener audioListener) {
        this.audioListener = audioListener;
    }

    public void expandOptions() {
        // Runs only while optionsExpanded is true and no slide is running. The bar slides by
        // slideDistance over 300ms; at the end the flag turns false, the child narrows to 22dp and
        // the translation returns to 0, so the narrowed layout sits in place.
        if (optionsExpanded && (expandAnimator == null || !expandAnimator.isRunning())) {
            optionsLayout.clearAnimation();

            slideDistance = -optionsLayout.getWidth() + coverLayout.getWidth() + SizeUtils.dp2px(10);
            expandAnimator = ObjectAnimator.ofFloat(
                    optionsLayout,
                    "translationX",
                    0f,
                    slideDistance
            );
            expandAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    optionsExpanded = false;

                    LinearLayout.LayoutParams optionsLayoutParams = (LinearLayout.LayoutParams) optionsChildLayout.getLayoutParams();
                    optionsLayoutParams.width = SizeUtils.dp2px(22);
                    optionsChildLayout.setLayoutParams(optionsLayoutParams);

                    optionsLayout.setTranslationX(0f);
                }
            });
            expandAnimator.setInterpolator(new DecelerateInterpolator());
            expandAnimator.setDuration(300);
            expandAnimator.start();
        }
    }

    public void collapseOptions() {
        // optionsExpanded starts true and only expandOptions' end clears it, so this always starts
        // from a slideDistance that has been computed. The child widens at the start so the bar is
        // full width as it slides back to 0.
        if (!optionsExpanded && (collapseAnimator == null || !collapseAnimator.isRunning())) {
            optionsLayout.clearAnimation();

            collapseAnimator = ObjectAnimator.ofFloat(
                    optionsLayout,
                    "translationX",
                    slideDistance,
                    0f
            );
            collapseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    LinearLayout.LayoutParams optionsLayoutParams = (LinearLayout.LayoutParams) optionsChildLayout.getLayoutParams();
                    optionsLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    optionsChildLayout.setLayoutParams(optionsLayoutParams);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    optionsExpanded = true;
                }
            });
            collapseAnimator.setInterpolator(new DecelerateInterpolator());
            collapseAnimator.setDuration(300);
            collapseAnimator.start();
        }
    }

    public void setNextState(boolean enable) {
        // The selection flag is the enabled state read by hasNextAudio and playAdjacent.
        nextView.setSelected(enable);
    }

    public void setPrevState(boolean enable) {
        prevView.setSelected(enable);
    }

    @Override
    public void applySkin() {
        // On a skin change, the cover is reloaded only when an item is set.
        if (voiceInfo != null) {
            loadCover(getCover());
        }
    }

    @Override
    public void onWifiConnect() {

    }

    @Override
    protected void cancelAudioNotification() {
        System.out.println("cancelAudioNotification updateAudioNotification true");
        // Cancelling is done as a notification update with true.
        updateAudioNotification(true);
    }

    @Override
    protected void updateAudioNotification(boolean isMute) {
        // 发送通知
        boolean updateState = AudioNotification.getInstance().updateNotificationState(this, isMute, getActivityClass(), true);
        // The bitmap is refetched when the cover changed or when the notification update returns
        // false.
        if (coverPending || !updateState) {
            loadCoverBitmap(getCover());
        }
    }

    public String getCover() {
        return voiceInfo != null ? voiceInfo.getImgSrc() : "";
    }

    protected Class getActivityClass() {
        final Activity activity = ActivityStackManager.getTopActivity();
        // Falls back to the context's class when no activity is on the stack.
        return activity != null ? activity.getClass() : getContext().getClass();
    }

    public boolean isPausedState() {
        // Also true for a source-less item whose start button is not selected.
        return isPaused() || (!startView.isSelected() && !hasSource);
    }

    public void bindActivity(Activity activity) {
        AudioNotification.getInstance().updateContentIntent(this, activity.getClass());
    }

    public void triggerStartClick() {
        onClick(startView);
    }

    @Override
    public void onNetAllDisconnect() {
        if (isActive()) {
            // When active, checkNetwork runs on the manager 100ms later.
            postDelayed(this::resumeAfterDisconnect, 100L);
        }
    }

    private void resumeAfterDisconnect() {
        videoManager.checkNetwork();
    }

    @Override
    public void onMobileConnect() {
        if (isActive()) {
            videoManager.pauseIfActive();
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // 登出则关闭浮窗
        if (!isLogin) {
            // Closing goes through the close button's click, so it passes the same debounce and
            // reset as a tap.
            closeView.performClick();
        }
    }

    public void resetPlayerState() {
        onStateNormal();
        if (audioListener != null) {
            audioListener.setCollapsed(false);
        }

        System.out.println("fakeOnNormal updateAudioNotification true");
        updateAudioNotification(true);
    }

    public void startPlayback() {
        // Whatever view is currently attached is reset before this one attaches, then preparing
        // UI, audio focus and the loading flag follow, in that order.
        IPlayerView current = videoManager.getCurrentView();
        if (current != null) {
            current.onReset();
        }

        videoManager.attachContainer(this);
        onStatePreparing();
        FocusManager.getInstance().requestFocus(context, videoManager);
        notifyLoading(true);
    }

    public boolean isOptionsExpanded() {
        return optionsExpanded;
    }

    private boolean isBuyTipAudio() {
        // Matches the bundled buy-tip asset exactly; null voiceInfo gives false.
        return voiceInfo != null && TextUtils.equals(voiceInfo.getSrc(), "asset:///media/buy_tip.mp3");
    }

    // controller
    public void seekTo(int progress) {
        // A paused player first gets the parent's onPaused, then the seek is sent.
        if (isPausedState()) {
            onPaused();
        }
        videoManager.seekTo(this, progress);
    }

    public void pauseAudio() {
        videoManager.pausePlayback(this);
    }

    public void stopAudio() {
        videoManager.stopView(this);
    }

    public void triggerPlayClick() {
        triggerStartClick();
    }

    // 内部

    public void bindViews(View v) {
        // The views and click handlers must be bound before any state callback touches them.
        progressBar = v.findViewById(R.id.agv_progress);
        coverImage = v.findViewById(R.id.avg_cover);
        startView = v.findViewById(R.id.avg_start);
        nextView = v.findViewById(R.id.avg_next);
        prevView = v.findViewById(R.id.avg_prev);
        optionsLayout = v.findViewById(R.id.avg_layout_options);
        coverLayout = v.findViewById(R.id.avg_layout_cover);
        coverSpace = v.findViewById(R.id.avg_space_cover);
        optionSpace = v.findViewById(R.id.avg_space_option);
        optionDragSpace = v.findViewById(R.id.avg_space_option_drag);
        optionsChildLayout = v.findViewById(R.id.avg_layout_options_child);
        loadingView = v.findViewById(R.id.avg_loading);
        closeView = v.findViewById(R.id.avg_close);

        coverImage.setOnClickListener(this::onCoverTap);
        startView.setOnClickListener(this::onPlayTap);
        nextView.setOnClickListener(this::onNextTap);
        closeView.setOnClickListener(this::onCloseTap);
    }

    private void onCoverTap(View view) {
        onCoverClick(view);
    }

    private void onPlayTap(View view) {
        onPlayClick(view);
    }

    private void onNextTap(View view) {
        onNextClick(view);
    }

    private void onCloseTap(View view) {
        onCloseClick(view);
    }

}
