/*
 * Wraps one ShareInfo and parcels it after the BaseInfo part.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceShareInfo extends BaseInfo {

    ShareInfo data;

    public VoiceShareInfo() {
    }

    public ShareInfo getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records the object's class along with its data and keeps null, so the
        // constructor can rebuild it with readValue and a cast to ShareInfo.
        dest.writeValue(data);
    }

    protected VoiceShareInfo(Parcel in) {
        // Base part first, in the same order writeToParcel uses.
        super(in);
        data = (ShareInfo) in.readValue(VoiceShareInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoiceShareInfo> CREATOR = new Parcelable.Creator<VoiceShareInfo>() {
        @Override
        public VoiceShareInfo createFromParcel(Parcel in) {
            return new VoiceShareInfo(in);
        }

        @Override
        public VoiceShareInfo[] newArray(int size) {
            return new VoiceShareInfo[size];
        }
    };
}
