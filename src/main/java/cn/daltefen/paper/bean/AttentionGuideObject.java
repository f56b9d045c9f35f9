/*
 * Holds a list of AttentionGuideInfo entries on top of BaseInfo, with no parcel or equality code
 * of its own.
 */
package cn.daltefen.paper.bean;

import java.util.ArrayList;

public class AttentionGuideObject extends BaseInfo {
    ArrayList<AttentionGuideInfo> contList;

    public ArrayList<AttentionGuideInfo> getContList() {
        return contList;
    }

    public void setContList(ArrayList<AttentionGuideInfo> contList) {
        this.contList = contList;
    }

}
