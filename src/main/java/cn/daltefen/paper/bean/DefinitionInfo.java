/*
 * Pairs a pinyin string with a list of definition strings and parcels both. DictInfo holds a list
 * of these, so a DictInfo can carry several readings with their meanings.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DefinitionInfo implements Parcelable {

    ArrayList<String> definition;
    String pinyin;

    public DefinitionInfo() {
    }

    public ArrayList<String> getDefinition() {
        return definition;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList records the length, or -1 for null, before the items, so
        // createStringArrayList in the constructor returns null or a new list.
        dest.writeStringList(definition);
        dest.writeString(pinyin);
    }

    protected DefinitionInfo(Parcel in) {
        // Gives a fresh ArrayList, not the sender's instance, so later changes on either side are
        // not shared.
        definition = in.createStringArrayList();
        pinyin = in.readString();
    }

    public static final Parcelable.Creator<DefinitionInfo> CREATOR = new Parcelable.Creator<DefinitionInfo>() {
        @Override
        public DefinitionInfo createFromParcel(Parcel in) {
            return new DefinitionInfo(in);
        }

        @Override
        public DefinitionInfo[] newArray(int size) {
            return new DefinitionInfo[size];
        }
    };
}
