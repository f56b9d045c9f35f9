/*
 * Two independent booleans, enabled and visible, set together at construction.
 */
package cn.daltefen.paper.event;

public class FlagPair {
    public boolean enabled;
    public boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        super();
        this.enabled = enabled;
        this.visible = visible;
    }
}
