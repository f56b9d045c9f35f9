// Stand-in for CircleProgressBar (com.dinuscxj:circleprogressbar 1.3, not served): own small implementation, called members only.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A ring progress bar: a background ring, a progress arc (start-to-end colour gradient) from 12 o'clock, and the
 * formatted progress text in the middle. Reads the library's {@code progress_*} attributes by name.
 */
public class CircleProgressBar extends ProgressBar {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int backgroundColor = 0xFFDDDDDD;
    private int startColor = 0xFF3F51B5;
    private int endColor = 0xFF3F51B5;
    private float strokeWidth;
    private boolean drawText = true;
    private ProgressFormatter formatter = new DefaultFormatter();

    /** Turns progress and max into the text shown in the middle. */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private static final class DefaultFormatter implements ProgressFormatter {
        @Override
        public CharSequence format(int progress, int max) {
            return (max <= 0 ? 0 : (int) ((float) progress / max * 100)) + "%";
        }
    }

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        float textSize = 11 * density;
        int textColor = 0xFF3F51B5;
        // Only these seven attributes are read; the library's style, line-count and shader-type
        // attributes are ignored by this stub.
        if (attrs != null) {
            backgroundColor = color(context, attrs, "progress_background_color", backgroundColor);
            startColor = color(context, attrs, "progress_start_color", startColor);
            endColor = color(context, attrs, "progress_end_color", startColor);
            textColor = color(context, attrs, "progress_text_color", textColor);
            strokeWidth = dimension(context, attrs, "progress_stroke_width", strokeWidth);
            textSize = dimension(context, attrs, "progress_text_size", textSize);
            drawText = integer(context, attrs, "draw_progress_text", 1) != 0;
        }
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        setIndeterminate(false);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    private static int color(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        int v = a.getColor(0, def);
        a.recycle();
        return v;
    }

    private static float dimension(Context c, AttributeSet attrs, String name, float def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        float v = a.getDimension(0, def);
        a.recycle();
        return v;
    }

    private static int integer(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        int v = a.getBoolean(0, def != 0) ? 1 : 0;
        a.recycle();
        return v;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half,
                getHeight() - getPaddingBottom() - half);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        progressPaint.setStrokeWidth(strokeWidth);
        if (startColor != endColor) {
            progressPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
                    startColor, endColor, Shader.TileMode.CLAMP));
        } else {
            progressPaint.setShader(null);
            progressPaint.setColor(startColor);
        }
        int max = getMax();
        float sweep = max <= 0 ? 0 : 360f * getProgress() / max;
        // This stub always draws one stroked arc with a round cap, while the library can also show
        // progress as a ring of short tick lines or as a filled sector, chosen through
        // progress_style.
        canvas.drawArc(bounds, -90, sweep, false, progressPaint);
        if (drawText && formatter != null) {
            CharSequence text = formatter.format(getProgress(), max);
            if (text != null && text.length() > 0) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                canvas.drawText(text.toString(), bounds.centerX(), bounds.centerY() - (fm.ascent + fm.descent) / 2,
                        textPaint);
            }
        }
    }

    /** A null formatter shows no text. */
    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setProgressStartColor(int color) {
        this.startColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        this.endColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setProgressStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidate();
    }
}
