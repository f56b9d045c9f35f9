package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * BaseInfo response holding a list of DictLis entries. The list is parceled after the base fields
 * with writeList.
 */
public class PersonInfo extends BaseInfo {

    ArrayList<DictLis> dictList;

    public PersonInfo() {
    }

    public ArrayList<DictLis> getDictList() {
        return dictList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element together with its type, so readArrayList can rebuild them.
        // A null list comes back as null rather than empty.
        dest.writeList(dictList);
    }

    protected PersonInfo(Parcel in) {
        super(in);
        // readArrayList returns an untyped ArrayList, which is assigned unchecked. The class
        // loader is needed to recreate the DictLis elements.
        dictList = in.readArrayList(PersonInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<PersonInfo> CREATOR = new Parcelable.Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel in) {
            return new PersonInfo(in);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };
}
