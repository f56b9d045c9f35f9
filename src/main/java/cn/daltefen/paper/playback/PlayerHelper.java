/*
 * Static helpers that read and drive an ExoPlayer Player and move a BasePlayView between a list
 * container and the activity's content view. isPlaying backs both the play-button check and the
 * toggle; the toggle prepares an idle player or rewinds an ended one before playing. Entering
 * fullscreen reparents the view into android.R.id.content at match-parent size and sets its flag.
 * Leaving it forces portrait, reparents the view into the given container and clears the flag.
 * enterFullscreen picks between the two by the view's own flag.
 */
package cn.daltefen.paper.playback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.daltefen.android.BasePlayView;

import com.google.android.exoplayer2.Player;

// Play/pause and fullscreen moves for the video play views (home, short video, pip controls).
public final class PlayerHelper {

    private PlayerHelper() {
    }

    public static boolean isPlaying(Player player) {
        // A player that is buffering with play-when-ready set counts as playing; a paused, idle or
        // ended one does not.
        return player != null && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
    }

    public static boolean shouldShowPlayButton(Player player) {
        return !isPlaying(player);
    }

    public static boolean togglePlayPause(Player player) {
        return handlePlayPauseButtonAction(player);
    }

    // Returns whether the player was told to do anything.
    public static boolean handlePlayPauseButtonAction(Player player) {
        if (player == null) {
            return false;
        }
        if (isPlaying(player)) {
            player.pause();
            return true;
        }
        // An idle player has nothing loaded until prepared, and an ended one would stay at its
        // end, so each is readied before play().
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        } else if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekToDefaultPosition();
        }
        player.play();
        return true;
    }

    public static ViewGroup getFullScreenContainer(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.findViewById(android.R.id.content);
    }

    public static void enterFullScreen(Activity activity, BasePlayView playView) {
        ViewGroup container = getFullScreenContainer(activity);
        // Skipped when the view already sits in the content view, so a repeated call neither
        // reparents the view nor sets its flag again.
        if (container == null || playView == null || playView.getParent() == container) {
            return;
        }
        moveTo(playView, container);
        playView.setFullScreen(true);
    }

    public static void enterLandscape(Activity activity, BasePlayView playView) {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        enterFullScreen(activity, playView);
    }

    // Puts a fullscreen play view back into its container in the list.
    public static void exitFullScreen(Activity activity, BasePlayView playView, ViewGroup container) {
        if (playView == null || container == null) {
            return;
        }
        // Portrait is forced on exit whatever orientation the activity had before fullscreen
        // began.
        if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (playView.getParent() != container) {
            moveTo(playView, container);
        }
        playView.setFullScreen(false);
    }

    // A view already in fullscreen goes back to its container; otherwise it goes fullscreen.
    public static void enterFullscreen(Activity activity, BasePlayView playView, ViewGroup container) {
        if (playView != null && playView.isFullScreen()) {
            exitFullScreen(activity, playView, container);
        } else {
            enterFullScreen(activity, playView);
        }
    }

    private static void moveTo(View view, ViewGroup target) {
        // The view leaves its old parent first, because a view that still has a parent can't be
        // added to another.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
