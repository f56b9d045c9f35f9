// Stand-in for CalendarView (com.haibin:calendarview 3.7, not served): own small implementation, called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The row of weekday names above the month. Subclasses inflate their own children. */
public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            onWeekStartChange(CalendarViewDelegate.WEEK_START_WITH_SUN);
        }
    }

    /** Called when a day is selected (by click or in code). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Re-labels the days for the first weekday {@code weekStart} (1 Sunday, 2 Monday, 7 Saturday). */
    protected void onWeekStartChange(int weekStart) {
        int first = weekStart == CalendarViewDelegate.WEEK_START_WITH_MON ? 1
                : weekStart == CalendarViewDelegate.WEEK_START_WITH_SAT ? 6 : 0;
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(NAMES[(first + i) % 7]);
            }
        }
    }

    /** The index of {@code calendar}'s weekday in this bar. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == CalendarViewDelegate.WEEK_START_WITH_MON) {
            return (week + 6) % 7;
        }
        if (weekStart == CalendarViewDelegate.WEEK_START_WITH_SAT) {
            return (week + 1) % 7;
        }
        return week;
    }
}
