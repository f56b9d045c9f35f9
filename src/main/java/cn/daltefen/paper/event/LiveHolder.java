/*
 * Pairs a live identifier with its LiveCont; liveId is stored in id and cont in liveCont.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.LiveCont;

public class LiveHolder {
    public String id;
    public LiveCont liveCont;

    public LiveHolder(String liveId, LiveCont cont) {
        super();
        this.id = liveId;
        this.liveCont = cont;
    }

}
