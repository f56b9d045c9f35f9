package cn.daltefen.paper.zp;

// Largest bitmap side the image preview decodes to (ImagePreviewPagerAdapterV2).
public final class BitmapLimit {

    /** The texture size every OpenGL ES 2 device supports at least. */
    private static final int MAX_SIZE = 4096;

    private BitmapLimit() {
    }

    public static int getMaxSize() {
        return MAX_SIZE;
    }
}
