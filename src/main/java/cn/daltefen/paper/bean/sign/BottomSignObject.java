/*
 * Wraps a single message string, which can be set only at construction, and carries it through a
 * Parcel.
 */
package cn.daltefen.paper.bean.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class BottomSignObject implements Parcelable {

    String msg;

    /**
     * Leaves msg null. A null msg is written and read back as null.
     */
    public BottomSignObject() {
    }

    public BottomSignObject(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field, so the Parcel constructor below reads exactly one string back.
        dest.writeString(msg);
    }

    protected BottomSignObject(Parcel in) {
        msg = in.readString();
    }

    public static final Parcelable.Creator<BottomSignObject> CREATOR = new Parcelable.Creator<BottomSignObject>() {
        @Override
        public BottomSignObject createFromParcel(Parcel in) {
            return new BottomSignObject(in);
        }

        @Override
        public BottomSignObject[] newArray(int size) {
            return new BottomSignObject[size];
        }
    };
}
