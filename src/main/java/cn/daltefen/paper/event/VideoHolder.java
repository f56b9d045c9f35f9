/*
 * Pairs a VideoObject with an untyped extra; the constructor's tag argument is stored in extra.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.VideoObject;

public class VideoHolder {
    public VideoObject video;
    public Object extra;

    public VideoHolder(VideoObject video, Object tag) {
        super();
        this.extra = tag;
        this.video = video;
    }
}
