// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** Base of the split rules: what the split looks like and when it applies. */
public class SplitRule extends EmbeddingRule {
    private final SplitAttributes defaultSplitAttributes;
    private final EmbeddingAspectRatio maxAspectRatioInPortrait;
    private final EmbeddingAspectRatio maxAspectRatioInLandscape;

    SplitRule(SplitAttributes defaultSplitAttributes, EmbeddingAspectRatio maxAspectRatioInPortrait,
            EmbeddingAspectRatio maxAspectRatioInLandscape) {
        this.defaultSplitAttributes = defaultSplitAttributes;
        this.maxAspectRatioInPortrait = maxAspectRatioInPortrait;
        this.maxAspectRatioInLandscape = maxAspectRatioInLandscape;
    }

    public SplitAttributes getDefaultSplitAttributes() {
        return defaultSplitAttributes;
    }

    public EmbeddingAspectRatio getMaxAspectRatioInPortrait() {
        return maxAspectRatioInPortrait;
    }

    public EmbeddingAspectRatio getMaxAspectRatioInLandscape() {
        return maxAspectRatioInLandscape;
    }

    /** Whether finishing one side of a split finishes the other side. */
    public static final class FinishBehavior {
        public static final FinishBehavior NEVER = new FinishBehavior("NEVER", 0);
        public static final FinishBehavior ALWAYS = new FinishBehavior("ALWAYS", 1);
        public static final FinishBehavior ADJACENT = new FinishBehavior("ADJACENT", 2);

        private final String description;
        private final int value;

        private FinishBehavior(String description, int value) {
            this.description = description;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return description;
        }
    }
}
