/*
 * Holds a set of access credentials as strings (a key id, a key secret, an expiration and a
 * security token) and carries them through a Parcel in that fixed order. It exposes only getters.
 */
package cn.daltefen.paper.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

public class Credentials implements Parcelable {

    String accessKeyId;
    String accessKeySecret;
    /**
     * Kept as a string; nothing in this class parses it or checks whether the credentials have
     * expired.
     */
    String expiration;
    String securityToken;

    public Credentials() {
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written as plain string data, so whatever receives the Parcel can read all
        // four back through the constructor below.
        dest.writeString(accessKeyId);
        dest.writeString(accessKeySecret);
        dest.writeString(expiration);
        dest.writeString(securityToken);
    }

    protected Credentials(Parcel in) {
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        expiration = in.readString();
        securityToken = in.readString();
    }

    public static final Parcelable.Creator<Credentials> CREATOR = new Parcelable.Creator<Credentials>() {
        @Override
        public Credentials createFromParcel(Parcel in) {
            return new Credentials(in);
        }

        @Override
        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };
}
