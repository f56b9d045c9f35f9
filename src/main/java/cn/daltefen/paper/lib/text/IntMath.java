package cn.daltefen.paper.lib.text;

/**
 * Small integer and float helpers used for layout sizes.
 */
public final class IntMath {

    private IntMath() {
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static float max(float a, float b) {
        return Math.max(a, b);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static float min(float a, float b) {
        return Math.min(a, b);
    }

    /** The smaller of the two. */
    public static int mathSmallFirst(int a, int b) {
        return Math.min(a, b);
    }

    /** How many groups of {@code divisor} make up {@code value}, rounded up and at least 1. */
    public static int divide(int value, int divisor) {
        if (divisor <= 0) {
            return 1;
        }
        return Math.max(1, (value + divisor - 1) / divisor);
    }

    /** Compares two numbers given as numbers or as text. */
    public static int compare(Object a, Object b) {
        return Integer.compare(cn.daltefen.paper.util.number.NumberParser.parseInt(a),
                cn.daltefen.paper.util.number.NumberParser.parseInt(b));
    }
}
