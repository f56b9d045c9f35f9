// Stand-in for Fragmentation 1.3 (me.yokeyword:fragmentationx, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

/** Global settings. The debug stack view is not part of this stand-in; the mode is only kept. */
public final class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation instance;
    private final boolean debug;
    private final int mode;

    private Fragmentation(FragmentationBuilder builder) {
        this.debug = builder.debug;
        this.mode = debug ? builder.mode : NONE;
    }

    public static Fragmentation getDefault() {
        if (instance == null) {
            synchronized (Fragmentation.class) {
                if (instance == null) {
                    instance = new Fragmentation(new FragmentationBuilder());
                }
            }
        }
        return instance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public boolean isDebug() {
        return debug;
    }

    public int getMode() {
        return mode;
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int mode;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                instance = new Fragmentation(this);
                return instance;
            }
        }
    }
}
