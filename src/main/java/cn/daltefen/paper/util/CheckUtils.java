package cn.daltefen.paper.util;

import android.text.TextUtils;

/** Checks on values the server sends as codes: comment levels and store channels. */
public class CheckUtils {

    /** The three levels of a highlighted comment, lowest first. */
    private static final String LEVEL_SHENPING = "1";
    private static final String LEVEL_DASHEN = "2";
    private static final String LEVEL_CHAOSHEN = "3";

    public static boolean isShenpingLevel(String level) {
        return TextUtils.equals(level, LEVEL_SHENPING);
    }

    public static boolean isDashenLevel(String level) {
        return TextUtils.equals(level, LEVEL_DASHEN);
    }

    public static boolean isChaoshenLevel(String level) {
        return TextUtils.equals(level, LEVEL_CHAOSHEN);
    }

    /** The store channels whose logo the launch ad shows. */
    public static boolean isLogoChannel(String channel) {
        return "huawsc".equals(channel) || "xiaomsd".equals(channel) || "baidsjzs".equals(channel);
    }
}
