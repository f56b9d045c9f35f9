/*
 * Carries the id of a deleted comment and, optionally, the comment object itself.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class CommentDeleteEvent {

    public String commentId;
    public CommentObject comment;

    /**
     * Leaves comment null, so handlers must work from commentId alone.
     */
    public CommentDeleteEvent(String commentId) {
        this.commentId = commentId;
    }

    public CommentDeleteEvent(String commentId, CommentObject comment) {
        this.commentId = commentId;
        this.comment = comment;
    }
}
