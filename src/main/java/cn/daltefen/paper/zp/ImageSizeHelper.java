package cn.daltefen.paper.zp;

// Target size of a previewed image (ImagePreviewPagerAdapterV2): one side limited, the other scaled with it.
public final class ImageSizeHelper {

    private ImageSizeHelper() {
    }

    /** The side, at most {@code limit}. */
    public static int limitSide(int side, int limit) {
        return Math.min(side, limit);
    }

    /** The other side scaled as {@code side} went to {@code newSide}, keeping the aspect ratio. */
    public static int scaleOther(int other, int side, int newSide) {
        if (side <= 0) {
            return other;
        }
        return Math.round((float) other * newSide / side);
    }
}
