/*
 * Carries one CommentObject, which stays null until a sender sets it.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class ShareWonderfulCommentEvent {

    public CommentObject comment;
}
