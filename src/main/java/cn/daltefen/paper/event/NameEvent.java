/*
 * Carries one String name set at construction.
 */
package cn.daltefen.paper.event;

public class NameEvent {
    public String name;

    public NameEvent(String name) {
        super();
        this.name = name;
    }
}
