/*
 * Mutable int box with a public field, so holders of one instance share an index.
 */
package cn.daltefen.paper.ui.post.news.base.holder;

public class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
