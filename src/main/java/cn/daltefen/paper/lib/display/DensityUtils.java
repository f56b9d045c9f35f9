/*
 * Converts dp and sp values to whole pixels, and reads screen width, height, status bar height and
 * orientation. Each method resolves a Resources object with the same null fallback, either through
 * metrics or inline, and keeps no state between calls. Most public methods are aliases that
 * forward to dp2px, getScreenWidth, getScreenHeight or getStatusBarHeight, so a change to one of
 * those reaches all of its aliases.
 */
package cn.daltefen.paper.lib.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversion and screen size, from the given context's display metrics
 * (the system's when the context is null).
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Every conversion and screen-size method goes through here, so a null context is handled the
     * same way everywhere.
     */
    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5, 3dp gives 4.5,
        // plus 0.5 is 5.0, which casts to 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f);
    }

    public static int dp2px(int dp, Context context) {
        return dp2px((float) dp, context);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dpToPx(int dp, Context context) {
        return dp2px((float) dp, context);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(dp, context);
    }

    /**
     * Rounds the same way as dp2px, but takes Resources directly and falls back to the system's
     * when they are null.
     */
    public static int dpToPx(float dp, Resources resources) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                (resources == null ? Resources.getSystem() : resources).getDisplayMetrics()) + 0.5f);
    }

    /** dp times the screen density, without rounding. */
    public static int dp2pxByDensity(float dp, Context context) {
        // Truncates instead of rounding: at density 1.5, 3dp gives 4 here but 5 from dp2px.
        return (int) (dp * metrics(context).density);
    }

    public static int spToPx(float sp, Context context) {
        // COMPLEX_UNIT_SP also applies the user's font scale; the result is rounded like dp2px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenWidthOf(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        // The framework's dimen is looked up by name, and an id of 0 means it was not found, so
        // the height is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static boolean isPortrait(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        // Any orientation other than landscape, including undefined, counts as portrait.
        return res.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
