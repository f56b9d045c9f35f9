/*
 * Holds three colour strings, for start, end and font, and parcels them. This class does not check
 * or convert their format; callers interpret them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GradationColor implements Parcelable {

    String endColor;
    String fontColor;
    String startColor;

    public GradationColor() {
    }

    public String getEndColor() {
        return endColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getStartColor() {
        return startColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order end, font, start rather than start before end; the constructor
        // reads them in the same order, so any reordering must change both methods.
        dest.writeString(endColor);
        dest.writeString(fontColor);
        dest.writeString(startColor);
    }

    protected GradationColor(Parcel in) {
        endColor = in.readString();
        fontColor = in.readString();
        startColor = in.readString();
    }

    public static final Parcelable.Creator<GradationColor> CREATOR = new Parcelable.Creator<GradationColor>() {
        @Override
        public GradationColor createFromParcel(Parcel in) {
            return new GradationColor(in);
        }

        @Override
        public GradationColor[] newArray(int size) {
            return new GradationColor[size];
        }
    };
}
