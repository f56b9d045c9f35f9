/*
 * Extends BaseInfo with a nested DictInfo, a source string and a list of DefinitionInfo entries.
 * It parcels BaseInfo's data first and then these three in a fixed order that the Parcel
 * constructor repeats.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DictInfo extends BaseInfo {

    /**
     * Has the type of the enclosing class, so one DictInfo can wrap another; writeValue recurses
     * into it, and a null data ends the nesting.
     */
    DictInfo data;
    String docSource;
    ArrayList<DefinitionInfo> multiDefinition;

    public DictInfo() {
    }

    public DictInfo getData() {
        return data;
    }

    public String getDocSource() {
        return docSource;
    }

    public ArrayList<DefinitionInfo> getMultiDefinition() {
        return multiDefinition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
        dest.writeString(docSource);
        // writeList sends each DefinitionInfo through writeValue; readArrayList in the constructor
        // rebuilds them with the class loader passed there.
        dest.writeList(multiDefinition);
    }

    protected DictInfo(Parcel in) {
        super(in);
        data = (DictInfo) in.readValue(DictInfo.class.getClassLoader());
        docSource = in.readString();
        // readArrayList returns a raw list, so the element type is not checked here; a null list
        // written by writeList comes back as null.
        multiDefinition = in.readArrayList(DictInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<DictInfo> CREATOR = new Parcelable.Creator<DictInfo>() {
        @Override
        public DictInfo createFromParcel(Parcel in) {
            return new DictInfo(in);
        }

        @Override
        public DictInfo[] newArray(int size) {
            return new DictInfo[size];
        }
    };
}
