/*
 * Lays out and draws text as columns that read from right to left while vertical mode is on, which
 * is the default; otherwise it behaves as a normal text view. onMeasure splits the characters into
 * columns that fit the available height, records each column's width in lineSizes and its last
 * character index in lineEnds, and sums the column widths into the measured width. onDraw walks
 * the same arrays to place each character, so it depends on a prior measure pass over the same
 * text. CJK characters are drawn upright; all other characters are rotated 90 degrees, which swaps
 * their width and height in both passes.
 */
package cn.daltefen.paper.custom.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    /**
     * Changed through setVerticalMode, which requests a new layout so the column arrays are
     * rebuilt.
     */
    private boolean vertical = true;

    /**
     * These three fields are written only by onMeasure and read by onDraw.
     */
    private int lineCount;
    private float[] lineSizes;
    private int[] lineEnds;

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure always runs first; its result is replaced only in vertical mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (vertical) {
            float measuredWidth = 0;
            float measuredHeight = 0;
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            measuredWidth += getPaddingLeft() + getPaddingRight();
            measuredHeight += getPaddingTop() + getPaddingBottom();

            char[] chars = getText().toString().toCharArray();
            Paint paint = getPaint();
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // 允许竖排内容最大的高度
            int maxHeight =
                    (heightMode == MeasureSpec.UNSPECIFIED
                            ? Integer.MAX_VALUE
                            : heightSize) - getPaddingBottom();

            lineCount = 0;
            float lineHeight = getPaddingTop();
            float lineMaxHeight = lineHeight;
            // 预设值最多列数为总字数的长度 (纯英文)
            lineSizes = new float[chars.length + 1];
            lineEnds = new int[chars.length + 1];
            for (int i = 0; i < chars.length; i++) {
                float charWidth;
                float charHeight;
                // A rotated character takes the font's line height as its width and its advance as
                // its height; an upright CJK character is the reverse.
                if (!isCjk(chars[i])) {
                    charWidth = fontMetrics.descent - fontMetrics.ascent;
                    charHeight = paint.measureText(chars, i, 1);
                } else {
                    charWidth = paint.measureText(chars, i, 1);
                    charHeight = fontMetrics.descent - fontMetrics.ascent;
                }

                // Example: with maxHeight 100, top padding 0 and characters 40 high, the first two
                // fill 80, and the third would reach 120, so it starts a new column at 40 and
                // lineEnds[0] becomes 1.
                float nextHeight = lineHeight + charHeight;
                // 当前列放不下这个字时换列
                boolean multiLine = nextHeight > maxHeight && i > 0;
                if (multiLine) {
                    if (!(lineMaxHeight < lineHeight)) {
                        lineHeight = lineMaxHeight;
                    }
                    // 上一个字是当前列的结尾
                    lineEnds[lineCount] = i - 1;
                    // 进入下一列
                    lineCount += 1;
                    // 内容总宽度加上上一列的宽度
                    measuredWidth += lineSizes[lineCount - 1];
                    // 确保当前列记录的高度是已填写字高度的最大值
                    lineMaxHeight = lineHeight;
                    // 新列的高度从当前字开始
                    lineHeight = getPaddingTop() + charHeight;
                } else {
                    lineHeight = nextHeight;
                    if (lineMaxHeight < lineHeight) {
                        lineMaxHeight = lineHeight;
                    }
                }
                if (lineSizes[lineCount] < charWidth) {
                    // 列的宽度由宽度最大的字决定
                    lineSizes[lineCount] = charWidth;
                }
                if (i == chars.length - 1) {
                    // 最后一个字就是最后一列
                    measuredWidth += lineSizes[lineCount];
                    measuredHeight = getPaddingBottom() + lineMaxHeight;
                }
            }
            // The loop never closes the last column, so it is counted and its end recorded here;
            // empty text leaves lineCount at 0, and onDraw then draws nothing.
            if (chars.length > 0) {
                lineCount++;
                lineEnds[lineCount - 1] = chars.length - 1;
            }

            // 列间距
            if (lineCount > 1) {
                // Each column after the first adds the extra spacing plus its width times
                // (multiplier - 1). With multiplier 1.5, extra 4 and a 20px column, that adds 14px
                // on top of the column's own 20px.
                float totalLineSpacingMultiplier = getLineSpacingMultiplier() - 1;
                float totalLineSpacingExtra = getLineSpacingExtra();
                for (int i = 1; i < lineCount; i++) {
                    measuredWidth +=
                            totalLineSpacingExtra + lineSizes[i] * totalLineSpacingMultiplier;
                }
            }

            // The measure spec has the final say: EXACTLY takes the given size, and AT_MOST caps
            // the computed size.
            if (heightMode == MeasureSpec.EXACTLY) {
                measuredHeight = heightSize;
            } else if (heightMode == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min(measuredHeight, heightSize);
            }
            if (widthMode == MeasureSpec.EXACTLY) {
                measuredWidth = widthSize;
            } else if (widthMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(measuredWidth, widthSize);
            }
            setMeasuredDimension((int) measuredWidth, (int) measuredHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!vertical) {
            super.onDraw(canvas);
            return;
        }
        if (lineCount == 0) {
            return;
        }
        TextPaint paint = getPaint();
        // Colour and drawable state are refreshed on every draw so that state-dependent text
        // colours apply.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        char[] chars = getText().toString().toCharArray();
        canvas.save();
        // Drawing starts at the right edge, inset by the first column's width, and moves left one
        // column at a time.
        float x = getWidth() - getPaddingRight() - lineSizes[0];
        float y = getPaddingTop();
        int line = 0; // 所在列数
        for (int i = 0; i < chars.length; i++) {
            boolean needRotate = !isCjk(chars[i]);
            int sc = canvas.save();
            // Rotation is about the character's own origin, and the save count taken above lets
            // each character undo only its own rotation.
            if (needRotate) {
                canvas.rotate(90, x, y);
            }
            float offset;
            if (!needRotate) {
                offset = -fontMetrics.ascent;
            } else {
                // A rotated glyph is positioned using the descent and half the gap between the
                // column width and the font's top-to-bottom height.
                offset = -fontMetrics.descent;
                offset -= (lineSizes[line] - (fontMetrics.bottom - fontMetrics.top)) / 2;
            }
            canvas.drawText(chars, i, 1, x, y + offset, paint);
            canvas.restoreToCount(sc);
            if (i < chars.length - 1) {
                // After a column's last index, x steps left by the next column's width times the
                // multiplier plus the extra, and y returns to the top padding. With multiplier
                // 1.5, extra 4 and a 20px column, x moves 34px, matching the 20 + 14 counted in
                // onMeasure.
                if (i + 1 > lineEnds[line] && (line + 1 < lineSizes.length)) {
                    x -= lineSizes[line + 1] * getLineSpacingMultiplier() + getLineSpacingExtra();
                    y = getPaddingTop();
                    line = line + 1;
                } else {
                    // Within a column, y advances by a rotated glyph's advance width or by an
                    // upright glyph's line height, the same amounts onMeasure used.
                    y += needRotate
                            ? paint.measureText(chars, i, 1)
                            : fontMetrics.descent - fontMetrics.ascent;
                }
            }
        }
        canvas.restore();
    }

    /**
     * Only characters in the listed blocks are drawn upright. Everything else is rotated,
     * including Latin letters, digits and punctuation from the CJK Symbols and Punctuation block,
     * which is not listed.
     */
    private static boolean isCjk(char ch) {
        Character.UnicodeBlock of = Character.UnicodeBlock.of(ch);
        return of == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || of == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || of == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || of == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || of == Character.UnicodeBlock.HANGUL_SYLLABLES
                || of == Character.UnicodeBlock.HANGUL_JAMO
                || of == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
                || of == Character.UnicodeBlock.HIRAGANA
                || of == Character.UnicodeBlock.KATAKANA
                || of == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS;
    }

    /**
     * requestLayout makes onMeasure run again, so lineSizes and lineEnds match the new mode before
     * the next draw.
     */
    public void setVerticalMode(boolean vertical) {
        this.vertical = vertical;
        requestLayout();
    }
}
