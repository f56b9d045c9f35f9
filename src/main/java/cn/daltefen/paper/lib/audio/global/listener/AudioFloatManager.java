package cn.daltefen.paper.lib.audio.global.listener;

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

/**
 * State of the floating audio player window: whether the user stopped the voice in it, and
 * whether it holds a paused voice that the window should show again.
 */
public class AudioFloatManager {

    private static final AudioFloatManager INSTANCE = new AudioFloatManager();

    private boolean stopped = true;

    private AudioFloatManager() {
    }

    public static AudioFloatManager getInstance() {
        return INSTANCE;
    }

    /** The window was reset: no voice is held until playback starts again. */
    public void onVoiceStop() {
        stopped = true;
    }

    /** Whether the global player is playing; a playing voice is held by the window again. */
    public boolean isPlaying() {
        boolean playing = GlobalAudioManager.getInstance().isPlaying();
        if (playing) {
            stopped = false;
        }
        return playing;
    }

    /** True while the window holds a voice that is paused (not stopped by the user). */
    public boolean pausePlayback() {
        return !stopped && !GlobalAudioManager.getInstance().isPlaying();
    }
}
