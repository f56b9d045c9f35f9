package cn.daltefen.paper.lib.audio.global.listener;

import android.graphics.Rect;

import cn.daltefen.paper.bean.VoiceInfo;

/**
 * Page content that takes voice toggles and reports an audio bounds rectangle and a content id.
 */
public interface VoiceContentView {

    void onVoiceToggled(VoiceInfo voiceInfo, boolean isChecked);

    Rect getAudioPosition();

    String getContId();
}
