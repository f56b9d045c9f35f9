/*
 * Plain holder with no constructor: two CommentObject fields, a clicked item and a CommentObject
 * callback, all null until set.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

import io.reactivex.functions.Consumer;

public class InputCommentEvent {

    public CommentObject comment;
    public CommentObject commentObject;
    public Object clickItem;
    public Consumer<CommentObject> callback;
}
