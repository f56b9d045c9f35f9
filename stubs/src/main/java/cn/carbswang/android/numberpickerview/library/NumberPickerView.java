// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView 1.2, not served): own small implementation, called members only.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of the numbers minValue..maxValue: three rows with the selected one in the middle between two
 * dividers; dragging up or down moves the selection one row per row height.
 */
public class NumberPickerView extends View {
    private static final int SHOWN_ROWS = 3;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue;
    private int maxValue = 9;
    private int value;
    private String hintText;
    private float dragStartY;
    private float dragOffset;
    private OnValueChangeListener listener;

    /** Told when the selected value changes by a drag or {@link #setValue}. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to View: unlike the library, which reads its own picker attributes
     * from XML, this stub fixes text sizes and colours here and changes them only through the
     * setters.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(14 * sp);
        normalPaint.setColor(0xFF333333);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(16 * sp);
        selectedPaint.setColor(0xFFF56313);
        hintPaint.setTextAlign(Paint.Align.LEFT);
        hintPaint.setTextSize(14 * sp);
        hintPaint.setColor(0xFFF56313);
        dividerPaint.setColor(0xFFF56313);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public int getValue() {
        return value;
    }

    /**
     * An out-of-range value is clamped here, where the library's setValue throws
     * IllegalArgumentException.
     */
    public void setValue(int value) {
        int clamped = Math.max(minValue, Math.min(maxValue, value));
        if (clamped != this.value) {
            int old = this.value;
            this.value = clamped;
            if (listener != null) {
                listener.onValueChange(this, old, clamped);
            }
        }
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) {
            setValue(minValue);
        }
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(minValue, maxValue);
        if (value > this.maxValue) {
            setValue(this.maxValue);
        }
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }

    public void setContentTextTypeface(Typeface typeface) {
        normalPaint.setTypeface(typeface);
        selectedPaint.setTypeface(typeface);
        invalidate();
    }

    public void setHintTextTypeface(Typeface typeface) {
        hintPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setNormalTextColor(int color) {
        normalPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setHintTextColor(int color) {
        hintPaint.setColor(color);
        invalidate();
    }

    private float rowHeight() {
        return (float) getHeight() / SHOWN_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowH = (int) (selectedPaint.getTextSize() * 2.5f);
        setMeasuredDimension(resolveSize((int) (selectedPaint.getTextSize() * 5), widthMeasureSpec),
                resolveSize(rowH * SHOWN_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = rowHeight();
        float cx = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            int v = value + i;
            if (v < minValue || v > maxValue) {
                continue;
            }
            Paint p = i == 0 ? selectedPaint : normalPaint;
            float cy = rowH * (1 + i) + rowH / 2 + dragOffset;
            canvas.drawText(String.valueOf(v), cx, cy - (p.ascent() + p.descent()) / 2, p);
        }
        canvas.drawLine(0, rowH, getWidth(), rowH, dividerPaint);
        canvas.drawLine(0, rowH * 2, getWidth(), rowH * 2, dividerPaint);
        if (hintText != null) {
            canvas.drawText(hintText, cx + selectedPaint.measureText(String.valueOf(maxValue)),
                    rowH * 1.5f - (hintPaint.ascent() + hintPaint.descent()) / 2, hintPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - dragStartY;
                float rowH = rowHeight();
                if (rowH > 0 && Math.abs(dragOffset) >= rowH) {
                    int steps = (int) (dragOffset / rowH);
                    setValue(value - steps);
                    dragStartY += steps * rowH;
                    dragOffset = event.getY() - dragStartY;
                }
                invalidate();
                return true;
            // On release the stub snaps by at most one row and does not animate, while the library
            // also flings with momentum.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dragOffset) > rowHeight() / 2) {
                    setValue(value - (int) Math.signum(dragOffset));
                }
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
