/*
 * Holds a sponsor's name, logo, link and an ad object, and can be written to and rebuilt from an
 * Android Parcel. Equality and hashing use only name, logo and link, so two sponsors that differ
 * only in adInfo are equal and hash the same.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Sponsor implements Parcelable {

    /**
     * Package-private, so classes in this package can set these fields directly.
     */
    String name;
    String logo;
    String link;
    AdInfo adInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, logo, link, then adInfo. The Parcel constructor reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.link);
        // A null adInfo is written as a null marker and comes back as null.
        dest.writeParcelable(this.adInfo, flags);
    }

    public Sponsor() {
    }

    protected Sponsor(Parcel in) {
        this.name = in.readString();
        this.logo = in.readString();
        this.link = in.readString();
        this.adInfo = in.readParcelable(AdInfo.class.getClassLoader());
    }

    /**
     * Uses instanceof, so a subclass instance can be equal to a Sponsor. Values are read through
     * the getters, so a subclass that overrides a getter changes the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sponsor)) return false;

        Sponsor sponsor = (Sponsor) o;

        if (getName() != null ? !getName().equals(sponsor.getName()) : sponsor.getName() != null)
            return false;
        if (getLogo() != null ? !getLogo().equals(sponsor.getLogo()) : sponsor.getLogo() != null)
            return false;
        return getLink() != null ? getLink().equals(sponsor.getLink()) : sponsor.getLink() == null;

    }

    /**
     * For example, if only name is set to "a", the hash is "a".hashCode() = 97, multiplied by 31
     * twice for logo and link, which gives 93217.
     */
    @Override
    public int hashCode() {
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getLogo() != null ? getLogo().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<Sponsor> CREATOR = new Parcelable.Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel source) {
            return new Sponsor(source);
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };
}
