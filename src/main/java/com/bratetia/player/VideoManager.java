/*
 * Process-wide singleton that binds one IPlayerView at a time to the shared engine. play() resets
 * the previous view, may request audio focus, stores the new view in a weak reference, installs
 * engineListener and prepares the view's URL. engineListener then passes each engine event to
 * whatever view that reference still holds, and adds keep-screen flags, delayed focus release and
 * reports along the way. Most per-view calls act only when the given view is the current one, and
 * return -1, null or false otherwise. The warning listener, tracker and reporter are static, so
 * every caller shares them.
 */
package com.bratetia.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.WindowManager;

import com.bratetia.player.engine.IjkPlayerEngine;
import com.bratetia.player.focus.FocusManager;
import com.bratetia.player.listener.PlaybackReporter;
import com.bratetia.player.listener.PlaybackTracker;
import com.bratetia.player.listener.PlayerListener;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.util.event.ViewEvents;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class VideoManager implements FocusManager.FocusListener {

    /**
     * The volatile field is read once without the lock, then checked again inside the lock, so
     * only one instance is ever created.
     */
    private static volatile VideoManager instance;
    private static WarningListener warningListener;
    private static PlaybackTracker playbackTracker;

    private PlayerEngine mMediaPlayer = IjkPlayerEngine.getInstance();
    /**
     * A weak reference, so the manager does not keep a view alive. get() can return null after the
     * view is detached or collected, and every callback checks for that.
     */
    private WeakReference<IPlayerView> viewRef = new WeakReference<>(null);

    /**
     * Starts as the default from ContextUtils. setReporter replaces it for all callers.
     */
    private static PlaybackReporter reporter = ContextUtils.getDefaultReporter();

    private VideoManager() {
    }

    public static VideoManager getInstance() {
        if (instance == null) {
            synchronized (IjkPlayerEngine.class) {
                if (instance == null) {
                    instance = new VideoManager();
                }
            }
        }
        return instance;
    }

    public IPlayerView getCurrentView() {
        return viewRef.get();
    }

    public void setWarningListener(WarningListener listener) {
        warningListener = listener;
    }

    /**
     * True for any view that is not current, or while the engine still reports the current view as
     * preparing.
     */
    public boolean isStopAllowed(IPlayerView view) {
        return !isCurrentView(view) || mMediaPlayer.isPreparingView(view);
    }

    public boolean isCurrentView(IPlayerView view) {
        // Compares by identity. The null check makes a null argument return false even when
        // nothing is current.
        return viewRef.get() != null && viewRef.get() == view;
    }

    public boolean isViewPlaying(IPlayerView view) {
        return isCurrentView(view) && mMediaPlayer.isPlayingView(view);
    }

    public boolean isViewPaused(IPlayerView view) {
        return isCurrentView(view) && mMediaPlayer.isPausedView(view);
    }

    public boolean isViewBuffering(IPlayerView view) {
        return isCurrentView(view) && mMediaPlayer.isBufferingView(view);
    }

    public boolean isViewStarted(IPlayerView view) {
        return isCurrentView(view) && mMediaPlayer.isStartedView(view);
    }

    public boolean isViewError(IPlayerView view) {
        return isCurrentView(view) && mMediaPlayer.isErrorView(view);
    }

    public boolean isViewComplete(IPlayerView view) {
        return isCurrentView(view) && mMediaPlayer.isCompleteView(view);
    }

    /**
     * 交给播放器播放视频.
     */
    public void play(IPlayerView view, boolean skipFocus) {
        // The defaults are scaleType 4 and seekTime 0.
        play(view, skipFocus, 4);
    }

    public void play(IPlayerView view, boolean skipFocus, int scaleType) {
        play(view, skipFocus, scaleType, 0);
    }

    public void play(IPlayerView view, boolean skipFocus, int scaleType, int seekTime) {
        // This returns false only when the warning listener takes the case over. The previous view
        // is then left untouched.
        if (!checkMobileWarning(view)) {
            return;
        }

        // The old view resets before it is replaced. This happens even when it is the same view
        // being played again.
        if (viewRef.get() != null) {
            viewRef.get().onReset();
            ContextUtils.log(this, "reset()");
        }

        if (!skipFocus) {
            // 跳过焦点的请求的View，不再请求焦点，且不触发焦点监听
            FocusManager.getInstance().requestFocus(view.getContext(), this);
        }
        // The view is stored before setListener and prepare, so any engine callback, including one
        // fired during prepare, reaches the new view.
        viewRef = new WeakReference<>(view);

        mMediaPlayer.setListener(engineListener);

        mMediaPlayer.prepare(view.getContext(), view.getVideoContainer(), view.getUrl(), skipFocus, scaleType, seekTime);

        // Fired unconditionally in startPlayback below, even for a view that is not current or
        // that failed the warning check.
        ViewEvents.onPlayRequest(view);
    }

    public void startPlayback(IPlayerView view) {

        if (isCurrentView(view) && checkMobileWarning(view)) {

            if (!view.shouldSkipFocus()) {
                FocusManager.getInstance().requestFocus(view.getContext(), this);
            }

            mMediaPlayer.start();

            // Schedules a recheck only if the network is already down at start.
            scheduleNetworkCheck(view.getContext());
        }

        ViewEvents.onPlayRequest(view);
    }

    public void pausePlayback(IPlayerView view) {
        if (isCurrentView(view)) {
            mMediaPlayer.pause();
        }
    }

    public void seekToPercent(IPlayerView view, int percent) {
        if (getDuration(view) > 0) {
            // Percent is in hundredths of a percent. For example, 2500 with a duration of 60000
            // gives 2500*60000/10000 = 15000.
            seekTo(view, percent * getDuration(view) / 10000);
        }
    }

    public void seekTo(IPlayerView view, long time) {
        // For a view that is not current, the duration is -1, so no time passes the check. The
        // engine must also not report the view as started or in error.
        if (getDuration(view) > time && !isViewStarted(view) && !isViewError(view)) {
            mMediaPlayer.seekTo(time);
        }
    }

    public void setSpeed(float speed) {
        mMediaPlayer.setSpeed(speed);
    }

    /**
     * Makes the view current and moves the engine output into its container. Unlike play(), it
     * does not reset, request focus or prepare.
     */
    public void attachContainer(IPlayerView view) {
        viewRef = new WeakReference<>(view);
        mMediaPlayer.attachContainer(view.getVideoContainer());
    }

    public void release(IPlayerView view) {
        ContextUtils.log(this, "release()");
        // clearKeepScreen reads viewRef, so it must run before the reference is cleared. By the
        // time the delayed focus check runs, viewRef is null and focus is abandoned, unless
        // another play() has set a new view in the meantime.
        if (isCurrentView(view)) {
            clearKeepScreen();
            scheduleFocusRelease(view);
            viewRef = new WeakReference<>(null);
            mMediaPlayer.release();
        }
    }

    /**
     * Unlike onDelayedCheck, this notifies the view whatever its play state is.
     */
    public void checkNetwork() {
        IPlayerView view = viewRef.get();
        if (view == null) {
            return;
        }

        if (!ContextUtils.isNetworkAvailable(view.getContext())) {
            view.onNetworkUnavailable();
        }
    }

    public void pauseIfActive() {
        IPlayerView view = getCurrentView();
        if (view == null) {
            return;
        }

        // Only a playing or buffering view is paused. onPaused lets the view update itself
        // separately from the engine's onPause callback.
        if (isViewPlaying(view) || isViewBuffering(view)) {
            pausePlayback(view);
            view.onPaused();
        }
    }

    public long getDuration(IPlayerView view) {
        if (isCurrentView(view)) {
            return mMediaPlayer.getDuration();
        }
        // -1 marks a view that is not current.
        return -1;
    }

    public long getCurrentPosition(IPlayerView view) {
        if (isCurrentView(view)) {
            return mMediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    // 延时检查播放视频.
    private void onDelayedCheck(Long aLong) throws Exception {

        // Reads viewRef again after the delay, so the check applies to whatever view is current
        // then. aLong is the timer tick and is not used.
        IPlayerView view = viewRef.get();
        if (view == null) {
            return;
        }

        if (!ContextUtils.isNetworkAvailable(view.getContext())
                && (isViewPlaying(view) || isViewBuffering(view))) {
            view.onNetworkUnavailable();
        }
    }

    // 无网络时一秒后再检查一次.
    private void scheduleNetworkCheck(Context context) {

        if (ContextUtils.isNetworkAvailable(context)) {
            return;
        }

        // The timer runs on the io scheduler, and the result is observed on the main thread so the
        // view is touched only there.
        Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> onDelayedCheck(aLong));
    }

    @Override
    public void onFocusLoss(boolean needPause) {
        ContextUtils.log(this, "onFocusLoss(" + needPause + ")");
        IPlayerView videoView = viewRef.get();
        if (videoView != null) {
            // post runs the handler on the view's thread. The view captured here is used even if
            // viewRef changes before the handler runs.
            videoView.post(() -> notifyFocusLoss(videoView, needPause));
        }

    }

    private static void notifyFocusLoss(IPlayerView view, boolean needPause) {
        view.onFocusLoss(needPause);
    }

    @Override
    public void onFocusTransient(boolean transientLoss) {
        ContextUtils.log(this, "onFocusChangeTransient(" + transientLoss + ")");
        IPlayerView videoView = viewRef.get();
        if (videoView != null) {
            videoView.post(() -> notifyFocusTransient(transientLoss, videoView));
        }
    }

    private static void notifyFocusTransient(boolean transientLoss, IPlayerView view) {
        // true sends a transient-loss event, and false sends a regain event.
        if (transientLoss) {
            ViewEvents.onTransientLoss(view);
        } else {
            ViewEvents.onTransientRegain(view);
        }
    }

    protected void keepScreenOn() {
        IPlayerView view = viewRef.get();
        // The flag is set only for a PPVideoView, on the window that ContextUtils finds for the
        // view's context.
        if (view == null || !isPPVideoShowing()) {
            return;
        }
        view.post(() -> addKeepScreenFlag(view));
    }

    private static void addKeepScreenFlag(IPlayerView view) {
        ContextUtils.getWindow(view.getContext()).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void clearKeepScreen() {
        IPlayerView view = viewRef.get();
        // Uses the same guard, so it must be called while the view is still in viewRef.
        if (view == null || !isPPVideoShowing()) {
            return;
        }
        view.post(() -> clearKeepScreenFlag(view));
    }

    private static void clearKeepScreenFlag(IPlayerView view) {
        ContextUtils.getWindow(view.getContext()).clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public int getVideoWidth() {
        return mMediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mMediaPlayer.getVideoHeight();
    }

    public void setReporter(PlaybackReporter reporter) {
        VideoManager.reporter = reporter;
    }

    protected boolean isPPVideoShowing() {
        return getCurrentView() != null && getCurrentView() instanceof PPVideoView;
    }

    /**
     * Each callback reads viewRef again, so events that arrive after release or detach are logged
     * but not delivered.
     */
    private PlayerListener engineListener = new PlayerListener() {
        @Override
        public void onNormal() {
            ContextUtils.log(VideoManager.this, "onNormal()");
            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onNormal();
            }
        }

        @Override
        public void onPrepare() {
            ContextUtils.log(VideoManager.this, "onPrepare()");

            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onPrepare();
            }

            // Runs even without a view, and returns early by itself in that case.
            keepScreenOn();
        }

        @Override
        public void onPrepareEnd() {
            ContextUtils.log(VideoManager.this, "onPrepareEnd()");

            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onPrepareEnd();

                // Reports are sent only when a view is still attached. The same holds for error
                // and complete.
                VideoManager.reporter.onPrepareResult(true);
            }
        }

        @Override
        public void onStart() {
            ContextUtils.log(VideoManager.this, "onStart()");

            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onStart();

                // The tracker is optional and static, shared by all views.
                if (playbackTracker != null) {
                    playbackTracker.onStart();
                }
            }
        }

        @Override
        public void onPause() {
            ContextUtils.log(VideoManager.this, "onPause()");

            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onPause();
            }
        }

        @Override
        public void onError() {
            ContextUtils.log(VideoManager.this, "onError()");

            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onError();

                // After an error, the delayed check sees isViewError and abandons focus if this
                // view is still current.
                VideoManager.this.scheduleFocusRelease(view);

                VideoManager.reporter.onPlayResult(false);
            }
        }

        @Override
        public void onComplete() {
            ContextUtils.log(VideoManager.this, "onComplete()");
            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onComplete();

                VideoManager.this.scheduleFocusRelease(view);

                VideoManager.reporter.onPlayResult(true);

                if (playbackTracker != null) {
                    playbackTracker.onComplete();
                }
            }
            // Outside the null check, but it returns early on its own when no view is current.
            clearKeepScreen();
        }

        @Override
        public void onBufferStart() {
            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onBufferStart();
            }
        }

        @Override
        public void onBufferEnd() {
            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onBufferEnd();
            }
        }

        @Override
        public void onSeekComplete() {
            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onSeekComplete();
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            IPlayerView view = viewRef.get();
            if (view != null) {
                view.onBufferingUpdate(percent);
            }
        }
    };

    public PlaybackTracker getPlaybackTracker() {
        return playbackTracker;
    }

    public void setPlaybackTracker(PlaybackTracker tracker) {
        VideoManager.playbackTracker = tracker;
    }

    public interface WarningListener {
        /**
         * Returning true means the listener handled the warning, and play or start goes no
         * further.
         */
        boolean showWarning4G(IPlayerView view);
    }

    public Bitmap captureFrame(IPlayerView view) {
        if (isCurrentView(view)) {
            // Grabs the TextureView's current frame. A view that is not current gets null.
            return mMediaPlayer.getTextureView().getBitmap();
        }
        return null;
    }

    private boolean checkMobileWarning(IPlayerView view) {
        // Returns false only when the view wants the warning, the network is mobile, and a
        // listener is set and returns true. In every other case it returns true, after possibly
        // showing the tip.
        if (view.shouldWarnOnMobile() &&
                ContextUtils.isMobileNetwork(view.getContext())) {
            WarningListener listener = warningListener;
            if (listener != null && listener.showWarning4G(view)) {
                return false;
            }

            if (!view.warnedOnMobile) {
                // For example, an empty size string shows the plain tip resource. A non-empty size
                // is formatted into the size-aware tip.
                if (TextUtils.isEmpty(view.getVideoSize())) {
                    view.showMessageRes(R.string.pp_4g_tip);
                } else {
                    view.showMessage(view.getResources().getString(R.string.pp_4g_tip_consume, view.getVideoSize()));
                }
            }
        }
        return true;
    }

    public void detachView(IPlayerView view) {
        // Clears the reference only if this view is current. It does not stop the engine or give
        // up focus.
        if (viewRef.get() == view) {
            viewRef.clear();
        }
    }

    public void stopView(IPlayerView view) {
        // Neither stopView nor resumeView checks that the view is current, so both act on whatever
        // the engine is playing.
        scheduleFocusRelease(view);

        mMediaPlayer.stop();
    }

    public void resumeView(IPlayerView view) {
        // Requests focus unconditionally, without consulting shouldSkipFocus.
        FocusManager.getInstance().requestFocus(view.getContext(), this);

        mMediaPlayer.resume();
    }

    private void scheduleFocusRelease(IPlayerView view) {
        // Waits 100 ms on the view's handler before deciding whether to abandon focus.
        view.postDelayed(() -> releaseFocusIfIdle(view), 100);
    }

    private void releaseFocusIfIdle(IPlayerView view) {
        // && binds tighter than ||. Focus is abandoned when the view is still current and
        // fullscreen, complete or in error, or when no view is current at all.
        boolean autoRelease = view.isFullScreen() || isViewComplete(view) || isViewError(view);
        if (view == viewRef.get() && autoRelease ||
                viewRef.get() == null) {
            FocusManager.getInstance().abandonFocus(view.getContext(), this);
        }
    }

    // 获取视频数据显示窗口的宽.
    public int getTextureWidth() {
        // Returns 0 when the engine has no TextureView.
        TextureView textureView = mMediaPlayer.getTextureView();
        if (textureView != null) {
            return textureView.getWidth();
        }
        return 0;
    }

    // 获取视频数据显示窗口的高.
    public int getTextureHeight() {
        TextureView textureView = mMediaPlayer.getTextureView();
        if (textureView != null) {
            return textureView.getHeight();
        }
        return 0;
    }


    /** Whether the current player view is playing. */
    public boolean isPlaying() {
        IPlayerView view = getCurrentView();
        // Returns false when no view is current.
        return view != null && isViewPlaying(view);
    }
}
