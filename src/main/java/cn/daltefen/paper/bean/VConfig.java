/*
 * An object with no fields that can still be passed wherever a Parcelable is expected.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VConfig implements Parcelable {

    public VConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected VConfig(Parcel in) {
    }

    public static final Parcelable.Creator<VConfig> CREATOR = new Parcelable.Creator<VConfig>() {
        @Override
        public VConfig createFromParcel(Parcel in) {
            return new VConfig(in);
        }

        @Override
        public VConfig[] newArray(int size) {
            return new VConfig[size];
        }
    };
}
