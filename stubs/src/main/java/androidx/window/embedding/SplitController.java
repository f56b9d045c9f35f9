// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

import android.content.Context;

/**
 * Reports whether activity embedding is available. Embedding needs the window extensions that large-screen devices
 * ship: this stand-in device has them when its smallest width is at least 600dp, and reports
 * {@link SplitSupportStatus#SPLIT_UNAVAILABLE} on smaller screens.
 */
public final class SplitController {
    private static final int LARGE_SCREEN_DP = 600;
    private final Context context;

    private SplitController(Context context) {
        this.context = context;
    }

    /** The controller of the given context's device. */
    public static SplitController getInstance(Context context) {
        return new SplitController(context.getApplicationContext());
    }

    public SplitSupportStatus getSplitSupportStatus() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= LARGE_SCREEN_DP
                ? SplitSupportStatus.SPLIT_AVAILABLE : SplitSupportStatus.SPLIT_UNAVAILABLE;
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
