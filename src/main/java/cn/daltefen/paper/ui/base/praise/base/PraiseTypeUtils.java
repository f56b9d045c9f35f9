package cn.daltefen.paper.ui.base.praise.base;

/**
 * Which count a praise type's reply carries: 1 praise times, 2 oppose times, 3 vote times.
 */
public final class PraiseTypeUtils {
    /** Content praise: the reply is the content's vote count. */
    public static final int TYPE_CONTENT = 1009;
    /** Oppose of a discussion comment, in the card and in the versus dialog. */
    public static final int TYPE_OPPOSE = 8;
    public static final int TYPE_OPPOSE_DIALOG = 1008;

    private PraiseTypeUtils() {
    }

    public static int getCountType(int praiseType) {
        if (praiseType == TYPE_CONTENT) {
            return 3;
        }
        if (isOppose(praiseType)) {
            return 2;
        }
        return 1;
    }

    public static boolean isOppose(int praiseType) {
        return praiseType == TYPE_OPPOSE || praiseType == TYPE_OPPOSE_DIALOG;
    }
}
