/*
 * Carries the chosen category together with its display name.
 */
package cn.daltefen.paper.event;

public class CategorySelectEvent {

    public String category;
    public String name;

    public CategorySelectEvent(String category, String name) {
        this.category = category;
        this.name = name;
    }
}
