package cn.daltefen.paper.lib.display;

/**
 * Keeps an image's aspect ratio when it is shown at another width.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** The height for {@code targetWidth}; 0 when the image width is unknown. */
    public static int scaleHeight(int targetWidth, int imageWidth, int imageHeight) {
        if (imageWidth <= 0) {
            return 0;
        }
        return (int) ((long) targetWidth * imageHeight / imageWidth);
    }
}
