package com.bratetia.player.view;

// SKELETON (issue 7 work in progress)
public class PPImageView extends android.widget.FrameLayout {
    public PPImageView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
