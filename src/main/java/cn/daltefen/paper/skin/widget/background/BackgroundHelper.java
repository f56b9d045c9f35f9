/*
 * Skins a view's background as a plain colour. The id comes from the skin library's
 * SkinBackgroundHelper styleable or from setBackgroundResId, and each applySkin call resolves it
 * against the current skin.
 */
package cn.daltefen.paper.skin.widget.background;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.R;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

public class BackgroundHelper extends SkinCompatHelper {
    private final View view;
    /**
     * 0 means nothing to skin; any other value is a colour resource id.
     */
    private int backgroundResId=0;

    public BackgroundHelper(View view) {
        this.view = view;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.SkinBackgroundHelper, defStyleAttr, 0);
        try {
            // Without the attribute the id stays 0, and applySkin does nothing.
            if (a.hasValue(0)) {
                backgroundResId = a.getResourceId(0, 0);
            }
        } finally {
            a.recycle();
        }
        // Applies the colour at once, so the view is coloured before any skin change happens.
        applySkin();
    }

    public void setBackgroundResId(int resId) {
        backgroundResId=resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        // The checked id is stored back, so a 0 result stops every later apply as well.
        backgroundResId = checkResourceId(backgroundResId);
        if (backgroundResId == 0) {
            return;
        }
        int color = SkinCompatResources.getColor(view.getContext(), backgroundResId);
        // setBackgroundColor replaces any drawable background the view had with a solid colour.
        view.setBackgroundColor(color);
    }
}
