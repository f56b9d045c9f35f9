/*
 * Carries one String tag set at construction.
 */
package cn.daltefen.paper.event;

public class TagHolder {
    public String tag;

    public TagHolder(String tag) {
        super();
        this.tag = tag;
    }
}
