/*
 * Wraps an int count, readable outside this package only through getValue.
 */
package cn.daltefen.paper.ui.post.news.base.holder;

public class CountHolder {
    int value;

    public CountHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
