/*
 * Carries four configuration values, all stored as strings. Callers can only read them through
 * getters, and they are written to and read from the Parcel in declaration order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScrollConf implements Parcelable {

    /**
     * Frequencies are stored as text, so a caller that needs a number must parse it and handle
     * null or non-numeric input.
     */
    String firFreq;
    String hiddenTimeComments;
    /**
     * Written third, between hiddenTimeComments and todayNewsFreq, so the Parcel constructor must
     * read it at that position.
     */
    String secFreg;
    String todayNewsFreq;

    public ScrollConf() {
    }

    public String getFirFreq() {
        return firFreq;
    }

    public String getHiddenTimeComments() {
        return hiddenTimeComments;
    }

    public String getSecFreg() {
        return secFreg;
    }

    public String getTodayNewsFreq() {
        return todayNewsFreq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firFreq);
        dest.writeString(hiddenTimeComments);
        dest.writeString(secFreg);
        dest.writeString(todayNewsFreq);
    }

    protected ScrollConf(Parcel in) {
        firFreq = in.readString();
        hiddenTimeComments = in.readString();
        secFreg = in.readString();
        todayNewsFreq = in.readString();
    }

    public static final Parcelable.Creator<ScrollConf> CREATOR = new Parcelable.Creator<ScrollConf>() {
        @Override
        public ScrollConf createFromParcel(Parcel in) {
            return new ScrollConf(in);
        }

        @Override
        public ScrollConf[] newArray(int size) {
            return new ScrollConf[size];
        }
    };
}
