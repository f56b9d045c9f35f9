package cn.daltefen.paper.ui.post.caiXun.data;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveCont;

/** One image row of a fast-news item: the item it belongs to, the image, and the linked stream. */
public class ContImageItem {
    private final LiveCont cont;
    private final ImageObject image;
    private final StreamBody streamBody;
    private final boolean hasMore;

    public ContImageItem(LiveCont cont, ImageObject image, StreamBody streamBody, boolean hasMore) {
        this.cont = cont;
        this.image = image;
        this.streamBody = streamBody;
        this.hasMore = hasMore;
    }

    public LiveCont getCont() {
        return cont;
    }

    public ImageObject getImage() {
        return image;
    }

    public StreamBody getStreamBody() {
        return streamBody;
    }

    /** Whether the item has more images than are shown. */
    public boolean hasMore() {
        return hasMore;
    }
}
