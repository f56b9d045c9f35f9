// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

import android.content.ComponentName;

/** Matches a (primary, secondary) activity pair. */
public final class SplitPairFilter {
    private final ComponentName primaryActivityName;
    private final ComponentName secondaryActivityName;
    private final String secondaryActivityIntentAction;

    public SplitPairFilter(ComponentName primaryActivityName, ComponentName secondaryActivityName,
            String secondaryActivityIntentAction) {
        this.primaryActivityName = primaryActivityName;
        this.secondaryActivityName = secondaryActivityName;
        this.secondaryActivityIntentAction = secondaryActivityIntentAction;
    }

    public ComponentName getPrimaryActivityName() {
        return primaryActivityName;
    }

    public ComponentName getSecondaryActivityName() {
        return secondaryActivityName;
    }

    public String getSecondaryActivityIntentAction() {
        return secondaryActivityIntentAction;
    }
}
