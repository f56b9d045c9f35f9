/*
 * Holds a key, a title, a list of string values and a selectedValue string, and parcels all four.
 * Nothing in this class checks that selectedValue appears in value or keeps the two in step.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DictLis implements Parcelable {

    /**
     * Stored and parcelled as given; this class neither checks nor changes its format.
     */
    String key;
    String selectedValue;
    String title;
    ArrayList<String> value;

    public DictLis() {
    }

    public String getKey() {
        return key;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(selectedValue);
        dest.writeString(title);
        // The value list is written last, with its length first (-1 for null), so
        // createStringArrayList in the constructor can rebuild it as null or a new list.
        dest.writeStringList(value);
    }

    protected DictLis(Parcel in) {
        key = in.readString();
        selectedValue = in.readString();
        title = in.readString();
        // Returns a fresh list, so the rebuilt object never shares its list with the one that was
        // written.
        value = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DictLis> CREATOR = new Parcelable.Creator<DictLis>() {
        @Override
        public DictLis createFromParcel(Parcel in) {
            return new DictLis(in);
        }

        @Override
        public DictLis[] newArray(int size) {
            return new DictLis[size];
        }
    };
}
