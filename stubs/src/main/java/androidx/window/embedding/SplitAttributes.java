// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** How a split looks: its type (ratio), layout direction, animation and divider. */
public final class SplitAttributes {
    private final SplitType splitType;
    private final LayoutDirection layoutDirection;
    private final EmbeddingAnimationParams animationParams;
    private final DividerAttributes dividerAttributes;

    SplitAttributes(SplitType splitType, LayoutDirection layoutDirection, EmbeddingAnimationParams animationParams,
            DividerAttributes dividerAttributes) {
        this.splitType = splitType;
        this.layoutDirection = layoutDirection;
        this.animationParams = animationParams;
        this.dividerAttributes = dividerAttributes;
    }

    public SplitType getSplitType() {
        return splitType;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public EmbeddingAnimationParams getAnimationParams() {
        return animationParams;
    }

    public DividerAttributes getDividerAttributes() {
        return dividerAttributes;
    }

    /** The share of the parent window the primary container takes. */
    public static final class SplitType {
        public static final SplitType SPLIT_TYPE_EQUAL = new SplitType("ratio:0.5", 0.5f);
        public static final SplitType SPLIT_TYPE_EXPAND = new SplitType("expandContainers", 0f);

        private final String description;
        private final float value;

        private SplitType(String description, float value) {
            this.description = description;
            this.value = value;
        }

        public static SplitType ratio(float ratio) {
            if (ratio <= 0f || ratio >= 1f) {
                throw new IllegalArgumentException("Ratio must be in range (0.0, 1.0)");
            }
            return new SplitType("ratio:" + ratio, ratio);
        }

        public float getValue() {
            return value;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    /** Where the primary container sits. */
    public static final class LayoutDirection {
        public static final LayoutDirection LOCALE = new LayoutDirection("LOCALE", 0);
        public static final LayoutDirection LEFT_TO_RIGHT = new LayoutDirection("LEFT_TO_RIGHT", 1);
        public static final LayoutDirection RIGHT_TO_LEFT = new LayoutDirection("RIGHT_TO_LEFT", 2);
        public static final LayoutDirection TOP_TO_BOTTOM = new LayoutDirection("TOP_TO_BOTTOM", 3);
        public static final LayoutDirection BOTTOM_TO_TOP = new LayoutDirection("BOTTOM_TO_TOP", 4);

        private final String description;
        private final int value;

        private LayoutDirection(String description, int value) {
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

    public static final class Builder {
        private SplitType splitType = SplitType.SPLIT_TYPE_EQUAL;
        private LayoutDirection layoutDirection = LayoutDirection.LOCALE;
        private EmbeddingAnimationParams animationParams = new EmbeddingAnimationParams.Builder().build();
        /**
         * Null by default in this stub; the library's builder defaults to
         * DividerAttributes.NO_DIVIDER, which the DividerAttributes stub does not define.
         */
        private DividerAttributes dividerAttributes;

        public Builder setSplitType(SplitType type) {
            this.splitType = type;
            return this;
        }

        public Builder setLayoutDirection(LayoutDirection direction) {
            this.layoutDirection = direction;
            return this;
        }

        public Builder setAnimationParams(EmbeddingAnimationParams params) {
            this.animationParams = params;
            return this;
        }

        public Builder setDividerAttributes(DividerAttributes attributes) {
            this.dividerAttributes = attributes;
            return this;
        }

        public SplitAttributes build() {
            return new SplitAttributes(splitType, layoutDirection, animationParams, dividerAttributes);
        }
    }
}
