// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.video;

/** Size of the decoded video. */
public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height) {
        this(width, height, 0, 1f);
    }

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoSize)) {
            return false;
        }
        VideoSize v = (VideoSize) o;
        return v.width == width && v.height == height && v.unappliedRotationDegrees == unappliedRotationDegrees
                && v.pixelWidthHeightRatio == pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        // Leaves out pixelWidthHeightRatio, which ExoPlayer mixes in; equal sizes still hash
        // alike.
        return ((217 + width) * 31 + height) * 31 + unappliedRotationDegrees;
    }
}
