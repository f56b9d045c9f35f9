// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview, not served): draws its overlay colour over
// what is behind it, without the blur (which needs RenderScript).
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A translucent overlay; the colour comes from the {@code realtimeOverlayColor} attribute or the setter. */
public class RealtimeBlurView extends View {
    private int overlayColor = 0xAAFFFFFF;
    private float blurRadius;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = context.getResources().getIdentifier("realtimeOverlayColor", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
            overlayColor = a.getColor(0, overlayColor);
            a.recycle();
        }
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    /** Kept for the API; this stand-in does not blur. */
    public void setBlurRadius(float radius) {
        blurRadius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
