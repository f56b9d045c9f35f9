/*
 * Static helpers that turn year, month and day integers into text, either through formatted string
 * resources or by plain concatenation. Some helpers pad month and day to two digits and others
 * leave them as they are. None of them checks ranges.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.util;

import android.content.Context;
import android.widget.TextView;

import cn.daltefen.paper.R;

public class DateFormatter {

    /**
     * Values below 10 get a leading "0", so 5 becomes "05" and 12 stays "12".
     */
    public static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Follows the same rule as padTwoDigits.
     */
    public static String padDayOrMonth(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String yearText(int value) {
        return String.valueOf(value);
    }

    public static String monthText(int value) {
        return String.valueOf(value);
    }

    public static String dayText(int value) {
        return String.valueOf(value);
    }

    /**
     * The month is not padded here, so 5 stays "5".
     */
    public static String formatYearMonth(Context context, int year, int month) {
        return context.getString(R.string.year_month, yearText(year), monthText(month));
    }

    public static String formatYearMonthDay(Context context, int year, int month, int day) {
        return context.getString(R.string.year_month_day, yearText(year), monthText(month), dayText(day));
    }

    public static void setYearMonth(TextView textView, int year, int month) {
        textView.setText(formatYearMonth(textView.getContext(), year, month));
    }

    /**
     * Unlike formatYearMonthDay, this pads the month and day: 5 and 9 become "05" and "09".
     */
    public static String formatYearMonthDayOnly(Context context, int year, int month, int day) {
        return context.getString(R.string.year_month_day_only, yearText(year), padTwoDigits(month), padDayOrMonth(day));
    }

    /**
     * True if any one of the four fields is 0. The hour counts as well, so hour 0 alone makes the
     * result true.
     */
    public static boolean hasZeroField(int year, int month, int day, int hour) {
        return year == 0 || month == 0 || day == 0 || hour == 0;
    }

    // The calendar pages name these helpers by what they show.
    public static String fullDate(Context context, int year, int month, int day) {
        return formatYearMonthDay(context, year, month, day);
    }

    public static String yearMonth(Context context, int year, int month) {
        return formatYearMonth(context, year, month);
    }

    // "2024-05": the day-less form of year_month_day_only
    public static String yearMonthShort(Context context, int year, int month) {
        return yearText(year) + "-" + padTwoDigits(month);
    }

    /**
     * A null view is ignored. The text is built by concatenation, and the context passed along is
     * not used.
     */
    public static void setUnitText(TextView textView, int year, int month) {
        if (textView != null) {
            textView.setText(yearMonthShort(textView.getContext(), year, month));
        }
    }

    /**
     * True only when both the year and the month match. The same year with different months gives
     * false.
     */
    public static boolean isRangeEqual(int minYear, int minMonth, int maxYear, int maxMonth) {
        return minYear == maxYear && minMonth == maxMonth;
    }
}
