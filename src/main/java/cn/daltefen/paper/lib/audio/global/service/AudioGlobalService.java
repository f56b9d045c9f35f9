/*
 * Runs a floating audio player as a foreground service. It adds an AudioGlobalView to the
 * WindowManager as an overlay window, keeps a playlist and an index into it, and reacts to the
 * view's callbacks to advance, go back, drag the window and log progress. Items that have a source
 * play directly in the view; items without one are handed to the CoursePlaybackHandler built in
 * onCreate. playListAt sets course mode, where paid items not yet bought divert to a purchase
 * guide, and loadPlayList sets list mode, where a tip sound can come before the next item; both
 * modes share voiceList and currentIndex. Clients bind through LocalBinder to call the public
 * methods, and one VoicePlaybackListener receives per-item events.
 */
package cn.daltefen.paper.lib.audio.global.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.bean.log.ActionInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.audio.global.listener.AudioFloatManager;
import cn.daltefen.paper.lib.audio.global.listener.AudioPlayerListener;
import cn.daltefen.paper.lib.audio.global.listener.VoicePlaybackListener;
import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;
import cn.daltefen.paper.lib.audio.receiver.HeadsetButtonReceiver;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.PlayHistory;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.audio.AudioNotification;

import java.util.ArrayList;

public class AudioGlobalService extends Service
        implements AudioPlayerListener, AudioServiceApi.AudioServiceCallback, UserStateObserver {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private AudioGlobalView view;
    /**
     * Becomes true only when the entry slide-in animation ends; until then loadPlayList and
     * playListAt post playback 300 ms later instead of starting at once.
     */
    private boolean viewReady;
    /**
     * True from onCreate until onDestroy begins, and viewAdded reports it, even while the exit
     * slide is still running before the window is removed.
     */
    private boolean hashView;

    /**
     * Owned copy of the playlist; the list object is never replaced, only cleared and refilled, so
     * a reference from getVoiceList sees later loads.
     */
    private final ArrayList<VoiceInfo> voiceList = new ArrayList<>();
    /**
     * Can point past the end, because playListAt stores an out-of-range index before returning,
     * which is why most readers first check size > currentIndex.
     */
    private int currentIndex = 0;
    /**
     * True after playListAt and false after loadPlayList; it chooses between purchase checks with
     * completion logging and tip-then-next behaviour.
     */
    private boolean courseMode;
    /**
     * Set when a locked item sends the user towards purchase; cleared by a new list, by an
     * unlocked course advance, or by onKeyChanged. Read through isAutoPlayPending.
     */
    private boolean pendingAutoPlay;
    /**
     * Course id plus content id of the last item logged as complete, so setProgress logs an item
     * only once while it stays the most recent.
     */
    private String lastReportedKey;
    private VoicePlaybackListener listener;
    private final LocalBinder binder = new LocalBinder();
    private final HeadsetButtonReceiver headsetReceiver = new HeadsetButtonReceiver();
    private AudioServiceApi.CoursePlaybackHandler playbackHandler;
    /**
     * True while the purchase tip audio plays; it blocks playPrevious and the course branch of
     * onLoadingChanged until playCurrent clears it.
     */
    private boolean buyTipShowing;

    @Override
    public void onCreate() {
        super.onCreate();
        hashView = true;
        // The handler receives this service as its callback; onDestroy disposes it.
        playbackHandler = new AudioPlayPresenter(this);
        setupView();
        UserStateManager.getInstance().addListener(this);
        headsetReceiver.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Promotes the service with notification id 2 on every start; START_NOT_STICKY means the
        // system does not recreate it after killing it.
        startForeground(2,
                AudioNotification.getInstance().getNotification(getApplicationContext()));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        headsetReceiver.unregister(this);
        UserStateManager.getInstance().removeListener(this);
        // The window is removed only after the 300 ms slide-out ends, so it is still attached when
        // onDestroy returns.
        hideViewAnimated();
        playbackHandler.dispose();
        hashView = false;
        AudioNotification.getInstance().removeView(view);
        // The static method reference captures no service instance, so the notification refresh
        // 100 ms later does not depend on this object.
        RxCacheUtils.postDelayedMillis(100L, AudioGlobalService::stopPlayerEngine);
    }

    private static void stopPlayerEngine() {
        AudioNotification.getInstance().refreshNotificationText();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void pausePlayback() {
        view.performStartClick();
    }

    /**
     * Acts only in course mode; list mode ignores the call. isIndexValid ensures a previous item
     * exists. If that item is paid and not bought, the player is reset and the user is sent to the
     * purchase guide, or the course is stored for later when the app is in the background, instead
     * of moving back.
     */
    public void playPrevious() {
        if (!isIndexValid()) {
            return;
        }
        if (courseMode) {
            if (buyTipShowing) {
                return;
            }
            if (isPrevLocked()) {
                pendingAutoPlay = true;
                if (PaperApp.isInBackground()) {
                    ActivityStackManager.setPendingCourse(currentCourseInfo());
                } else {
                    PageRouter.openPurchaseGuideWithTest(currentCourseInfo(), true);
                }
                view.resetPlayerState();
            } else {
                playPrevVoice();
            }
        }
    }

    /**
     * Advances only when an item follows currentIndex. In course mode a locked next item is never
     * played: with the headset flag a purchase tip plays and the current item is restored 3.5 s
     * later. In list mode the headset flag first plays a tip sound without moving the index, and a
     * later call made while the tip is loaded advances.
     */
    @Override
    public void onLoadingChanged(boolean isHeadsetPlayNext, boolean forceLogin) {
        if (!isPlaying()) {
            return;
        }
        if (courseMode) {
            if (buyTipShowing) {
                return;
            }
            if (isLoading()) {
                int delay = 0;
                if (isHeadsetPlayNext) {
                    playBuyTip();
                    delay = 3500;
                    // playCurrent clears buyTipShowing and reloads the current item, so course
                    // calls are ignored until then.
                    view.postDelayed(this::playCurrent, 3500);
                }
                pendingAutoPlay = true;
                if (PaperApp.isInBackground() && !forceLogin) {
                    ActivityStackManager.setPendingCourse(currentCourseInfo());
                } else {
                    // delay is 3500 when the tip played and 0 otherwise, so the guide opens as the
                    // tip ends; forceLogin opens it even from the background.
                    PageRouter.openPurchaseGuideDelayed(currentCourseInfo(), true, delay);
                }
            } else {
                pendingAutoPlay = false;
                playNextInList();
            }
        } else {
            // The view's URL equals this asset only while playNextTip's temporary item is loaded.
            boolean isNextTips = StringUtils.equals(
                    "asset:///media/next_tip.mp3",
                    view.getUrl());

            if (isHeadsetPlayNext && !isNextTips) {
                // 先播放下一篇的提示音
                playNextTip();
            } else {
                // 否则 开始加载真正的下一篇
                playNextVoice();
            }
        }
    }

    private void playCurrent() {
        buyTipShowing = false;
        VoiceInfo info = voiceList.get(currentIndex);
        view.setUp(info);
        view.resetPlayerState();
    }

    @Override
    public void release() {
        reportProgress();
    }

    @Override
    public void onPlayComplete() {
        reportProgress();
        if (listener != null) {
            listener.onVoiceStop();
        }
    }

    @Override
    public void onPlayStateChanged(boolean isCollapsed) {
        if (!isCollapsed) {
            return;
        }
        if (voiceList.size() > currentIndex) {
            VoiceInfo info = voiceList.get(currentIndex);
            if (!courseMode) {
                ArrayList<Activity> activities = GlobalAudioManager.getInstance()
                        .getActivitiesForContId(info.getContId());
                if (activities != null) {
                    for (Activity activity : activities) {
                        if (activity == ActivityStackManager.getTopActivity()) {
                            return;
                        }
                    }
                }
            }
            PageRouter.openListContent(info.getListContObject());
            AnalyticsHelper.trackEventWithDesc("402", "封面_进入详情页");
        }
    }

    @Override
    public void updateDuration(int xDiff, int yDiff) {
        layoutParams.x += xDiff;
        layoutParams.y += yDiff;
        windowManager.updateViewLayout(view, layoutParams);
        view.showDragSpace(layoutParams.x > 0);
    }

    @Override
    public void onError() {
        if (layoutParams.x != 0) {
            ValueAnimator decreaseAnimator = ValueAnimator.ofInt(layoutParams.x, 0);
            decreaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layoutParams.x = (int) decreaseAnimator.getAnimatedValue();
                    windowManager.updateViewLayout(view, layoutParams);
                }
            });
            decreaseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.showDragSpace(false);
                }
            });
            // Scales 300 ms by x over the screen width minus 69 dp; for example x = 500 with 1000
            // px left gives 150 ms, while a negative x gives a negative value and falls back to
            // 300 ms.
            float duration = 1f * layoutParams.x / (ScreenUtils.getScreenWidth()
                    - SizeUtils.dp2px(69)) * 300;
            decreaseAnimator.setDuration(duration > 0 ? (int) duration : 300)
                    .setInterpolator(new DecelerateInterpolator());
            decreaseAnimator.start();
        } else {
            view.showDragSpace(false);
        }
        SPUtils.getInstance().put("key_audio_position_y", layoutParams.y);
    }

    @Override
    public void onVoiceChanged(VoiceInfo voiceInfo) {
        if (listener != null) {
            listener.onVoiceSelected(voiceInfo);
        }
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        if (listener != null && voiceList.size() > currentIndex) {
            listener.onVoicePlayStateChanged(voiceList.get(currentIndex), collapsed);
        }
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        if (listener != null) {
            if (voiceList.size() > currentIndex) {
                listener.onVoiceLoadingChanged(voiceList.get(currentIndex), fullScreen);
            }
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (listener != null) {
            if (voiceList.size() > currentIndex) {
                listener.onVoiceCompleted(voiceList.get(currentIndex), muted);
            }
        }
    }

    @Override
    public void setProgress(int progress) {
        if (listener != null && voiceList.size() > currentIndex) {
            listener.onVoiceProgressUpdate(voiceList.get(currentIndex), progress);
        }
        if (voiceList.size() > currentIndex) {
            VoiceInfo info = voiceList.get(currentIndex);
            if (info.isCourse()) {
                long duration = info.getDuration();
                boolean report;
                // Items up to 600000 duration units count as complete past 90%, so progress 9100
                // of a 300000 item gives 0.91 and logs; longer items log once the played share
                // passes 540000 units, e.g. 4600 of 1200000 gives 552000.
                if (duration <= 600_000) {
                    report = progress * 1.0f / 10000 > 0.9;
                } else {
                    report = progress * 1.0f / 10000 * duration > 540_000;
                }
                // Only the latest reported key is remembered, so going back to an earlier item
                // after another one was logged can log it again.
                String key = info.getCourseId() + info.getContId();
                if (report && !TextUtils.equals(key, lastReportedKey)) {
                    LogObject logObject = LogEvents.newUserActionLog();
                    ActionInfo actionInfo = logObject.getActionInfo();
                    actionInfo.setAct_type("click");
                    actionInfo.setAct_semantic("player_play_complete");
                    ObjectInfo objectInfo = logObject.getObjectInfo();
                    objectInfo.setObject_id(info.getContId());
                    objectInfo.setObject_type("course_res");
                    objectInfo.setObject_sub_type("audio");
                    PageInfo pageInfo = logObject.getPageInfo();
                    pageInfo.setPage_id(info.getCourseId());
                    pageInfo.setPage_type("course");
                    pageInfo.setPage_sub_type("audio");
                    // Pay and paid statuses map to "pay", trial to "trial" and anything else to
                    // "free", the same mapping playSingleVoice uses.
                    String paymentStatus = info.getPaymentStatus();
                    String payType;
                    if (PaperCheckUtils.isPayStatus(paymentStatus) || PaperCheckUtils.isPaidStatus(
                            paymentStatus)) {
                        payType = "pay";
                    } else if (PaperCheckUtils.isTrialStatus(paymentStatus)) {
                        payType = "trial";
                    } else {
                        payType = "free";
                    }
                    logObject.getExtraInfo().setPay_type(payType);
                    LogEvents.forwardLog(logObject);
                    lastReportedKey = key;
                }
            }
        }
    }

    @Override
    public boolean isSeeking() {
        if (!isPlaying() || currentIndex == 0) {
            return false;
        }
        if (!NetworkUtils.isConnected()) {
            return false;
        }
        if (courseMode) {
            playNextInList();
        } else {
            playNextVoice();
        }
        return true;
    }

    @Override
    public void setControlsVisible(boolean visible) {
        if (visible) {
            view.resetPlayerState();
        } else {
            if (voiceList.size() > currentIndex) {
                VoiceInfo voiceInfo = voiceList.get(currentIndex);
                playVoice(voiceList, voiceInfo);
            }
        }
    }

    public void refreshNextState() {
        view.pauseAudio();
    }

    public void refreshPrevState() {
        view.stopAudio();
    }

    public void refreshPlayState() {
        view.triggerPlayClick();
    }

    @Override
    public void onKeyChanged(String key, boolean loadingCurrent, boolean shouldAutoPlayCurrent) {
        if (!loadingCurrent) {
            return;
        }
        CourseInfo current = currentCourseInfo();
        if (current == null) {
            return;
        }
        pendingAutoPlay = false;
        if (!TextUtils.equals(key, current.getCourseId())) {
            return;
        }
        markCourseBought(key);
        if (shouldAutoPlayCurrent) {
            view.post(this::retryPlayNext);
        }
    }

    private void retryPlayNext() {
        // Re-runs the advance logic with the headset flag set and forceLogin off.
        onLoadingChanged(true, false);
    }

    @Override
    public void onLoginChanged(boolean loggedIn) {
        if (!loggedIn) {
            return;
        }
        CourseInfo current = currentCourseInfo();
        if (current == null) {
            return;
        }
        boolean boughtCourse = current.isBoughtCourse();
        if (!boughtCourse) {
            requestPurchase(current.getCourseId());
        }
    }

    @Override
    public void markCourseBought(String courseId) {
        CourseInfo current = currentCourseInfo();
        if (current != null) {
            boolean boughtCourse = current.isBoughtCourse();
            if (!boughtCourse && TextUtils.equals(courseId, current.getCourseId())) {
                current.setBoughtCourse(true);
            }
        }
    }

    @Override
    public boolean viewAdded() {
        return hashView;
    }

    public void setListener(VoicePlaybackListener voicePlaybackListener) {
        this.listener = voicePlaybackListener;
    }

    /**
     * Inflated without a parent because the view becomes its own window root. The one-shot layout
     * listener waits for the first layout so child widths are known before animateViewIn reads
     * them.
     */
    private void setupView() {
        LogUtils.d();
        view = (AudioGlobalView) LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.view_simple_audio_global_view, null);
        view.setAudioListener(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                animateViewIn();
            }
        });
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the window beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        // Restores the y saved by onError, defaulting to 56 dp above the bottom edge.
        layoutParams.y = SPUtils.getInstance().getInt("key_audio_position_y", SizeUtils.dp2px(56));
        windowManager.addView(view, layoutParams);
        view.postDelayed(AudioGlobalService::resetAudioManager, 60);
    }

    private static void resetAudioManager() {
        AudioFloatManager.getInstance().onVoiceStop();
    }

    private void hideViewAnimated() {
        LogUtils.d();
        animateOutThen(this::removeFloatView);
    }

    private void removeFloatView() {
        windowManager.removeView(view);
    }

    public void showView() {
        LogUtils.d();
        int visibility = view.getVisibility();
        if (visibility != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            AudioFloatManager.getInstance().isPlaying();
        }
    }

    /**
     * Returns true only when it changed the visibility; a GONE view also becomes INVISIBLE here.
     */
    public boolean hideView() {
        LogUtils.d();
        int visibility = view.getVisibility();
        if (visibility != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Switches to list mode at index 0; a null list leaves all state unchanged. If the entry
     * animation has ended, options collapse and playback starts now; otherwise playback is posted
     * 300 ms later, the length of that animation.
     */
    public void loadPlayList(ArrayList<VoiceInfo> voiceList) {
        if (voiceList == null) {
            return;
        }
        this.courseMode = false;
        this.pendingAutoPlay = false;
        this.currentIndex = 0;
        this.voiceList.clear();
        this.voiceList.addAll(voiceList);
        Runnable executor = this::playFromStart;
        if (viewReady) {
            releaseView();
            executor.run();
        } else {
            postDelayedRun(executor, 300);
        }
        // Enables next when the list holds more than one item.
        view.setNextState(voiceList.size() > 1);
    }

    private void playFromStart() {
        if (voiceList.size() <= currentIndex) {
            return;
        }
        VoiceInfo current = voiceList.get(currentIndex);
        playVoice(voiceList, current);
    }

    /**
     * Switches to course mode at the given index. An index past the end still replaces the list
     * and index, but plays nothing and leaves the next state untouched.
     */
    public void playListAt(ArrayList<VoiceInfo> voiceList, int index) {
        if (voiceList == null) {
            return;
        }
        this.courseMode = true;
        this.pendingAutoPlay = false;
        this.currentIndex = index;
        this.voiceList.clear();
        this.voiceList.addAll(voiceList);
        if (index >= this.voiceList.size()) {
            return;
        }
        Runnable executor = this::playCurrentIndex;
        if (viewReady) {
            releaseView();
            executor.run();
        } else {
            postDelayedRun(executor, 300);
        }
        if (voiceList.size() > index) {
            // Enables next only when an item follows index.
            view.setNextState(isPlaying());
        }
    }

    private void playCurrentIndex() {
        VoiceInfo current = voiceList.get(currentIndex);
        playVoice(voiceList, current);
    }

    /**
     * An item with a source plays at once; one without is shown loading and fetched through the
     * handler.
     */
    private void playVoice(ArrayList<VoiceInfo> playList, VoiceInfo current) {
        if (!StringUtils.isEmpty(current.getSrc())) {
            playSingleVoice(current);
        } else {
            prepareAndPlay(playList, current);
        }
    }

    @Override
    public boolean isHashPlaying(String listHashCode) {
        if (courseMode) {
            return false;
        }
        String currentHashCode = String.valueOf(voiceList.hashCode());
        return TextUtils.equals(listHashCode, currentHashCode);
    }

    @Override
    public boolean isCourseCurrent(String courseId) {
        if (!courseMode) {
            return false;
        }
        return TextUtils.equals(courseId, voiceList.get(0).getCourseId());
    }

    @Override
    public void playSingleVoice(VoiceInfo voiceInfo) {
        view.setUp(voiceInfo);
        view.play();
        if (voiceInfo.isCourse() && !TextUtils.isEmpty(voiceInfo.getSrc())) {
            LogObject logObject = LogEvents.newUserActionLog();
            ActionInfo actionInfo = logObject.getActionInfo();
            actionInfo.setAct_type("click");
            actionInfo.setAct_semantic("player_play");
            ObjectInfo objectInfo = logObject.getObjectInfo();
            objectInfo.setObject_id(voiceInfo.getContId());
            objectInfo.setObject_type("course_res");
            objectInfo.setObject_sub_type("audio");
            PageInfo pageInfo = logObject.getPageInfo();
            pageInfo.setPage_id(voiceInfo.getCourseId());
            pageInfo.setPage_type("course");
            pageInfo.setPage_sub_type("audio");
            String paymentStatus = voiceInfo.getPaymentStatus();
            String payType;
            if (PaperCheckUtils.isPayStatus(paymentStatus) || PaperCheckUtils.isPaidStatus(paymentStatus)) {
                payType = "pay";
            } else if (PaperCheckUtils.isTrialStatus(paymentStatus)) {
                payType = "trial";
            } else {
                payType = "free";
            }
            logObject.getExtraInfo().setPay_type(payType);
            LogEvents.forwardLog(logObject);
        } else {
            AnalyticsHelper.trackEvent("401");
        }
    }

    @Override
    public void resumePlayback() {
        view.resetPlayerState();
    }

    /**
     * Shows the item and puts the view into its loading state before the handler fetches course
     * content by content id or the list item.
     */
    private void prepareAndPlay(ArrayList<VoiceInfo> playList, VoiceInfo voiceInfo) {
        view.setUp(voiceInfo);
        view.startPlayback();
        if (voiceInfo.isCourse()) {
            playCourseContent(voiceInfo.getContId(), voiceInfo);
        } else {
            playListItem(playList, voiceInfo);
        }
    }

    /**
     * Slides child 1 in from one width to the left over 300 ms; viewReady turns true only when the
     * slide ends.
     */
    private void animateViewIn() {
        View viewToAnimate = this.view.getChildAt(1);
        float translationX = -viewToAnimate.getWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                viewToAnimate,
                "translationX",
                translationX,
                0F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewReady = true;
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Reverse slide of child 1 that runs action only when it ends; onDestroy uses it to remove the
     * window after the slide.
     */
    private void animateOutThen(Runnable action) {
        View activeView = this.view.getChildAt(1);
        float translationX = -activeView.getWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                activeView,
                "translationX",
                0f,
                translationX);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                action.run();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    public void stopView() {
        view.expandOptions();
    }

    public void releaseView() {
        view.collapseOptions();
    }

    /**
     * Returns an empty string when currentIndex is out of range, so the content comparisons below
     * then fail.
     */
    public String currentContId() {
        if (voiceList.size() > currentIndex) {
            return voiceList.get(currentIndex).getContId();
        }
        return "";
    }

    public String currentCourseId() {
        if (voiceList.size() > currentIndex) {
            return voiceList.get(currentIndex).getCourseId();
        }
        return "";
    }

    /**
     * null when out of range; onKeyChanged and onLoginChanged stop on null.
     */
    public CourseInfo currentCourseInfo() {
        if (voiceList.size() > currentIndex) {
            return voiceList.get(currentIndex).getCourseInfo();
        }
        return null;
    }

    /**
     * Plays the tip asset with the current item's title and image; currentIndex stays put, so the
     * next onLoadingChanged call sees the tip URL and advances.
     */
    private void playNextTip() {
        LogUtils.d();
        VoiceInfo voiceInfo = voiceList.get(currentIndex);
        VoiceInfo nextTips = new VoiceInfo();
        nextTips.setSrc("asset:///media/next_tip.mp3")
                .setTitle(voiceInfo.getTitle())
                .setImgSrc(voiceInfo.getImgSrc());
        view.setUp(nextTips);
        view.play();
    }

    /**
     * Same kind of temporary item with the purchase tip asset; buyTipShowing stays true until
     * playCurrent runs.
     */
    private void playBuyTip() {
        LogUtils.d();
        VoiceInfo voiceInfo = voiceList.get(currentIndex);
        VoiceInfo nextTips = new VoiceInfo();
        nextTips.setSrc("asset:///media/buy_tip.mp3")
                .setTitle(voiceInfo.getTitle())
                .setImgSrc(voiceInfo.getImgSrc());
        view.setUp(nextTips);
        view.play();
        buyTipShowing = true;
    }

    /**
     * Pre-increments currentIndex, so callers must first confirm that a next item exists; the next
     * state then shows whether yet another item follows.
     */
    private void playNextVoice() {
        LogUtils.d();
        VoiceInfo voiceInfo = voiceList.get(++currentIndex);
        playVoice(voiceList, voiceInfo);
        view.setNextState(isPlaying());
    }

    /**
     * Same steps as playNextVoice; the course-mode paths use this one.
     */
    private void playNextInList() {
        VoiceInfo voiceInfo = voiceList.get(++currentIndex);
        playVoice(voiceList, voiceInfo);
        view.setNextState(isPlaying());
    }

    private void playPrevVoice() {
        // Pre-decrements; playPrevious has already checked that currentIndex is at least 1.
        VoiceInfo voiceInfo = voiceList.get(--currentIndex);
        playVoice(voiceList, voiceInfo);
        view.setNextState(isPlaying());
    }

    @Override
    public boolean isPlaying() {
        return voiceList.size() > currentIndex + 1;
    }

    public boolean isIndexValid() {
        // Needs at least two items and currentIndex from 1 to size - 1; size 3 with index 0 gives
        // false.
        return voiceList.size() > 1 && currentIndex > 0 && voiceList.size() > currentIndex;
    }

    @Override
    public boolean isLoading() {
        if (currentIndex >= voiceList.size() - 1) {
            return false;
        }
        VoiceInfo nextInfo = voiceList.get(currentIndex + 1);
        CourseInfo info = nextInfo.getCourseInfo();
        if (info == null) {
            return false;
        }
        boolean boughtCourse = info.isBoughtCourse();
        if (boughtCourse) {
            return false;
        }
        return PaperCheckUtils.isPayStatus(nextInfo.getPaymentStatus());
    }

    public boolean isPrevLocked() {
        // The same test as isLoading, applied to the item before currentIndex.
        if (currentIndex <= 0) {
            return false;
        }
        VoiceInfo prevInfo = voiceList.get(currentIndex - 1);
        CourseInfo info = prevInfo.getCourseInfo();
        if (info == null) {
            return false;
        }
        boolean boughtCourse = info.isBoughtCourse();
        if (boughtCourse) {
            return false;
        }
        return PaperCheckUtils.isPayStatus(prevInfo.getPaymentStatus());
    }

    private void reportProgress() {
        // Course mode only: stores course id, content id, current position and duration in
        // PlayHistory.
        if (!courseMode || voiceList.size() <= currentIndex) {
            return;
        }
        String cid = voiceList.get(currentIndex).getCourseId();
        String vid = voiceList.get(currentIndex).getContId();
        PlayHistory.recordProgress(cid, vid, view.getVideoManager().getCurrentPosition(view), view.getVideoManager().getDuration(view));
    }

    public long currentPosition() {
        return view.getVideoManager().getCurrentPosition(view);
    }

    public long duration() {
        return view.getVideoManager().getDuration(view);
    }

    public void seekToTime(long time) {
        view.getVideoManager().seekTo(view, time);
    }

    public void attachActivity(Activity activity) {
        view.bindActivity(activity);
    }

    public boolean isContentPlaying(String contId) {
        return view.isPlaying() && StringUtils.equals(contId, currentContId());
    }

    public boolean isContentPaused(String contId) {
        return view.isPausedState() && StringUtils.equals(contId, currentContId());
    }

    public boolean isContentLoading(String contId) {
        return (view.isActive() && !view.getVideoManager().isViewStarted(view)) && StringUtils.equals(contId, currentContId());
    }

    public boolean isContentBuffering(String contId) {
        return view.getVideoManager().isViewBuffering(view) && StringUtils.equals(contId, currentContId());
    }

    public boolean isCoursePlaying(String courseId) {
        return view.isPlaying() && StringUtils.equals(courseId, currentCourseId());
    }

    public boolean isFloatingVisible() {
        return view.isOptionsExpanded();
    }

    public boolean hasNextVoice() {
        return isPlaying();
    }

    public boolean isPlayListReady() {
        return isIndexValid();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ArrayList<VoiceInfo> getVoiceList() {
        // Returns the internal list itself, so changing it changes what the service plays.
        return voiceList;
    }

    public void onContentChanged(String contId) {
        // For the current item, collapses options and triggers the view's start click. Separately,
        // when AudioFloatManager.pausePlayback() returns true, a hidden view is shown again.
        if (StringUtils.equals(contId, currentContId())) {
            releaseView();
            view.triggerStartClick();
        }
        if (AudioFloatManager.getInstance().pausePlayback()) {
            if (view.getVisibility() != View.VISIBLE) {
                showView();
            }
        }
    }

    private void requestPurchase(String courseId) {
        playbackHandler.requestPurchase(courseId);
    }

    private void playCourseContent(String audioId, VoiceInfo current) {
        playbackHandler.playCourseContent(audioId, current);
    }

    private void playListItem(ArrayList<VoiceInfo> playList, VoiceInfo current) {
        playbackHandler.playListItem(playList, current);
    }

    /**
     * Runs on the view's message queue, so it needs the view created in onCreate.
     */
    public void postDelayedRun(Runnable runnable, int delayMillis) {
        view.postDelayed(runnable, delayMillis);
    }

    public boolean isAutoPlayPending() {
        return pendingAutoPlay;
    }

    public void updateProgress(VoiceInfo audioInfo, int percentage) {
        // Seeks only when the item is the current one; percentage goes straight to view.seekTo.
        if (!StringUtils.equals(audioInfo.getContId(), currentContId())) {
            return;
        }
        view.seekTo(percentage);
    }

    /**
     * Lets clients bound in the same process get the service instance and call its public methods
     * directly.
     */
    public class LocalBinder extends Binder {

        public AudioGlobalService getService() {
            return AudioGlobalService.this;
        }
    }
}
