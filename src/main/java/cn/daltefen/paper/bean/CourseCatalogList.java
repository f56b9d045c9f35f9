/*
 * Holds a course's catalog page (the course, its list of entries and paging data) together with
 * the playable voice list and current position attached afterwards. setVoices keeps the three
 * playback fields consistent with each other. The parcel methods write and read all six fields in
 * one fixed order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CourseCatalogList implements Parcelable {

    CourseInfo course;
    ArrayList<CourseInfo> list;
    PageInfo pageInfo;
    // The chapters as the voice page plays them and the one it starts at (CourseVoiceContFragment);
    // set by CourseVoiceActionHelper.loadCatalog, not sent by the server.
    ArrayList<VoiceInfo> voiceInfos;
    int curposition;
    VoiceInfo curVoiceInfo;

    public CourseCatalogList() {
    }

    public ArrayList<VoiceInfo> getVoiceInfos() {
        return voiceInfos;
    }

    public int getCurposition() {
        return curposition;
    }

    public VoiceInfo getCurVoiceInfo() {
        return curVoiceInfo;
    }

    /**
     * Stores the list and index, then resolves the current voice from them. The list must be
     * non-null, and for a non-empty list curposition must lie in 0..size-1 or get throws. Example:
     * three voices with curposition 1 give curVoiceInfo as the second entry; an empty list gives
     * null whatever the index.
     */
    public void setVoices(ArrayList<VoiceInfo> voiceInfos, int curposition) {
        this.voiceInfos = voiceInfos;
        this.curposition = curposition;
        this.curVoiceInfo = voiceInfos.isEmpty() ? null : voiceInfos.get(curposition);
    }

    public CourseInfo getCourse() {
        return course;
    }

    public ArrayList<CourseInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CourseInfo> list) {
        this.list = list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(course);
        dest.writeList(list);
        dest.writeValue(pageInfo);
        dest.writeList(voiceInfos);
        // curposition is a primitive int with no null state; if setVoices was never called, it is
        // written and read back as 0.
        dest.writeInt(curposition);
        dest.writeValue(curVoiceInfo);
    }

    protected CourseCatalogList(Parcel in) {
        course = (CourseInfo) in.readValue(CourseCatalogList.class.getClassLoader());
        list = in.readArrayList(CourseCatalogList.class.getClassLoader());
        pageInfo = (PageInfo) in.readValue(CourseCatalogList.class.getClassLoader());
        voiceInfos = in.readArrayList(CourseCatalogList.class.getClassLoader());
        curposition = in.readInt();
        curVoiceInfo = (VoiceInfo) in.readValue(CourseCatalogList.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseCatalogList> CREATOR = new Parcelable.Creator<CourseCatalogList>() {
        @Override
        public CourseCatalogList createFromParcel(Parcel in) {
            return new CourseCatalogList(in);
        }

        @Override
        public CourseCatalogList[] newArray(int size) {
            return new CourseCatalogList[size];
        }
    };
}
