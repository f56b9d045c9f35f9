package cn.daltefen.paper.lib.video;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.lib.content.ContentUtils;

import com.bratetia.player.video.PPVideoView;

/**
 * Questions the app's video views ask about their player: whether a view plays in the floating window, whether its
 * stream is playing or still loading when the network goes, and marking where it stopped.
 */
public final class VideoHelper {

    private VideoHelper() {
    }

    /** The view is the floating window's player and is on screen. */
    public static boolean isInWindow(PPVideoView view) {
        return view instanceof WindowVideoView && view.isAttachedToWindow() && FloatPlayer.getInstance().isShowing();
    }

    /** The view's stream plays (or is paused mid-stream). */
    public static boolean isStreamPlaying(PPVideoView view) {
        return view.isPlaying() || view.isPaused();
    }

    /** The view's stream is still loading: preparing or buffering. */
    public static boolean isDownloading(PPVideoView view) {
        return view.isLoading();
    }

    /** The network went mid-stream: the next start goes on from where the stream stopped. */
    public static void markDisconnected(PPVideoView view) {
        view.setContinueProgress(view.getCurrentPosition());
    }

    public static void seekTo(PPVideoView view, long position) {
        view.seekTo(position);
    }

    /**
     * Full screen for a view the player is not playing into: the view starts its video first, and
     * goes full screen once it is the one playing. Gives the view that shows the video.
     */
    public static PPVideoView startFullscreen(PPVideoView view, StreamBody body, PlayInfo playInfo) {
        if (view.getVideoObject() == null && body != null && body.getVideos() != null) {
            view.setUp(ContentUtils.toVideoObject(body.getVideos()));
        }
        view.play();
        return view.isActive() ? view.enterFullScreen() : view;
    }

    public static boolean isFullScreen(PPVideoView view) {
        return view.isFullScreen();
    }
}
