/*
 * Wraps a list of VoiceResult entries and parcels it after the BaseInfo part.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VoiceResults extends BaseInfo {

    ArrayList<VoiceResult> dataList;

    public VoiceResults() {
    }

    public ArrayList<VoiceResult> getDataList() {
        return dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element with writeValue, and a null list as a marker that
        // readArrayList turns back into null.
        dest.writeList(dataList);
    }

    protected VoiceResults(Parcel in) {
        super(in);
        // The class loader lets the reader find VoiceResult's creator for each element; super(in)
        // must come first to match the write order.
        dataList = in.readArrayList(VoiceResults.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoiceResults> CREATOR = new Parcelable.Creator<VoiceResults>() {
        @Override
        public VoiceResults createFromParcel(Parcel in) {
            return new VoiceResults(in);
        }

        @Override
        public VoiceResults[] newArray(int size) {
            return new VoiceResults[size];
        }
    };
}
