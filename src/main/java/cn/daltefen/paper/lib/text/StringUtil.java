package cn.daltefen.paper.lib.text;

import android.text.TextUtils;

import cn.daltefen.paper.lib.bean.BeanReader;

/**
 * Checks and clean-up of server texts: missing and blank count as empty; flags are true for "1" or "true".
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Null, or text of white space only (for a number: never). */
    public static boolean isBlank(Object value) {
        return value == null || TextUtils.getTrimmedLength(value.toString()) == 0;
    }

    public static String trim(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    public static String normalize(CharSequence text) {
        return trim(text);
    }

    /** The text without white space at its ends and without line breaks. */
    public static String clean(CharSequence text) {
        return trim(text).replace("\r", "").replace("\n", "");
    }

    /** At most {@code maxLength} characters; a longer text is cut and ends with {@code suffix}. */
    public static String ellipsize(CharSequence text, String suffix, int maxLength) {
        String s = text == null ? "" : text.toString();
        if (s.length() <= maxLength) {
            return s;
        }
        return s.substring(0, maxLength) + (suffix == null ? "" : suffix);
    }

    public static boolean isTrue(Object flag) {
        return ValueUtil.isTrue(flag);
    }

    public static boolean isTrueFlag(Object flag) {
        return ValueUtil.isTrue(flag);
    }

    /** Missing, blank, or a number that is 0. */
    public static boolean isEmptyOrZero(Object value) {
        if (isBlank(value)) {
            return true;
        }
        String s = value.toString().trim();
        try {
            return Double.parseDouble(s) == 0d;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A card shown big: its picture is the wide one ("2" big picture card mode). */
    public static boolean isBigCard(Object card) {
        return "2".equals(BeanReader.text(card, "getImgCardMode", "getCardStyle", "getPicCardMode"))
                || !BeanReader.text(card, "getBigPic").isEmpty();
    }
}
