// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

import android.content.Context;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the process's embedding rules. */
public final class RuleController {
    private static RuleController instance;
    private final Set<EmbeddingRule> rules = new LinkedHashSet<>();

    private RuleController() {
    }

    public static synchronized RuleController getInstance(Context context) {
        if (instance == null) {
            instance = new RuleController();
        }
        return instance;
    }

    public synchronized Set<EmbeddingRule> getRules() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(rules));
    }

    /**
     * This stub only stores the rule; the library also passes it to the embedding backend.
     */
    public synchronized void addRule(EmbeddingRule rule) {
        rules.add(rule);
    }

    public synchronized void removeRule(EmbeddingRule rule) {
        rules.remove(rule);
    }

    public synchronized void clearRules() {
        rules.clear();
    }
}
