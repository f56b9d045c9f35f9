/*
 * Holds three strings, desc, imgId and status, after the BaseInfo fields, and sends them through a
 * Parcel in declaration order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadResult extends BaseInfo {

    String desc;
    String imgId;
    String status;

    public UploadResult() {
    }

    public String getDesc() {
        return desc;
    }

    public String getImgId() {
        return imgId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, then the three strings in the order the constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(desc);
        dest.writeString(imgId);
        dest.writeString(status);
    }

    /**
     * super(in) consumes the superclass bytes before desc is read. A string written as null is
     * read back as null.
     */
    protected UploadResult(Parcel in) {
        super(in);
        desc = in.readString();
        imgId = in.readString();
        status = in.readString();
    }

    public static final Parcelable.Creator<UploadResult> CREATOR = new Parcelable.Creator<UploadResult>() {
        @Override
        public UploadResult createFromParcel(Parcel in) {
            return new UploadResult(in);
        }

        @Override
        public UploadResult[] newArray(int size) {
            return new UploadResult[size];
        }
    };
}
