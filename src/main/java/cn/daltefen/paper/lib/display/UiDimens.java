/*
 * Gives fixed dp sizes for card layouts as pixels, through one instance created when the class
 * loads. Each getter converts again on every call using App.get() metrics, so nothing is cached.
 */
package cn.daltefen.paper.lib.display;

import cn.daltefen.paper.app.App;

// Serves Card134VH: card margins, paddings and corner radius (px).
public final class UiDimens {

    private static final UiDimens INSTANCE = new UiDimens();

    private UiDimens() {
    }

    public static UiDimens get() {
        return INSTANCE;
    }

    public int getHeadlinePaddingStart() {
        return DensityUtils.dp2px(15f, App.get());
    }

    public int getHeadlinePaddingEnd() {
        return DensityUtils.dp2px(15f, App.get());
    }

    public int getCardMargin() {
        return DensityUtils.dp2px(15f, App.get());
    }

    public int getCardMarginBottom() {
        return DensityUtils.dp2px(10f, App.get());
    }

    public int getCardPadding() {
        return DensityUtils.dp2px(12f, App.get());
    }

    /**
     * The radius is a float but comes from the rounded int of dp2px, so it is always a whole pixel
     * count.
     */
    public float getCardRadius() {
        return DensityUtils.dp2px(6f, App.get());
    }
}
