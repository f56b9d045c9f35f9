package cn.daltefen.paper.lib.audio.global.listener;

import cn.daltefen.paper.bean.VoiceInfo;

/**
 * Playback events tied to a voice. onVoiceStop carries none, so it cannot say which voice stopped.
 */
public interface VoicePlaybackListener {

    void onVoiceSelected(VoiceInfo voiceObject);

    void onVoiceProgressUpdate(VoiceInfo voiceObject, int progress);

    void onVoicePlayStateChanged(VoiceInfo voiceObject, boolean isPlaying);

    void onVoiceStop();

    void onVoiceLoadingChanged(VoiceInfo voiceObject, boolean isLoading);

    void onVoiceCompleted(VoiceInfo voiceObject, boolean isCompleted);
}
