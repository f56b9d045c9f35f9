package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseInfo result holding four strings: integralDoc plus the oppose, praise and vote counts. The
 * three counts have setters, so callers can change them after the object is built, while
 * integralDoc stays read-only. Parceling appends all four after the base fields in declaration
 * order.
 */
public class PraiseResult extends BaseInfo {

    String integralDoc;
    String opposeTimes;
    String praiseTimes;
    String voteTimes;

    public PraiseResult() {
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    public String getOpposeTimes() {
        return opposeTimes;
    }

    /**
     * Stores the text exactly as given, with no format check. Any string, including null, is
     * accepted and later parceled as it is.
     */
    public void setOpposeTimes(String opposeTimes) {
        this.opposeTimes = opposeTimes;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * The counts are strings, so any arithmetic on them requires parsing first.
     */
    public String getVoteTimes() {
        return voteTimes;
    }

    public void setVoteTimes(String voteTimes) {
        this.voteTimes = voteTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order integralDoc, opposeTimes, praiseTimes, voteTimes must match the constructor's
        // reads.
        dest.writeString(integralDoc);
        dest.writeString(opposeTimes);
        dest.writeString(praiseTimes);
        dest.writeString(voteTimes);
    }

    protected PraiseResult(Parcel in) {
        super(in);
        integralDoc = in.readString();
        opposeTimes = in.readString();
        praiseTimes = in.readString();
        voteTimes = in.readString();
    }

    public static final Parcelable.Creator<PraiseResult> CREATOR = new Parcelable.Creator<PraiseResult>() {
        @Override
        public PraiseResult createFromParcel(Parcel in) {
            return new PraiseResult(in);
        }

        @Override
        public PraiseResult[] newArray(int size) {
            return new PraiseResult[size];
        }
    };
}
