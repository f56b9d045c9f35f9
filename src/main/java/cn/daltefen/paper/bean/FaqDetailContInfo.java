/*
 * Adds one content string to the fields BaseInfo already carries, parcels it after BaseInfo's
 * data, and lets callers replace it through setContent.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FaqDetailContInfo extends BaseInfo {

    String content;

    public FaqDetailContInfo() {
    }

    public String getContent() {
        return content;
    }

    /**
     * The only setter here; it replaces the string reference and does not touch any BaseInfo
     * field.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must come first because the constructor calls super(in) before
        // reading content; changing either order shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(content);
    }

    protected FaqDetailContInfo(Parcel in) {
        super(in);
        content = in.readString();
    }

    public static final Parcelable.Creator<FaqDetailContInfo> CREATOR = new Parcelable.Creator<FaqDetailContInfo>() {
        @Override
        public FaqDetailContInfo createFromParcel(Parcel in) {
            return new FaqDetailContInfo(in);
        }

        @Override
        public FaqDetailContInfo[] newArray(int size) {
            return new FaqDetailContInfo[size];
        }
    };
}
