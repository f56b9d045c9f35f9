/*
 * Wraps one ListContObject in a public field that can be reassigned.
 */
package cn.daltefen.paper.ui.post.mepaper.item;

import cn.daltefen.paper.bean.ListContObject;

public class ListContItem {

    public ListContObject listCont;

    public ListContItem(ListContObject listCont) {
        this.listCont = listCont;
    }
}
