/*
 * Carries a list of ListContObject by reference, plus the inherited BaseInfo callback, which the
 * constructor leaves null.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

public class ListEvent extends CallbackHolder<BaseInfo> {
    public ArrayList<ListContObject> list;

    public ListEvent(ArrayList<ListContObject> list) {
        super();
        this.list = list;
    }
}
