/*
 * Mutable int box with a public field, so holders of one instance share a position.
 */
package cn.daltefen.paper.ui.post.news.base.holder;

public class PositionHolder {
    public int value;

    public PositionHolder(int value) {
        this.value = value;
    }
}
