package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import skin.support.content.res.SkinCompatResources;

public class ColorUtils {

    /**
     * alphaPct from 0 to 1 replaces the alpha byte, clamped; 0.5 gives 127 (0x7F).
     */
    public static int withAlpha(int color, float alphaPct) {
        int alpha = (int) (alphaPct * 255f);            // the percentage transparency
        alpha = Math.min(255, Math.max(0, alpha));                    // clamp
        return (alpha << 24) + (color & 0xFFFFFF);
    }

    public static String toHexString(@ColorInt int argb) {
        // Uppercase hex without zero padding: 0x0000FF00 gives "#FF00".
        return String.format("#%X", argb);
    }

    /** The color of a "#RRGGBB" / "#AARRGGBB" text; the fallback when it is empty or malformed. */
    public static int parseColor(String color, Integer fallback) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // fall back below
            }
        }
        return fallback == null ? Color.TRANSPARENT : fallback;
    }

    public static int parseColor(String color, String fallback) {
        return parseColor(color, parseColor(fallback, (Integer) null));
    }

    /** A color resource as the current skin gives it. */
    public static int getColor(Context context, @ColorRes int resId) {
        return SkinCompatResources.getColor(context, resId);
    }

    /** True when the color's perceived luminance (ITU-R BT.601) is below one half. */
    public static boolean isDarkColor(@ColorInt int color) {
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance < 128;
    }

}
