/*
 * Draws the text itself so that each wrapped line, except the last and any ending in a newline, is
 * stretched to the full measured width by spreading the spare width evenly between characters.
 * onDraw walks the layout's lines, moves a baseline down line by line and sends each stretchable
 * line to drawJustifiedLine. Other lines are drawn unchanged, and an END ellipsis is applied at
 * the maxLines limit. All drawing uses the view's own paint. Whether letter spacing already
 * appears in measured widths is probed once at construction.
 */
package cn.daltefen.paper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.widget.text.CompatTextView;

/**
 * 实现左右两端对齐的textView
 */
public class JustifyTextView extends CompatTextView {

    // 每一行的baseline
    private int baseY = 0;

    // 绘制这一行的画笔
    private TextPaint paint;

    // 控件可用宽度
    private int viewWidth;

    // 记录 letterSpacing 是否生效
    private boolean letterSpacingSupported;

    public JustifyTextView(Context context) {
        super(context);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * 绘制两端对齐的行
     *
     * @param canvas            画布
     * @param line              当前行的文本
     * @param lineWidth         当前行的宽度
     */
    private void drawJustifiedLine(Canvas canvas, String line, float lineWidth) {
        float offset = 0;
        boolean indented = startsWithIndent(line);

        // A leading two-space indent is drawn as one piece so it is not stretched. The rest of the
        // line is then justified starting after it.
        if (indented) {
            canvas.drawText("  ", offset, baseY, paint);
            offset += Layout.getDesiredWidth("  ", paint);
            line = line.substring(2);
        }

        // 计算每个字符的额外间距，使得每个字符填充整个 viewWidth
        float spaceForEachWord = (viewWidth - lineWidth) / (line.length() - 1);
        // spaceForEachWord spreads the shortfall over the gaps between characters. With viewWidth
        // 300 and a 5-character line measuring 260, each of the 4 gaps gets 10 extra pixels.
        float textSize = paint.getTextSize();
        float letterSpaceRatio = paint.getLetterSpacing(); // 字间距与textSize的比例
        float letterSpaceWidth = textSize * letterSpaceRatio;

        // 按照字符的方式绘制、并控制单个字符的间隔
        for (int i = 0; i < line.length(); i++) {
            String currentWord = String.valueOf(line.charAt(i));
            float currentWordWidth = Layout.getDesiredWidth(currentWord, paint);
            // Each character is drawn separately at the running offset. The offset then moves on
            // by the character's measured width, plus the letter spacing when measurement leaves
            // it out, plus the even share of spare width.
            canvas.drawText(currentWord, offset, baseY, paint);
            // 若 letterSpacing 已经生效了，测得的宽度已包含字间距，所以不需要增加
            offset += currentWordWidth + (letterSpacingSupported ? 0 : letterSpaceWidth) + spaceForEachWord;
        }
    }

    private void initPaint() {
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        // The flag is probed once with a single sample character and is not recomputed later.
        letterSpacingSupported = supportsLetterSpacing("试");
    }

    /**
     * 判断当前行是否以两个空格缩进开始
     */
    private boolean startsWithIndent(String line) {
        // The line needs more than three characters, so a line of two spaces and one character is
        // not treated as indented.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * 判断 letterSpacing 属性在当前系统是否生效
     * @param text 需要测量的文本
     * @return 是否生效了
     */
    private boolean supportsLetterSpacing(String text) {
        TextPaint paint1 = new TextPaint(paint);
        paint1.setLetterSpacing(0);
        float widthWithoutLetterSpacing = Layout.getDesiredWidth(text, paint1);
        paint1.setLetterSpacing(-0.05F);
        float widthWithLetterSpacing = Layout.getDesiredWidth(text, paint1);
        // The same text is measured with no spacing and with a small negative spacing. Differing
        // widths mean that measurement on this paint already includes letter spacing.
        return widthWithLetterSpacing != widthWithoutLetterSpacing;
    }

    /**
     * 判断当前行是否不是以\n结尾的
     */
    private boolean endsWithoutNewline(String line) {
        // An empty line counts as ending in a newline, so it is never justified.
        return !line.isEmpty() && line.charAt(line.length() - 1) != '\n';
    }

    @Override
    protected void onDraw(Canvas canvas) {
        baseY = 0;
        viewWidth = getMeasuredWidth();
        // The first baseline sits one text size below the top, and each later line moves down by
        // the line height.
        baseY += getTextSize();

        String text = getText().toString();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            // Layout line ends include the trailing newline. A line ending in '\n' closes a
            // paragraph and stays unjustified, like the last line.
            if (endsWithoutNewline(line) && i != lineCount - 1) {
                // 可以两端对齐
                drawJustifiedLine(canvas, line, Layout.getDesiredWidth(text, lineStart, lineEnd, paint));
            } else {
                // 最后一行或者是\n结尾的，不进行两端对齐
                int maxLines = getMaxLines();
                TextUtils.TruncateAt ellipsize = getEllipsize();
                // Only the line at index maxLines - 1 is ellipsized, and only when ellipsize is
                // END.
                if (i == maxLines - 1 && TextUtils.TruncateAt.END == ellipsize) {
                    canvas.drawText(TextUtils.ellipsize(line, paint, viewWidth, ellipsize).toString(), 0, baseY, paint);
                } else {
                    canvas.drawText(line, 0, baseY, paint);
                }
            }
            baseY += getLineHeight();
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The paint is updated here because onDraw draws through it directly and would otherwise
        // keep the old colour.
        paint.setColor(getCurrentTextColor());
    }
}
