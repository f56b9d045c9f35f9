/*
 * Player video source that adds one flag, set through setCourse and read through isCourse.
 */
package cn.daltefen.paper.bean;

import com.bratetia.player.source.PPVideoObject;

public class PaperVideoObject extends PPVideoObject {

    boolean isCourse;

    public boolean isCourse() {
        return isCourse;
    }

    public void setCourse(boolean course) {
        isCourse = course;
    }
}
