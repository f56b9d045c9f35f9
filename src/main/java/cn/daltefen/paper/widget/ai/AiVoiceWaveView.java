/*
 * Draws five rounded bars whose heights follow phase-shifted sine waves of elapsed time. It
 * redraws every 60 ms while attached to a window. Attaching resets the start time and starts the
 * frame loop, and detaching stops it.
 */
package cn.daltefen.paper.widget.ai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sound wave shown while the voice input listens: a row of rounded bars whose heights rise
 * and fall in turn while the view is shown.
 */
public class AiVoiceWaveView extends View {

    private static final int BAR_COUNT = 5;
    private static final long FRAME_MS = 60L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // The runnable reposts itself until onDetachedFromWindow removes it. It keeps running
            // while the view is hidden; only onDraw skips drawing then.
            postDelayed(this, FRAME_MS);
        }
    };

    public AiVoiceWaveView(Context context) {
        this(context, null);
    }

    public AiVoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF00A5EB);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = System.currentTimeMillis();
        // Removing first keeps a repeated attach from running two loops at once.
        removeCallbacks(frame);
        post(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0 || getVisibility() != VISIBLE) {
            return;
        }
        float slot = w / (float) BAR_COUNT;
        float barWidth = slot / 2f;
        // t grows by one every 300 ms. Each bar's phase is offset by 0.8, so the peak travels
        // along the row.
        double t = (System.currentTimeMillis() - startTime) / 300.0;
        for (int i = 0; i < BAR_COUNT; i++) {
            // level stays within 0.3..1.0: sin = 0 gives 0.3, and |sin| = 1 gives the full height.
            float level = (float) (0.3 + 0.7 * Math.abs(Math.sin(t + i * 0.8)));
            float barHeight = h * level;
            // Each bar is half its slot wide and centred in it; with w = 100, slot = 20 and the
            // first bar spans 5..15 past the left padding.
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2f;
            float top = getPaddingTop() + (h - barHeight) / 2f;
            bar.set(left, top, left + barWidth, top + barHeight);
            // A corner radius of half the bar width gives fully round ends.
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
