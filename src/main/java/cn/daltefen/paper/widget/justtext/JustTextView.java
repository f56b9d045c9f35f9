/*
 * Replaces the normal TextView drawing with its own line-by-line text drawing that can stretch
 * lines to the full width. onDraw hands the layout to drawLines, which shifts the canvas by the
 * padding and gets the visible line range from the clip bounds. drawJustifiedLines then finds each
 * line's alignment from AlignmentSpan or gravity, works out its start x, and either draws plain
 * text directly or passes the line to a pooled JustifyLine. The static clipBounds Rect is shared
 * by every instance. paragraphStart is rewritten for each line as it is drawn.
 */
package cn.daltefen.paper.widget.justtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.ParagraphStyle;
import android.text.style.TabStopSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnolor.paper.R;

import java.util.Arrays;


public class JustTextView extends AppCompatTextView {
    /**
     * True only when the justify attribute says so (default true); a view built with the
     * one-argument constructor has no attributes and keeps false.
     */
    boolean justify;

    /**
     * Start offset of the line currently being drawn, set on every pass of the loop in
     * drawJustifiedLines.
     */
    int paragraphStart;

    /**
     * Empty starting span set, so the span loop and TabStops creation have an array before any
     * Spanned text is met.
     */
    private static final ParagraphStyle[] paragraphStyles = new ParagraphStyle[0];

    /**
     * One Rect shared by all instances; getVisibleLineRange locks on it while reading the clip.
     */
    private static final Rect clipBounds = new Rect();

    /**
     * Always 0, so ALIGN_NORMAL lines begin exactly at the left or right edge and the justify
     * width is the full layout width.
     */
    public int getIndent(int lineNum, int direction) {
        return 0;
    }

    /**
     * Measures a line's width with a pooled JustifyLine that has justification off; trailing
     * chooses getLineEnd, which includes trailing whitespace, over getLineVisibleEnd. Used to
     * place centred and opposite-aligned lines.
     */
    private float measureLine(int lineNum, JustTextView.TabStops tabStops, boolean trailing, Layout layout) {
        float length;
        int start = layout.getLineStart(lineNum);
        int end = trailing ? layout.getLineEnd(lineNum) : layout.getLineVisibleEnd(lineNum);
        final boolean hasTabs = layout.getLineContainsTab(lineNum);
        final Layout.Directions directions = layout.getLineDirections(lineNum);
        final int dir = layout.getParagraphDirection(lineNum);

        JustifyLine measured = JustifyLine.obtain();

        measured.set(getPaint(),
                getText(), start, end, dir,
                directions, hasTabs, false,
                tabStops
        );
        length = measured.measure(null);

        // The width is already in a local, so the instance can go back to the pool before
        // returning.
        JustifyLine.recycle(measured);

        return length;
    }

    /**
     * An empty range past offset 0 yields a new zero-length array of the requested type, so
     * callers can cast it (for example to ParagraphStyle[]); any other range asks the Spanned for
     * its spans.
     */
    static Object[] getSpansInRange(Spanned spanned, int start, int end, Class type) {
        if (start == end && start > 0) {
            return (Object[]) java.lang.reflect.Array.newInstance(type, 0);
        }

        if (spanned instanceof SpannableStringBuilder) {
            return spanned.getSpans(start, end, type);
        }
        return spanned.getSpans(start, end, type);
    }

    /**
     * Tab stop positions gathered from TabStopSpans, kept sorted, plus a default increment; the
     * stops array is reused across resets and only its first stopNum entries count.
     */
    static class TabStops {
        private int[] stops;
        private int stopNum;
        private int increment;

        TabStops(int increment, Object[] spans) {
            reset(increment, spans);
        }

        void reset(int increment, Object[] spans) {
            this.increment = increment;

            int ri = 0;
            if (spans != null) {
                int[] stops = this.stops;
                for (Object span : spans) {
                    if (span instanceof TabStopSpan) {
                        // The array starts at 10 slots and doubles when full: the eleventh tab
                        // stop copies the ten existing ones into a 20-slot array.
                        if (stops == null) {
                            stops = new int[10];
                        } else if (ri == stops.length) {
                            int[] nstops = new int[ri * 2];
                            System.arraycopy(stops, 0, nstops, 0, ri);
                            stops = nstops;
                        }
                        TabStopSpan tss = (TabStopSpan) span;
                        stops[ri++] = tss.getTabStop();
                    }
                }
                // Only the filled prefix is sorted, so old values left past ri from an earlier
                // reset do not mix in.
                if (ri > 1) {
                    Arrays.sort(stops, 0, ri);
                }
                // The grown array is kept so later resets can reuse it.
                if (stops != this.stops) {
                    this.stops = stops;
                }
            }
            // With null spans the count drops to 0 and any old array is left unused.
            this.stopNum = ri;
        }
    }

    public JustTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public JustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JustTextView);
            justify = a.getBoolean(R.styleable.JustTextView_justify, true);
            a.recycle();
        }
    }

    private boolean isJustifiableLine(Layout layout, CharSequence text, int lineNum) {
        int nextStart = getNextLineStart(layout, lineNum);
        return nextStart < text.length()
                && text.charAt(nextStart - 1) != '\n'
                && text.charAt(nextStart) != '\n';
    }

    /**
     * Start goes in the upper 32 bits and end in the lower, so packRange(3, 7) is
     * 0x0000000300000007. A negative end sign-extends over the start bits, so packRange(0, -1)
     * unpacks to -1 for both; callers only test the end.
     */
    public static long packRange(int start, int end) {
        return (((long) start) << 32) | end;
    }

    public static int unpackStart(long packedRange) {
        return (int) (packedRange >>> 32);
    }

    public static int unpackEnd(long packedRange) {
        // The int mask widens to -1L, so the low 32 bits come from the cast to int.
        return (int) (packedRange & 0xFFFFFFFF);
    }


    /**
     * Moves the canvas by the left compound padding and extended top padding, so the layout draws
     * from (0, 0). Each exit path matches the save with a restore.
     */
    public void drawLines(Canvas canvas, Layout layout) {

        int compoundPaddingLeft = getCompoundPaddingLeft();
        int compoundPaddingRight = getCompoundPaddingRight();
        int compoundPaddingTop = getCompoundPaddingTop();
        int compoundPaddingBottom = getCompoundPaddingBottom();
        int extendedPaddingTop = getExtendedPaddingTop();

        canvas.save();
        canvas.translate(compoundPaddingLeft,
                extendedPaddingTop);

        // Get range of visible lines
        long lineRange = getVisibleLineRange(canvas, layout);
        int firstLine = unpackStart(lineRange);
        int lastLine = unpackEnd(lineRange);
        if (lastLine < 0) {
            canvas.restore();
            return;
        }

        drawJustifiedLines(canvas, firstLine, lastLine, layout);


        canvas.restore();
    }

    /**
     * Draws lines firstLine..lastLine in order, carrying each line's end offset and bottom into
     * the next pass. Paragraph spans, alignment and tab stops are looked up again only when a new
     * span run begins. One JustifyLine is reused for every line.
     */
    public void drawJustifiedLines(Canvas c, int firstLine, int lastLine, Layout layout) {
        TabStops tabStops = null;
        boolean tabStopsIsInitialized = false;

        int lineTop = layout.getLineTop(firstLine);

        int lineStart = layout.getLineStart(firstLine);

        ParagraphStyle spans[] = paragraphStyles;

        TextPaint workPaint = getPaint();
        workPaint.setColor(getCurrentTextColor());

        int previousLineBottom = lineTop;
        int previousLineEnd = lineStart;

        CharSequence buf = layout.getText();

        // 0 makes the first line always look up its spans.
        int paraEnd = 0;
        Layout.Alignment align;
        align = layout.getAlignment();

        // In the moved canvas the text spans x from 0 to the layout width.
        int left = 0, right = layout.getWidth();

        JustifyLine justifyLine = JustifyLine.obtain();

        for (int lineNum = firstLine; lineNum <= lastLine; lineNum++) {
            int start = previousLineEnd;
            paragraphStart = start;

            // Valid for the last line too, since Layout gives a start offset for index lineCount
            // (the text length).
            previousLineEnd = layout.getLineStart(lineNum + 1);
            int end = layout.getLineVisibleEnd(lineNum);
            int ltop = previousLineBottom;
            int lbottom = layout.getLineTop(lineNum + 1);
            previousLineBottom = lbottom;
            // The baseline sits the line's descent above the next line's top.
            int lbaseline = lbottom - layout.getLineDescent(lineNum);

            int dir = layout.getParagraphDirection(lineNum);

            int x;
            final int indentWidth;

            if (getText() instanceof Spanned) {
                Spanned bufWithSpans = (Spanned) buf;

                // First pass to find correct paragraph alignment
                final int bufLength = buf.length();

                boolean atParagraphStart = (start == 0) || (buf.charAt(start - 1) == '\n');

                // Spans are fetched again only when this line starts at or past the end of the
                // last span run, and it is the first drawn line or a paragraph start;
                // nextSpanTransition gives the next offset where any ParagraphStyle begins or
                // ends.
                if (start >= paraEnd && (lineNum == firstLine || atParagraphStart)) {
                    paraEnd = bufWithSpans.nextSpanTransition(start, bufLength,
                            ParagraphStyle.class);
                    spans = (ParagraphStyle[]) getSpansInRange(bufWithSpans,
                            start, paraEnd, ParagraphStyle.class);

                    align = layout.getAlignment();
                    // Walks backwards and stops at the first match, so the last AlignmentSpan in
                    // the array wins.
                    for (int n = spans.length - 1; n >= 0; n--) {
                        if (spans[n] instanceof AlignmentSpan) {
                            align = ((AlignmentSpan) spans[n]).getAlignment();
                            break;
                        }
                    }

                    // New spans may carry other TabStopSpans, so tab stops are built again on the
                    // next tabbed line.
                    tabStopsIsInitialized = false;
                }
                // Leading margin spans are only checked here, not drawn
                final int spansLength = spans.length;
                for (int n = 0; n < spansLength; n++) {
                    boolean isLeadingMargin = spans[n] instanceof LeadingMarginSpan;
                }
            }
            boolean hasTab = false;
            hasTab = layout.getLineContainsTab(lineNum);

            // Tab stops are built on the first tabbed line of each span run, with a default
            // increment of 20.
            if (hasTab && !tabStopsIsInitialized) {
                if (tabStops == null) {
                    tabStops = new TabStops(20, spans);
                } else {
                    tabStops.reset(20, spans);
                }
                tabStopsIsInitialized = true;
            }

            Layout.Alignment paraAlignView = align;
            // A gravity of exactly START or END replaces the span alignment and becomes NORMAL or
            // OPPOSITE depending on paragraph direction.
            if (getGravity() == Gravity.START) {
                paraAlignView = dir == Layout.DIR_LEFT_TO_RIGHT
                        ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            } else if (getGravity() == Gravity.END) {
                paraAlignView = dir == Layout.DIR_LEFT_TO_RIGHT
                        ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            }

            // Normal alignment starts at the leading edge: left for LTR, or right with a negated
            // indent for RTL.
            if (paraAlignView == Layout.Alignment.ALIGN_NORMAL) {
                if (dir == Layout.DIR_LEFT_TO_RIGHT) {
                    indentWidth = getIndent(lineNum, getGravity());
                    x = left;
                } else {
                    indentWidth = -getIndent(lineNum, getGravity());
                    x = right;
                }
            } else {
                indentWidth = 0;
                // Other alignments need the line's visible width, without trailing whitespace.
                int max = (int) measureLine(
                        lineNum, tabStops, false, layout);
                if (paraAlignView == Layout.Alignment.ALIGN_OPPOSITE) {
                    if (dir == Layout.DIR_LEFT_TO_RIGHT) {
                        // Width 300 and a 120px line give x = 180, flush right.
                        x = right - max;
                    } else {
                        x = left - max;
                    }
                } else {
                    // Centring rounds the width down to even: width 300 and a 121px line give imax
                    // 120 and x = 90.
                    int imax = max & ~1;
                    x = ((right - left) - imax) >> 1;
                }
            }

            Layout.Directions directions = layout.getLineDirections(lineNum);
            // Plain text with no tabs and no justification is drawn in one call, without
            // JustifyLine.
            if (!(getText() instanceof Spanned)
                    && !hasTab
                    && !justify) {
                c.drawText(buf, start, end, x, lbaseline, workPaint);
            } else {
                // Stretched only when justification is on and the line does not end its paragraph.
                final boolean currentJustified = isJustifiableLine(layout, buf, lineNum) && justify;

                justifyLine.set(workPaint, buf, start, end,
                        dir, directions, hasTab, currentJustified, tabStops);
                if (currentJustified) {
                    // The target is the layout width minus the indent, which is the full width
                    // while getIndent returns 0.
                    justifyLine.justify(right - indentWidth);
                }
                justifyLine.draw(c, x, ltop, lbaseline, lbottom);
            }

        }
        JustifyLine.recycle(justifyLine);

    }

    /**
     * The next line's start is this line's end offset, including any trailing newline.
     */
    public final int getNextLineStart(Layout layout, int lineNum) {
        return layout.getLineStart(lineNum + 1);
    }

    /**
     * Intersects the clip with the text's vertical extent [0, bottom of last line] and maps both
     * ends to line numbers. A clip from -10 to 500 over 300px of text gives the lines at y 0 and
     * 300. An empty clip or no overlap gives (0, -1).
     */
    public long getVisibleLineRange(Canvas canvas, Layout layout) {
        final int top;
        final int bottom;
        synchronized (clipBounds) {
            if (!canvas.getClipBounds(clipBounds)) {
                return packRange(0, -1);
            }
            top = clipBounds.top;
            bottom = clipBounds.bottom;
        }

        final int top2 = Math.max(top, 0);
        // The top of line lineCount is the bottom of the last line.
        final int bottom2 = Math.min(layout.getLineTop(getLineCount()), bottom);
        if (top2 >= bottom2) {
            return packRange(0, -1);
        }
        return packRange(layout.getLineForVertical(top2), layout.getLineForVertical(bottom2));
    }

    /**
     * Draws only through drawLines; super.onDraw is not called, so the inherited text drawing does
     * not run.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawLines(canvas, getLayout());
    }
}
