package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class CommentReplyEvent {

    public CommentObject comment;
    public CommentObject commentObject;
    public String commentType;
    public String objectType;
    public String parentId;
    public String quoteId;

    public CommentReplyEvent(CommentObject comment) {
        this.comment = comment;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
