/*
 * Wraps a text string as a list row item. A null string is kept as is.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data;

public class StringItem {

    String text;

    public StringItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
