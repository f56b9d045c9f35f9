package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseInfo wrapper around one nested AboutInfo object, which is parceled after the base fields.
 */
public class PaperAbout extends BaseInfo {

    AboutInfo aboutInfo;

    public PaperAbout() {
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
        // writeValue records the value's type along with its data, so the constructor can rebuild
        // it with readValue. A null aboutInfo round-trips as null.
        dest.writeValue(aboutInfo);
    }

    protected PaperAbout(Parcel in) {
        super(in);
        // The class loader lets readValue resolve the nested class. The cast assumes that what was
        // written was an AboutInfo or null.
        aboutInfo = (AboutInfo) in.readValue(PaperAbout.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaperAbout> CREATOR = new Parcelable.Creator<PaperAbout>() {
        @Override
        public PaperAbout createFromParcel(Parcel in) {
            return new PaperAbout(in);
        }

        @Override
        public PaperAbout[] newArray(int size) {
            return new PaperAbout[size];
        }
    };
}
