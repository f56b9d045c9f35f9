// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;

/** A source of media bytes. The renderer-less player only needs to know it exists. */
public interface DataSource {
    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }

    Uri getUri();

    void close() throws IOException;
}
