/*
 * Wraps one content string, given through the constructor or left null, and carries it through a
 * Parcel.
 */
package cn.daltefen.paper.bean.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseObject implements Parcelable {

    String content;

    public PurchaseObject() {
    }

    public PurchaseObject(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also handles null, so a PurchaseObject made with the empty constructor comes
        // back with content still null.
        dest.writeString(content);
    }

    protected PurchaseObject(Parcel in) {
        content = in.readString();
    }

    public static final Parcelable.Creator<PurchaseObject> CREATOR = new Parcelable.Creator<PurchaseObject>() {
        @Override
        public PurchaseObject createFromParcel(Parcel in) {
            return new PurchaseObject(in);
        }

        @Override
        public PurchaseObject[] newArray(int size) {
            return new PurchaseObject[size];
        }
    };
}
