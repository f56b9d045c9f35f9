/*
 * Adds a list of QaList entries and a nextUrl string to BaseInfo's data. Both are written to a
 * Parcel after the base class's fields, nextUrl first and the list second, and come back in that
 * same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MineMoreCommon extends BaseInfo {

    String nextUrl;
    ArrayList<QaList> qaList;

    public MineMoreCommon() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<QaList> getQaList() {
        return qaList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeList(qaList);
    }

    protected MineMoreCommon(Parcel in) {
        super(in);
        nextUrl = in.readString();
        // A null list is restored as null; elements are found through this class's loader and are
        // not type-checked.
        qaList = in.readArrayList(MineMoreCommon.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineMoreCommon> CREATOR = new Parcelable.Creator<MineMoreCommon>() {
        @Override
        public MineMoreCommon createFromParcel(Parcel in) {
            return new MineMoreCommon(in);
        }

        @Override
        public MineMoreCommon[] newArray(int size) {
            return new MineMoreCommon[size];
        }
    };
}
