// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** Base of the activity-embedding rules. */
public abstract class EmbeddingRule {
    EmbeddingRule() {
    }
}
