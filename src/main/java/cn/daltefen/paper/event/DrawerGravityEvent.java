/*
 * Carries one int gravity, set by the constructor.
 */
package cn.daltefen.paper.event;

public class DrawerGravityEvent {

    public int gravity;

    public DrawerGravityEvent(int gravity) {
        this.gravity = gravity;
    }
}
