package cn.daltefen.paper.constants;

/**
 * Corner radii (px; top-left, top-right, bottom-left, bottom-right) of the two halves of a two-button tab switch
 * (the gov question pages' newest/hottest buttons).
 */
public final class CornerRadius {

    public static final int[] TAB_START = {8, 0, 8, 0};

    public static final int[] TAB_END = {0, 8, 0, 8};

    private CornerRadius() {
    }
}
