package cn.daltefen.paper.lib.text;

/**
 * Reads the server's yes/no flags: {@code true}, "1" or "true" (any case) are yes; anything else is no.
 */
public final class ValueUtil {

    private ValueUtil() {
    }

    public static boolean isTrue(Object flag) {
        if (flag instanceof Boolean) {
            return (Boolean) flag;
        }
        if (flag instanceof Number) {
            return ((Number) flag).intValue() == 1;
        }
        if (flag == null) {
            return false;
        }
        String s = flag.toString().trim();
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }
}
