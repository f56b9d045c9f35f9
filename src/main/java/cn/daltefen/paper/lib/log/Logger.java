/*
 * Every message goes through text(), which turns a Throwable into its stack trace and anything
 * else into String.valueOf. Debug output runs through a Tagged logger: the shared instance for the
 * default tag, or a new one from tag(), t() or withTag() on each tagged call. info, warn and the
 * error methods call Log directly under TAG, except e(String, Object), which uses the given tag.
 */
package cn.daltefen.paper.lib.log;

import android.util.Log;

/**
 * Debug logging through {@link Log}. Without a tag the messages go under {@link #TAG};
 * {@link #tag(String)} gives a logger for one tag.
 */
public final class Logger {

    public static final String TAG = "PaperLog";

    /** The logger for the default tag. */
    public static final Tagged instance = new Tagged(TAG);

    private Logger() {
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of throwing.
     */
    static String text(Object message) {
        if (message instanceof Throwable) {
            return Log.getStackTraceString((Throwable) message);
        }
        return String.valueOf(message);
    }

    public static Tagged tag(String tag) {
        // A null tag falls back to TAG, and each call creates a new Tagged object.
        return new Tagged(tag == null ? TAG : tag);
    }

    public static Tagged t(String tag) {
        return tag(tag);
    }

    public static Tagged withTag(String tag) {
        return tag(tag);
    }

    public static void log(Object message) {
        instance.log(message);
    }

    public static void log(String tag, Object message) {
        tag(tag).log(message);
    }

    public static void d(Object message) {
        instance.d(message);
    }

    public static void d(String tag, Object message) {
        tag(tag).d(message);
    }

    public static void debug(Object message) {
        instance.debug(message);
    }

    public static void info(Object message) {
        Log.i(TAG, text(message));
    }

    public static void warn(Object message) {
        Log.w(TAG, text(message));
    }

    public static void e(Object message) {
        Log.e(TAG, text(message));
    }

    public static void e(String tag, Object message) {
        // Unlike tag(), this passes a null tag to Log.e unchanged.
        Log.e(tag, text(message));
    }

    /** An error text or a throwable (logged with its stack trace). */
    public static void error(Object error) {
        Log.e(TAG, text(error));
    }

    public static void logError(Object error) {
        error(error);
    }

    /** Logs under one tag. */
    public static final class Tagged {

        private final String tag;

        /**
         * Package-private: outside code gets instances from Logger.tag, t, withTag or instance.
         */
        Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * log, d, debug and print all write at debug level under this tag.
         */
        public void log(Object message) {
            Log.d(tag, text(message));
        }

        public void d(Object message) {
            Log.d(tag, text(message));
        }

        public void debug(Object message) {
            Log.d(tag, text(message));
        }

        public void print(Object message) {
            Log.d(tag, text(message));
        }
    }
}
