package cn.daltefen.paper.util;

import android.content.Context;
import android.os.Build;

import cn.daltefen.paper.lib.display.DensityUtils;

/**
 * Screen width and whether the system can draw dark text on a light status bar (immersive pages).
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static boolean isImmersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
