/*
 * Wraps a list of LiveCont items with one publishing date and carries both across a Parcel:
 * writeToParcel writes the list and then the date, and the Parcel constructor reads them back in
 * that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveData implements Parcelable {

    ArrayList<LiveCont> contList;
    String pubDate;

    public LiveData() {
    }

    public ArrayList<LiveCont> getContList() {
        return contList;
    }

    public void setContList(ArrayList<LiveCont> contList) {
        this.contList = contList;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each LiveCont in the list is flattened through its own writeToParcel; a null list comes
        // back as null.
        dest.writeList(contList);
        dest.writeString(pubDate);
    }

    protected LiveData(Parcel in) {
        // The list's elements are rebuilt through LiveCont.CREATOR, which is found with the passed
        // class loader.
        contList = in.readArrayList(LiveData.class.getClassLoader());
        pubDate = in.readString();
    }

    public static final Parcelable.Creator<LiveData> CREATOR = new Parcelable.Creator<LiveData>() {
        @Override
        public LiveData createFromParcel(Parcel in) {
            return new LiveData(in);
        }

        @Override
        public LiveData[] newArray(int size) {
            return new LiveData[size];
        }
    };
}
