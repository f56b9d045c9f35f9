package com.bratetia.player.audio;

// SKELETON (issue 7 work in progress)
public class PPAudioView extends android.widget.FrameLayout {
    public PPAudioView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
