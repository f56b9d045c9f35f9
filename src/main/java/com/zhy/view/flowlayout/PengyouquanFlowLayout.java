/*
 * Caps the height of a FlowLayout at a given number of lines. setMaxLines stores the cap and
 * requests layout; onMeasure keeps FlowLayout's measuring, then sums the tallest child of each
 * line, margins included, until the cap is passed, and sets that sum plus padding as the height. A
 * cap of 0 or less, or an exact height spec, leaves the measure unchanged.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The flow layout of the hot-topic cards: a FlowLayout that can stop after a number of lines. */
public class PengyouquanFlowLayout extends FlowLayout {

    /** 0 shows every line. */
    private int maxLines;

    public PengyouquanFlowLayout(Context context) {
        this(context, null);
    }

    public PengyouquanFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengyouquanFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    /** Tags past the last allowed line are laid out below it and clipped away. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxLines <= 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lines = 1;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child wider than the line from breaking before it;
            // such a child then fills a line alone.
            if (lineWidth + cw > available && lineWidth > 0) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                if (++lines > maxLines) {
                    break;
                }
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        height += lineHeight;
        setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
    }
}
