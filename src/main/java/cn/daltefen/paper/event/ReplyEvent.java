/*
 * Carries a content id and a LiveCont, both set by the constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.LiveCont;

public class ReplyEvent {

    public String contId;
    public LiveCont liveCont;

    public ReplyEvent(String contId, LiveCont liveCont) {
        this.contId = contId;
        this.liveCont = liveCont;
    }
}
