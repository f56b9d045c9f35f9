/*
 * Lays text out in vertical columns, read top to bottom, with columns running from right to left.
 * onMeasure splits the characters into columns wherever the next one would pass the available
 * height, and stores the widest glyph of each column, the index of each column's last character
 * and the column count. onDraw then reads those fields to place each character, so a layout pass
 * must precede drawing. setVerticalMode switches between this layout and plain TextView behaviour
 * and requests a new layout so the stored columns match the mode.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    private boolean verticalMode = true;
    /**
     * Widest glyph per column; sized text length plus one so even one column per character fits.
     */
    private float columnWidths[];
    /**
     * Index of the last character in each column.
     */
    private int lineBreaks[];
    /**
     * Number of columns; zero for empty text, which makes onDraw draw nothing.
     */
    private int lineCount;

    public VerticalTextView(Context context) {
        super(context);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    // CJK characters are drawn upright; all others are rotated by 90 degrees
    private static boolean isCjkChar(char c) {
        // A single char is tested, so each half of a surrogate pair falls outside these blocks and
        // is rotated.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A

                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS

                || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                || block == Character.UnicodeBlock.HANGUL_JAMO
                || block == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO

                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!verticalMode) {
            super.onDraw(canvas);
            return;
        }
        if (lineCount == 0) {
            return;
        }
        // Text is drawn here directly rather than through TextView's layout, so colour and
        // drawable state are copied onto the paint first.
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        char text[] = getText().toString().toCharArray();
        int lineNum = 0;

        canvas.save();
        // columns run from right to left
        float x = getWidth() - getPaddingRight() - columnWidths[0];
        float y = getPaddingTop();
        for (int i = 0; i < text.length; ) {
            boolean isCjkChar = isCjkChar(text[i]);
            int level = canvas.save();
            if (!isCjkChar) {
                canvas.rotate(90, x, y);
            }
            // Upright glyphs are drawn with their top at y. For rotated glyphs the baseline
            // offset, half the column's spare width over the font height plus the descent, becomes
            // a sideways shift once the canvas is turned, centring the glyph in its column.
            canvas.drawText(text, i, 1, x, isCjkChar ? y - fontMetricsInt.ascent : y - (columnWidths[lineNum] - (fontMetricsInt.bottom - fontMetricsInt.top)) / 2 - fontMetricsInt.descent, textPaint);
            canvas.restoreToCount(level);
            if (++i < text.length) {
                // Moves to the next column once the index passes the recorded last character of
                // the current one.
                if (i > lineBreaks[lineNum] && lineNum + 1 < columnWidths.length) {
                    ++lineNum;
                    // Example: next column 40 wide, multiplier 1.0 and extra 4 moves x left by 44,
                    // the same step onMeasure adds between columns.
                    x -= columnWidths[lineNum] * getLineSpacingMultiplier() + getLineSpacingExtra();
                    y = getPaddingTop();
                } else {
                    // Rotated glyphs take up their advance width vertically, upright ones the font
                    // height.
                    y += isCjkChar ? fontMetricsInt.descent - fontMetricsInt.ascent : textPaint.measureText(text, i - 1, 1);
                }
            }
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure runs first, so plain mode keeps TextView's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!verticalMode) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        float realWidth = getPaddingLeft() + getPaddingRight();
        float realHeight = getPaddingTop() + getPaddingBottom();

        char text[] = getText().toString().toCharArray();
        Paint textPaint = getPaint();
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // An unspecified height never wraps; otherwise the bottom padding is reserved.
        int maxHeight = (heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : heightSize) - getPaddingBottom();
        float lineHeight = getPaddingTop();
        float maxLineHeight = lineHeight;
        int lineNum = 0;
        lineCount = 0;
        columnWidths = new float[text.length + 1];
        lineBreaks = new int[text.length + 1];
        for (int i = 0; i < text.length; ++i) {
            float currentWidth, currentHeight;
            if (!isCjkChar(text[i])) {
                currentWidth = fontMetricsInt.descent - fontMetricsInt.ascent;
                currentHeight = textPaint.measureText(text, i, 1);
            } else {
                currentWidth = textPaint.measureText(text, i, 1);
                currentHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
            }
            // Example: maxHeight 100, top padding 0, glyphs 30 high: characters 0 to 2 reach 90,
            // character 3 would reach 120, so column 0 ends at index 2 and column 1 starts at 30.
            // The i > 0 test keeps the first character in column 0 even when it alone is too tall.
            if (lineHeight + currentHeight > maxHeight && i > 0) {
                maxLineHeight = Math.max(lineHeight, maxLineHeight);
                lineHeight = getPaddingTop() + currentHeight;

                lineBreaks[lineNum] = i - 1;
                realWidth += columnWidths[lineNum];

                ++lineNum;
            } else {
                lineHeight += currentHeight;
                maxLineHeight = Math.max(maxLineHeight, lineHeight);
            }
            if (columnWidths[lineNum] < currentWidth) {
                columnWidths[lineNum] = currentWidth;
            }

            // At the last character the open column's width is added and the height becomes the
            // tallest column plus bottom padding.
            if (i == text.length - 1) {
                realWidth += columnWidths[lineNum];
                realHeight = maxLineHeight + getPaddingBottom();
            }
        }
        if (text.length > 0) {
            lineCount = lineNum + 1;
            lineBreaks[lineNum] = text.length - 1;
        }
        if (lineCount > 1) {
            for (int i = 1; i < lineCount; ++i) {
                // Each column after the first adds its width times the multiplier minus one, plus
                // the extra spacing; two 40-wide columns with multiplier 1.0 and extra 4 give 84
                // plus padding.
                realWidth += columnWidths[i] * (getLineSpacingMultiplier() - 1) + getLineSpacingExtra();
            }
        }
        // Exact specs replace the computed size; at-most specs cap it.
        if (heightMode == MeasureSpec.EXACTLY) {
            realHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            realHeight = Math.min(realHeight, heightSize);
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            realWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            realWidth = Math.min(realWidth, widthSize);
        }
        setMeasuredDimension((int) realWidth, (int) realHeight);
    }

    public void setVerticalMode(boolean verticalMode) {
        this.verticalMode = verticalMode;
        requestLayout();
    }
}
