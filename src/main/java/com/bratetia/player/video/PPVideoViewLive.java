package com.bratetia.player.video;

// SKELETON (issue 7 work in progress)
public abstract class PPVideoViewLive extends PPVideoView {
    public PPVideoViewLive(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
