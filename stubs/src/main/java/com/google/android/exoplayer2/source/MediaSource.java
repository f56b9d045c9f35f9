// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/** Media to play. */
public interface MediaSource {
    MediaItem getMediaItem();
}
