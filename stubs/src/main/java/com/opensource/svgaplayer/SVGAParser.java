// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android 2.6, not served): the types the tree uses; this stand-in decodes no SVGA files.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads SVGA animations. The SVGA format (zipped protobuf frames) is not decoded by this stand-in: every load
 * reports {@link ParseCompletion#onError()} on the main thread, so callers fall back to their static image.
 */
public class SVGAParser {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Told how a load went. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        fail(callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        fail(callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
            boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (java.io.IOException ignored) {
                // nothing to report beyond the error below
            }
        }
        fail(callback);
    }

    private void fail(ParseCompletion callback) {
        if (callback != null) {
            main.post(callback::onError);
        }
    }
}
