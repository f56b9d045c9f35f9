// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2;

/** Metadata of a media item (only the artwork here). */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(null);

    public final byte[] artworkData;

    public MediaMetadata(byte[] artworkData) {
        this.artworkData = artworkData;
    }
}
