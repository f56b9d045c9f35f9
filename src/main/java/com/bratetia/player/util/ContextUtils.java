package com.bratetia.player.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.listener.PlaybackReporter;
import com.bratetia.player.listener.PlaybackTracker;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.view.PPAutoTinyView;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * The player's ties to the app: where its windows and views are, the network, messages, reports,
 * full screen, and the pages that pause and resume the current video as they hide and show.
 */
public final class ContextUtils {

    private static final String TAG = "PPPlayer";

    public interface Toaster {
        void show(CharSequence message);
    }

    public interface FullScreenListener {
        void onEnterFullScreen(Context context);

        void onExitFullScreen(Context context);
    }

    private static final PlaybackReporter NO_REPORTS = new PlaybackReporter() {
        @Override
        public void onPrepareResult(boolean success) {
        }

        @Override
        public void onPlayResult(boolean success) {
        }

        @Override
        public void onSeekResult(boolean success) {
        }

        @Override
        public void onRenderResult(boolean success) {
        }
    };

    private static Toaster toaster;
    private static PlaybackReporter reporter = NO_REPORTS;
    private static FullScreenListener fullScreenListener;
    /** The page whose hiding paused the current video; showing it again resumes that video. */
    private static WeakReference<Object> pausedPage = new WeakReference<>(null);
    /** A dialog or popup window that hosts players over its activity, and that activity. */
    private static WeakReference<View> hostContent = new WeakReference<>(null);
    private static WeakReference<Activity> hostActivity = new WeakReference<>(null);

    private ContextUtils() {
    }

    public static void log(Object who, String message) {
        Log.d(TAG, who.getClass().getSimpleName() + ": " + message);
    }

    // region messages and reports

    public static void setToaster(Toaster toaster) {
        ContextUtils.toaster = toaster;
    }

    public static void toast(CharSequence message) {
        if (toaster != null && message != null) {
            toaster.show(message);
        }
    }

    public static void setPlaybackReporter(PlaybackReporter reporter) {
        ContextUtils.reporter = reporter == null ? NO_REPORTS : reporter;
        VideoManager.getInstance().setReporter(ContextUtils.reporter);
    }

    public static PlaybackReporter getDefaultReporter() {
        return reporter;
    }

    public static void setPlaybackTracker(PlaybackTracker tracker) {
        VideoManager.getInstance().setPlaybackTracker(tracker);
    }

    public static void setFullScreenListener(FullScreenListener listener) {
        fullScreenListener = listener;
    }

    public static void notifyEnterFullScreen(Context context) {
        if (fullScreenListener != null) {
            fullScreenListener.onEnterFullScreen(context);
        }
    }

    public static void notifyExitFullScreen(Context context) {
        if (fullScreenListener != null) {
            fullScreenListener.onExitFullScreen(context);
        }
    }

    // endregion

    // region network

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    // endregion

    // region windows and views

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static AppCompatActivity findAppCompatActivity(Context context) {
        Activity activity = findActivity(context);
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public static Window getWindow(Context context) {
        Activity activity = findActivity(context);
        return activity == null ? null : activity.getWindow();
    }

    /**
     * The view players are laid over: the content of a dialog or popup that
     * {@link #setContext}/{@link #attachPopup} made the host of the activity, else the activity's
     * content view.
     */
    public static ViewGroup getContentView(Context context) {
        Activity activity = findActivity(context);
        View host = hostContent.get();
        if (host instanceof ViewGroup && activity != null && activity == hostActivity.get() && host.isAttachedToWindow()) {
            return (ViewGroup) host;
        }
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public static ViewGroup getDecorView(Context context) {
        Window window = getWindow(context);
        return window == null ? null : (ViewGroup) window.getDecorView();
    }

    /** Makes a dialog's window the host of the players shown over the activity. */
    public static void setContext(DialogFragment dialog, Activity activity) {
        if (dialog.getDialog() != null && dialog.getDialog().getWindow() != null) {
            hostContent = new WeakReference<>(dialog.getDialog().getWindow().findViewById(android.R.id.content));
            hostActivity = new WeakReference<>(activity);
        }
    }

    /** Makes a popup's content the host of the players shown over the activity. */
    public static void attachPopup(Context context, View contentView, Activity activity) {
        hostContent = new WeakReference<>(contentView);
        hostActivity = new WeakReference<>(activity != null ? activity : findActivity(context));
    }

    /** Players go back to the activity's own content view. */
    public static void reset() {
        hostContent.clear();
        hostActivity.clear();
    }

    /** Hides the activity's action bar; true if there was one showing. */
    public static boolean hideActionBar(Context context) {
        ActionBar actionBar = actionBar(context);
        if (actionBar != null && actionBar.isShowing()) {
            actionBar.hide();
            return true;
        }
        return false;
    }

    public static void showActionBar(Context context) {
        ActionBar actionBar = actionBar(context);
        if (actionBar != null) {
            actionBar.show();
        }
    }

    private static ActionBar actionBar(Context context) {
        AppCompatActivity activity = findAppCompatActivity(context);
        return activity == null ? null : activity.getSupportActionBar();
    }

    public static void setLandscape(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public static void setPortrait(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Lets a full-screen player grow out of the page player: it starts at the page player's place
     * and size and scales up to fill its parent.
     */
    public static void prepareEnterAnimation(View from, View to) {
        to.post(() -> {
            if (to.getWidth() == 0 || to.getHeight() == 0 || from.getWidth() == 0) {
                return;
            }
            int[] fromLocation = new int[2];
            int[] toLocation = new int[2];
            from.getLocationInWindow(fromLocation);
            to.getLocationInWindow(toLocation);
            to.setPivotX(0);
            to.setPivotY(0);
            to.setScaleX((float) from.getWidth() / to.getWidth());
            to.setScaleY((float) from.getHeight() / to.getHeight());
            to.setTranslationX(fromLocation[0] - toLocation[0]);
            to.setTranslationY(fromLocation[1] - toLocation[1]);
            to.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(300).start();
        });
    }

    /** Takes a view that a player no longer draws into off its parent. */
    public static void clearView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static RecyclerView findParentRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        return (RecyclerView) parent;
    }

    /** The small player that floats over a list, if the list's parents hold one. */
    public static PPAutoTinyView findAutoTinyView(ViewParent start) {
        for (ViewParent parent = start; parent != null; parent = parent.getParent()) {
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i) instanceof PPAutoTinyView) {
                        return (PPAutoTinyView) group.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Plays the first fully visible auto-play video of the list, unless the current video is
     * still on screen there.
     */
    public static void checkAutoPlay(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        IPlayerView current = getCurrentPlayer();
        PPVideoView candidate = null;
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            PPVideoView video = findVideo(recyclerView.getChildAt(i));
            if (video == null || !video.getGlobalVisibleRect(rect) || rect.height() < video.getHeight()) {
                continue;
            }
            if (video == current && (video.isPlaying() || video.isBuffering())) {
                return;
            }
            if (candidate == null && video.isAutoPlayEnabled()) {
                candidate = video;
            }
        }
        if (candidate != null && isNetworkAvailable(recyclerView.getContext()) && !isMobileNetwork(recyclerView.getContext())) {
            candidate.play();
        }
    }

    private static PPVideoView findVideo(View view) {
        if (view instanceof PPVideoView) {
            return (PPVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PPVideoView found = findVideo(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // endregion

    // region the current player

    public static IPlayerView getCurrentPlayer() {
        return VideoManager.getInstance().getCurrentView();
    }

    /**
     * For a page's back key: leaves the full screen of the current video if it is shown over this
     * context, and says whether it did.
     */
    public static boolean onBackPressed(Context context) {
        IPlayerView current = getCurrentPlayer();
        if (current instanceof PPVideoView && current.isFullScreen()
                && findActivity(current.getContext()) == findActivity(context)) {
            ((PPVideoView) current).exitFullScreen();
            return true;
        }
        return false;
    }

    /** Stops the current video if it plays within this context. */
    public static void releaseAll(Context context) {
        IPlayerView current = getCurrentPlayer();
        if (current != null && (context == null || findActivity(current.getContext()) == findActivity(context))) {
            VideoManager.getInstance().release(current);
            current.onReset();
        }
    }

    /** A page (fragment, activity or view) is shown again: resumes the video its hiding paused. */
    public static void onPageVisible(Object page) {
        if (page == null || pausedPage.get() != page) {
            return;
        }
        pausedPage.clear();
        IPlayerView current = getCurrentPlayer();
        if (current instanceof PPVideoView && belongsTo(current, page) && ((PPVideoView) current).isPaused()) {
            ((PPVideoView) current).resume();
        }
    }

    /** A page is hidden: pauses the current video if it plays on that page. */
    public static void onPageHidden(Object page) {
        IPlayerView current = getCurrentPlayer();
        if (current instanceof PPVideoView && belongsTo(current, page)) {
            PPVideoView video = (PPVideoView) current;
            if (video.isPlaying() || video.isBuffering()) {
                video.pause();
                pausedPage = new WeakReference<>(page);
            }
        }
    }

    private static boolean belongsTo(IPlayerView player, Object page) {
        View root = null;
        if (page instanceof Fragment) {
            root = ((Fragment) page).getView();
        } else if (page instanceof View) {
            root = (View) page;
        } else if (page instanceof Context) {
            return findActivity((Context) page) == findActivity(player.getContext());
        }
        for (View view = player; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == root) {
                return true;
            }
        }
        return false;
    }

    // endregion

    // region text

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(long seconds) {
        long s = Math.max(seconds, 0);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static String formatDuration(long millis) {
        return formatTime(millis / 1000);
    }

    // endregion
}
