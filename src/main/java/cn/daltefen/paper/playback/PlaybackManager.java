package cn.daltefen.paper.playback;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;

import cn.daltefen.network.response.body.home.VideoBody;

// The short video player that outlives its page: ShortVideoViewDetailHolder hands its player over
// to a cast, ShortVideoDetailActivity then keeps its player helper (the player came from its pool)
// instead of releasing it, and the small window's controls (PIPVideoPlayControlView) close it or
// open the video's page. The app ships no screen-cast SDK, so no cast is ever available.
public final class PlaybackManager {

    private static final PlaybackManager INSTANCE = new PlaybackManager();

    private ExoPlayer player;
    private VideoBody currentPlayingVideo;
    private Object keptPlayerOwner;

    private PlaybackManager() {
    }

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public boolean checkCastAvailable(Activity activity) {
        return false;
    }

    public void startCast(Activity activity, VideoBody video, ExoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.release();
        }
        this.player = player;
        this.currentPlayingVideo = video;
    }

    public boolean isCasting(ExoPlayer player) {
        return player != null && player == this.player;
    }

    // A player is held outside its page (casting, or shown in the small window).
    public boolean hasFloatWindow() {
        return player != null;
    }

    // Keeps the page's player helper alive while the held player plays.
    public void keepPlayer(Object playerOwner) {
        keptPlayerOwner = playerOwner;
    }

    public VideoBody getCurrentPlayingVideo() {
        return currentPlayingVideo;
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    // keepVideo leaves getCurrentPlayingVideo() set, so the caller can still open its page.
    public void release(boolean keepVideo) {
        if (player != null) {
            player.release();
            player = null;
        }
        keptPlayerOwner = null;
        if (!keepVideo) {
            currentPlayingVideo = null;
        }
    }

    public void destroy() {
        release(false);
    }
}
