/*
 * Carries five int values, the block's index and its x, y, width and height, through plain getters
 * and setters. Each value is 0 until it is set, and nothing checks or derives them.
 */
package cn.daltefen.paper.ui.post.news.base.data;

/** A media block tapped in the article page: its index and its place on the page. */
public class NewsClickedBean {

    private int index;
    private int pos_x;
    private int pos_y;
    private int pos_w;
    private int pos_h;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPos_x() {
        return pos_x;
    }

    public void setPos_x(int pos_x) {
        this.pos_x = pos_x;
    }

    public int getPos_y() {
        return pos_y;
    }

    public void setPos_y(int pos_y) {
        this.pos_y = pos_y;
    }

    public int getPos_w() {
        return pos_w;
    }

    public void setPos_w(int pos_w) {
        this.pos_w = pos_w;
    }

    public int getPos_h() {
        return pos_h;
    }

    public void setPos_h(int pos_h) {
        this.pos_h = pos_h;
    }
}
