/*
 * Holds two order strings and an agreement-only flag and moves them through a Parcel; the fields
 * are package-private and have getters but no setters.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ALiSubmitOrderObject implements Parcelable {

    String orderInfo;
    String orderNumber;
    boolean onlyAgreement;

    public ALiSubmitOrderObject() {
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean isOnlyAgreement() {
        return onlyAgreement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderInfo);
        dest.writeString(orderNumber);
        // The flag goes out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(onlyAgreement ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in exactly the order writeToParcel writes (info, number, flag); swapping the two
     * string reads would silently exchange their values with no error.
     */
    protected ALiSubmitOrderObject(Parcel in) {
        orderInfo = in.readString();
        orderNumber = in.readString();
        onlyAgreement = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ALiSubmitOrderObject> CREATOR = new Parcelable.Creator<ALiSubmitOrderObject>() {
        @Override
        public ALiSubmitOrderObject createFromParcel(Parcel in) {
            return new ALiSubmitOrderObject(in);
        }

        @Override
        public ALiSubmitOrderObject[] newArray(int size) {
            return new ALiSubmitOrderObject[size];
        }
    };
}
