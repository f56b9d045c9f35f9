/*
 * Holds two long counts, a count kept as a string and a played flag, and carries them through a
 * Parcel. Only played can be changed after construction, through setPlayed; the others are read
 * through getters.
 */
package cn.daltefen.paper.bean.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class PraiseAnimObject implements Parcelable {

    long allPraiseCount;
    long changeNumb;
    String lastPraiseCount;
    /**
     * The one mutable field. It stays false until setPlayed(true) is called.
     */
    boolean played;

    public PraiseAnimObject() {
    }

    public long getAllPraiseCount() {
        return allPraiseCount;
    }

    public long getChangeNumb() {
        return changeNumb;
    }

    public String getLastPraiseCount() {
        return lastPraiseCount;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(allPraiseCount);
        dest.writeLong(changeNumb);
        dest.writeString(lastPraiseCount);
        // The flag is stored as a byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte(played ? (byte) 1 : (byte) 0);
    }

    protected PraiseAnimObject(Parcel in) {
        allPraiseCount = in.readLong();
        changeNumb = in.readLong();
        lastPraiseCount = in.readString();
        // The reads mirror the writes: two longs, a string, then the byte flag.
        played = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PraiseAnimObject> CREATOR = new Parcelable.Creator<PraiseAnimObject>() {
        @Override
        public PraiseAnimObject createFromParcel(Parcel in) {
            return new PraiseAnimObject(in);
        }

        @Override
        public PraiseAnimObject[] newArray(int size) {
            return new PraiseAnimObject[size];
        }
    };
}
