package cn.daltefen.paper.util;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.skin.DayNightSkinManager;

import com.gyf.immersionbar.ImmersionBar;

// The usual status bar of a page: dark icons in day mode, light in night mode (PengyouquanDetailPageFragment).
public final class ImmersionBarUtils {

    private ImmersionBarUtils() {
    }

    public static void setupImmersionBar(Fragment fragment) {
        ImmersionBar.with(fragment)
                .statusBarDarkFont(!DayNightSkinManager.isNightMode(), 0.2f)
                .init();
    }
}
