package com.bratetia.player.audio;

// SKELETON (issue 7 work in progress)
public class PPAudioViewCard extends PPAudioView {
    public PPAudioViewCard(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
