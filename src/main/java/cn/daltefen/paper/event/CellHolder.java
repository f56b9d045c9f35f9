/*
 * Wraps one CommentCell in a public field so it travels as a single object.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.parse.CommentCell;

public class CellHolder {

    public CommentCell cell;

    public CellHolder(CommentCell cell) {
        this.cell = cell;
    }
}
