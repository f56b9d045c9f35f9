package cn.daltefen.paper.player;

import cn.daltefen.paper.lib.audio.global.listener.AudioFloatManager;

// Whether the floating audio player bar is hidden (CourseCommentContFragment pads its list for it).
public final class PlayerBarState {

    private PlayerBarState() {
    }

    /** The bar shows while a voice plays or is held paused in it. */
    public static boolean isHidden() {
        AudioFloatManager manager = AudioFloatManager.getInstance();
        return !manager.isPlaying() && !manager.pausePlayback();
    }
}
