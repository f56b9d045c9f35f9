/*
 * Carries a single int index set from the constructor.
 */
package cn.daltefen.paper.event;

public class IndexHolder {
    public int index;

    public IndexHolder(int i) {
        super();
        this.index = i;
    }
}
