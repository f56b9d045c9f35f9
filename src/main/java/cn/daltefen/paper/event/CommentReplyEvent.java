package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class CommentReplyEvent {

    public CommentObject comment;
    public CommentObject commentObject;
    public String commentType;
    public String objectType;
    public String parentId;
    public String quoteId;

    /** The friends-circle card whose reply menu posted this (ChildPersonalFragment opens the input for it). */
    public Object data;

    public CommentReplyEvent(CommentObject comment) {
        this.comment = comment;
    }

    public CommentReplyEvent(Object data) {
        this.data = data;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
