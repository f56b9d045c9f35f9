/*
 * Holds a list of ListContObject entries and a nextUrl string on top of BaseInfo's fields, and
 * makes them parcelable.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyCollect extends BaseInfo {

    ArrayList<ListContObject> dataList;
    String nextUrl;

    public MyCollect() {
    }

    public ArrayList<ListContObject> getDataList() {
        return dataList;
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
        // Base fields come first, then the list, then nextUrl. writeList keeps a null list
        // distinct from an empty one, and the constructor reads everything back in the same order.
        dest.writeList(dataList);
        dest.writeString(nextUrl);
    }

    protected MyCollect(Parcel in) {
        super(in);
        dataList = in.readArrayList(MyCollect.class.getClassLoader());
        nextUrl = in.readString();
    }

    public static final Parcelable.Creator<MyCollect> CREATOR = new Parcelable.Creator<MyCollect>() {
        @Override
        public MyCollect createFromParcel(Parcel in) {
            return new MyCollect(in);
        }

        @Override
        public MyCollect[] newArray(int size) {
            return new MyCollect[size];
        }
    };
}
