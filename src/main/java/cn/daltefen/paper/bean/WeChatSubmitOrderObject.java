/*
 * Holds a WeChatOrderInfo and an order number and flattens both into a Parcel, which Android
 * rebuilds through CREATOR. A Parcel has no field names, so the write order and the read order,
 * orderInfo then orderNumber, must match.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeChatSubmitOrderObject implements Parcelable {

    WeChatOrderInfo orderInfo;
    String orderNumber;

    public WeChatSubmitOrderObject() {
    }

    public WeChatOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the object, which lets readValue below recreate it,
        // or null, without knowing the class in advance.
        dest.writeValue(orderInfo);
        dest.writeString(orderNumber);
    }

    protected WeChatSubmitOrderObject(Parcel in) {
        // Uses this class's loader so the WeChatOrderInfo creator can be found when the Parcel is
        // unpacked.
        orderInfo = (WeChatOrderInfo) in.readValue(WeChatSubmitOrderObject.class.getClassLoader());
        orderNumber = in.readString();
    }

    public static final Parcelable.Creator<WeChatSubmitOrderObject> CREATOR = new Parcelable.Creator<WeChatSubmitOrderObject>() {
        @Override
        public WeChatSubmitOrderObject createFromParcel(Parcel in) {
            return new WeChatSubmitOrderObject(in);
        }

        @Override
        public WeChatSubmitOrderObject[] newArray(int size) {
            return new WeChatSubmitOrderObject[size];
        }
    };
}
