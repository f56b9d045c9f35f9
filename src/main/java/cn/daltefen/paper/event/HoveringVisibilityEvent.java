/*
 * Carries one visibility flag, set by the constructor.
 */
package cn.daltefen.paper.event;

public class HoveringVisibilityEvent {

    public boolean visible;

    public HoveringVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
