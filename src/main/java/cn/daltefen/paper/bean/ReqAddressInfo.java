/*
 * Holds nine strings, six of them named as URLs, and exposes each through a read-only getter. The
 * class only carries these values. writeToParcel and the Parcel constructor copy all nine strings
 * in declaration order, and any string that was null before writing is null again after reading.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqAddressInfo implements Parcelable {

    String cancellationNoticeUrl;
    String coverReviewUrl;
    String discussIcon;
    String duibaSignUrl;
    String launchAdUrl;
    String pengpaihaoApplyUrl;
    /**
     * Stored as a string even though it names a mode. Checks against it must be string
     * comparisons, and it may be null.
     */
    String picCardMode;
    String sparkerIntroduction;
    String sparkerUrl;

    public ReqAddressInfo() {
    }

    public String getCancellationNoticeUrl() {
        return cancellationNoticeUrl;
    }

    public String getCoverReviewUrl() {
        return coverReviewUrl;
    }

    public String getDiscussIcon() {
        return discussIcon;
    }

    public String getDuibaSignUrl() {
        return duibaSignUrl;
    }

    public String getLaunchAdUrl() {
        return launchAdUrl;
    }

    public String getPengpaihaoApplyUrl() {
        return pengpaihaoApplyUrl;
    }

    public String getPicCardMode() {
        return picCardMode;
    }

    public String getSparkerIntroduction() {
        return sparkerIntroduction;
    }

    public String getSparkerUrl() {
        return sparkerUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All nine values use writeString, which keeps null separate from an empty string, so a
        // getter can still return null after reading from the Parcel.
        dest.writeString(cancellationNoticeUrl);
        dest.writeString(coverReviewUrl);
        dest.writeString(discussIcon);
        dest.writeString(duibaSignUrl);
        dest.writeString(launchAdUrl);
        dest.writeString(pengpaihaoApplyUrl);
        dest.writeString(picCardMode);
        dest.writeString(sparkerIntroduction);
        dest.writeString(sparkerUrl);
    }

    /**
     * The same nine reads in the same order as the writes. A new field must be added at the
     * matching position in both methods.
     */
    protected ReqAddressInfo(Parcel in) {
        cancellationNoticeUrl = in.readString();
        coverReviewUrl = in.readString();
        discussIcon = in.readString();
        duibaSignUrl = in.readString();
        launchAdUrl = in.readString();
        pengpaihaoApplyUrl = in.readString();
        picCardMode = in.readString();
        sparkerIntroduction = in.readString();
        sparkerUrl = in.readString();
    }

    public static final Parcelable.Creator<ReqAddressInfo> CREATOR = new Parcelable.Creator<ReqAddressInfo>() {
        @Override
        public ReqAddressInfo createFromParcel(Parcel in) {
            return new ReqAddressInfo(in);
        }

        @Override
        public ReqAddressInfo[] newArray(int size) {
            return new ReqAddressInfo[size];
        }
    };
}
