/*
 * Parcelable subtype of ListContObject that adds no fields. It writes and reads exactly the
 * parent's state and gives that state its own concrete type and CREATOR.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjInfo extends ListContObject {

    public ObjInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegating keeps the layout identical to ListContObject's, which the parcel constructor
        // reads back through super(in).
        super.writeToParcel(dest, flags);
    }

    protected ObjInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ObjInfo> CREATOR = new Parcelable.Creator<ObjInfo>() {
        @Override
        public ObjInfo createFromParcel(Parcel in) {
            return new ObjInfo(in);
        }

        @Override
        public ObjInfo[] newArray(int size) {
            return new ObjInfo[size];
        }
    };
}
