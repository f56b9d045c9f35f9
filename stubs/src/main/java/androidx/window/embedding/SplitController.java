// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

import android.content.Context;

/**
 * Reports whether activity embedding is available. Embedding needs the device's window extensions, which this
 * build does not ship, so the status is always {@link SplitSupportStatus#SPLIT_UNAVAILABLE}.
 */
public final class SplitController {
    private static SplitController instance;

    private SplitController() {
    }

    public static synchronized SplitController getInstance(Context context) {
        if (instance == null) {
            instance = new SplitController();
        }
        return instance;
    }

    public SplitSupportStatus getSplitSupportStatus() {
        return SplitSupportStatus.SPLIT_UNAVAILABLE;
    }

    public static final class SplitSupportStatus {
        public static final SplitSupportStatus SPLIT_AVAILABLE = new SplitSupportStatus("SPLIT_AVAILABLE");
        public static final SplitSupportStatus SPLIT_UNAVAILABLE = new SplitSupportStatus("SPLIT_UNAVAILABLE");
        public static final SplitSupportStatus SPLIT_ERROR_PROPERTY_NOT_DECLARED =
                new SplitSupportStatus("SPLIT_ERROR_PROPERTY_NOT_DECLARED");

        private final String description;

        private SplitSupportStatus(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }
}
