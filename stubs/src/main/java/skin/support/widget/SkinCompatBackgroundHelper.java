// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import skin.support.content.res.SkinCompatVectorResources;

/** Keeps a view's background resource id and re-applies it from the current skin. */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View view;
    private int backgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.background},
                defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                backgroundResId = a.getResourceId(0, INVALID_ID);
            }
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        backgroundResId = checkResourceId(backgroundResId);
        if (backgroundResId == INVALID_ID) {
            return;
        }
        Drawable drawable = SkinCompatVectorResources.getDrawableCompat(view.getContext(), backgroundResId);
        if (drawable != null) {
            int l = view.getPaddingLeft();
            int t = view.getPaddingTop();
            int r = view.getPaddingRight();
            int b = view.getPaddingBottom();
            view.setBackground(drawable);
            view.setPadding(l, t, r, b);
        }
    }
}
