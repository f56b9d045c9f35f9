/*
 * Wraps one String text in a public field.
 */
package cn.daltefen.paper.event;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        super();
        this.text = text;
    }
}
