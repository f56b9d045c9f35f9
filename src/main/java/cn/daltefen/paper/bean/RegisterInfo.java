/*
 * Holds the mail, verification code and password for a registration and carries them across a
 * Parcel. In the Parcel the order is mail, password, code, which differs from the argument order
 * of the four-argument constructor.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfo implements Parcelable {

    String mail;
    String pwd;
    String verCode;

    public RegisterInfo() {
    }

    // The older register page's account, code and password (its third value, empty at its caller, has no field).
    public RegisterInfo(String mail, String verCode, String unused, String pwd) {
        // Arguments map by name, not by position: the second argument is the code and the fourth
        // is the password, so passing them in field order would swap them.
        this.mail = mail;
        this.verCode = verCode;
        this.pwd = pwd;
    }

    public String getMail() {
        return mail;
    }

    public String getPwd() {
        return pwd;
    }

    public String getVerCode() {
        return verCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mail);
        // pwd is written second, so the Parcel constructor must also read it second, even though
        // the four-argument constructor takes it last.
        dest.writeString(pwd);
        dest.writeString(verCode);
    }

    protected RegisterInfo(Parcel in) {
        mail = in.readString();
        pwd = in.readString();
        verCode = in.readString();
    }

    public static final Parcelable.Creator<RegisterInfo> CREATOR = new Parcelable.Creator<RegisterInfo>() {
        @Override
        public RegisterInfo createFromParcel(Parcel in) {
            return new RegisterInfo(in);
        }

        @Override
        public RegisterInfo[] newArray(int size) {
            return new RegisterInfo[size];
        }
    };
}
