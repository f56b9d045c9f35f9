/*
 * Carries a single boolean enabled flag set at construction.
 */
package cn.daltefen.paper.event;

public class EnabledEvent {
    public boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
