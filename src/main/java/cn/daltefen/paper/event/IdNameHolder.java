/*
 * Pairs an int id with a String name, both public and mutable.
 */
package cn.daltefen.paper.event;

public class IdNameHolder {
    public int id;
    public String name;

    public IdNameHolder(int id, String name) {
        super();
        this.id = id;
        this.name = name;
    }
}
