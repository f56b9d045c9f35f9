/*
 * Carries two timing values as Strings across a Parcel: displayTime is written first and
 * welcomeDefaultTime second, and the Parcel constructor reached through CREATOR reads them back in
 * that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoadingInfo implements Parcelable {

    /**
     * Both values stay Strings with no parsing here, so any unit or number format is left to the
     * caller.
     */
    String displayTime;
    String welcomeDefaultTime;

    public LoadingInfo() {
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getWelcomeDefaultTime() {
        return welcomeDefaultTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayTime);
        dest.writeString(welcomeDefaultTime);
    }

    /**
     * The read order must match writeToParcel; swapping the two lines would silently exchange the
     * values.
     */
    protected LoadingInfo(Parcel in) {
        displayTime = in.readString();
        welcomeDefaultTime = in.readString();
    }

    public static final Parcelable.Creator<LoadingInfo> CREATOR = new Parcelable.Creator<LoadingInfo>() {
        @Override
        public LoadingInfo createFromParcel(Parcel in) {
            return new LoadingInfo(in);
        }

        @Override
        public LoadingInfo[] newArray(int size) {
            return new LoadingInfo[size];
        }
    };
}
