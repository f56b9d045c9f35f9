/*
 * Carries one comment id, which stays null until a sender sets it.
 */
package cn.daltefen.paper.event;

public class RemoveCommentEvent {

    public String commentId;
}
