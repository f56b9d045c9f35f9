/*
 * Holds four strings, desc, param, status and url, after the BaseInfo fields and sends them
 * through a Parcel. The Parcel constructor reads them back in the same order they were written.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadInfo extends BaseInfo {

    String desc;
    String param;
    String status;
    String url;

    public UploadInfo() {
    }

    public String getDesc() {
        return desc;
    }

    public String getParam() {
        return param;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first; the four strings follow in declaration order.
        super.writeToParcel(dest, flags);
        dest.writeString(desc);
        dest.writeString(param);
        dest.writeString(status);
        dest.writeString(url);
    }

    /**
     * super(in) must run first so that the superclass bytes are consumed before desc is read;
     * after that the reads match the write order one for one.
     */
    protected UploadInfo(Parcel in) {
        super(in);
        desc = in.readString();
        param = in.readString();
        status = in.readString();
        url = in.readString();
    }

    public static final Parcelable.Creator<UploadInfo> CREATOR = new Parcelable.Creator<UploadInfo>() {
        @Override
        public UploadInfo createFromParcel(Parcel in) {
            return new UploadInfo(in);
        }

        @Override
        public UploadInfo[] newArray(int size) {
            return new UploadInfo[size];
        }
    };
}
