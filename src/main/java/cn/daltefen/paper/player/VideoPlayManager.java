/*
 * One shared instance forwards each call to the global audio manager. The calls cover starting
 * play, pausing, a per-content playing check, and replacing or appending the queue stored under a
 * tag key. It keeps no state of its own.
 */
package cn.daltefen.paper.player;

import android.app.Activity;

import java.util.ArrayList;

import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

// HomeChildFirstFragment's feed audio: the play queue kept under the page's tag key, played by
// the global audio player.
public class VideoPlayManager {
    private static final VideoPlayManager INSTANCE = new VideoPlayManager();

    public static VideoPlayManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying(String contId) {
        // A null content id answers false without asking the audio manager.
        return contId != null && GlobalAudioManager.getInstance().isContentPlaying(contId);
    }

    public void pause() {
        GlobalAudioManager.getInstance().pausePlayback();
    }

    public void play(Activity activity, ArrayList<VoiceInfo> list, String tagKey) {
        GlobalAudioManager.getInstance().playList(activity, list, tagKey);
    }

    public void replaceList(String tagKey, ArrayList<VoiceInfo> list) {
        GlobalAudioManager.getInstance().putPlaylist(tagKey, list);
    }

    public void appendList(String tagKey, ArrayList<VoiceInfo> list) {
        GlobalAudioManager.getInstance().appendPlaylist(tagKey, list);
    }
}
