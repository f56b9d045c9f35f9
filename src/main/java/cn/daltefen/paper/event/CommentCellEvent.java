/*
 * Carries the parsed CommentCell for a comment row.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.parse.CommentCell;

public class CommentCellEvent {

    public CommentCell cell;

    public CommentCellEvent(CommentCell cell) {
        this.cell = cell;
    }
}
