/*
 * Carries type, content id and comment id strings, set together in that argument order.
 */
package cn.daltefen.paper.event;

public class TopicAuthorReplyEvent {

    public String type;
    public String contId;
    public String commentId;

    public TopicAuthorReplyEvent(String type, String contId, String commentId) {
        this.type = type;
        this.contId = contId;
        this.commentId = commentId;
    }
}
