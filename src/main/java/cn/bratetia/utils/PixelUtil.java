package cn.bratetia.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the screen density.
 */
public final class PixelUtil {

    private PixelUtil() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }
}
