/*
 * Carries one live-room source, which stays null until a sender sets it.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.VideoLivingRoomSrc;

public class PlayCameraEvent {

    public VideoLivingRoomSrc roomSrc;
}
