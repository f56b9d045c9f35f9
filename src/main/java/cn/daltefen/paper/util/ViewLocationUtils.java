package cn.daltefen.paper.util;

import android.view.View;

/** Where a view sits on the screen, for popups that open next to it. */
public class ViewLocationUtils {

    /**
     * True when the view lies in the upper half of the screen, so a popup fits below it (arrow on
     * top); false when the popup should open above it.
     */
    public static boolean getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        return location[1] + view.getHeight() / 2 < screenHeight / 2;
    }
}
