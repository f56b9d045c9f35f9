// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** Animation parameters of a split. */
public final class EmbeddingAnimationParams {
    private final EmbeddingAnimationBackground animationBackground;

    EmbeddingAnimationParams(EmbeddingAnimationBackground animationBackground) {
        this.animationBackground = animationBackground;
    }

    public EmbeddingAnimationBackground getAnimationBackground() {
        return animationBackground;
    }

    public static final class Builder {
        private EmbeddingAnimationBackground animationBackground = EmbeddingAnimationBackground.DEFAULT;

        public Builder setAnimationBackground(EmbeddingAnimationBackground background) {
            this.animationBackground = background;
            return this;
        }

        public EmbeddingAnimationParams build() {
            return new EmbeddingAnimationParams(animationBackground);
        }
    }
}
