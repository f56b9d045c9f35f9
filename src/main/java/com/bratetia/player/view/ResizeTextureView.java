package com.bratetia.player.view;

// SKELETON (issue 7 work in progress)
public class ResizeTextureView extends android.view.TextureView {
    public ResizeTextureView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
