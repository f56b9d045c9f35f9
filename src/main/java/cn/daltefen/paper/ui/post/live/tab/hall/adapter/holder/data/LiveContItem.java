/*
 * Wraps a single live content entry as a list row item, returned as stored by its getter.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data;

import cn.daltefen.paper.bean.LiveCont;

public class LiveContItem{

    LiveCont liveCont;

    public LiveContItem(LiveCont liveCont) {
        this.liveCont = liveCont;
    }

    public LiveCont getLiveCont() {
        return liveCont;
    }
}
