/*
 * A key and value pair with the inherited BaseInfo callback, which is optional.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class PairRequest extends CallbackHolder<BaseInfo> {

    public String key;
    public String value;

    public PairRequest(String key, String value) {
        // Delegates with a null callback, so the fields are assigned in only one place.
        this(key, value, null);
    }

    public PairRequest(String key, String value, Consumer<BaseInfo> callback) {
        super();
        this.key = key;
        this.value = value;
        this.callback = callback;
    }
}
