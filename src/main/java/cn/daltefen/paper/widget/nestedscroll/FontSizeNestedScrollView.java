/*
 * Turns two-finger pinches on a scroll view into font size steps. A touch listener passes events
 * with two or more pointers to a ScaleGestureDetector and consumes them. Each change in pinch span
 * of more than 120px moves the stored font size index by one, posts a FontSizeEvent through
 * EventBus and saves the index in AppConfig. Gesture begin and end switch off and on parent
 * interception and clear the span baselines.
 */
package cn.daltefen.paper.widget.nestedscroll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.event.FontSizeEvent;

public class FontSizeNestedScrollView extends PaperNestedScrollView implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Controls both whether the detector gets events and whether the listener consumes them.
     */
    protected boolean scaleEnabled = true;
    protected ScaleGestureDetector scaleDetector;
    /**
     * True between onScaleBegin and onScaleEnd.
     */
    protected boolean scaling;
    /**
     * 0 means no baseline yet; handleScale uses the first span of a gesture as the baseline.
     */
    private float prevSpan = 0, prevSpanX = 0, prevSpanY = 0;

    public FontSizeNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public FontSizeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor no detector or touch listener is installed.
        if (isInEditMode()) {
            return;
        }

        initScaleDetector();
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    /**
     * Returning true only for multi-pointer events stops the view's own onTouchEvent for them,
     * while single-finger events still scroll.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        int count = event.getPointerCount();
        if (scaleEnabled && count >= 2) {
            scaleDetector.onTouchEvent(event);
        }

        return scaleEnabled && count >= 2;
    }

    private void postFontSize(int index) {
        EventBus.getDefault().post(new FontSizeEvent(FontSizes.sizes14To22Body.get(index)));
    }

    /**
     * Steps move within indices 1..size-1; at an end the current size is posted again and nothing
     * is saved. With 5 sizes and index 4, zooming in reposts 4; index 2 zooming out posts and
     * saves 1.
     */
    private void stepFontSize(boolean zoomIn) {
        int old = AppConfig.getFontSizeIndex();
        // At either end of the range only the current size is posted again
        if ((!zoomIn && old == 1) || (zoomIn && old == FontSizes.sizes14To22Body.size() - 1)) {
            postFontSize(old);
            return;
        }
        old += (!zoomIn ? -1 : 1);
        // A step that lands on index 0 returns without posting or saving.
        if (old == 0) {
            return;
        }
        postFontSize(old);
        AppConfig.setFontSizeIndex(old);
    }

    protected void initScaleDetector() {
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        setOnTouchListener(this::handleTouch);
    }

    /**
     * Measures the span change from the baseline of the last step: baseline 300 and span 430
     * differ by 130, so the size goes up and 430 becomes the baseline; span 200 gives -100, and
     * nothing happens.
     */
    public boolean handleScale(ScaleGestureDetector event) {
        float span = event.getCurrentSpan(),
                spanX = event.getCurrentSpanX(),
                spanY = event.getCurrentSpanY();

        if (prevSpan == 0) {
            prevSpan = span;
        }

        if (prevSpanX == 0) {
            prevSpanX = spanX;
        }

        if (prevSpanY == 0) {
            prevSpanY = spanY;
        }

        float stepSpan = span - prevSpan;

        // One font size step per 120px change of the pinch span
        if (Math.abs(stepSpan) > 120) {
            stepFontSize(stepSpan > 0);
            prevSpan = span;
            prevSpanX = spanX;
            prevSpanY = spanY;
        }
        return true;
    }

    public boolean handleScaleBegin(ScaleGestureDetector event) {
        // Parents must not take the events over while a pinch is in progress.
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void handleScaleEnd(ScaleGestureDetector event) {
        requestDisallowInterceptTouchEvent(false);
        // Cleared so the next gesture starts with its own first span as the baseline.
        prevSpan = 0;
        prevSpanX = 0;
        prevSpanY = 0;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector event) {
        return handleScale(event);
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector event) {
        scaling = true;
        return handleScaleBegin(event);
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector event) {
        scaling = false;
        handleScaleEnd(event);
    }

    public void setEnableScaleGesture(boolean enabled) {
        this.scaleEnabled = enabled;
    }
}
