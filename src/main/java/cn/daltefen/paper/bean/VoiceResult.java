/*
 * Pairs an id with an audio source string and moves the pair through an Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceResult implements Parcelable {

    String contId;
    String voiceSrc;

    public VoiceResult() {
    }

    public String getContId() {
        return contId;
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
        // The order contId then voiceSrc must match the Parcel constructor; since both are
        // strings, swapping them would not fail but would exchange the values.
        dest.writeString(contId);
        dest.writeString(voiceSrc);
    }

    protected VoiceResult(Parcel in) {
        contId = in.readString();
        voiceSrc = in.readString();
    }

    /**
     * Used when readArrayList in VoiceResults rebuilds each list element.
     */
    public static final Parcelable.Creator<VoiceResult> CREATOR = new Parcelable.Creator<VoiceResult>() {
        @Override
        public VoiceResult createFromParcel(Parcel in) {
            return new VoiceResult(in);
        }

        @Override
        public VoiceResult[] newArray(int size) {
            return new VoiceResult[size];
        }
    };
}
