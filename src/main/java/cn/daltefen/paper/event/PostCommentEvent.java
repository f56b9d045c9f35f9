package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentResource;

public class PostCommentEvent extends CallbackHolder<CommentResource> {

    public String type;
    public String objectType;
    public String parentId;
    public String quoteId;
    /** The news item and the text, as the reply input that posts the event gives them. */
    public String contId;
    public String content;

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
