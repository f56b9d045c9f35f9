/*
 * Holds what a banner indicator draws from: the page count and current page, which the indicator
 * updates as pages change, plus sizes in pixels, ARGB colours and the margins used when it sits
 * over the banner. Each setter returns the same config, so calls can be chained. The size defaults
 * are written in dp and turned into pixels once, when the config is built, by dp().
 */
package cn.bratetia.android.library.banner2.config;

import android.content.res.Resources;

/** What a banner indicator draws: page count, current page, sizes, colours and margins. */
public class IndicatorConfig {

    /** Margins of an indicator laid over its banner. */
    public static class Margins {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public Margins() {
            // The default is 5 dp on all four sides, converted with the same system density as the
            // other defaults.
            this(dp(5));
        }

        public Margins(int margin) {
            this(margin, margin, margin, margin);
        }

        public Margins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }
    }

    /**
     * The page count is 0 until onPageChanged sets it; DrawableIndicator measures and draws
     * nothing while it is at most 1.
     */
    private int indicatorSize;
    /**
     * DrawableIndicator compares this directly with each index from 0 to the page count, so it is
     * expected to be a real page, not an adapter position.
     */
    private int currentPosition;
    private int indicatorSpace = dp(5);
    /**
     * DrawableIndicator reads normalWidth, selectedWidth, indicatorSpace and height; its
     * setDrawables replaces the two widths and can only raise the height.
     */
    private int normalWidth = dp(5);
    private int selectedWidth = dp(7);
    private int width = dp(5);
    private int height = dp(3);
    private int radius = dp(3);
    /**
     * Both colours are ARGB ints with the same 0x88 alpha, so both are translucent: white for
     * normal pages and black for the selected page.
     */
    private int normalColor = 0x88ffffff;
    private int selectedColor = 0x88000000;
    /**
     * When true, getIndicatorView gives the view bottom-centre FrameLayout params with these
     * margins.
     */
    private boolean attachToBanner = true;
    /**
     * getMargins returns this same object and setMargins stores the given one as is. Changing its
     * fields therefore changes the config. getIndicatorView reads its fields, so it must not be
     * null while attachToBanner is true.
     */
    private Margins margins = new Margins();

    /**
     * Multiplies by the system display density, adds 0.5 and truncates, which rounds positive
     * values to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25,
     * which becomes 14. Negative values truncate toward zero.
     */
    static int dp(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    /**
     * This only stores the count. The caller must request layout, as onPageChanged does, because
     * the count changes the measured width.
     */
    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * This only stores the position. The caller must redraw, as onPageSelected does.
     */
    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public IndicatorConfig setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
        return this;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public IndicatorConfig setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
        return this;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public IndicatorConfig setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public IndicatorConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public IndicatorConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public IndicatorConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public IndicatorConfig setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public IndicatorConfig setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public boolean isAttachToBanner() {
        return attachToBanner;
    }

    public IndicatorConfig setAttachToBanner(boolean attachToBanner) {
        this.attachToBanner = attachToBanner;
        return this;
    }

    public Margins getMargins() {
        return margins;
    }

    public IndicatorConfig setMargins(Margins margins) {
        this.margins = margins;
        return this;
    }
}
