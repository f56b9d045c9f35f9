/*
 * Carries one boolean enabled flag set at construction.
 */
package cn.daltefen.paper.event;

public class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
