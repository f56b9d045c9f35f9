/*
 * Holds a description and an audio source string and carries both through an Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceObject implements Parcelable {

    String desc;
    String voiceSrc;

    public VoiceObject() {
    }

    public String getDesc() {
        return desc;
    }

    public String getVoiceSrc() {
        return voiceSrc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // desc goes first and voiceSrc second; the Parcel constructor reads them in this order,
        // and a null string comes back as null.
        dest.writeString(desc);
        dest.writeString(voiceSrc);
    }

    protected VoiceObject(Parcel in) {
        desc = in.readString();
        voiceSrc = in.readString();
    }

    /**
     * Parcel finds this creator by name to rebuild instances.
     */
    public static final Parcelable.Creator<VoiceObject> CREATOR = new Parcelable.Creator<VoiceObject>() {
        @Override
        public VoiceObject createFromParcel(Parcel in) {
            return new VoiceObject(in);
        }

        @Override
        public VoiceObject[] newArray(int size) {
            return new VoiceObject[size];
        }
    };
}
