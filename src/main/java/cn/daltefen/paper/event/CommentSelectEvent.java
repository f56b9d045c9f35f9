/*
 * Pairs a comment with a text; with no constructor, both fields start as null.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class CommentSelectEvent {

    public CommentObject comment;
    public String content;
}
