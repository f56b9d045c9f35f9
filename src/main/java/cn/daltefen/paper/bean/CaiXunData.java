/*
 * Groups a list of CaiXunCont entries under a pubDate string and moves both through a Parcel, list
 * first.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CaiXunData implements Parcelable {

    ArrayList<CaiXunCont> contList;
    String pubDate;

    public CaiXunData() {
    }

    public ArrayList<CaiXunCont> getContList() {
        return contList;
    }

    public String getPubDate() {
        return pubDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through writeValue, so every entry must be a type Parcel can write; a
        // null list becomes a marker that reads back as null.
        dest.writeList(contList);
        dest.writeString(pubDate);
    }

    protected CaiXunData(Parcel in) {
        // CaiXunData's class loader resolves each element's class; the list must be read before
        // pubDate to match the write order.
        contList = in.readArrayList(CaiXunData.class.getClassLoader());
        pubDate = in.readString();
    }

    public static final Parcelable.Creator<CaiXunData> CREATOR = new Parcelable.Creator<CaiXunData>() {
        @Override
        public CaiXunData createFromParcel(Parcel in) {
            return new CaiXunData(in);
        }

        @Override
        public CaiXunData[] newArray(int size) {
            return new CaiXunData[size];
        }
    };
}
