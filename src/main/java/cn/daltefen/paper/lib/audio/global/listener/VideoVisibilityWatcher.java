/*
 * Checks the current video player after every global layout pass in each watched activity and
 * calls into the global audio manager when its playing state changes, pausing global playback when
 * video is judged stopped. The player is looked up globally rather than per activity, and one
 * playing flag is shared by all watched activities. Listeners are keyed by activity class name, so
 * unwatch finds the listener stored for any activity of the class that was watched.
 */
package cn.daltefen.paper.lib.audio.global.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import java.util.HashMap;
import java.util.Map;

class VideoVisibilityWatcher {

    /**
     * Last observed video state; layout passes that see the same value return early.
     */
    private boolean videoPlaying = false;
    private Map<String, ViewTreeObserver.OnGlobalLayoutListener> listeners = new HashMap<>();

    void watch(Activity activity) {
        try {
            View decorView = getDecorView(activity);
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayoutChanged;
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // The key is the class name alone, so watching a second activity of the same class
            // replaces the stored entry.
            listeners.put(activity.getClass().getName(), layoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLayoutChanged() {
        boolean playing = isVideoPlaying();
        if (playing == videoPlaying) {
            return;
        }
        videoPlaying = playing;
        if (playing) {
            GlobalAudioManager.getInstance().isPlaying();
        } else {
            GlobalAudioManager.getInstance().pausePlayback();
        }
    }

    void unwatch(Activity activity) {
        try {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = listeners.get(
                    activity.getClass().getName());
            if (layoutListener != null) {
                // Pauses global audio if video still counted as playing when the activity leaves.
                if (videoPlaying) {
                    GlobalAudioManager.getInstance().pausePlayback();
                }
                getDecorView(activity).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
                listeners.remove(activity.getClass().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isVideoPlaying() {
        // Anything other than a PPVideoView, including no player at all, counts as not playing.
        IPlayerView playerView = ContextUtils.getCurrentPlayer();
        if (playerView instanceof PPVideoView) {
            return ((PPVideoView) playerView).isPlaying();
        }
        return false;
    }

    private View getDecorView(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
