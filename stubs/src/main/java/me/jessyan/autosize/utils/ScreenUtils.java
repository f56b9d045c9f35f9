// Stand-in for AndroidAutoSize (me.jessyan:autosize 1.2, not served): the two helpers the tree calls.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }
}
