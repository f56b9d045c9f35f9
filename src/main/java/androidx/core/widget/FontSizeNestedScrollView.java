/*
 * Turns a two-finger pinch on this scroll view into font-size steps. The touch listener passes
 * multi-pointer events to a ScaleGestureDetector and consumes them. The detector's callbacks set
 * mInScale and forward to the overridable onChild methods. onChildScale compares the current spans
 * with the spans stored at the last step; once any of them moves by more than 100 px, it moves the
 * index kept by BaseSpApp up or down and posts a FontSizeEvent on EventBus. Scale end clears the
 * stored spans so the next pinch starts from its own first reading.
 */
package androidx.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.daltefen.paper.app.BaseSpApp;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.event.FontSizeEvent;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;

public class FontSizeNestedScrollView extends PaperNestedScrollView implements ScaleGestureDetector.OnScaleGestureListener {
    private Toast mToast;

    protected ScaleGestureDetector mScaleGestureDetector;
    /**
     * Read on each touch; when false, multi-finger events are not consumed and go to normal
     * scrolling.
     */
    protected boolean mEnableScaleGesture = true;
    /**
     * True from onScaleBegin until onScaleEnd.
     */
    protected boolean mInScale;

    /**
     * Spans at the last applied step; 0 means there is no baseline yet, and onChildScale takes its
     * first reading of a pinch as the baseline.
     */
    private float mPrevSpan = 0F;
    private float mPrevSpanX = 0F;
    private float mPrevSpanY = 0F;

    public FontSizeNestedScrollView(Context context) {
        this(context, null);
    }

    public FontSizeNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init();
    }

    private void showTextSizeChangeNotify(int fontSizeIndex) {
        // Passes the size at this index in FontSizes.sizes14To22Body to the default EventBus as a
        // FontSizeEvent.
        EventBus.getDefault().post(new FontSizeEvent(FontSizes.sizes14To22Body.get(fontSizeIndex)));
    }

    /**
     * @param isIncrease Whether font-size should be increased true or decreased false
     */
    private void updateTextSize(boolean isIncrease) {
        int fontSizeIndex = BaseSpApp.getFontSizeIndex();
        // Index 1 is the lowest step this reaches and size() - 1 the highest. At either edge the
        // current size is posted again and the stored index stays the same.
        if ((!isIncrease && fontSizeIndex == 1) || (isIncrease && fontSizeIndex == FontSizes.sizes14To22Body.size() - 1)) {
            showTextSizeChangeNotify(fontSizeIndex);
            return;
        }
        fontSizeIndex += (isIncrease ? 1 : -1);
        if (fontSizeIndex == 0) {
            return;
        }
        showTextSizeChangeNotify(fontSizeIndex);
        BaseSpApp.setFontSizeIndex(fontSizeIndex);
    }

    @SuppressLint({"ShowToast", "ClickableViewAccessibility"})
    protected void init() {
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        //多指触摸时交给缩放手势处理并消费事件
        setOnTouchListener((v, event) -> {
            int count = event.getPointerCount();
            if (mEnableScaleGesture && count >= 2) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            // With one finger it returns false, so the scroll view handles the event as a normal
            // scroll.
            return mEnableScaleGesture && count >= 2;
        });

    }

    public boolean onChildScale(ScaleGestureDetector detector) {
        float currSpan = detector.getCurrentSpan();
        float currSpanX = detector.getCurrentSpanX();
        float currSpanY = detector.getCurrentSpanY();
        if (mPrevSpan == 0F) {
            mPrevSpan = currSpan;
        }
        if (mPrevSpanX == 0F) {
            mPrevSpanX = currSpanX;
        }
        if (mPrevSpanY == 0F) {
            mPrevSpanY = currSpanY;
        }
        float spanDiff = currSpan - mPrevSpan;
        float spanXDiff = currSpanX - mPrevSpanX;
        float spanYDiff = currSpanY - mPrevSpanY;

        // Example: the pinch starts at span 300 and reaches 420, a change of 120, which is over
        // 100. That is one step up, and 420 becomes the new baseline, so the next step needs
        // another 100 px.
        if (Math.abs(spanDiff) > 100F || Math.abs(spanXDiff) > 100F || Math.abs(spanYDiff) > 100F) {
            boolean isIncrease;
            // The step goes up if any of the three changes is positive, even if another one
            // shrank.
            if (spanDiff > 0F || spanXDiff > 0F || spanYDiff > 0F) {
                isIncrease = true;
            } else {
                isIncrease = false;
            }
            updateTextSize(isIncrease);

            mPrevSpan = currSpan;
            mPrevSpanX = currSpanX;
            mPrevSpanY = currSpanY;
        }
        return true;
    }

    public boolean onChildScaleBegin(ScaleGestureDetector detector) {
        // Stops parent views from taking over the touch stream while the pinch is in progress.
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void onChildScaleEnd(ScaleGestureDetector detector) {
        requestDisallowInterceptTouchEvent(false);
        mPrevSpan = 0F;
        mPrevSpanX = 0F;
        mPrevSpanY = 0F;//重置初始值，供下一次缩放使用
    }

    @Override
    final public boolean onScale(ScaleGestureDetector detector) {
        return onChildScale(detector);
    }

    @Override
    final public boolean onScaleBegin(ScaleGestureDetector detector) {
        mInScale = true;
        return onChildScaleBegin(detector);
    }

    @Override
    final public void onScaleEnd(ScaleGestureDetector detector) {
        mInScale = false;
        onChildScaleEnd(detector);
    }

    /**
     * 返回0，子视图获得焦点时不自动滚动
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    public void setEnableScaleGesture(boolean enableScaleGesture) {
        this.mEnableScaleGesture = enableScaleGesture;
    }

}
