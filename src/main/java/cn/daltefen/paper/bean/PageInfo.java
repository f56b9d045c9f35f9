/*
 * Standalone Parcelable holding a nextUrl and a totalCount, both as strings. It does not extend
 * BaseInfo, so its parcel layout is just these two values.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfo implements Parcelable {

    String nextUrl;
    String totalCount;

    public PageInfo() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nextUrl is written first, then totalCount; the constructor reads them in the same order.
        dest.writeString(nextUrl);
        dest.writeString(totalCount);
    }

    protected PageInfo(Parcel in) {
        nextUrl = in.readString();
        totalCount = in.readString();
    }

    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
