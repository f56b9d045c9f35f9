package cn.daltefen.paper.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.util.ContextUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.lib.keyboard.KeyboardUtil;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.NetworkUtils;

/**
 * The pages' side of the player and the window: the activity behind a context, full screen,
 * orientation and system bars, the network, pausing the current video while a page is hidden,
 * time texts, and the page views of dialogs. Player matters go to {@link ContextUtils}.
 */
public final class ActivityUtils {

    /** The dialog whose page view is open, closed when the next dialog is shown. */
    private static WeakReference<Object> shownDialog = new WeakReference<>(null);

    private ActivityUtils() {
    }

    // region activities and windows

    public static Activity findActivity(Context context) {
        return context == null ? null : ContextUtils.findActivity(context);
    }

    public static Activity getActivity(Context context) {
        return findActivity(context);
    }

    public static BaseActivity getBaseActivity(Context context) {
        Activity activity = findActivity(context);
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        Activity activity = findActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public static ViewGroup getContentView(Context context) {
        return ContextUtils.getContentView(context);
    }

    public static ViewGroup getDecorView(Context context) {
        return ContextUtils.getDecorView(context);
    }

    /** Hides the action bar; true if one was showing, so it can be shown again later. */
    public static boolean hideActionBar(Context context) {
        return ContextUtils.hideActionBar(context);
    }

    public static void showActionBar(Context context) {
        ContextUtils.showActionBar(context);
    }

    /** Shows the status and navigation bars again after full screen. */
    public static void restoreSystemUi(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void setOrientation(Context context, int orientation) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public static void setScreenOrientation(Context context, int orientation) {
        setOrientation(context, orientation);
    }

    /** Lays fullView over the whole content of the page that shows view. */
    public static void attachFullScreen(View view, View fullView) {
        ViewGroup content = getContentView(view.getContext());
        if (content == null) {
            return;
        }
        ContextUtils.clearView(fullView);
        content.addView(fullView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ContextUtils.prepareEnterAnimation(view, fullView);
    }

    /** Takes fullView off the page content again. */
    public static void detachFullScreen(View view, View fullView) {
        ViewGroup content = getContentView(view.getContext());
        if (content != null) {
            content.removeView(fullView);
        } else {
            ContextUtils.clearView(fullView);
        }
    }

    /** Leaves full screen: fullView goes, the page player shows again. */
    public static void backToNormal(View fullView, View videoView) {
        ContextUtils.clearView(fullView);
        if (videoView != null) {
            videoView.setVisibility(View.VISIBLE);
        }
    }

    public static RecyclerView findRecyclerView(View view) {
        return ContextUtils.findParentRecyclerView(view);
    }

    /** The app bar beside view's list: a child of the nearest parent that holds one. */
    public static AppBarLayout findAppBarLayout(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof AppBarLayout) {
                    return (AppBarLayout) group.getChildAt(i);
                }
            }
        }
        return null;
    }

    public static boolean isKeyboardShowing(Context context) {
        Activity activity = findActivity(context);
        return activity != null && KeyboardUtil.isKeyboardShowing(activity);
    }

    // endregion

    // region back key and the current player

    /** Leaves the full screen of the current video shown over this context; true if it did. */
    public static boolean handleBackPressed(Context context) {
        return ContextUtils.onBackPressed(context);
    }

    public static boolean consumeBackPress(Context context) {
        return handleBackPressed(context);
    }

    public static boolean isBackPressedHandled(Context context) {
        return handleBackPressed(context);
    }

    public static IPlayerView currentPlayerView() {
        return ContextUtils.getCurrentPlayer();
    }

    /** The key the video infos are kept under: the play address. */
    public static String toKey(PPVideoObject video) {
        return video == null ? "" : video.getPlayUrl();
    }

    // endregion

    // region pages shown and hidden: the current video pauses with its page

    public static void onPageShown(Object page) {
        ContextUtils.onPageVisible(page);
    }

    public static void onPageVisible(Object page) {
        onPageShown(page);
    }

    public static void onPageStart(Object page) {
        onPageShown(page);
    }

    public static void onPageResume(Object page) {
        onPageShown(page);
    }

    public static void onFragmentVisible(Object page) {
        onPageShown(page);
    }

    public static void onFragmentResume(Object page) {
        onPageShown(page);
    }

    public static void resumeFor(Object page) {
        onPageShown(page);
    }

    public static void onPageHidden(Object page) {
        ContextUtils.onPageHidden(page);
    }

    public static void onPageInvisible(Object page) {
        onPageHidden(page);
    }

    public static void onPageEnd(Object page) {
        onPageHidden(page);
    }

    public static void onPagePause(Object page) {
        onPageHidden(page);
    }

    public static void onFragmentInvisible(Object page) {
        onPageHidden(page);
    }

    public static void onFragmentPause(Object page) {
        onPageHidden(page);
    }

    public static void pauseFor(Object page) {
        onPageHidden(page);
    }

    // endregion

    // region network

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        return NetworkUtils.isWifi(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtils.isWifiConnected(context);
    }

    public static boolean isMobileConnected(Context context) {
        return ContextUtils.isMobileNetwork(context);
    }

    // endregion

    // region time texts: "mm:ss", or "h:mm:ss" from an hour on

    public static String formatTime(long millis) {
        return ContextUtils.formatDuration(millis);
    }

    public static String formatDuration(long millis) {
        return ContextUtils.formatDuration(millis);
    }

    public static String stringForTime(long millis) {
        return ContextUtils.formatDuration(millis);
    }

    // endregion

    // region dialog page views

    /** Closes the page view of the dialog shown before, if it is still open. */
    public static void prepareTracking() {
        Object previous = shownDialog.get();
        if (previous != null) {
            shownDialog.clear();
            ChannelTracker.send("pv_out", previous, previous.getClass().getSimpleName());
        }
    }

    /** A page view for the dialog over activity; exposure marks it as an exposure as well. */
    public static void trackDialogShow(DialogFragment dialog, Activity activity, boolean exposure) {
        shownDialog = new WeakReference<>(dialog);
        String page = activity != null ? activity.getClass().getSimpleName() : "";
        ChannelTracker.send("pv_in", dialog, dialog.getClass().getSimpleName(), page);
        if (exposure) {
            ChannelTracker.send("exposure_in", dialog, dialog.getClass().getSimpleName(), page);
        }
    }

    public static void trackDialogShowDefault(DialogFragment dialog, Activity activity) {
        trackDialogShow(dialog, activity, true);
    }

    // endregion
}
