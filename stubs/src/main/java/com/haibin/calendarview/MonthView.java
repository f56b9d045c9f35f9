// Stand-in for CalendarView (com.haibin:calendarview 3.7, not served): own small implementation, called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import java.util.ArrayList;

/** One month as a 6 x 7 grid of days; subclasses draw the selection, the scheme and the texts. */
public abstract class MonthView extends BaseView {
    int year;
    int month;

    public MonthView(Context context) {
        super(context);
    }

    /** Fills the 42 cells for {@code year}/{@code month}, starting on the delegate's first weekday. */
    void initMonthWithDate(int year, int month) {
        this.year = year;
        this.month = month;
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        int week = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int offset;
        switch (mDelegate.weekStart) {
            case CalendarViewDelegate.WEEK_START_WITH_MON:
                offset = (week + 6) % 7;
                break;
            case CalendarViewDelegate.WEEK_START_WITH_SAT:
                offset = (week + 1) % 7;
                break;
            default:
                offset = week;
                break;
        }
        first.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        // This stub always builds 42 cells, and onMeasure always makes the view six rows tall. The
        // library also has month show modes that hide days outside the month or fit the row count
        // to the month, and this stub ignores them.
        mItems = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            int y = first.get(java.util.Calendar.YEAR);
            int m = first.get(java.util.Calendar.MONTH) + 1;
            mItems.add(mDelegate.create(y, m, first.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        updateSelection();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mDelegate == null ? getSuggestedMinimumHeight() : mDelegate.itemHeight * 6;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null || mDelegate == null) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        updateItemHeight();
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth + getPaddingLeft();
            int y = (i / 7) * mItemHeight;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor()
                            : mDelegate.schemeThemeColor);
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    Calendar getIndex() {
        if (mItemWidth == 0 || mItemHeight == 0 || mItems == null) {
            return null;
        }
        int col = (int) ((mX - getPaddingLeft()) / mItemWidth);
        int row = (int) (mY / mItemHeight);
        int index = row * 7 + col;
        return col >= 0 && col < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    /** Draws the selected day's background; true if the scheme should be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected);
}
