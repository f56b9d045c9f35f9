/*
 * Holds one shared instance that computes the channel tab horizontal padding on first request and
 * caches it.
 */
package cn.daltefen.paper.dimen;

import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.display.DensityUtils;

// Shared dimensions for DrawerFragment's channel tabs.
public class DimenManager {
    private static final DimenManager INSTANCE = new DimenManager();
    /**
     * -1 marks "not computed yet". Any value of 0 or more is kept, so DensityUtils.dp2px(10) with
     * the app context runs once per process.
     */
    private int tabHorizontalPadding = -1;

    public static DimenManager getInstance() {
        return INSTANCE;
    }

    public int tabHorizontalPadding() {
        if (tabHorizontalPadding < 0) {
            tabHorizontalPadding = DensityUtils.dp2px(10.0F, ActivityStackManager.getAppContext());
        }
        return tabHorizontalPadding;
    }
}
