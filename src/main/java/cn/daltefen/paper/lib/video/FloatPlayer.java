/*
 * Keeps one floating video window for the app. show closes any earlier window, builds a new one on
 * the application context from the stream's videos, carries over the source player's position,
 * releases the source and starts playing. stop releases and hides the window but keeps its
 * content; close also drops the window and the stream.
 */
package cn.daltefen.paper.lib.video;

import android.app.Activity;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.lib.content.ContentUtils;

import com.bratetia.player.video.PPVideoView;

// The small floating video window: opened from vertical card videos, closed or stopped by the video screens.
public class FloatPlayer {

    private static final FloatPlayer INSTANCE = new FloatPlayer();

    private WindowVideoView windowView;
    private StreamBody streamBody;
    private boolean opening;
    // release() calls back into the window view's onRelease, which stops this player again.
    private boolean stopping;

    public static FloatPlayer getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, StreamBody body, PPVideoView source) {
        if (activity == null || body == null) {
            return;
        }
        // Closing first means any earlier window is stopped and dropped before a new one replaces
        // it.
        close();
        streamBody = body;
        opening = false;
        windowView = new WindowVideoView(activity.getApplicationContext());
        windowView.setUp(ContentUtils.toVideoObject(body.getVideos()));
        if (source != null) {
            // The source's position is read before the source is released.
            windowView.setContinueProgress(source.getCurrentPosition());
            source.release();
        }
        windowView.show();
        windowView.startPlay(false, false);
    }

    public boolean isShowing() {
        return windowView != null && windowView.isAttachedToWindow();
    }

    public boolean isShowingFor(String contId) {
        // A null contId, or no stream, gives false.
        return isShowing() && streamBody != null && contId != null && contId.equals(streamBody.getContId());
    }

    public String getProgress() {
        // Without a window the progress reads "0".
        return windowView == null ? "0" : String.valueOf(windowView.getCurrentPosition());
    }

    public StreamBody getStreamBody() {
        return streamBody;
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
    }

    // Stops playback but keeps the window's content for a later open.
    public void stop() {
        if (windowView == null || stopping) {
            return;
        }
        stopping = true;
        try {
            windowView.release();
            windowView.hide();
        } finally {
            // Done in finally so that a failing release or hide cannot leave later stops blocked.
            stopping = false;
        }
    }

    public void close() {
        // stop must run before windowView is cleared, because it returns at once on a null window.
        stop();
        windowView = null;
        streamBody = null;
        opening = false;
    }
}
