/*
 * Parcelable wrapper around one ListContObject ad content, compared and hashed by that object
 * alone.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdContInfo implements Parcelable {

    ListContObject adContent;

    public ListContObject getAdContent() {
        return adContent;
    }

    public void setAdContent(ListContObject adContent) {
        this.adContent = adContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name, so the Parcel constructor can
        // read it back with ListContObject's class loader; a null value comes back as null.
        dest.writeParcelable(this.adContent, flags);
    }

    public AdContInfo() {
    }

    protected AdContInfo(Parcel in) {
        this.adContent = in.readParcelable(ListContObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdContInfo> CREATOR = new Parcelable.Creator<AdContInfo>() {

        @Override
        public AdContInfo createFromParcel(Parcel source) {
            return new AdContInfo(source);
        }

        @Override
        public AdContInfo[] newArray(int size) {
            return new AdContInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check lets subclass instances compare equal to this class as long as
        // their ad content matches.
        if (!(o instanceof AdContInfo)) {
            return false;
        }

        AdContInfo that = (AdContInfo) o;

        // Null content matches only null content, and hashCode uses 0 for null so the two stay
        // consistent.
        return getAdContent() != null ? getAdContent().equals(that.getAdContent()) : that.getAdContent() == null;
    }

    @Override
    public int hashCode() {
        return getAdContent() != null ? getAdContent().hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
