/*
 * Holds a boolean and a message; the constructor does not set the inherited callback, so it stays
 * null until assigned.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

public class FlagMessageRequest extends CallbackHolder<BaseInfo> {
    public boolean flag;
    public String message;

    public FlagMessageRequest(boolean flag, String message) {
        super();
        this.flag = flag;
        this.message = message;
    }
}
