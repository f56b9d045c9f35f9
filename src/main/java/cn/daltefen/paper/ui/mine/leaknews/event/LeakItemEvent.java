package cn.daltefen.paper.ui.mine.leaknews.event;

import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

/**
 * EventBus 爆料图文相关事件
 */

public class LeakItemEvent {
    /**
     * Posted on delete; 1 comes from images and 2 from videos.
     */
    public int type;
    public MediaUploadItem item;
    // same entry, under the name the complain screens read
    public MediaUploadItem media;

    public LeakItemEvent(MediaUploadItem item, int type) {
        this.type = type;
        this.item = item;
        this.media = item;
    }
}
