/*
 * Holds two View fields and two VideoObject fields, each set on its own; nothing copies one field
 * of a pair into the other.
 */
package cn.daltefen.paper.event;

import android.view.View;

import cn.daltefen.paper.bean.VideoObject;

public class PlayContentVideoEvent {

    public View anchor;
    public View anchorView;
    public VideoObject video;
    public VideoObject videoObject;
}
