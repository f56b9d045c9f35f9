package cn.daltefen.paper.widget.justtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

/**
 * One line of a {@link JustTextView}: measures the line and draws it, when justified with the
 * space left over spread evenly between its characters. Lines are pooled, as the view draws many.
 */
final class JustifyLine {

    private static final JustifyLine[] POOL = new JustifyLine[3];

    private TextPaint paint;
    private CharSequence text;
    private int start;
    private int end;
    private boolean justify;
    /** Extra space after each character but the last, set by {@link #justify}. */
    private float addedSpacing;

    static JustifyLine obtain() {
        synchronized (POOL) {
            for (int i = POOL.length - 1; i >= 0; i--) {
                if (POOL[i] != null) {
                    JustifyLine line = POOL[i];
                    POOL[i] = null;
                    return line;
                }
            }
        }
        return new JustifyLine();
    }

    static void recycle(JustifyLine line) {
        line.paint = null;
        line.text = null;
        synchronized (POOL) {
            for (int i = 0; i < POOL.length; i++) {
                if (POOL[i] == null) {
                    POOL[i] = line;
                    break;
                }
            }
        }
    }

    /**
     * Direction, directions, tabs and tab stops are accepted for the layout's sake; the line is
     * drawn left to right in one style.
     */
    void set(TextPaint paint, CharSequence text, int start, int end, int dir, Layout.Directions directions,
             boolean hasTabs, boolean justify, JustTextView.TabStops tabStops) {
        this.paint = paint;
        this.text = text;
        this.start = start;
        this.end = end;
        this.justify = justify;
        this.addedSpacing = 0;
    }

    /** The line's width; fills in the font metrics when given. */
    float measure(Paint.FontMetricsInt fmi) {
        if (fmi != null) {
            paint.getFontMetricsInt(fmi);
        }
        return paint.measureText(text, start, end) + addedSpacing * Math.max(end - start - 1, 0);
    }

    /** Spreads the space between the line's natural width and the given width over its characters. */
    void justify(float justifyWidth) {
        int gaps = end - start - 1;
        if (!justify || gaps <= 0) {
            return;
        }
        float natural = paint.measureText(text, start, end);
        addedSpacing = Math.max(0, (justifyWidth - natural) / gaps);
    }

    void draw(Canvas canvas, float x, int top, int baseline, int bottom) {
        if (addedSpacing == 0) {
            canvas.drawText(text, start, end, x, baseline, paint);
            return;
        }
        float position = x;
        for (int i = start; i < end; i++) {
            canvas.drawText(text, i, i + 1, position, baseline, paint);
            position += paint.measureText(text, i, i + 1) + addedSpacing;
        }
    }
}
