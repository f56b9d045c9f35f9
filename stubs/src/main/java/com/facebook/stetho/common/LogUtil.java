// Stand-in for Stetho (com.facebook.stetho, not served): only its debug logger, which writes to logcat.
package com.facebook.stetho.common;

import android.util.Log;
import java.util.Locale;

/** Debug logging under the tag "stetho". */
public final class LogUtil {
    private static final String TAG = "stetho";

    private LogUtil() {
    }

    /** Logs {@code format}, formatted with {@code args} when there are any. */
    public static void d(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }
}
