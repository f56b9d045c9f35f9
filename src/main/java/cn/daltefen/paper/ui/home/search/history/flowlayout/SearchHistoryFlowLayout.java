/*
 * Arranges children in rows from left to right, wrapping to a new row when the next child would
 * overflow the width inside the padding. While collapsed, the measure pass looks at no more than
 * visibleLimit children. When a third row would start, it lowers visibleLimit to that child's
 * index and trims the extra rows from the reported height. onLayout then splits the same children
 * into rows again using their measured sizes, and places each row by gravity. Measuring must run
 * before layout, because layout reads the visibleLimit that measuring may have changed.
 */
package cn.daltefen.paper.ui.home.search.history.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.zhy.view.flowlayout.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SearchHistoryFlowLayout extends ViewGroup {

    /**
     * When false, both measureFlow and onLayout take only the first visibleLimit children into
     * account.
     */
    protected boolean expanded;

    /**
     * These three lists are parallel, with one entry per row, and onLayout rebuilds all of them on
     * every pass.
     */
    protected List<List<View>> lineViews = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<>();
    protected List<Integer> lineWidths = new ArrayList<>();
    private List<View> currentLine = new ArrayList<>();
    // -1: left, 0: center, 1: right
    private int gravity;
    /**
     * -1 is the only value for which measureFlow adds up row widths and heights.
     */
    private int maxItemsInOneLine = -1;

	/**
	 * The measure pass can only lower this cap, to the index of the first child that would open a
	 * third row; nothing here raises it again.
	 */
	private int visibleLimit = 20;

    public void setMaxItemsInOneLine(int maxItemsInOneLine) {
        this.maxItemsInOneLine = maxItemsInOneLine;
    }

    public SearchHistoryFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Reads styleable index 1, defaulting to -1 (left) when the attribute is absent.
        gravity = a.getInt(1, -1);

        // In a right-to-left locale, left becomes right and any other value becomes left, so a
        // centered gravity of 0 ends up as -1.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            if (gravity == -1) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }

        a.recycle();
    }

    public SearchHistoryFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryFlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureFlow(widthMeasureSpec, heightMeasureSpec);
    }

    private void measureFlow(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int contentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // In collapsed mode, children past visibleLimit are neither measured nor counted.
        int cCount = expanded ? getChildCount() : Math.min(getChildCount(), visibleLimit);

        int lineCount = 1;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // A GONE child takes no space, but if it is the last child the pending row still has
            // to be folded into the totals.
            if (child.getVisibility() == GONE) {
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }

			// The last child that is allowed to show reveals its keyword_image view. Each child
			// must contain that id, or findViewById returns null and setVisibility throws.
			if (!expanded && i == visibleLimit - 1) {
				View imageV = child.findViewById(cn.daltefen.paper.R.id.keyword_image);
				imageV.setVisibility(VISIBLE);
			}

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Each child is limited, with AT_MOST, to the full width minus its own margins, so a
            // single child can never be wider than a row.
            int childWidth = contentWidth - lp.leftMargin - lp.rightMargin;
            measureChild(child, MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
            int childMeasuredWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childMeasuredHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (maxItemsInOneLine == -1) {
                // A new row starts when the child does not fit; for example, with 300 px available
                // and 250 px used, an 80 px child wraps.
                if (lineWidth + childMeasuredWidth > contentWidth - getPaddingLeft() - getPaddingRight()) {
                    lineCount++;
                    // If the third row would start at child 7, visibleLimit becomes 7, and later
                    // passes handle only children 0 to 6.
                    if (!expanded && lineCount == 3) {
                        visibleLimit = i;
                    }
                    width = Math.max(width, lineWidth);
                    lineWidth = childMeasuredWidth;
                    height += lineHeight;
                    lineHeight = childMeasuredHeight;
                } else {
                    lineWidth += childMeasuredWidth;
                    lineHeight = Math.max(lineHeight, childMeasuredHeight);
                }
            }

            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                if (!expanded && lineCount > 2) {
                    height += lineHeight;
                    // Extra rows are estimated from the last child's height; four 40 px rows give
                    // 160 px, minus 2 × 40, which leaves 80 px.
                    height -= (lineCount - 2) * childMeasuredHeight;
                } else {
                    height += lineHeight;
                }
            }
        }

        // An EXACTLY spec keeps the parent's size; otherwise the content totals plus padding are
        // used.
        setMeasuredDimension((contentWidthMode == MeasureSpec.EXACTLY) ? contentWidth : width + getPaddingLeft()
                + getPaddingRight(), (contentHeightMode == MeasureSpec.EXACTLY) ? contentHeight : height
                + getPaddingTop() + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row lists from the previous pass are cleared so that rows are not appended twice.
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        int width = getWidth();
        // The cap here uses visibleLimit as the latest measure pass left it.
        int cCount = expanded ? getChildCount() : Math.min(getChildCount(), visibleLimit);

        int lineHeight = 0;
        int lineWidth = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // The wrap test matches the one in measureFlow, but it uses the laid-out width and the
            // measured child sizes.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);
                // The new row starts with this child's height; the code below adds its width.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineWidth = 0;
                currentLine = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }

        // The last row never overflows inside the loop, so it is stored here.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // With a width of 400, a row width of 300 and left padding of 10, the row
                    // starts at 60.
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    // The row ends at the right padding and its views are reversed, so the first
                    // child is drawn rightmost; the reversal changes the stored row list, which is
                    // rebuilt on the next layout.
                    left = width - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits inside its own margins, and the cursor then moves past the
                // child's width plus both margins.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;

                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());

                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next row begins below this row's tallest child, margins included.
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are required because measureFlow and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
