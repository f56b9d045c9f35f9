/*
 * Holds a list of CourseInfo given at construction and replaceable later; the list reference is
 * stored and returned as is, without copying.
 */
package cn.daltefen.paper.bean.sign;

import cn.daltefen.paper.bean.CourseInfo;

import java.util.ArrayList;

public class RecommendListObject {
    public RecommendListObject(ArrayList<CourseInfo> list) {
        this.list = list;
    }

    ArrayList<CourseInfo> list;

    public ArrayList<CourseInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CourseInfo> list) {
        this.list = list;
    }


}
