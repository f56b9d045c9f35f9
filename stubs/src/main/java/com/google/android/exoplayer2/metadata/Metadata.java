// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.metadata;

/** Timed metadata from the stream (none without decoding). */
public final class Metadata {
    private Metadata() {
    }
}
