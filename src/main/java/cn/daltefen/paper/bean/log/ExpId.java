/*
 * Holds a bucket and exp String pair that ExtraInfo keeps in a list. The pair can be cloned and
 * parcelled, with bucket first and exp second in both writeToParcel and the Parcel constructor.
 * The only declared constructor takes a Parcel, so outside this package and its subclasses new
 * instances come from CREATOR or clone.
 */
package cn.daltefen.paper.bean.log;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpId implements Parcelable, Cloneable {
    private String bucket;
    private String exp;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    @Override
    public ExpId clone() {
        ExpId expId = null;
        try {
            // Copies the two String references; the copy and the original stay independent when
            // either is later set.
            expId = (ExpId) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return expId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bucket);
        dest.writeString(this.exp);
    }

    protected ExpId(Parcel in) {
        this.bucket = in.readString();
        this.exp = in.readString();
    }

    public static final Parcelable.Creator<ExpId> CREATOR = new Parcelable.Creator<ExpId>() {
        @Override
        public ExpId createFromParcel(Parcel source) {
            return new ExpId(source);
        }

        @Override
        public ExpId[] newArray(int size) {
            return new ExpId[size];
        }
    };
}
