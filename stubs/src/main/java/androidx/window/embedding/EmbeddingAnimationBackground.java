// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** What is drawn behind the split containers during their animations. */
public abstract class EmbeddingAnimationBackground {
    public static final EmbeddingAnimationBackground DEFAULT = new EmbeddingAnimationBackground() {
    };

    EmbeddingAnimationBackground() {
    }

    public static ColorBackground createColorBackground(int color) {
        return new ColorBackground(color);
    }

    public static final class ColorBackground extends EmbeddingAnimationBackground {
        private final int color;

        ColorBackground(int color) {
            if ((color >>> 24) != 0xFF) {
                throw new IllegalArgumentException("Background color must be opaque");
            }
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
