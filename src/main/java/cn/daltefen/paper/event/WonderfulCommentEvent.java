/*
 * Carries one CommentObject; the empty constructor leaves it null until it is set.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class WonderfulCommentEvent {

    public CommentObject comment;

    public WonderfulCommentEvent() {
    }
}
