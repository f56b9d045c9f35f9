/*
 * Pairs a video with an image for one list row. Both are stored as passed, without null checks,
 * and the getters return them.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data;

import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.VideoObject;

public class VideoImageItem {

    VideoObject video;
    ImageObject image;

    public VideoImageItem(VideoObject video, ImageObject image) {
        this.video = video;
        this.image = image;
    }

    public VideoObject getVideo() {
        return video;
    }

    public ImageObject getImage() {
        return image;
    }
}
