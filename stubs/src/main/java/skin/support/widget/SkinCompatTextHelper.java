// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;
import skin.support.content.res.SkinCompatResources;

/** Keeps a TextView's text and hint colour resource ids and re-applies them from the current skin. */
public class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView view;
    private int textColorResId = INVALID_ID;
    private int textColorHintResId = INVALID_ID;

    public SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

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
    }
}
