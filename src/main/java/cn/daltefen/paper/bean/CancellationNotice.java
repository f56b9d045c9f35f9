/*
 * Carries one AboutInfo on top of BaseInfo and moves it through a Parcel, BaseInfo's part first.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CancellationNotice extends BaseInfo {

    AboutInfo aboutInfo;

    public CancellationNotice() {
    }

    public AboutInfo getAboutInfo() {
        return aboutInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the value with its type, so aboutInfo must be null or a type Parcel can
        // write.
        dest.writeValue(aboutInfo);
    }

    protected CancellationNotice(Parcel in) {
        super(in);
        // readValue returns Object; the cast throws ClassCastException if the parcel held
        // something other than an AboutInfo, and a written null reads back as null.
        aboutInfo = (AboutInfo) in.readValue(CancellationNotice.class.getClassLoader());
    }

    public static final Parcelable.Creator<CancellationNotice> CREATOR = new Parcelable.Creator<CancellationNotice>() {
        @Override
        public CancellationNotice createFromParcel(Parcel in) {
            return new CancellationNotice(in);
        }

        @Override
        public CancellationNotice[] newArray(int size) {
            return new CancellationNotice[size];
        }
    };
}
