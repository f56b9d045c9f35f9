/*
 * Maps a course item to one of four play states by asking the global audio player about the item's
 * content id, in a fixed order of checks.
 */
package cn.daltefen.paper.vi;

import cn.daltefen.network.response.body.CourseBody;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

// Play state of a course audio row (CourseAudioCatalogViewHolder), read from the global audio player.
public final class CourseAudioUtils {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;

    private CourseAudioUtils() {
    }

    public static int getPlayState(CourseBody body) {
        // A null body reports idle without querying the player.
        if (body == null) {
            return STATE_IDLE;
        }
        GlobalAudioManager player = GlobalAudioManager.getInstance();
        String contId = body.getContId();
        // Loading and buffering are checked before playing and paused, so they win whenever more
        // than one query is true.
        if (player.isContentLoading(contId) || player.isContentBuffering(contId)) {
            return STATE_LOADING;
        }
        if (player.isContentPlaying(contId)) {
            return STATE_PLAYING;
        }
        if (player.isContentPaused(contId)) {
            return STATE_PAUSED;
        }
        return STATE_IDLE;
    }
}
