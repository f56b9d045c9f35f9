/*
 * Wraps one VideoLivingRoomSrc in a public field that its single constructor fills.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.VideoLivingRoomSrc;

public class LivingRoomHolder {
    public VideoLivingRoomSrc livingRoomSrc;


    public LivingRoomHolder(VideoLivingRoomSrc livingRoomSrc) {
        super();
        this.livingRoomSrc = livingRoomSrc;
    }


}
