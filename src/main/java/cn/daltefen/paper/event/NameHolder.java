/*
 * Wraps one String name in a public, mutable field.
 */
package cn.daltefen.paper.event;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        super();
        this.name = name;
    }
}
