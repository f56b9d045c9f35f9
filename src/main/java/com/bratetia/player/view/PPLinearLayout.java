package com.bratetia.player.view;

// SKELETON (issue 7 work in progress)
public class PPLinearLayout extends android.widget.LinearLayout {
    public PPLinearLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
