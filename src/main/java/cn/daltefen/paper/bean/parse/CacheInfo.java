/*
 * Parcelable wrapper around a list of strings, sent through a Parcel as a string list and compared
 * by that list's contents.
 */
package cn.daltefen.paper.bean.parse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CacheInfo implements Parcelable {
    ArrayList<String> caches = new ArrayList<>();

    public CacheInfo() {
    }

    protected CacheInfo(Parcel in) {
        // Replaces the empty default list with the one read from the parcel; a null list written
        // by writeToParcel comes back as null.
        caches = in.createStringArrayList();
    }

    public ArrayList<String> getCaches() {
        return caches;
    }

    public void setCaches(ArrayList<String> caches) {
        // Stores the given list itself, not a copy, and accepts null, which equals and hashCode
        // both handle.
        this.caches = caches;
    }

    public static final Creator<CacheInfo> CREATOR = new Creator<CacheInfo>() {
        @Override
        public CacheInfo createFromParcel(Parcel in) {
            return new CacheInfo(in);
        }

        @Override
        public CacheInfo[] newArray(int size) {
            return new CacheInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(caches);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheInfo)) {
            return false;
        }

        CacheInfo cacheInfo = (CacheInfo) o;

        // Two instances are equal when both lists are null or both hold equal strings in the same
        // order.
        return getCaches() != null ? getCaches().equals(cacheInfo.getCaches())
                : cacheInfo.getCaches() == null;

    }

    @Override
    public int hashCode() {
        return getCaches() != null ? getCaches().hashCode() : 0;
    }
}
