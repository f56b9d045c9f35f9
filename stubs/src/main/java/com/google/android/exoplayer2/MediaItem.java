// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2;

import android.net.Uri;

/** A piece of media to play, by Uri. */
public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    private MediaItem(String mediaId, Uri uri) {
        this.mediaId = mediaId;
        this.localConfiguration = uri == null ? null : new LocalConfiguration(uri);
        this.mediaMetadata = MediaMetadata.EMPTY;
        this.requestMetadata = new RequestMetadata(uri);
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(DEFAULT_MEDIA_ID, uri);
    }

    /** Where the media is. */
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    /** How the media was requested. */
    public static final class RequestMetadata {
        public final Uri mediaUri;

        RequestMetadata(Uri mediaUri) {
            this.mediaUri = mediaUri;
        }
    }
}
