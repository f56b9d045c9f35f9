/*
 * Carries one int position set at construction.
 */
package cn.daltefen.paper.event;

public class PositionEvent {
    public int position;

    public PositionEvent(int position) {
        super();
        this.position = position;
    }
}
