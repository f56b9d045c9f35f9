// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2;

/** The tracks of the current media. Without decoding this stand-in never discovers any. */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks();

    private Tracks() {
    }

    public boolean isEmpty() {
        return true;
    }

    public boolean isTypeSupported(int trackType) {
        return false;
    }

    public boolean isTypeSelected(int trackType) {
        return false;
    }
}
