// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** The largest parent-window aspect ratio at which a split still applies. */
public final class EmbeddingAspectRatio {
    public static final EmbeddingAspectRatio ALWAYS_ALLOW = new EmbeddingAspectRatio("ALWAYS_ALLOW", 0f);
    public static final EmbeddingAspectRatio ALWAYS_DISALLOW = new EmbeddingAspectRatio("ALWAYS_DISALLOW", -1f);

    private final String description;
    private final float value;

    private EmbeddingAspectRatio(String description, float value) {
        this.description = description;
        this.value = value;
    }

    public static EmbeddingAspectRatio ratio(float ratio) {
        if (ratio <= 1f) {
            throw new IllegalArgumentException("Ratio must be greater than 1.");
        }
        return new EmbeddingAspectRatio("ratio:" + ratio, ratio);
    }

    public float getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "EmbeddingAspectRatio(" + description + ")";
    }
}
