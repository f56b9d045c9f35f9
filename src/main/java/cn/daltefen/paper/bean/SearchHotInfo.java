/*
 * Response wrapper for search data: three lists of plain strings, two lists of SearchKey objects,
 * and a suggestOpenFlag string. The inherited fields go into the Parcel first, then the six fields
 * in declaration order. String lists use the string-list Parcel calls, and SearchKey lists use the
 * generic list calls.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchHotInfo extends BaseInfo {

    ArrayList<String> govkeys;
    ArrayList<SearchKey> hotkeysRoll;
    ArrayList<SearchKey> keys;
    ArrayList<String> mediaKeys;
    ArrayList<String> sparkerKeys;
    String suggestOpenFlag;

    public SearchHotInfo() {
    }

    public ArrayList<String> getGovkeys() {
        return govkeys;
    }

    public ArrayList<SearchKey> getHotkeysRoll() {
        return hotkeysRoll;
    }

    public ArrayList<SearchKey> getKeys() {
        return keys;
    }

    public ArrayList<String> getMediaKeys() {
        return mediaKeys;
    }

    public ArrayList<String> getSparkerKeys() {
        return sparkerKeys;
    }

    public String getSuggestOpenFlag() {
        return suggestOpenFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList writes each string with no per-element type tag, so it must be paired
        // with createStringArrayList. Reading it with readArrayList would misread the data.
        dest.writeStringList(govkeys);
        // SearchKey lists use writeList, which tags each element so that readArrayList can rebuild
        // the objects.
        dest.writeList(hotkeysRoll);
        dest.writeList(keys);
        dest.writeStringList(mediaKeys);
        dest.writeStringList(sparkerKeys);
        dest.writeString(suggestOpenFlag);
    }

    protected SearchHotInfo(Parcel in) {
        super(in);
        govkeys = in.createStringArrayList();
        hotkeysRoll = in.readArrayList(SearchHotInfo.class.getClassLoader());
        keys = in.readArrayList(SearchHotInfo.class.getClassLoader());
        mediaKeys = in.createStringArrayList();
        sparkerKeys = in.createStringArrayList();
        // Read last, after all five lists, to match the write order.
        suggestOpenFlag = in.readString();
    }

    public static final Parcelable.Creator<SearchHotInfo> CREATOR = new Parcelable.Creator<SearchHotInfo>() {
        @Override
        public SearchHotInfo createFromParcel(Parcel in) {
            return new SearchHotInfo(in);
        }

        @Override
        public SearchHotInfo[] newArray(int size) {
            return new SearchHotInfo[size];
        }
    };
}
