/*
 * Carries a comment and a content id, both null until set.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class ReplyCommentEvent {

    public CommentObject comment;
    public String contId;
}
