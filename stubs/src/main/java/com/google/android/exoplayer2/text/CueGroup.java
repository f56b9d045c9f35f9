// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.text;

/** Subtitle cues (none without decoding). */
public final class CueGroup {
    public static final CueGroup EMPTY = new CueGroup();

    private CueGroup() {
    }
}
