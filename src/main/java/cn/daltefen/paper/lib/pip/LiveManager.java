package cn.daltefen.paper.lib.pip;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;

// Stops the video another screen left playing before a live room takes over (BaseVerticalLiveFragment).
public final class LiveManager {

    private static final LiveManager INSTANCE = new LiveManager();

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    /** Releases the player view the video manager is currently playing, if any. */
    public void release() {
        VideoManager manager = VideoManager.getInstance();
        IPlayerView current = manager.getCurrentView();
        if (current != null) {
            manager.release(current);
        }
    }
}
