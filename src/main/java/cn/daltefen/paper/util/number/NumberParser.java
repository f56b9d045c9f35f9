package cn.daltefen.paper.util.number;

import android.graphics.Color;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Lenient number reading for values that come as text or numbers from the server: blank or malformed
 * values count as 0 (or the given default), "12.5" reads as 12 where an integer is asked for.
 */
public final class NumberParser {

    private NumberParser() {
    }

    private static Double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value == null) {
            return null;
        }
        String s = value.toString().trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static int parseInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a plain integer: read it as a decimal below
            }
        }
        Double d = number(value);
        return d == null ? defaultValue : d.intValue();
    }

    public static int parseInt(Object value) {
        return parseInt(value, 0);
    }

    public static int toInt(Object value) {
        return parseInt(value, 0);
    }

    public static int parse(Object value) {
        return parseInt(value, 0);
    }

    /** The integer, or null when the value is no number. */
    public static Integer parseIntOrNull(Object value) {
        Double d = number(value);
        return d == null ? null : d.intValue();
    }

    public static long parseLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a plain integer: read it as a decimal below
            }
        }
        Double d = number(value);
        return d == null ? defaultValue : d.longValue();
    }

    public static long parseLong(Object value) {
        return parseLong(value, 0L);
    }

    public static float parseFloat(Object value, float defaultValue) {
        Double d = number(value);
        return d == null ? defaultValue : d.floatValue();
    }

    public static float parseFloat(Object value) {
        return parseFloat(value, 0f);
    }

    public static float toFloat(Object value) {
        return parseFloat(value, 0f);
    }

    public static float parseNumber(Object value) {
        return parseFloat(value, 0f);
    }

    /** A colour in #RRGGBB / #AARRGGBB form, or the default when it cannot be read. */
    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * A count as shown on the cards: "" for none, the number itself below ten thousand, else in units of
     * ten thousand with one decimal ("1.2万"). Text that is no number is shown as it is.
     */
    public static String formatCount(Object value) {
        Double d = number(value);
        if (d == null) {
            return value == null || TextUtils.isEmpty(value.toString().trim()) ? "" : value.toString().trim();
        }
        long n = d.longValue();
        if (n <= 0) {
            return "";
        }
        if (n < 10000) {
            return String.valueOf(n);
        }
        BigDecimal wan = BigDecimal.valueOf(n).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    public static String formatNumber(Object value) {
        return formatCount(value);
    }

    public static String parseCount(Object value) {
        return formatCount(value);
    }

    public static int toCount(Object value) {
        return parseInt(value, 0);
    }

    /** A praise style code as text ("" when none), for comparing with the style codes. */
    public static String toStyle(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    public static int toPraiseStyle(Object value) {
        return parseInt(value, 0);
    }
}
