// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.CopyOnWriteArraySet;

/** A horizontal bar showing played and buffered parts with a scrubber the user can drag. */
public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint unplayed = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buffered = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float scrubberRadius;
    private long duration;
    private long position;
    private long bufferedPosition;
    /**
     * Stored but never read, since this stub handles no keys, while ExoPlayer's bar moves its
     * scrubber on D-pad left and right.
     */
    private long keyTimeIncrement = 5000;
    private boolean scrubbing;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View. Bar height, scrubber size and colours are fixed here, while
     * ExoPlayer's bar reads them from its styleable attributes.
     */
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = 4 * density;
        scrubberRadius = 6 * density;
        unplayed.setColor(0x33FFFFFF);
        buffered.setColor(0xCCFFFFFF);
        played.setColor(0xFFFFFFFF);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        keyTimeIncrement = time;
    }

    @Override
    public void setKeyCountIncrement(int count) {
        if (duration > 0 && count > 0) {
            keyTimeIncrement = duration / count;
        }
    }

    @Override
    public void setPosition(long position) {
        if (!scrubbing) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    public long getPreferredUpdateDelay() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Divides by the width in pixels, while ExoPlayer divides by the width in dp. At density
        // 2, for example, 60000 ms over 300 dp gives 100 ms here instead of 200 ms.
        return width <= 0 || duration <= 0 ? Long.MAX_VALUE : duration / width;
    }

    /**
     * Empty, so no ad markers are drawn, unlike ExoPlayer's bar.
     */
    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (scrubberRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float xOf(long time) {
        float left = getPaddingLeft() + scrubberRadius;
        float width = getWidth() - getPaddingRight() - scrubberRadius - left;
        return duration <= 0 ? left : left + width * Math.max(0, Math.min(time, duration)) / duration;
    }

    private long timeAt(float x) {
        float left = getPaddingLeft() + scrubberRadius;
        float width = getWidth() - getPaddingRight() - scrubberRadius - left;
        if (width <= 0 || duration <= 0) {
            return 0;
        }
        return (long) (duration * Math.max(0f, Math.min(1f, (x - left) / width)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float top = cy - barHeight / 2;
        float bottom = cy + barHeight / 2;
        canvas.drawRect(xOf(0), top, xOf(duration), bottom, unplayed);
        canvas.drawRect(xOf(0), top, xOf(bufferedPosition), bottom, buffered);
        canvas.drawRect(xOf(0), top, xOf(position), bottom, played);
        if (isEnabled()) {
            canvas.drawCircle(xOf(position), cy, scrubberRadius, played);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                position = timeAt(event.getX());
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnScrubListener l : listeners) {
                    l.onScrubStart(this, position);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    position = timeAt(event.getX());
                    for (OnScrubListener l : listeners) {
                        l.onScrubMove(this, position);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubbing = false;
                    boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    for (OnScrubListener l : listeners) {
                        l.onScrubStop(this, position, canceled);
                    }
                    invalidate();
                }
                return true;
            default:
                return false;
        }
    }
}
