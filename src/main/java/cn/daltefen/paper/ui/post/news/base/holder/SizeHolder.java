/*
 * Wraps an int size, readable outside this package only through getValue.
 */
package cn.daltefen.paper.ui.post.news.base.holder;

public class SizeHolder {
    int value;

    public SizeHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
