/*
 * Lays out the text in columns that run top to bottom, with the first column at the right and
 * later columns moving left, when vertical mode is on; otherwise it uses the normal TextView
 * measuring and drawing. onMeasure walks every character, wraps to a new column when the next
 * glyph would pass the available height, and stores the column widths, each column's last
 * character index and the column count in fields. onDraw reads those fields and repeats the same
 * per-character advance, so it relies on a measure pass having run on the current text.
 * setVerticalMode requests a layout so both passes use the new mode.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    // --- 纵向排版相关 ---
    private boolean verticalMode = true;    // 默认纵向
    /**
     * Indexed by column and sized chars.length + 1, so the array holds a slot for every possible
     * wrap. Each entry is the widest glyph footprint in that column, used both for the total width
     * and for stepping left in onDraw.
     */
    private float[] columnWidths;   // 每行实际占用宽度
    /**
     * Zero for empty text, which makes onDraw draw nothing.
     */
    private int lineCount;          // 当前排版算出的行数
    /**
     * lineEnds[k] is the index of the last character in column k. onDraw moves to the next column
     * once the next index passes this value.
     */
    private int[] lineEnds;         // 记录每行最后一个字符的索引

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

    // --------------------------
    // 测量：当 verticalMode=true 时，用列宽/行高模型做纵向排版
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first so that the horizontal mode keeps the standard result and can
        // simply return.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!verticalMode) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int finalWidth;
        int finalHeight;

        float measuredWidth = getPaddingLeft() + getPaddingRight();
        float measuredHeight = getPaddingTop() + getPaddingBottom();

        char[] chars = getText().toString().toCharArray();
        TextPaint paint = getPaint();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // 能用的最大高度
        int availableHeight = (heightMode == MeasureSpec.UNSPECIFIED)
                ? Integer.MAX_VALUE
                : heightSize;
        // The running height starts at the top padding, so glyphs must fit between the two
        // paddings. For example, heightSize 200 with 10px paddings gives a limit of 190 and a
        // start of 10, which leaves 180px of glyphs per column.
        availableHeight -= getPaddingBottom();

        float currentLineHeight = getPaddingTop();

        // Holds the tallest column's running height seen so far, top padding included, and later
        // becomes the measured content height.
        float lastLineHeightPx = getPaddingTop();
        lineCount = 0;

        columnWidths = new float[chars.length + 1];
        lineEnds = new int[chars.length + 1];

        for (int i = 0; i < chars.length; i++) {
            float lineWidth;
            float charHeight;
            // Non-CJK glyphs are drawn turned a quarter turn, so their width and height footprints
            // swap compared with upright CJK glyphs.
            if (!isCjkChar(chars[i])) {
                // 旋转后,字符宽度 = 原字体高度
                lineWidth = (float) (fm.descent - fm.ascent);
                // 旋转后,字符高度 = 真实测量宽度
                charHeight = paint.measureText(chars, i, 1);
            } else {
                // CJK 字符：以字符本身宽度为准
                lineWidth = paint.measureText(chars, i, 1);
                // 高 = descent - ascent
                charHeight = (float) (fm.descent - fm.ascent);
            }

            // The i > 0 guard keeps the first character in the first column even when it alone is
            // taller than the limit, so no column is ever left empty.
            float tempLine = currentLineHeight + charHeight;
            // 当前行高度 + 当前字符高度 加起来超过可用高度 => 需要换行
            boolean needWrap = (tempLine > availableHeight) && (i > 0);

            if (needWrap) {
                // 到达一行能容纳字符的最后一个字符(即完整字符不超出行高)
                if (currentLineHeight < lastLineHeightPx) {
                    currentLineHeight = lastLineHeightPx;
                }
                // The column being closed ends at the previous character, and its width is added
                // before lineCount moves to the new column.
                lineEnds[lineCount] = i - 1;
                measuredWidth += columnWidths[lineCount];
                lineCount++;
                lastLineHeightPx = currentLineHeight;
                // The new column's running height starts with the top padding and this character.
                currentLineHeight = getPaddingTop() + charHeight; // 新行只放当前字符
            } else {
                currentLineHeight = tempLine;
                // 记录各行中最大的高度
                if (lastLineHeightPx < currentLineHeight) {
                    lastLineHeightPx = currentLineHeight;
                }
            }

            // 更新列宽
            if (columnWidths[lineCount] < lineWidth) {
                columnWidths[lineCount] = lineWidth;
            }

            // At the last character the open column's width is added and the height is taken from
            // the tallest column. With empty text this never runs, so the height stays at the
            // paddings alone.
            if (i == chars.length - 1) {
                // 最后一个字符加总宽度
                measuredWidth += columnWidths[lineCount];
                measuredHeight = lastLineHeightPx + getPaddingBottom();
            }
        }

        // The loop closes columns only when it wraps, so the final column is counted and ended
        // here.
        if (chars.length > 0) {
            lineCount++;
            lineEnds[lineCount - 1] = chars.length - 1;
        }

        // 计算行间距总宽度
        if (lineCount > 1) {
            int targetLineCount = lineCount - 1;
            for (int i = 1; i <= targetLineCount; i++) {
                // This adds width × (multiplier − 1) + extra for each column after the first. For
                // example, a 30px second column with multiplier 1.5 and extra 4 adds 19px, which
                // matches the step of width × multiplier + extra used in onDraw.
                measuredWidth += columnWidths[i] * (getLineSpacingMultiplier() - 1) + getLineSpacingExtra();
            }
        }

        // 最终高度
        if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // AT_MOST caps the content height at the spec size, and UNSPECIFIED uses the content
            // height as measured; width below follows the same rule.
            finalHeight = (int) Math.min(measuredHeight, heightSize);
        } else {
            finalHeight = (int) measuredHeight;
        }

        // 最终宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            finalWidth = Math.min((int) measuredWidth, widthSize);
        } else {
            finalWidth = (int) measuredWidth;
        }

        setMeasuredDimension(finalWidth, finalHeight);
    }

    // --------------------------
    // onDraw：实际绘制时，和 onMeasure 中的排版逻辑保持一致
    @Override
    protected void onDraw(Canvas canvas) {
        // 如果不是纵向模式，使用父类（含左右 Drawable）正常绘制
        if (!verticalMode) {
            super.onDraw(canvas);
            return;
        }

        // lineCount is only set by onMeasure, so nothing is drawn until a vertical measure has
        // found at least one character.
        if (lineCount == 0) {
            // 如果没有算出任何行 => 不绘制
            return;
        }

        TextPaint paint = getPaint();
        int currentTextColor = getCurrentTextColor();
        // The paint is used directly instead of through the text layout, so the current color and
        // drawable state must be applied by hand.
        paint.setColor(currentTextColor);
        paint.drawableState = getDrawableState();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        char[] chars = getText().toString().toCharArray();

        canvas.save();

        // The first column sits against the right padding, and its x is its left edge.
        float columnX = getWidth() - getPaddingRight() - columnWidths[0];
        float textY = getPaddingTop();
        int columnIdx = 0;

        for (int i = 0; i < chars.length; i++) {

            boolean isLatin = !isCjkChar(chars[i]);
            float y = textY;
            // Each glyph has its own save and restore, so a rotation affects only that single
            // character.
            int save = canvas.save();
            if (isLatin) {
                // 旋转 90 度
                canvas.rotate(90, columnX, textY);
                // locX is half the column width left over after the font's top-to-bottom extent,
                // so the turned glyph sits centred across the column. Subtracting descent sets
                // where the baseline falls in the rotated frame.
                float locX = (columnWidths[columnIdx] - (fm.bottom - fm.top)) / 2;
                y = textY - locX - fm.descent;
            } else {
                // The upright baseline is one ascent below textY, so the top of the glyph sits at
                // textY.
                y = textY - fm.ascent;
            }
            canvas.drawText(chars, i, 1, columnX, y, paint);
            canvas.restoreToCount(save);
            // 换行 or 下移
            if (i + 1 < chars.length) {
                int targetColumnIndex = columnIdx + 1;
                // 下一个字符超出当前列的末尾且还有下一列时换列
                boolean isOver = i + 1 > lineEnds[columnIdx] &&
                        targetColumnIndex < columnWidths.length;
                if (isOver) {
                    // 移到下一列的顶部
                    columnIdx = targetColumnIndex;
                    // Each new column moves left by its own width × multiplier + extra, which
                    // mirrors the widths added in onMeasure.
                    columnX -= (columnWidths[columnIdx] * getLineSpacingMultiplier() + getLineSpacingExtra());
                    textY = getPaddingTop();
                } else {
                    // The downward step uses the same glyph height that onMeasure summed.
                    textY += (isLatin ? paint.measureText(chars, i, 1) : (fm.descent - fm.ascent));
                }
            }
        }
        canvas.restore();
    }

    private static boolean isCjkChar(char c) {
        Character.UnicodeBlock blk = Character.UnicodeBlock.of(c);
        return blk == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || blk == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || blk == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || blk == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || blk == Character.UnicodeBlock.HANGUL_SYLLABLES
                || blk == Character.UnicodeBlock.HANGUL_JAMO
                || blk == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
                || blk == Character.UnicodeBlock.HIRAGANA
                || blk == Character.UnicodeBlock.KATAKANA
                || blk == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS;
    }

    public void setVerticalMode(boolean vertical) {
        this.verticalMode = vertical;
        requestLayout(); // 强制重新测量绘制
    }
}
