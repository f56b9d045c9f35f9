/*
 * Carries one suggestion string, text, and parcels it with writeString and readString, so a null
 * text is written as null and read back as null. There is no setter, so text is filled from inside
 * the package or through the Parcel constructor.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Suggests implements Parcelable {

    String text;

    public Suggests() {
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    protected Suggests(Parcel in) {
        text = in.readString();
    }

    public static final Parcelable.Creator<Suggests> CREATOR = new Parcelable.Creator<Suggests>() {
        @Override
        public Suggests createFromParcel(Parcel in) {
            return new Suggests(in);
        }

        @Override
        public Suggests[] newArray(int size) {
            return new Suggests[size];
        }
    };
}
