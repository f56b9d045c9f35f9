/*
 * Wraps one int position in a public, mutable field.
 */
package cn.daltefen.paper.event;

public class PositionHolder {

    public int position;

    public PositionHolder(int position) {
        super();
        this.position = position;
    }
}
