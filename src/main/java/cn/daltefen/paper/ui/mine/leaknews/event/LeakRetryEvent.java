/*
 * Asks to upload a failed item again; the video grid sends it with type 2.
 */
package cn.daltefen.paper.ui.mine.leaknews.event;

import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

/**
 * EventBus 重新上传
 */

public class LeakRetryEvent {
    public MediaUploadItem item;
    public int type;

    public LeakRetryEvent(MediaUploadItem item, int type) {
        this.item = item;
        this.type = type;
    }
}
