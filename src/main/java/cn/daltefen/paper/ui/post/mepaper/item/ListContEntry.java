/*
 * Wraps one ListContObject in a public, reassignable field.
 */
package cn.daltefen.paper.ui.post.mepaper.item;

import cn.daltefen.paper.bean.ListContObject;

public class ListContEntry {

    public ListContObject listCont;

    public ListContEntry(ListContObject listCont) {
        this.listCont = listCont;
    }
}
