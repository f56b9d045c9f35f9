/*
 * Holds app-update details (download address, title, type, version code and name, and description
 * lines) and carries them between Android components as a Parcelable. The constructor and
 * writeToParcel handle the same six fields in the same order, and CREATOR rebuilds instances from
 * a parcel.
 */
package cn.daltefen.network.response.body;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class AndroidVersionBody implements Parcelable {

    public String address;
    public String updateTitle;
    public String updateType;
    public String versionCode;
    public String versionName;
    public ArrayList<String> updateDesc;

    /**
     * Reads must follow writeToParcel's order exactly: address, description list, title, type,
     * version code, version name; reordering either side shifts every later field.
     */
    protected AndroidVersionBody(Parcel in) {
        address = in.readString();
        // Pairs with writeStringList, so a null list written there comes back as null.
        updateDesc = in.createStringArrayList();
        updateTitle = in.readString();
        updateType = in.readString();
        versionCode = in.readString();
        versionName = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<String> getUpdateDesc() {
        return updateDesc;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUpdateDesc(ArrayList<String> updateDesc) {
        this.updateDesc = updateDesc;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the parcel constructor.
     */
    public static final Creator<AndroidVersionBody> CREATOR = new Creator<AndroidVersionBody>() {
        @Override
        public AndroidVersionBody createFromParcel(Parcel in) {
            return new AndroidVersionBody(in);
        }

        @Override
        public AndroidVersionBody[] newArray(int size) {
            return new AndroidVersionBody[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeStringList(updateDesc);
        parcel.writeString(updateTitle);
        parcel.writeString(updateType);
        parcel.writeString(versionCode);
        parcel.writeString(versionName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
}
