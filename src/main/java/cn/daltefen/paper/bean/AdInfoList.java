/*
 * Wraps a list of AdInfo on top of BaseInfo and moves it through a Parcel, BaseInfo's fields
 * first, then the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AdInfoList extends BaseInfo {

    ArrayList<AdInfo> adList;

    public AdInfoList() {
    }

    public ArrayList<AdInfo> getAdList() {
        return adList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes the size, then each AdInfo through writeValue with its class name; a
        // null list is written as a marker and read back as null.
        dest.writeList(adList);
    }

    protected AdInfoList(Parcel in) {
        super(in);
        // AdInfoList's class loader must find AdInfo for each element to be rebuilt through its
        // CREATOR.
        adList = in.readArrayList(AdInfoList.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdInfoList> CREATOR = new Parcelable.Creator<AdInfoList>() {
        @Override
        public AdInfoList createFromParcel(Parcel in) {
            return new AdInfoList(in);
        }

        @Override
        public AdInfoList[] newArray(int size) {
            return new AdInfoList[size];
        }
    };
}
