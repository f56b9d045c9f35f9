/*
 * An int type plus the inherited BaseInfo callback, which the constructor leaves null.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

public class TypeRequest extends CallbackHolder<BaseInfo> {
    public int type;

    public TypeRequest(int type) {
        super();
        this.type = type;
    }
}
