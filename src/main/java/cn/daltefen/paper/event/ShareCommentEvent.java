/*
 * Carries one CommentCell, which stays null until a sender sets it.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.parse.CommentCell;

public class ShareCommentEvent {

    public CommentCell comment;
}
