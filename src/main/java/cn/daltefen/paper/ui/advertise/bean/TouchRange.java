/*
 * Gson-mapped bean holding a list of touch ranges and a flag; the JSON key needVerticalTouch is
 * read into the field forbidAppVerticalTouch.
 */
package cn.daltefen.paper.ui.advertise.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 滑动范围信息
 */

public class TouchRange {

    /**
     * 滑动范围列表
     */
    @SerializedName("touchRange")
    ArrayList<TouchInfo> touchInfos;

    /**
     * 是否屏蔽上下滑动
     */
    @SerializedName("needVerticalTouch")
    boolean forbidAppVerticalTouch;

    public ArrayList<TouchInfo> getTouchInfos() {
        return touchInfos;
    }

    public void setTouchInfos(ArrayList<TouchInfo> touchInfos) {
        this.touchInfos = touchInfos;
    }

    /**
     * Holds the value of the JSON key needVerticalTouch, and is false when that key is absent.
     */
    public boolean isForbidAppVerticalTouch() {
        return forbidAppVerticalTouch;
    }

    public void setForbidAppVerticalTouch(boolean forbidAppVerticalTouch) {
        this.forbidAppVerticalTouch = forbidAppVerticalTouch;
    }
}
