package cn.daltefen.paper.lib.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.share.helper.ShareDialog;

import java.util.ArrayList;
import java.util.List;

// The voice (audio) playback going on outside the current screen, as seen by the video cards and
// video screens that must silence it: Card134VH, PaperVerticalVideoFragment, ShortVideoDetailActivity.
public final class VoiceSession {

    private static final VoiceSession INSTANCE = new VoiceSession();

    // One-shot: each listener is told once, at the next stop, then dropped.
    private final List<VoiceSessionListener> listeners = new ArrayList<>();

    private VoiceSession() {
    }

    public static VoiceSession getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return GlobalAudioManager.getInstance().isPlaying();
    }

    public boolean isSameContent(String contId) {
        return contId != null && GlobalAudioManager.getInstance().isCurrentContId(contId);
    }

    // Position of the current voice in milliseconds, as text.
    public String getProgress() {
        return String.valueOf(GlobalAudioManager.getInstance().getCurrentPosition());
    }

    public void pause() {
        GlobalAudioManager.getInstance().pause();
    }

    public void stop() {
        GlobalAudioManager.getInstance().stopPlaying();
        notifyStopped();
    }

    // A video screen's content shared from its more button (PaperVerticalVideoFragment): the share panel of its share
    // info on the screen; the player view stays as it is.
    public void shareContent(FragmentActivity activity, ShareInfo shareInfo, View playerView) {
        if (activity == null || shareInfo == null) {
            return;
        }
        new ShareDialog().show(activity.getSupportFragmentManager(), shareInfo);
    }

    public void clear() {
        stop();
    }

    // A listener already held is not added twice.
    public void addListener(VoiceSessionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void notifyStopped() {
        List<VoiceSessionListener> told = new ArrayList<>(listeners);
        listeners.clear();
        for (VoiceSessionListener l : told) {
            l.onStopped();
        }
    }
}
