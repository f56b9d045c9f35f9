package com.bratetia.player.view;

// SKELETON (issue 7 work in progress)
public class PPAutoTinyView extends android.widget.FrameLayout {
    public PPAutoTinyView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
