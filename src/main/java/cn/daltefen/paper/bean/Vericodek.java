/*
 * Adds one string to the BaseInfo data and parcels it after the base part.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Vericodek extends BaseInfo {

    String vericodek;

    public Vericodek() {
    }

    public String getVericodek() {
        return vericodek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must go first to match the Parcel constructor, which calls super(in)
        // before reading vericodek; a null string survives the round trip.
        super.writeToParcel(dest, flags);
        dest.writeString(vericodek);
    }

    protected Vericodek(Parcel in) {
        super(in);
        vericodek = in.readString();
    }

    public static final Parcelable.Creator<Vericodek> CREATOR = new Parcelable.Creator<Vericodek>() {
        @Override
        public Vericodek createFromParcel(Parcel in) {
            return new Vericodek(in);
        }

        @Override
        public Vericodek[] newArray(int size) {
            return new Vericodek[size];
        }
    };
}
