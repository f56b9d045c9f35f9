/*
 * Registered as application lifecycle callbacks, it attaches the keyboard and video watchers to
 * every BaseActivity, hands a pending global playlist to the next such activity, and decides when
 * global audio must pause. Flags record whether audio was playing on a course, purchase or other
 * excluded page, or when the app went to background. The next resume of an ordinary BaseActivity
 * clears them and pauses playback. The tracked list is filled on resume and emptied on pause, so
 * rememberPlaybackState and canResumeBackgroundAudio read the activity currently in front.
 */
package cn.daltefen.paper.lib.audio.global.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.ui.post.course.voice.CourseVoiceActivity;
import cn.daltefen.paper.ui.post.pay.PaymentOfOrderActivity;
import cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity;
import cn.daltefen.paper.ui.post.purchaseSucceed.PurchaseSucceedActivity;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;

import java.util.LinkedList;
import java.util.List;

public class PlaybackActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Gains an entry only when empty and loses it on pause, so it holds at most one activity: the
     * one resumed most recently and not yet paused.
     */
    private static final List<Activity> activityStack = new LinkedList<>();
    private static final PlaybackActivityTracker INSTANCE = new PlaybackActivityTracker();
    private final KeyboardVisibilityWatcher keyboardWatcher = new KeyboardVisibilityWatcher();
    private final VideoVisibilityWatcher videoWatcher = new VideoVisibilityWatcher();

    /**
     * Set while an excluded page is resumed and audio plays; once true, only resetPlaybackFlags
     * clears it, since a later false reading is not stored.
     */
    private boolean playedOnResume;
    /**
     * Overwritten on each stop that leaves the app in background, so it reflects the last such
     * stop.
     */
    private boolean playedOnStop;
    /**
     * Written by rememberPlaybackState, only while a course or purchase guide page is in front.
     */
    private boolean playedOnCourse;

    private PlaybackActivityTracker() {
    }

    public static PlaybackActivityTracker getInstance() {
        return INSTANCE;
    }

    public void rememberPlaybackState() {
        boolean isCoursePage = getTopActivity() instanceof CourseVoiceActivity;
        boolean isPurchasePage = getTopActivity() instanceof PurchaseGuideActivity;
        if (isCoursePage || isPurchasePage) {
            playedOnCourse = GlobalAudioManager.getInstance().isPlaying();
        }
    }

    /**
     * With no resumed activity both instanceof checks are false, so the result is true.
     */
    public boolean canResumeBackgroundAudio() {
        boolean isCoursePage = getTopActivity() instanceof CourseVoiceActivity;
        boolean isPurchasePage = getTopActivity() instanceof PurchaseGuideActivity;
        return !isCoursePage && !isPurchasePage;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (isBaseActivity(activity)) {
            keyboardWatcher.watch(activity);
            videoWatcher.watch(activity);
            // A pending static playlist is consumed by the first BaseActivity created after it was
            // set, then cleared so later activities do not take it too.
            if (GlobalAudioManager.playlist != null) {
                GlobalAudioManager.getInstance().putPlaylistForActivity(activity, GlobalAudioManager.playlist);
                GlobalAudioManager.playlist = null;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activityStack.isEmpty()) {
            activityStack.add(activity);
        }
        // Normally the previous activity was paused and removed before this runs, so the list
        // holds this one; if another activity is still listed, this resume is ignored.
        if (!isTopActivity(activity)) {
            return;
        }
        GlobalAudioManager.getInstance().detachActivity(activity);
        // Ordinary pages are BaseActivity subclasses other than the splash, course voice, purchase
        // guide, payment and purchase success pages; the excluded ones only record state below.
        boolean globalPage = isBaseActivity(activity)
                && !(activity instanceof WelcomeActivity)
                && !(activity instanceof CourseVoiceActivity)
                && !(activity instanceof PurchaseGuideActivity)
                && !(activity instanceof PaymentOfOrderActivity)
                && !(activity instanceof PurchaseSucceedActivity);
        if (!globalPage) {
            if (!playedOnResume) {
                playedOnResume = GlobalAudioManager.getInstance().isPlaying();
            }
        } else {
            // Example: audio playing on CourseVoiceActivity sets playedOnResume; resuming a
            // regular page then clears all three flags and pauses once, and later resumes do
            // nothing until a flag is set again.
            if (playedOnResume || playedOnCourse || playedOnStop) {
                resetPlaybackFlags();
                GlobalAudioManager.getInstance().pausePlayback();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PaperApp.isInBackground()) {
            playedOnStop = GlobalAudioManager.getInstance().isPlaying();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isBaseActivity(activity)) {
            keyboardWatcher.unwatch(activity);
            videoWatcher.unwatch(activity);

            // Drops any playlist stored for this activity once its watchers are removed.
            GlobalAudioManager.getInstance().removePlaylistForActivity(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    public void resetPlaybackFlags() {
        playedOnResume = false;
        playedOnStop = false;
        playedOnCourse = false;
    }

    private boolean isBaseActivity(Activity activity) {
        return activity instanceof BaseActivity;
    }

    private boolean isTopActivity(Activity activity) {
        // Compares with the single tracked entry; false when the list is empty.
        return activity.equals(getTopActivity());
    }

    private Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }
}
