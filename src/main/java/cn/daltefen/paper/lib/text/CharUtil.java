/*
 * Thin front over NumberParser and String.trim. Each number method passes its value and default
 * straight to NumberParser, and the one-argument forms use 0 or 0L as the default. Each text
 * method ends in trim. The many names are aliases of one another, and none adds checks or
 * formatting of its own.
 */
package cn.daltefen.paper.lib.text;

import cn.daltefen.paper.util.number.NumberParser;

/**
 * Small text helpers for server values: numbers read leniently (see {@link NumberParser}) and texts
 * trimmed to "" when missing.
 */
public final class CharUtil {

    private CharUtil() {
    }

    /**
     * The caller's default is passed on unchanged; what counts as unreadable is decided in
     * NumberParser.
     */
    public static int parseInt(Object value, int defaultValue) {
        return NumberParser.parseInt(value, defaultValue);
    }

    public static int parseIntOr(Object value, int defaultValue) {
        return NumberParser.parseInt(value, defaultValue);
    }

    public static int parseIntOrDefault(Object value, int defaultValue) {
        return NumberParser.parseInt(value, defaultValue);
    }

    public static int parseOrDefault(Object value, int defaultValue) {
        return NumberParser.parseInt(value, defaultValue);
    }

    public static int toIntOrDefault(Object value, int defaultValue) {
        return NumberParser.parseInt(value, defaultValue);
    }

    /**
     * Same as toIntOrDefault(value, 0). toInt(value) and parse(value) below do exactly the same.
     */
    public static int toIntOrDefault(Object value) {
        return NumberParser.parseInt(value, 0);
    }

    public static int toInt(Object value, int defaultValue) {
        return NumberParser.parseInt(value, defaultValue);
    }

    public static int toInt(Object value) {
        return NumberParser.parseInt(value, 0);
    }

    public static int parse(Object value) {
        return NumberParser.parseInt(value, 0);
    }

    public static long parseLong(Object value, long defaultValue) {
        return NumberParser.parseLong(value, defaultValue);
    }

    /**
     * Here the default is 0L.
     */
    public static long parseLong(Object value) {
        return NumberParser.parseLong(value, 0L);
    }

    public static long orDefault(Object value, long defaultValue) {
        return NumberParser.parseLong(value, defaultValue);
    }

    public static float parseFloat(Object value, float defaultValue) {
        return NumberParser.parseFloat(value, defaultValue);
    }

    /**
     * Returns NumberParser.formatCount's text unchanged.
     */
    public static String formatNum(Object value) {
        return NumberParser.formatCount(value);
    }

    /** The text without surrounding white space; "" for null. */
    public static String trim(CharSequence text) {
        // Only white space at the two ends goes. Inner line breaks stay, unlike StringUtil.clean,
        // which also removes them.
        return text == null ? "" : text.toString().trim();
    }

    public static String normalize(CharSequence text) {
        return trim(text);
    }

    /**
     * Does no time formatting: it only trims, so " 12:30 " gives "12:30".
     */
    public static String formatTime(CharSequence text) {
        return trim(text);
    }

    /**
     * toResultCode and normalizeCode likewise only trim, and null gives "".
     */
    public static String toResultCode(CharSequence code) {
        return trim(code);
    }

    public static String normalizeCode(CharSequence code) {
        return trim(code);
    }
}
