/*
 * Wraps one list content object so it can serve as a list row item. The getter returns it as
 * stored.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data;

import cn.daltefen.paper.bean.ListContObject;

public class ListContItem {

    ListContObject listCont;

    public ListContItem(ListContObject listCont) {
        this.listCont = listCont;
    }

    public ListContObject getListCont() {
        return listCont;
    }
}
