// Stand-in for CalendarView (com.haibin:calendarview 3.7, not served): own small implementation, called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import java.util.Map;

/** Settings (from the layout's attributes, read by name) and state shared by a CalendarView and its parts. */
final class CalendarViewDelegate {
    static final int WEEK_START_WITH_SUN = 1;
    static final int WEEK_START_WITH_MON = 2;
    static final int WEEK_START_WITH_SAT = 7;

    String monthViewClass;
    String weekBarClass;
    int weekStart = WEEK_START_WITH_SUN;
    int itemHeight;
    int dayTextSize;
    int selectedThemeColor = 0x50CFCFCF;
    int selectedTextColor = 0xFF111111;
    int schemeThemeColor = 0xFFEFEFEF;
    int schemeTextColor = 0xFF333333;
    int curMonthTextColor = 0xFF111111;
    int otherMonthTextColor = 0xFFE1E1E1;
    int curDayTextColor = Color.RED;
    int minYear = 1971;
    int minYearMonth = 1;
    int maxYear = 2055;
    int maxYearMonth = 12;
    final Calendar today = new Calendar();
    Calendar selected;
    Map<String, Calendar> schemeDatesMap;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnCalendarInterceptListener calendarInterceptListener;

    CalendarViewDelegate(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (56 * density);
        dayTextSize = (int) (16 * context.getResources().getDisplayMetrics().scaledDensity);
        if (attrs != null) {
            monthViewClass = string(context, attrs, "month_view", null);
            weekBarClass = string(context, attrs, "week_bar_view", null);
            weekStart = integer(context, attrs, "week_start_with", weekStart);
            itemHeight = dimension(context, attrs, "calendar_height", itemHeight);
            dayTextSize = dimension(context, attrs, "day_text_size", dayTextSize);
            selectedThemeColor = color(context, attrs, "selected_theme_color", selectedThemeColor);
            selectedTextColor = color(context, attrs, "selected_text_color", selectedTextColor);
            schemeThemeColor = color(context, attrs, "scheme_theme_color", schemeThemeColor);
            schemeTextColor = color(context, attrs, "scheme_text_color", schemeTextColor);
            curMonthTextColor = color(context, attrs, "current_month_text_color", curMonthTextColor);
            otherMonthTextColor = color(context, attrs, "other_month_text_color", otherMonthTextColor);
            curDayTextColor = color(context, attrs, "current_day_text_color", curDayTextColor);
            minYear = integer(context, attrs, "min_year", minYear);
            minYearMonth = integer(context, attrs, "min_year_month", minYearMonth);
            maxYear = integer(context, attrs, "max_year", maxYear);
            maxYearMonth = integer(context, attrs, "max_year_month", maxYearMonth);
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        // Looks the attribute up by name in the app's own package. An attribute the app does not
        // declare gives id 0 and keeps the default, while the library reads its own declared
        // styleable.
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    private static String string(Context c, AttributeSet attrs, String name, String def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        String v = a.getString(0);
        a.recycle();
        return v;
    }

    private static int integer(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        int v = a.getInt(0, def);
        a.recycle();
        return v;
    }

    private static int dimension(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        int v = a.getDimensionPixelSize(0, def);
        a.recycle();
        return v;
    }

    private static int color(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(c, attrs, name);
        if (a == null) {
            return def;
        }
        int v = a.getColor(0, def);
        a.recycle();
        return v;
    }

    int monthCount() {
        return (maxYear - minYear) * 12 + maxYearMonth - minYearMonth + 1;
    }

    int positionOf(int year, int month) {
        return (year - minYear) * 12 + month - minYearMonth;
    }

    boolean isInRange(Calendar c) {
        int v = c.getYear() * 12 + c.getMonth();
        return v >= minYear * 12 + minYearMonth && v <= maxYear * 12 + maxYearMonth;
    }

    boolean isIntercepted(Calendar c) {
        return calendarInterceptListener != null && calendarInterceptListener.onCalendarIntercept(c);
    }

    /** Copies the scheme of {@code c} from the scheme map, or clears it. */
    void applyScheme(Calendar c) {
        Calendar s = schemeDatesMap == null ? null : schemeDatesMap.get(c.toString());
        c.setScheme(s == null ? null : (s.getScheme() == null ? "" : s.getScheme()));
        c.setSchemeColor(s == null ? 0 : s.getSchemeColor());
    }

    Calendar create(int year, int month, int day, boolean inMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.setCurrentMonth(inMonth);
        c.setCurrentDay(c.equals(today));
        applyScheme(c);
        return c;
    }
}
