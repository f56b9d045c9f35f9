/*
 * Carries an ask's target id and text, with a CommentResource callback in the inherited callback
 * field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentResource;

import io.reactivex.functions.Consumer;

public class SubmitAskEvent extends CallbackHolder<CommentResource> {

    public String govId;
    public String content;
    public AskType type;

    /**
     * Does not set type, which stays null until it is assigned.
     */
    public SubmitAskEvent(String govId, String content, Consumer<CommentResource> callback) {
        super();
        this.govId = govId;
        this.content = content;
        this.callback = callback;
    }

    public enum AskType {
        TYPE_GOV, TYPE_LIVE
    }
}
