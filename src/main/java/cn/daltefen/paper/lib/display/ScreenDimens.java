package cn.daltefen.paper.lib.display;

import cn.daltefen.paper.app.App;

// Serves HomeVideoViewHolder: heights (px) of the bars the video time bar moves above.
public final class ScreenDimens {

    private static final ScreenDimens INSTANCE = new ScreenDimens();

    private ScreenDimens() {
    }

    public static ScreenDimens getInstance() {
        return INSTANCE;
    }

    /** The two-times-speed prompt bar. */
    public int getSpeedBarHeight() {
        return DensityUtils.dp2px(40f, App.get());
    }

    /** The home screen's bottom tab bar. */
    public int getBottomBarHeight() {
        return DensityUtils.dp2px(50f, App.get());
    }
}
