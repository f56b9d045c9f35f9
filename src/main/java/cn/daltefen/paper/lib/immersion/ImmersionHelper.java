package cn.daltefen.paper.lib.immersion;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import skin.support.SkinCompatManager;

/**
 * Status bar set-up for screens that draw under the status bar.
 */
public final class ImmersionHelper {
    private ImmersionHelper() {
    }

    /** Dark status bar icons in the day theme, light ones in the night theme. */
    public static void applyStatusBar(Fragment fragment) {
        // The dark theme runs on the built-in "night" skin.
        boolean dark = "night".equals(SkinCompatManager.getInstance().getCurSkinName());
        ImmersionBar.with(fragment).statusBarDarkFont(!dark, 0.2f).init();
    }

    /** Gives the placeholder view at the top of the screen the height of the status bar. */
    public static void applyImmersion(Fragment fragment, View immersionView) {
        if (immersionView != null) {
            ImmersionBar.setStatusBarView(fragment, immersionView);
        }
    }
}
