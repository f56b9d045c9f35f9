/*
 * A page of CaiXunData groups plus a nextUrl string, built on BaseInfo and moved through a Parcel
 * with BaseInfo's part first.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CaiXunDetailPage extends BaseInfo {

    ArrayList<CaiXunData> dateList;
    String nextUrl;

    public CaiXunDetailPage() {
    }

    public ArrayList<CaiXunData> getDateList() {
        return dateList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each CaiXunData is written as a Parcelable with its class name, and each in turn writes
        // its own nested list.
        dest.writeList(dateList);
        dest.writeString(nextUrl);
    }

    protected CaiXunDetailPage(Parcel in) {
        super(in);
        // Reading must come right after super(in) consumes BaseInfo's fields, then the list, then
        // nextUrl, mirroring writeToParcel.
        dateList = in.readArrayList(CaiXunDetailPage.class.getClassLoader());
        nextUrl = in.readString();
    }

    public static final Parcelable.Creator<CaiXunDetailPage> CREATOR = new Parcelable.Creator<CaiXunDetailPage>() {
        @Override
        public CaiXunDetailPage createFromParcel(Parcel in) {
            return new CaiXunDetailPage(in);
        }

        @Override
        public CaiXunDetailPage[] newArray(int size) {
            return new CaiXunDetailPage[size];
        }
    };
}
