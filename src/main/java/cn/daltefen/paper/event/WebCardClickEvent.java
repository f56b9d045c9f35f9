package cn.daltefen.paper.event;

import cn.daltefen.network.response.body.home.StreamBody;

/** A web card of the feed was clicked (its position in the list and its stream). */
public class WebCardClickEvent {
    public int position;
    public StreamBody streamBody;

    public WebCardClickEvent(int position, StreamBody streamBody) {
        this.position = position;
        this.streamBody = streamBody;
    }
}
