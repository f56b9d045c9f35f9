package cn.daltefen.paper.util;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Whether a page drawn under the status bar keeps the bar: only where the bar's icons can turn
 * dark, so they stay readable on a light page; elsewhere the page hides the bar.
 */
public class StatusBarUtils {

    public static boolean shouldShowStatusBar() {
        return ImmersionBar.isSupportStatusBarDarkFont();
    }
}
