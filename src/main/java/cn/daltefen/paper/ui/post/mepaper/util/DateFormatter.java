/*
 * Static helpers that turn integer year, month and day into strings for the date resource
 * templates, padding month and day to two digits. They also check whether any date part is zero.
 */
package cn.daltefen.paper.ui.post.mepaper.util;

import android.content.Context;
import android.widget.TextView;

import cn.daltefen.paper.R;

public class DateFormatter {

    public static String formatYear(int year) {
        return String.valueOf(year);
    }

    public static String padMonth(int month) {
        // Values below 10 get a leading zero: 7 gives "07", and 12 stays "12".
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    public static String padDay(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }

    public static String formatYearMonth(Context context, int year, int month) {
        return context.getString(R.string.year_month, formatYear(year), padMonth(month));
    }

    public static String formatYearMonthDay(Context context, int year, int month, int day) {
        return context.getString(R.string.year_month_day, formatYear(year), padMonth(month), padDay(day));
    }

    /**
     * Formats with the view's own context, so no separate Context is needed.
     */
    public static void setYearMonth(TextView view, int year, int month) {
        view.setText(formatYearMonth(view.getContext(), year, month));
    }

    /**
     * True when any of the four values is 0; for example (2024, 5, 0, 9) gives true.
     */
    public static boolean anyZero(int year, int month, int startDay, int endDay) {
        return year == 0 || month == 0 || startDay == 0 || endDay == 0;
    }
}
