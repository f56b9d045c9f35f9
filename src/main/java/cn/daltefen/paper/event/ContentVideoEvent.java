/*
 * Carries a video and two views with it; there is no constructor, so all three fields start null.
 */
package cn.daltefen.paper.event;

import android.view.View;

import cn.daltefen.paper.bean.VideoObject;

public class ContentVideoEvent {

    public View anchor;
    public View view;
    public VideoObject video;
}
