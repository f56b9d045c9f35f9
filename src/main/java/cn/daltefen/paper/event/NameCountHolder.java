/*
 * Pairs a String name with an int count, both set by the constructor.
 */
package cn.daltefen.paper.event;

public class NameCountHolder {
    public String name;
    public int count;

    public NameCountHolder(String name, int count) {
        super();
        this.name = name;
        this.count = count;
    }
}
