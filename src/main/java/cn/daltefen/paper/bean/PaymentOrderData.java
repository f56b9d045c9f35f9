package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Standalone Parcelable holding alert text, a purchase note and a total amount as strings, plus a
 * nested CourseInfo. All four are exposed through getters only.
 */
public class PaymentOrderData implements Parcelable {

    String alertMsg;
    CourseInfo courseInfo;
    String purchaseNote;
    String totalAmount;

    public PaymentOrderData() {
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public String getPurchaseNote() {
        return purchaseNote;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alertMsg);
        // The nested course is written with writeValue, which tags its type, in second position
        // among the fields. The constructor must read it at the same position with readValue.
        dest.writeValue(courseInfo);
        dest.writeString(purchaseNote);
        dest.writeString(totalAmount);
    }

    protected PaymentOrderData(Parcel in) {
        alertMsg = in.readString();
        // The class loader resolves CourseInfo during unparceling. The cast assumes that what was
        // written was a CourseInfo or null.
        courseInfo = (CourseInfo) in.readValue(PaymentOrderData.class.getClassLoader());
        purchaseNote = in.readString();
        totalAmount = in.readString();
    }

    public static final Parcelable.Creator<PaymentOrderData> CREATOR = new Parcelable.Creator<PaymentOrderData>() {
        @Override
        public PaymentOrderData createFromParcel(Parcel in) {
            return new PaymentOrderData(in);
        }

        @Override
        public PaymentOrderData[] newArray(int size) {
            return new PaymentOrderData[size];
        }
    };
}
