/*
 * Requests a preview of one item. media mirrors item, and view is set only by the three-argument
 * constructor, which the video grid uses.
 */
package cn.daltefen.paper.ui.mine.leaknews.event;

import android.view.View;

import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

/**
 * EventBus 爆料图文预览事件
 */

public class LeakPreviewEvent {
    public int type;
    public MediaUploadItem item;
    // same entry, under the name the complain screens read
    public MediaUploadItem media;
    /**
     * Null when built with two arguments, as from the image grid.
     */
    public View view;

    public LeakPreviewEvent(MediaUploadItem item, int type){
        this.type = type;
        this.item = item;
        this.media = item;
    }

    public LeakPreviewEvent(MediaUploadItem item, int type, View view) {
        this(item, type);
        this.view = view;
    }
}
