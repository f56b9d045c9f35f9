/*
 * Carries the CommentObject that a comment action applies to.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class CommentActionEvent {

    public CommentObject comment;

    public CommentActionEvent(CommentObject comment) {
        this.comment = comment;
    }
}
