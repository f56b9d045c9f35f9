package cn.daltefen.paper.ui.post.caiXun.data;

import cn.daltefen.network.response.body.home.StreamBody;

/** The text row of a fast-news item and the stream it links to. */
public class ContTextItem {
    private final String content;
    private final StreamBody streamBody;

    public ContTextItem(String content, StreamBody streamBody) {
        this.content = content;
        this.streamBody = streamBody;
    }

    public String getContent() {
        return content;
    }

    public StreamBody getStreamBody() {
        return streamBody;
    }
}
