/*
 * A FrameLayout that caps its measured height at a limit resolved once at construction from two
 * optional attributes: an absolute dimension and a fraction of the display height. onMeasure
 * lowers the height it passes to the parent class to that cap, whatever mode the parent view used.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;

public class MaxHeightView extends FrameLayout {
    /**
     * Fraction of the display height; 0 or less means unset.
     */
    private float heightRatio = 0;
    /**
     * Absolute cap in px, read as a dimension; 0 or less means unset.
     */
    private float maxHeight = 0;
    /**
     * Effective cap in px used by onMeasure; it is not recomputed after construction, so a later
     * change in display height is not picked up.
     */
    private float resolvedMaxHeight = 0;

    public MaxHeightView(@NonNull Context context) {
        super(context);
        computeMaxHeight();
    }

    public MaxHeightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        computeMaxHeight();
    }

    public MaxHeightView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        computeMaxHeight();
    }


    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        int attrCount = typedArray.getIndexCount();
        // Iterates only over the attributes actually present, so absent ones keep their 0 default.
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            // Styleable index 1 is read as a float into heightRatio, and index 0 as a dimension
            // into maxHeight.
            if (attr == 1) {
                heightRatio = typedArray.getFloat(attr, 0);
            } else if (attr == 0) {
                maxHeight = typedArray.getDimension(attr, 0);
            }
        }
        typedArray.recycle();
    }

    private void computeMaxHeight() {
        // Worked cases on a 2000 px display: with neither set the cap is 1200; ratio 0.5 alone
        // gives 1000; maxHeight 800 alone gives 800; with both, min(800, 1000) = 800.
        if (maxHeight <= 0 && heightRatio <= 0) {
            // 兜底逻辑，两个都没给默认取屏占比60%
            resolvedMaxHeight = getScreenHeight(getContext()) * 0.6f;
        } else if (maxHeight <= 0 && heightRatio > 0) {
            resolvedMaxHeight = heightRatio * getScreenHeight(getContext());
        } else if (maxHeight > 0 && heightRatio <= 0) {
            resolvedMaxHeight = maxHeight;
        } else {
            resolvedMaxHeight = Math.min(maxHeight, heightRatio * getScreenHeight(getContext()));
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        //定死的情况，要检测，如果高度大于maxHeight，重新定死高度为maxHeight
        if (mode == MeasureSpec.EXACTLY && size > resolvedMaxHeight) {
            size = (int) resolvedMaxHeight;
        }
        // When the parent leaves the height unconstrained, as a scrolling parent may, the spec
        // becomes AT_MOST the cap, so the content can't grow past it.
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = (int) resolvedMaxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        //没定死的情况下，大于给定的最大高度，定死高度为给定最大高度
        if (mode == MeasureSpec.AT_MOST && size > resolvedMaxHeight) {
            size = (int) resolvedMaxHeight;
        }
        // Only the size is lowered and the original mode is kept, except that an unspecified mode
        // becomes AT_MOST with the cap as its size. The (int) cast truncates, so a
        // cap of 1199.6 becomes 1199. Example: EXACTLY 1500 with a 1200 cap measures as EXACTLY
        // 1199 or 1200.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, mode));
    }


    private int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Full height in px of the default display, read through the WindowManager system service.
        return windowManager.getDefaultDisplay().getHeight();
    }


}
