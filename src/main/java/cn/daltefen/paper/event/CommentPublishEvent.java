/*
 * Carries everything needed to publish a comment: comment and object types, content id, text,
 * parent and quote ids, and an anonymous flag. The CommentResource callback is stored in the
 * inherited CallbackHolder field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentResource;

import io.reactivex.functions.Consumer;

public class CommentPublishEvent extends CallbackHolder<CommentResource> {

    public String commentType;
    public String objectType;
    public String contId;
    public String content;
    public String parentId;
    public String quoteId;
    public String anonymous;

    /**
     * Sets every field except anonymous, which stays null.
     */
    public CommentPublishEvent(String commentType, String objectType, String contId, String content, String parentId, String quoteId, Consumer<CommentResource> callback) {
        super();
        this.commentType = commentType;
        this.objectType = objectType;
        this.contId = contId;
        this.content = content;
        this.parentId = parentId;
        this.quoteId = quoteId;
        this.callback = callback;
    }

    /**
     * Same as the form above, plus the anonymous flag.
     */
    public CommentPublishEvent(String commentType, String objectType, String contId, String content, String parentId, String quoteId, String anonymous, Consumer<CommentResource> callback) {
        super();
        this.commentType = commentType;
        this.objectType = objectType;
        this.contId = contId;
        this.content = content;
        this.parentId = parentId;
        this.quoteId = quoteId;
        this.anonymous = anonymous;
        this.callback = callback;
    }

    /**
     * Lets the quote id be changed after construction, before the event is handled.
     */
    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
