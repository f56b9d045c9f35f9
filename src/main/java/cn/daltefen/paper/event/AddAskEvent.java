/*
 * Carries a content id with a callback for the AddAskResult; the constructor stores the callback
 * in the field inherited from CallbackHolder.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.AddAskResult;

import io.reactivex.functions.Consumer;

public class AddAskEvent extends CallbackHolder<AddAskResult> {

    public String contId;

    public AddAskEvent(String contId, Consumer<AddAskResult> callback) {
        super();
        this.contId = contId;
        this.callback = callback;
    }
}
