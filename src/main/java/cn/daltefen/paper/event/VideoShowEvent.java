/*
 * Carries a video with an untyped companion object, both set at construction.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.VideoObject;

public class VideoShowEvent {

    public VideoObject video;
    public Object data;

    public VideoShowEvent(VideoObject video, Object data) {
        this.video = video;
        this.data = data;
    }
}
