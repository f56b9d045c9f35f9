// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Activities that always run on their own, filling the task window. */
public final class ActivityRule extends EmbeddingRule {
    private final Set<ActivityFilter> filters;
    private final boolean alwaysExpand;

    ActivityRule(Set<ActivityFilter> filters, boolean alwaysExpand) {
        this.filters = Collections.unmodifiableSet(new HashSet<>(filters));
        this.alwaysExpand = alwaysExpand;
    }

    public Set<ActivityFilter> getFilters() {
        return filters;
    }

    public boolean getAlwaysExpand() {
        return alwaysExpand;
    }

    public static final class Builder {
        private final Set<ActivityFilter> filters;
        private boolean alwaysExpand;

        public Builder(Set<ActivityFilter> filters) {
            this.filters = filters;
        }

        public Builder setAlwaysExpand(boolean alwaysExpand) {
            this.alwaysExpand = alwaysExpand;
            return this;
        }

        public ActivityRule build() {
            return new ActivityRule(filters, alwaysExpand);
        }
    }
}
