/*
 * Wraps one cover string so it can sit in ShareInfo's shareCoverList and be parcelled. The single
 * field goes through writeString and readString, so a null cover survives as null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareCoverInfo implements Parcelable {

    String cover;

    public ShareCoverInfo() {
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
    }

    protected ShareCoverInfo(Parcel in) {
        cover = in.readString();
    }

    /**
     * The CREATOR lets list and value reads rebuild this type from its recorded class name.
     */
    public static final Parcelable.Creator<ShareCoverInfo> CREATOR = new Parcelable.Creator<ShareCoverInfo>() {
        @Override
        public ShareCoverInfo createFromParcel(Parcel in) {
            return new ShareCoverInfo(in);
        }

        @Override
        public ShareCoverInfo[] newArray(int size) {
            return new ShareCoverInfo[size];
        }
    };
}
