package cn.daltefen.paper.lib.audio.global.listener;

import android.app.Activity;

import cn.daltefen.paper.bean.VoiceInfo;

/**
 * Adds per-voice binding, state, visibility and progress callbacks, and exposes the host activity.
 */
public interface VoiceActivityView extends VoiceContentView {

    void onVoiceBound(VoiceInfo voiceInfo);

    void onVoiceStateChanged(VoiceInfo voiceInfo, boolean isVisible);

    void onVoiceVisibilityChanged(VoiceInfo voiceInfo, boolean isVisible);

    void onVoiceProgress(VoiceInfo voiceInfo, int progress);

    Activity getActivity();
}
