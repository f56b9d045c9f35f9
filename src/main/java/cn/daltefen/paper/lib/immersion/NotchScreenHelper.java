package cn.daltefen.paper.lib.immersion;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

// CoverStoryActivity: whether the screen has a notch, so a page drawn under the hidden status bar
// keeps its top controls clear of it.
public final class NotchScreenHelper {

    private NotchScreenHelper() {
    }

    public static boolean isEnabled(Activity activity) {
        return activity != null && ImmersionBar.hasNotchScreen(activity);
    }
}
