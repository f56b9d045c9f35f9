/*
 * An int code plus the inherited BaseInfo callback, which the constructor leaves null.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

public class IntEvent extends CallbackHolder<BaseInfo> {
    public int code;

    public IntEvent(int code) {
        super();
        this.code = code;
    }
}
