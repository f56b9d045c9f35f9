package cn.daltefen.paper.ui.post.wonderfulcomment.event;

/**
 * Posted when the history entry of the wonderful comment list is clicked.
 */
public class WonderfulCommentEvent {
}
