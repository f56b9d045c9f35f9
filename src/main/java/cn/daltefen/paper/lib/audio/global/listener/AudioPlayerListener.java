/*
 * Declares the callbacks a player view offers its controller: updates for progress, duration, play
 * state, loading, completion, errors and voice changes, queries for loading, playing and seeking
 * state, and setters for collapsed, controls, full-screen and muted display.
 */
package cn.daltefen.paper.lib.audio.global.listener;

import cn.daltefen.paper.bean.VoiceInfo;

public interface AudioPlayerListener {

    void updateDuration(int progress, int duration);

    void setProgress(int progress);

    void onPlayStateChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading, boolean resetPlay);

    void onPlayComplete();

    void onVoiceChanged(VoiceInfo voiceObject);

    boolean isLoading();

    boolean isPlaying();

    boolean isSeeking();

    void setCollapsed(boolean isCollapsed);

    void release();

    void setControlsVisible(boolean showControls);

    void setFullScreen(boolean isFullScreen);

    void onError();

    void setMuted(boolean isMuted);
}
