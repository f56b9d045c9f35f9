/*
 * Holds a single amount, kept as text rather than a number, and lets it travel in a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Amount implements Parcelable {

    /**
     * May be null; writeString and readString carry a null through unchanged, and nothing here
     * parses the text as a number.
     */
    String amount;

    public Amount() {
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
    }

    protected Amount(Parcel in) {
        amount = in.readString();
    }

    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
