// Stand-in for androidx.window:window 1.2 embedding API (only 1.0.0 is served, which lacks it): called members only.
package androidx.window.embedding;

/** The divider between the two containers of a split. */
public abstract class DividerAttributes {
    private final int widthDp;
    private final int color;

    DividerAttributes(int widthDp, int color) {
        this.widthDp = widthDp;
        this.color = color;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getColor() {
        return color;
    }

    /** How far a draggable divider may be moved. */
    public abstract static class DragRange {
        DragRange() {
        }

        /** A drag range given as the smallest and largest split ratio. */
        public static final class SplitRatioDragRange extends DragRange {
            private final float minRatio;
            private final float maxRatio;

            public SplitRatioDragRange(float minRatio, float maxRatio) {
                if (minRatio <= 0f || maxRatio >= 1f || minRatio > maxRatio) {
                    throw new IllegalArgumentException("Drag range must be within (0, 1) with min <= max");
                }
                this.minRatio = minRatio;
                this.maxRatio = maxRatio;
            }

            public float getMinRatio() {
                return minRatio;
            }

            public float getMaxRatio() {
                return maxRatio;
            }
        }
    }

    /** A divider the user can drag within its drag range. */
    public static final class DraggableDividerAttributes extends DividerAttributes {
        private final DragRange dragRange;

        DraggableDividerAttributes(int widthDp, int color, DragRange dragRange) {
            super(widthDp, color);
            this.dragRange = dragRange;
        }

        public DragRange getDragRange() {
            return dragRange;
        }

        public static final class Builder {
            private int widthDp = -1;
            private int color = 0xFF000000;
            private DragRange dragRange;

            public Builder setWidthDp(int widthDp) {
                this.widthDp = widthDp;
                return this;
            }

            public Builder setColor(int color) {
                this.color = color;
                return this;
            }

            public Builder setDragRange(DragRange dragRange) {
                this.dragRange = dragRange;
                return this;
            }

            public DraggableDividerAttributes build() {
                return new DraggableDividerAttributes(widthDp, color, dragRange);
            }
        }
    }
}
