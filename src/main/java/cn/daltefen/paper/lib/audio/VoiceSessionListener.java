package cn.daltefen.paper.lib.audio;

// Serves Card134VH: told when the voice session (VoiceSession) stops playing.
public interface VoiceSessionListener {

    void onStopped();
}
