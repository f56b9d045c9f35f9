/*
 * Holds one page of recommended question-and-answer cards together with its page information. It
 * parcels the page information first and then the card list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 问答推荐数据
 */

public class RecommendQaListData implements Parcelable{
    PageInfo pageInfo;
    ArrayList<RecommendQaCont> list;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public ArrayList<RecommendQaCont> getList() {
        return list;
    }

    public void setList(ArrayList<RecommendQaCont> list) {
        this.list = list;
    }

    /**
     * The list is rebuilt with RecommendQaCont.CREATOR, so each card is read back through that
     * class's Parcel constructor.
     */
    protected RecommendQaListData(Parcel in) {
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.list = in.createTypedArrayList(RecommendQaCont.CREATOR);
    }

    public static final Creator<RecommendQaListData> CREATOR = new Creator<RecommendQaListData>() {
        @Override
        public RecommendQaListData createFromParcel(Parcel in) {
            return new RecommendQaListData(in);
        }

        @Override
        public RecommendQaListData[] newArray(int size) {
            return new RecommendQaListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pageInfo, flags);
        // Each card is written by its own writeToParcel after the item count. A null list is
        // written as -1 and becomes null again on reading.
        dest.writeTypedList(this.list);
    }
}
