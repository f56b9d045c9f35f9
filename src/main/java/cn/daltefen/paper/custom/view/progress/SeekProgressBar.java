/*
 * Draws a horizontal seek bar with a progress fill, a thumb drawable and optional time marks, and
 * turns horizontal drags into progress changes. Touch events pass from onTouchEvent to startDrag
 * and moveByTouch, which feed setProgressInternal. That method clamps the value, notifies the
 * single listener and the listener list, and invalidates so onDraw repaints. The dragging flag and
 * currentBarHeight are shared between touch handling and drawing: while dragging, the bar uses the
 * drag height, drag color, dragging thumb and dragging mark drawables, and at rest it uses the
 * normal ones. onDraw reads the viewWidth and trackHeight that onSizeChanged stores, so sizing
 * must happen before drawing.
 */
package cn.daltefen.paper.custom.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.network.response.body.TimeBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SeekProgressBar extends View {

    /**
     * Current value, kept within 0 to max by setProgressInternal.
     */
    private int progress;
    private int max = 100;
    /**
     * 背景条高度
     */
    private int barHeight;

    /**
     * Bar height while dragging; it equals barHeight when the attribute is absent.
     */
    private int dragBarHeight;
    /**
     * Height the bar is drawn with right now: dragBarHeight from ACTION_DOWN, and barHeight again
     * after ACTION_UP or ACTION_CANCEL.
     */
    private int currentBarHeight;
    /**
     * 滑块半径或高度的一半
     */
    private int thumbRadius;
    /**
     * 滑块宽度
     */
    int thumbWidth;
    /**
     * 进度填充颜色
     */
    int progressColor;
    int draggingColor;

    /**
     * 背景颜色
     */
    int backgroundColor;
    int viewWidth;
    int viewHeight;
    /**
     * 是否正在被拖动
     */
    boolean dragging;
    /**
     * 拖动条时，相对于上一次事件的X位置（相对于View自身，非屏幕）
     */
    private float lastTouchX;

    /**
     * Height inside the vertical padding, set in onSizeChanged; the bar is centred within it.
     */
    private int trackHeight;
    /**
     * Vertical shift applied to the bar and the thumb only when not dragging.
     */
    private int thumbOffsetY;

    /**
     * The constructor gives all four drawables bounds at the origin; onDraw positions them by
     * translating the canvas.
     */
    private Drawable thumbDrawable;
    private Drawable draggingThumbDrawable;
    private Drawable draggingMarkDrawable;
    private Drawable markDrawable;
    private SeekProgressListener listener;
    /**
     * Mark times taken from TimeBody entries; onDraw places each one at time / duration along the
     * bar.
     */
    private ArrayList<Integer> timeMarks = new ArrayList<>();
    private List<SeekProgressListener> listeners = new ArrayList<>();

    public long duration;

    public interface SeekProgressListener {

        // 如果是用户引起的 SeekBar 进度改变 fromUser为true
        void onProgressChanged(SeekProgressBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekProgressBar seekBar);

        void onStopTrackingTouch(SeekProgressBar seekBar);
    }

    /**
     * The single listener set through the deprecated setter is called first, then each added
     * listener in add order; a listener added twice is called twice.
     */
    private void notifyProgressChanged(boolean fromUser, int progress) {
        if (listener != null) {
            listener.onProgressChanged(SeekProgressBar.this, progress, fromUser);
        }
        for (SeekProgressListener listener : listeners) {
            listener.onProgressChanged(SeekProgressBar.this, progress, fromUser);
        }
    }

    private void notifyStartTracking() {
        if (listener != null) {
            listener.onStartTrackingTouch(SeekProgressBar.this);
        }
        for (SeekProgressListener onSeekBarChangeListener : listeners) {
            onSeekBarChangeListener.onStartTrackingTouch(SeekProgressBar.this);
        }
    }

    private void notifyStopTracking() {
        if (listener != null) {
            listener.onStopTrackingTouch(SeekProgressBar.this);
        }
        for (SeekProgressListener onSeekBarChangeListener : listeners) {
            onSeekBarChangeListener.onStopTrackingTouch(SeekProgressBar.this);
        }
    }

    /**
     * @return 是否更改了进度
     */
    private boolean setProgressInternal(int progress, boolean fromUser) {
        // Clamps into 0..max: with max 100, a request of 130 becomes 100 and -5 becomes 0.
        if (progress > max) {
            progress = max;
        } else if (progress < 0) {
            progress = 0;
        }
        // Equal values return early, so listeners hear only of real changes and no redraw is
        // queued.
        if (progress == this.progress) {
            return false;
        }
        this.progress = progress;
        notifyProgressChanged(fromUser, this.progress);
        invalidate();
        return true;
    }

    /**
     * Converts the X delta since the last event into a progress delta. Example: width 400, no
     * padding, thumbWidth 40 gives a 360 px span, so dx 36 is 0.1, which is 10 of max 100.
     */
    private void moveByTouch(MotionEvent event) {
        float currentX = event.getX();
        if (currentX == lastTouchX) {
            return;
        }
        float dx = currentX - lastTouchX;
        //计算百分比
        float dp = dx / (getWidth() - getPaddingLeft() - getPaddingRight() - thumbWidth);
        int moveProgress = Math.round(dp * max);
        // Moves under half a step are kept until they add up, so lastTouchX only advances once
        // the progress moves.
        if (moveProgress == 0) {
            return;
        }
        // The sum is clamped inside setProgressInternal, so dragging past either end stops at 0 or
        // max while lastTouchX keeps following the finger.
        int realProgress = progress + moveProgress;
        lastTouchX = currentX;
        setProgressInternal(realProgress, true);
    }

    /**
     * These listeners are kept alongside the one from setOnSeekBarChangeListener; removal drops
     * the first equal entry.
     */
    public void addOnSeekBarChangeListener(SeekProgressListener listener) {
        listeners.add(listener);
    }

    public boolean isDragging() {
        return dragging;
    }

    public void removeOnSeekBarChangeListener(SeekProgressListener listener) {
        listeners.remove(listener);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Replaces all marks; entries with a null or empty time string are skipped and the rest are
     * parsed as ints. duration is the denominator onDraw uses to place them, so marks and duration
     * must share a unit.
     */
    public void setTimeMarks(ArrayList<TimeBody> timeList, long duration) {
        timeMarks.clear();
        this.duration = duration;
        if (timeList != null && !timeList.isEmpty()) {
            for (TimeBody timeBody : timeList) {
                String time = timeBody.getTime();
                if (!TextUtils.isEmpty(time)) {
                    timeMarks.add(Integer.parseInt(time));
                }
            }
        }
    }

    /**
     * Marks the view pressed and flags the drag so onDraw switches to drag styling, then notifies
     * start listeners and applies the event's movement. Finally it asks the parent not to
     * intercept the rest of the gesture, so a scrolling container does not take it over. When
     * called from ACTION_DOWN, lastTouchX already equals the event X, so the move step does
     * nothing.
     */
    protected void startDrag(MotionEvent event) {
        setPressed(true);
        this.dragging = true;
        notifyStartTracking();
        moveByTouch(event);
        ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(true);
    }

    public SeekProgressBar(Context context) {
        this(context, null);
    }

    public SeekProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekProgressBar(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when attributes are absent: bar height 2dp, drag height equal to bar height,
        // offset 0, and drag color equal to the progress color.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.E0, defStyleAttr, 0);
        barHeight = ta.getDimensionPixelSize(R.styleable.E0_spbBarHeight, DensityUtils.dpToPx(2.0F, getContext()));
        dragBarHeight = ta.getDimensionPixelSize(R.styleable.E0_spbDragBarHeight, barHeight);
        thumbOffsetY = ta.getDimensionPixelSize(R.styleable.E0_spbThumbOffsetY, 0);
        thumbDrawable = ta.getDrawable(R.styleable.E0_spbThumbDrawable);
        draggingThumbDrawable = ta.getDrawable(R.styleable.E0_spbDraggingThumbDrawable);
        draggingMarkDrawable = ta.getDrawable(R.styleable.E0_spbDraggingMarkDrawable);
        markDrawable = ta.getDrawable(R.styleable.E0_spbMarkDrawable);
        if (thumbDrawable != null) {
            // thumbRadius is half the rest thumb's height and serves as the horizontal inset at
            // rest; thumbWidth comes from the dragging thumb and is the inset while dragging, as
            // well as part of the span divisor in moveByTouch.
            thumbRadius = thumbDrawable.getIntrinsicHeight() / 2;
            thumbDrawable.setBounds(0, 0, thumbDrawable.getIntrinsicWidth(), thumbDrawable.getIntrinsicHeight());
        }
        if (draggingThumbDrawable != null) {
            thumbWidth = draggingThumbDrawable.getIntrinsicWidth();
            draggingThumbDrawable.setBounds(0, 0, draggingThumbDrawable.getIntrinsicWidth(), draggingThumbDrawable.getIntrinsicHeight());
        }
        if (draggingMarkDrawable != null) {
            draggingMarkDrawable.setBounds(0, 0, draggingMarkDrawable.getIntrinsicWidth(), draggingMarkDrawable.getIntrinsicHeight());
        }
        if (markDrawable != null) {
            markDrawable.setBounds(0, 0, markDrawable.getIntrinsicWidth(), markDrawable.getIntrinsicHeight());
        }
        progressColor = ta.getColor(R.styleable.E0_spbProgressColor,
                ContextCompat.getColor(context, R.color.R));
        draggingColor = ta.getColor(R.styleable.E0_spbDraggingColor, progressColor);
        backgroundColor = ta.getColor(R.styleable.E0_spbBackgroundColor,
                ContextCompat.getColor(context, R.color.G));
        ta.recycle();
        currentBarHeight = barHeight;
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // winTimeMarkXFrom is the start x of the mark span and winTimeMarkXTo is its width, not an
        // end coordinate.
        int winTimeMarkXFrom;
        int winTimeMarkXTo;
        if (dragging) {
            winTimeMarkXFrom = thumbWidth / 2 + getPaddingLeft();
            winTimeMarkXTo = viewWidth - getPaddingLeft() - getPaddingRight() - thumbWidth;
        } else {
            winTimeMarkXFrom = thumbRadius + getPaddingLeft();
            winTimeMarkXTo = viewWidth - getPaddingLeft() - getPaddingRight() - thumbRadius * 2;
        }
        //计算当前进度在View中的位置
        int progressX;
        int progressW;
        // Example at rest: viewWidth 400, no padding, thumbRadius 10 and progress 50 of 100 give
        // progressX 10, a span of 380 and progressW 190, so the thumb centre realProgressX is 200.
        if (dragging) {
            progressX = thumbWidth / 2 + getPaddingLeft();
            progressW = (viewWidth - getPaddingLeft() - getPaddingRight() - thumbWidth) * progress / max;
        } else {
            progressX = thumbRadius + getPaddingLeft();
            progressW = (viewWidth - getPaddingLeft() - getPaddingRight() - thumbRadius * 2) * progress / max;
        }
        final int realProgressX = progressX + progressW;
        final float barY;
        // The bar is centred vertically in the track; only the rest state adds thumbOffsetY.
        if (dragging) {
            barY = getPaddingTop() + trackHeight / 2f - currentBarHeight / 2f;
        } else {
            barY = getPaddingTop() + trackHeight / 2f - currentBarHeight / 2f + thumbOffsetY;
        }

        // The background covers only the part right of the thumb centre, and the fill covers left
        // padding up to it, so the two rects meet without overlapping.
        canvas.drawRect(realProgressX, barY, viewWidth - getPaddingRight(),
                barY + currentBarHeight, backgroundPaint);

        if (dragging) {
            progressPaint.setColor(draggingColor);
        } else {
            progressPaint.setColor(progressColor);
        }
        canvas.drawRect(getPaddingLeft(), barY, realProgressX, barY + currentBarHeight, progressPaint);
        if (dragging) {
            if (draggingThumbDrawable != null) {
                int sc = canvas.save();
                // The dragging thumb is centred horizontally on realProgressX and its top is
                // aligned with the top padding.
                canvas.translate(realProgressX - thumbWidth / 2f, getPaddingTop());
                draggingThumbDrawable.draw(canvas);
                canvas.restoreToCount(sc);
            }
            if (draggingMarkDrawable != null) {
                for (Integer time : timeMarks) {
                    int sc = canvas.save();
                    // Each mark is centred horizontally on from + time * span / duration and
                    // vertically on the bar; for example, time 30 with duration 60 lands mid-span.
                    canvas.translate(winTimeMarkXFrom + (float) time * winTimeMarkXTo / duration - draggingMarkDrawable.getIntrinsicWidth() / 2f, barY + (currentBarHeight - draggingMarkDrawable.getIntrinsicHeight()) / 2F);
                    draggingMarkDrawable.draw(canvas);
                    canvas.restoreToCount(sc);
                }
            }
        } else {
            if (markDrawable != null) {
                for (Integer time : timeMarks) {
                    int sc = canvas.save();
                    canvas.translate(winTimeMarkXFrom + (float) time * winTimeMarkXTo / duration - markDrawable.getIntrinsicWidth() / 2f, barY + (currentBarHeight - markDrawable.getIntrinsicHeight()) / 2F);
                    markDrawable.draw(canvas);
                    canvas.restoreToCount(sc);
                }
            }
            if (thumbDrawable != null) {
                int sc = canvas.save();
                // The rest thumb is centred on realProgressX and on the middle of the track, plus
                // thumbOffsetY.
                canvas.translate(realProgressX - thumbRadius, trackHeight / 2f - thumbRadius + thumbOffsetY);
                thumbDrawable.draw(canvas);
                canvas.restoreToCount(sc);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Desired height is the dragging thumb's intrinsic height, or the rest thumb's when that
        // is zero or absent, plus vertical padding. For example, a 24 px thumb with 4 px padding
        // on each side asks for 32 px, which resolveSizeAndState fits to the parent's constraint.
        int thumbHeight = draggingThumbDrawable == null ? 0 : draggingThumbDrawable.getIntrinsicHeight();
        thumbHeight = thumbHeight == 0 ? (thumbDrawable == null ? 0 : thumbDrawable.getIntrinsicHeight()) : thumbHeight;
        setMeasuredDimension(widthMeasureSpec, resolveSizeAndState(thumbHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        this.trackHeight = viewHeight - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Reporting horizontal scrollability in both directions lets parents that query
     * canScrollHorizontally leave horizontal drags to this view.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.tag("SeekProgressBar").debug("onTouchEvent : isDragging ," + dragging);
        int action = event.getAction();
        switch (action) {
            // A down event starts the drag from its own X and enlarges the bar; progress does not
            // jump to the touched point.
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                currentBarHeight = dragBarHeight;
                startDrag(event);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that arrives while no drag is active starts the drag here.
                if (!dragging) {
                    startDrag(event);
                } else {
                    moveByTouch(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel and up both end the drag, restore the rest height and notify stop listeners
            // once; the redraw runs even when no drag was active.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setPressed(false);
                    this.dragging = false;
                    currentBarHeight = barHeight;
                    notifyStopTracking();
                }
                invalidate();
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    Paint backgroundPaint;
    Paint progressPaint;

    /**
     * Stores the upper bound used by clamping, by the width math in onDraw and by moveByTouch.
     */
    public void setMax(int max) {
        this.max = max;
    }

    @Deprecated
    public void setOnSeekBarChangeListener(SeekProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Programmatic changes reach listeners with fromUser false.
     */
    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }
}
