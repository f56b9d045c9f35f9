package com.bratetia.player.audio;

// SKELETON (issue 7 work in progress)
public class PPAudioViewGlobal extends PPAudioView {
    public PPAudioViewGlobal(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
