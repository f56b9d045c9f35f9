/*
 * Bundles a CommentObject, optional reply text and the inherited Consumer callback into one
 * request. The three constructors cover comment only, comment with callback, and comment with
 * reply and callback. Any field a constructor does not take stays null.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

import io.reactivex.functions.Consumer;

public class CommentInputRequest extends CallbackHolder<CommentObject> {

    public CommentObject comment;
    public String reply;

    public CommentInputRequest(CommentObject comment) {
        super();
        this.comment = comment;
    }

    public CommentInputRequest(CommentObject comment, Consumer<CommentObject> callback) {
        super();
        this.comment = comment;
        this.callback = callback;
    }

    public CommentInputRequest(CommentObject comment, String reply, Consumer<CommentObject> callback) {
        super();
        this.comment = comment;
        this.reply = reply;
        this.callback = callback;
    }
}
