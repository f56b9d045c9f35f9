/*
 * Adds a user to BaseInfo's data and parcels it after the base class's fields. writeToParcel calls
 * super first, and the Parcel constructor calls super(in) first. The user then goes through
 * writeValue/readValue, so a null user survives the round trip.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Login extends BaseInfo {

    UserInfo userInfo;

    public Login() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(userInfo);
    }

    protected Login(Parcel in) {
        super(in);
        userInfo = (UserInfo) in.readValue(Login.class.getClassLoader());
    }

    public static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel in) {
            return new Login(in);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };
}
