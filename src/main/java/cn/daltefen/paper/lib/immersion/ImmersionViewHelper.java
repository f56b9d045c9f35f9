package cn.daltefen.paper.lib.immersion;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fits a dialog's status-bar placeholder view to the status bar.
 */
public final class ImmersionViewHelper {
    private ImmersionViewHelper() {
    }

    public static void fitImmersionView(Fragment fragment, View immersionView) {
        ImmersionHelper.applyImmersion(fragment, immersionView);
    }
}
