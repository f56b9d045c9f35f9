/*
 * Pairs a String label with an int count, both set at construction.
 */
package cn.daltefen.paper.event;

public class LabelCountHolder {
    public String label;
    public int count;

    public LabelCountHolder(String label, int count) {
        super();
        this.label = label;
        this.count = count;
    }
}
