/*
 * Base indicator view that owns an IndicatorConfig and an anti-aliased Paint for subclasses to
 * draw with. It turns the banner's page callbacks into config updates. A new count requests layout
 * because the size can change, while page selection and scrolling only invalidate. It draws
 * nothing itself.
 */
package cn.bratetia.android.library.banner2.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bratetia.android.library.banner2.config.IndicatorConfig;

/** An indicator drawn on a plain view; subclasses draw it from {@link #getIndicatorConfig()}. */
public class BaseIndicator extends View implements Indicator {

    protected IndicatorConfig config;
    protected Paint mPaint;
    /**
     * This is the last positionOffset from onPageScrolled, kept for subclasses that draw between
     * pages.
     */
    protected float offset;

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new IndicatorConfig();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The paint starts in the normal colour. Subclasses may change it for each shape they
        // draw.
        mPaint.setColor(config.getNormalColor());
    }

    @NonNull
    @Override
    public View getIndicatorView() {
        // Only when attachToBanner is set does this replace the view's layout params. The margins
        // are read on each call, so config changes made before the call take effect.
        if (config.isAttachToBanner()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            IndicatorConfig.Margins m = config.getMargins();
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            setLayoutParams(lp);
        }
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(currentPosition);
        // requestLayout, not just invalidate, because the new count changes the measured width.
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Selection changes neither the count nor the size, so a redraw is enough.
        config.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
