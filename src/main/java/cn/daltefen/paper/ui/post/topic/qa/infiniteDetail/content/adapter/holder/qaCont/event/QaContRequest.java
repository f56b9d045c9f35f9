/*
 * Event carrying a content id and a callback that receives a BaseInfo result; the callback field
 * is inherited from CallbackHolder and set by the constructor.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.qaCont.event;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.event.CallbackHolder;

import io.reactivex.functions.Consumer;

public class QaContRequest extends CallbackHolder<BaseInfo> {

    public String id;

    public QaContRequest(String id, Consumer<BaseInfo> callback) {
        this.id = id;
        this.callback = callback;
    }
}
