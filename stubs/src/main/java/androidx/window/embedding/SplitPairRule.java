// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Shows two activities side by side when a launch matches one of the filters. */
public final class SplitPairRule extends SplitRule {
    private final Set<SplitPairFilter> filters;
    private final SplitRule.FinishBehavior finishPrimaryWithSecondary;
    private final SplitRule.FinishBehavior finishSecondaryWithPrimary;
    private final boolean clearTop;

    SplitPairRule(Builder b) {
        super(b.defaultSplitAttributes, b.maxAspectRatioInPortrait, b.maxAspectRatioInLandscape);
        this.filters = Collections.unmodifiableSet(new HashSet<>(b.filters));
        this.finishPrimaryWithSecondary = b.finishPrimaryWithSecondary;
        this.finishSecondaryWithPrimary = b.finishSecondaryWithPrimary;
        this.clearTop = b.clearTop;
    }

    public Set<SplitPairFilter> getFilters() {
        return filters;
    }

    public SplitRule.FinishBehavior getFinishPrimaryWithSecondary() {
        return finishPrimaryWithSecondary;
    }

    public SplitRule.FinishBehavior getFinishSecondaryWithPrimary() {
        return finishSecondaryWithPrimary;
    }

    public boolean getClearTop() {
        return clearTop;
    }

    public static final class Builder {
        private final Set<SplitPairFilter> filters;
        private boolean clearTop;
        private SplitAttributes defaultSplitAttributes = new SplitAttributes.Builder().build();
        private SplitRule.FinishBehavior finishPrimaryWithSecondary = SplitRule.FinishBehavior.NEVER;
        private SplitRule.FinishBehavior finishSecondaryWithPrimary = SplitRule.FinishBehavior.ALWAYS;
        private EmbeddingAspectRatio maxAspectRatioInPortrait = EmbeddingAspectRatio.ratio(1.4f);
        private EmbeddingAspectRatio maxAspectRatioInLandscape = EmbeddingAspectRatio.ALWAYS_ALLOW;

        public Builder(Set<SplitPairFilter> filters) {
            this.filters = filters;
        }

        public Builder setClearTop(boolean clearTop) {
            this.clearTop = clearTop;
            return this;
        }

        public Builder setDefaultSplitAttributes(SplitAttributes attributes) {
            this.defaultSplitAttributes = attributes;
            return this;
        }

        public Builder setFinishPrimaryWithSecondary(SplitRule.FinishBehavior behavior) {
            this.finishPrimaryWithSecondary = behavior;
            return this;
        }

        public Builder setFinishSecondaryWithPrimary(SplitRule.FinishBehavior behavior) {
            this.finishSecondaryWithPrimary = behavior;
            return this;
        }

        public Builder setMaxAspectRatioInPortrait(EmbeddingAspectRatio ratio) {
            this.maxAspectRatioInPortrait = ratio;
            return this;
        }

        public Builder setMaxAspectRatioInLandscape(EmbeddingAspectRatio ratio) {
            this.maxAspectRatioInLandscape = ratio;
            return this;
        }

        /**
         * Unlike the library's builder, this one has no tag or minimum width, height and
         * smallest-width settings, so build() applies no size threshold and no range check on
         * them.
         */
        public SplitPairRule build() {
            return new SplitPairRule(this);
        }
    }
}
