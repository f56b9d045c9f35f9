package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseInfo response wrapping one PaymentOrderData, which is parceled after the base fields.
 */
public class PaymentOrderInfo extends BaseInfo {

    PaymentOrderData data;

    public PaymentOrderInfo() {
    }

    public PaymentOrderData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue nests the whole PaymentOrderData, including its own CourseInfo. A null data
        // round-trips as null.
        dest.writeValue(data);
    }

    protected PaymentOrderInfo(Parcel in) {
        super(in);
        // The class loader lets readValue find PaymentOrderData's CREATOR. The cast assumes the
        // stored value was that type.
        data = (PaymentOrderData) in.readValue(PaymentOrderInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentOrderInfo> CREATOR = new Parcelable.Creator<PaymentOrderInfo>() {
        @Override
        public PaymentOrderInfo createFromParcel(Parcel in) {
            return new PaymentOrderInfo(in);
        }

        @Override
        public PaymentOrderInfo[] newArray(int size) {
            return new PaymentOrderInfo[size];
        }
    };
}
