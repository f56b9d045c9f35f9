package cn.daltefen.paper.dimens;

// Fixed sizes the screens read (CityReportActivity: scroll offset over which the toolbar fades in).
public final class DimensConfig {

    private static final DimensConfig INSTANCE = new DimensConfig();

    /** Scroll offset, in pixels, at which the toolbar is fully opaque. */
    private static final int SCROLL_THRESHOLD = 200;

    private DimensConfig() {
    }

    public static DimensConfig getInstance() {
        return INSTANCE;
    }

    public int getScrollThreshold() {
        return SCROLL_THRESHOLD;
    }
}
