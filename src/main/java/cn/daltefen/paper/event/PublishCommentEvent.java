/*
 * Carries the fields of a comment to publish, all as strings, plus a CommentResource callback kept
 * in the inherited callback field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentResource;

import io.reactivex.functions.Consumer;

public class PublishCommentEvent extends CallbackHolder<CommentResource> {

    public String objectType;
    public String commentType;
    public String contId;
    public String parentId;
    public String content;
    public String floorNum;
    public String quoteId;
    public String anonymous;

    /**
     * Eight String parameters sit in a row and a swapped pair still compiles, so callers must keep
     * the order objectType, commentType, contId, parentId, content, floorNum, quoteId, anonymous.
     */
    public PublishCommentEvent(String objectType, String commentType, String contId, String parentId, String content, String floorNum, String quoteId, String anonymous, Consumer<CommentResource> callback) {
        super();
        this.objectType = objectType;
        this.commentType = commentType;
        this.contId = contId;
        this.parentId = parentId;
        this.content = content;
        this.floorNum = floorNum;
        this.quoteId = quoteId;
        this.anonymous = anonymous;
        this.callback = callback;
    }
}
