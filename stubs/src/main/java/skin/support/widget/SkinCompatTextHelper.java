// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;
import skin.support.content.res.SkinCompatResources;

/** Keeps a TextView's text and hint colour resource ids and re-applies them from the current skin. */
public class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView view;
    private int textColorResId = INVALID_ID;
    private int textColorHintResId = INVALID_ID;
    /** left/start, top, right/end, bottom; relative tells which pair the first and third are. */
    private final int[] drawableResIds = {INVALID_ID, INVALID_ID, INVALID_ID, INVALID_ID};
    private boolean relativeDrawables;

    public SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    /**
     * Always the base helper here; the real create picks a subclass that also handles relative
     * compound drawables on newer API levels.
     */
    public static SkinCompatTextHelper create(TextView view) {
        return new SkinCompatTextHelper(view);
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    /**
     * Only textColor and textColorHint are read here; the real helper also reads textAppearance
     * and the compound drawable attributes from XML, so drawables set in layouts are not
     * re-skinned by this stub.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // obtainStyledAttributes wants the attribute ids in ascending order.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.textColor, android.R.attr.textColorHint}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                textColorResId = a.getResourceId(0, INVALID_ID);
            }
            if (a.hasValue(1)) {
                textColorHintResId = a.getResourceId(1, INVALID_ID);
            }
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetTextAppearance(int textColorResId) {
        this.textColorResId = textColorResId;
        applySkin();
    }

    /** Takes the text and hint colours of the text appearance style {@code resId}. */
    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId,
                new int[] {android.R.attr.textColor, android.R.attr.textColorHint});
        try {
            if (a.hasValue(0)) {
                textColorResId = a.getResourceId(0, INVALID_ID);
            }
            if (a.hasValue(1)) {
                textColorHintResId = a.getResourceId(1, INVALID_ID);
            }
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        setDrawableIds(false, left, top, right, bottom);
    }

    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        setDrawableIds(true, start, top, end, bottom);
    }

    private void setDrawableIds(boolean relative, int first, int top, int third, int bottom) {
        relativeDrawables = relative;
        drawableResIds[0] = first;
        drawableResIds[1] = top;
        drawableResIds[2] = third;
        drawableResIds[3] = bottom;
        applyCompoundDrawables();
    }

    private void applyCompoundDrawables() {
        Drawable[] d = new Drawable[4];
        boolean any = false;
        for (int i = 0; i < 4; i++) {
            drawableResIds[i] = checkResourceId(drawableResIds[i]);
            if (drawableResIds[i] != INVALID_ID) {
                d[i] = SkinCompatResources.getDrawable(view.getContext(), drawableResIds[i]);
                any = true;
            }
        }
        if (!any) {
            return;
        }
        if (relativeDrawables) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
        }
    }

    @Override
    public void applySkin() {
        textColorResId = checkResourceId(textColorResId);
        if (textColorResId != INVALID_ID) {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        }
        textColorHintResId = checkResourceId(textColorHintResId);
        if (textColorHintResId != INVALID_ID) {
            view.setHintTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorHintResId));
        }
        applyCompoundDrawables();
    }
}
