/*
 * Lets CircleProgressBar take its background, start and end progress colors from the active skin.
 * The constructor reads the three color resource ids from the CircleProgressBar styleable, and
 * applySkin resolves each one through SkinCompatResources and passes it to the matching setter.
 * Calling applySkin again after a skin change re-resolves the same ids. The view background is not
 * reskinned.
 */
package cn.daltefen.paper.skin.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dinuscxj.progressbar.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCircleProgressBar extends CircleProgressBar implements SkinCompatSupportable {

    /**
     * Color resource ids from inflation. 0 means the attribute was absent, and that color is then
     * left as the superclass set it.
     */
    private int progressBackgroundColorResId;
    private int progressStartColorResId;
    private int progressEndColorResId;

    public SkinCircleProgressBar(Context context) {
        this(context, null);
    }

    public SkinCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Positions in the CircleProgressBar array are read raw, so each one must match the field
        // it fills. Absent attributes yield 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        progressBackgroundColorResId = array.getResourceId(3, 0);
        progressStartColorResId = array.getResourceId(6, 0);
        progressEndColorResId = array.getResourceId(4, 0);
        array.recycle();
        // Applies the skin once at construction, so the first draw uses skinned colors.
        applySkin();
    }

    @Override
    public void applySkin() {
        // The checked id is written back, so an id that the check turns into 0 is skipped on every
        // later reskin as well.
        progressBackgroundColorResId = SkinCompatHelper.checkResourceId(progressBackgroundColorResId);
        if (progressBackgroundColorResId != 0) {
            setProgressBackgroundColor(SkinCompatResources.getColor(getContext(), progressBackgroundColorResId));
        }

        progressStartColorResId = SkinCompatHelper.checkResourceId(progressStartColorResId);
        if (progressStartColorResId != 0) {
            setProgressStartColor(SkinCompatResources.getColor(getContext(), progressStartColorResId));
        }

        progressEndColorResId = SkinCompatHelper.checkResourceId(progressEndColorResId);
        if (progressEndColorResId != 0) {
            setProgressEndColor(SkinCompatResources.getColor(getContext(), progressEndColorResId));
        }
    }
}
