package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseInfo subclass that adds no fields. It parcels and restores only the base state, giving this
 * response its own type and CREATOR.
 */
public class PushNoteResult extends BaseInfo {

    public PushNoteResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base fields are written, which matches super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
    }

    protected PushNoteResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PushNoteResult> CREATOR = new Parcelable.Creator<PushNoteResult>() {
        @Override
        public PushNoteResult createFromParcel(Parcel in) {
            return new PushNoteResult(in);
        }

        @Override
        public PushNoteResult[] newArray(int size) {
            return new PushNoteResult[size];
        }
    };
}
