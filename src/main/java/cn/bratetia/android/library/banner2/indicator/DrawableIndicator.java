/*
 * Lays out one cell per page in a row: the selected or normal drawable, or a rectangle in the
 * config colour when that drawable is null. setDrawables copies the drawables' intrinsic sizes
 * into the shared config. onMeasure sums the cell widths and gaps, and onDraw walks the same sums
 * from left to right, so the two must agree. With one page or none it measures 0×0 and draws
 * nothing.
 */
package cn.bratetia.android.library.banner2.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/** An indicator that draws one drawable per page: the selected one for the current page. */
public class DrawableIndicator extends BaseIndicator {

    private Drawable normalDrawable;
    private Drawable selectedDrawable;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableIndicator(Context context, @DrawableRes int normalResId, @DrawableRes int selectedResId) {
        this(context);
        // this(context) runs first, so the config exists before setDrawables writes into it.
        setDrawables(ContextCompat.getDrawable(context, normalResId), ContextCompat.getDrawable(context, selectedResId));
    }

    public void setDrawables(Drawable normal, Drawable selected) {
        normalDrawable = normal;
        selectedDrawable = selected;
        // Drawables without an intrinsic size report -1, so in that case the config widths are
        // kept.
        if (normal != null && normal.getIntrinsicWidth() > 0) {
            config.setNormalWidth(normal.getIntrinsicWidth());
            // The height only grows, so both drawables fit. For example, a config height of 9 px
            // and a 24 px drawable give 24.
            config.setHeight(Math.max(config.getHeight(), normal.getIntrinsicHeight()));
        }
        if (selected != null && selected.getIntrinsicWidth() > 0) {
            config.setSelectedWidth(selected.getIntrinsicWidth());
            config.setHeight(Math.max(config.getHeight(), selected.getIntrinsicHeight()));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // The specs are ignored and the row is sized from the config alone. For example, 5 pages
        // with a selected width of 21, a normal width of 15 and a space of 15 give 21 + 4×15 +
        // 4×15 = 141.
        int width = config.getSelectedWidth() + config.getNormalWidth() * (count - 1)
                + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        int left = 0;
        for (int i = 0; i < count; i++) {
            // This width matches onMeasure only when exactly one index equals the current
            // position.
            boolean selected = i == config.getCurrentPosition();
            Drawable d = selected ? selectedDrawable : normalDrawable;
            int w = selected ? config.getSelectedWidth() : config.getNormalWidth();
            if (d != null) {
                d.setBounds(left, 0, left + w, config.getHeight());
                d.draw(canvas);
            } else {
                // The paint is shared, so its colour is set again for every cell.
                mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
                canvas.drawRect(left, 0, left + w, config.getHeight(), mPaint);
            }
            // The gap after the last cell falls past the row's end, which matches onMeasure
            // counting only count - 1 gaps.
            left += w + config.getIndicatorSpace();
        }
    }
}
